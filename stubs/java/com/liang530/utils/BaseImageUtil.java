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
    private static int counter;

    /** Returns the written file, or null when the bitmap is null or could not be written. */
    public static File saveToFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(BaseApplication.getInstance().getCacheDir(), "images");
        dir.mkdirs();
        if (!dir.isDirectory()) {
            return null;
        }
        File file;
        synchronized (BaseImageUtil.class) {
            file = new File(dir, "img_" + System.currentTimeMillis() + "_" + (counter++) + ".jpg");
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
