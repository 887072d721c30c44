package com.quasanex.app.huov7;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: a fresh server stand-in on a free loopback port for each test, with the app's
 * address setting pointed at it, and a bounded wait for network answers. As a rule
 * ({@code @Rule public final TestServer server = new TestServer();}) it starts the server before
 * each test and stops it after.
 */
public class TestServer extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() {
        server = start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public String getBaseUrl() {
        return server.getBaseUrl();
    }

    public static StubServer start() {
        allowTaps();
        freshEventBus();
        StubServer server = StubServer.start(0);
        System.setProperty("app.api.base", server.getBaseUrl());
        return server;
    }

    /**
     * ButterKnife lets a tap through a binding again only from a posted task; Robolectric drops the
     * main looper's tasks between tests, which would leave taps blocked for the next test.
     */
    public static void allowTaps() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric does not destroy the screens of a finished test, so their subscriptions would
     * stay on the shared EventBus and answer the next test's events.
     */
    private static void freshEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main frame with tab row rowId tapped, as a user opens a tab; returns the tab's fragment. */
    public static Fragment openMainTab(int rowId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.main_vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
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
