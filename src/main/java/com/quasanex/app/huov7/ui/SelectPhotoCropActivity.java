/*
 * Opens the system content picker for one image. The chosen image is decoded to a Bitmap and
 * broadcast on EventBus as a SelectPhotoEvent. The activity has no layout of its own and finishes
 * as soon as any result comes back.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.liang530.photopicker.beans.SelectPhotoEvent;
import com.quasanex.app.huov7.base.ImmerseActivity;

import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks one image with the system's picker and posts it as the photo picker's SelectPhotoEvent
 * (type 1, the decoded bitmap) under the caller's tag, then closes. Nothing is posted when the
 * pick is cancelled or the image cannot be read. colorRes colours the status bar.
 */
public class SelectPhotoCropActivity extends ImmerseActivity {
    /**
     * Request code matched in onActivityResult. Results with other codes are ignored but still
     * finish the activity.
     */
    private static final int REQUEST_PICK = 1;

    public static void start(Context context, String tag, int colorRes) {
        Intent intent = new Intent(context, SelectPhotoCropActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("colorRes", colorRes);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It only launches on a fresh start. After the activity is recreated while the picker is
        // open, the result still arrives and the picker is not opened twice.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            // A null chooser title leaves the chooser's default heading.
            startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK);
        }
    }

    @Override
    protected void setStatusBarColor() {
        // 0 means no colour was given, and then the status bar is not recoloured here.
        int colorRes = getIntent().getIntExtra("colorRes", 0);
        if (colorRes != 0) {
            StatusBarUtil.setColor(this, getResources().getColor(colorRes), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns RESULT_OK false, and some pickers return no data or no Uri.
        // Both cases skip posting.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = null;
            // try-with-resources closes the stream even if decoding throws. decodeStream returns
            // null for content it cannot decode.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                bitmap = null;
            }
            if (bitmap != null) {
                // The tag from start lets subscribers tell which caller asked for the photo. 1 is
                // passed as the event's type.
                EventBus.getDefault().post(new SelectPhotoEvent(getIntent().getStringExtra("tag"), bitmap, 1));
            }
        }
        // This runs on every path, so the transparent host never lingers.
        finish();
    }
}
