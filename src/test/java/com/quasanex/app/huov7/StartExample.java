/*
 * Runs as a single test that starts a stub server through TestServer.start instead of the rule,
 * finds the launcher activity by class name from the package manager's launch intent, and builds
 * it with that intent. It then idles the main looper for about three seconds so server answers can
 * arrive, lays the decor view out at 1080 by 1920, and prints every visible non-empty text depth
 * first. Finally it draws the view into a bitmap saved as PNG; NATIVE graphics mode is what makes
 * Robolectric's drawing produce real pixels. The server is stopped only after the file is written.
 */
package com.quasanex.app.huov7;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the server stand-in, launches the manifest's launcher
 * activity, prints the texts on screen and saves a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        StubServer server = TestServer.start();
        System.out.println("Server stand-in: " + server.getBaseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        // There is no known condition to wait for on an unknown launcher screen, so 100 rounds of
        // idling plus a 30 ms sleep give about three seconds for answers.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        View root = activity.getWindow().getDecorView();
        // Exact specs force the full 1080 by 1920 size whatever the window reports, matching the
        // bitmap drawn below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen: " + cls.getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out.getAbsolutePath());
        server.stop();
    }

    private void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree, so its texts are never
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
