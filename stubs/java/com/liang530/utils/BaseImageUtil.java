package com.liang530.utils;

import android.graphics.Bitmap;

import com.liang530.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the liang530 image helper: saveToFile writes a bitmap as a JPEG into the app's
 * cache directory (cache/images) and returns the file.
 */
public class BaseImageUtil {
    /** Returns the written file (a new name each time), or null when it could not be written. */
    public static File saveToFile(Bitmap bitmap) {
        File dir = new File(BaseApplication.getInstance().getCacheDir(), "images");
        dir.mkdirs();
        try {
            File file = File.createTempFile("img_", ".jpg", dir);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
