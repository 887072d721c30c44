package com.quasanex.app.huov7;

import android.os.Looper;

import com.quasanex.stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: a fresh server stand-in on a free loopback port for each test, with the app's
 * address setting pointed at it, and a bounded wait for network answers.
 */
public class TestServer {
    public static StubServer start() {
        reopenClicks();
        StubServer server = StubServer.start(0);
        System.setProperty("app.api.base", server.getBaseUrl());
        return server;
    }

    /**
     * ButterKnife ignores taps from one tap until its main looper has run once more. A test that
     * ended right after a tap dropped that run with its looper, leaving every later tap ignored.
     */
    private static void reopenClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
