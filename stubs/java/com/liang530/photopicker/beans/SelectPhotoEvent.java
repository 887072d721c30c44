package com.liang530.photopicker.beans;

import android.graphics.Bitmap;

/**
 * Stand-in for the liang530 photo picker's result event (posted on EventBus by the picking/crop
 * screen): which request it answers (tag), the picked image (data) and its kind (type, 1 = image).
 */
public class SelectPhotoEvent {
    public String tag;
    public Bitmap data;
    public int type;

    public SelectPhotoEvent(String tag, Bitmap data, int type) {
        this.tag = tag;
        this.data = data;
        this.type = type;
    }
}
