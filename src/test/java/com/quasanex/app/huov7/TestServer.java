/*
 * Shared support for the Robolectric tests. As a JUnit rule, before starts a server through start
 * and after stops it. start also re-enables ButterKnife taps, drops the default EventBus and
 * clears recorded shares, then points the app.api.base system property at the new server's base
 * URL. The helpers drive screens as a user would: signIn, openMainTab and pageList act and then
 * rely on waitFor, which idles the main looper until a condition holds. The lookup helpers (text,
 * find, rowText, texts) lay views out first where needed, because a RecyclerView creates its row
 * views only during layout.
 */
package com.quasanex.app.huov7;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import cn.sharesdk.framework.ShareSDK;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: a fresh server stand-in on a free loopback port for each test, with the app's
 * address setting pointed at it, no shares recorded, a bounded wait for network answers, and the
 * steps and look-ups the tests share. As a rule
 * ({@code @Rule public final TestServer server = new TestServer();}) it starts the server before
 * each test and stops it after.
 */
public class TestServer extends ExternalResource {
    /**
     * Set by before, so getBaseUrl and after work only while the rule is active.
     */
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
        ShareSDK.clearShares();
        // Port 0 asks for any free port, so tests never clash on a fixed one.
        StubServer server = StubServer.start(0);
        // This is set after the server is running, so the app's requests are aimed at a live
        // address; tests that call start directly get the same setup as the rule.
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
            // The field is static, so the target object is null; setting it to true lets the next
            // tap through.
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
            // Clearing the singleton makes the next EventBus.getDefault call build a new bus, so
            // registrations left by earlier tests are gone.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main frame with tab row rowId tapped, as a user opens a tab; returns the tab's fragment. */
    public static Fragment openMainTab(int rowId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(rowId).performClick();
        // Idling runs any work queued by the tap before the pager's current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.main_vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is ten seconds from the first call; each check below runs at least once,
        // even if it is already late.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check delivers answers posted to the main looper, so the
            // condition sees them.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // The short sleep gives background network threads time to finish between polls.
            Thread.sleep(20);
        }
    }

    /**
     * Signs in through the sign-in screen as the user does; returns once it has closed, its
     * waiting dialog forgotten.
     */
    public static void signIn(String user, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The sign-in screen finishes itself once the server accepts; a refused sign-in times out
        // here with an AssertionError.
        waitFor(login::isFinishing);
        // Resetting stops ShadowAlertDialog.getLatestAlertDialog from returning the waiting dialog
        // in the test's later checks.
        ShadowAlertDialog.reset();
    }

    /** The server stand-in's answer to a GET of an app path, read beside the app. */
    public static JsonObject get(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(AppApi.getUrl(pathAndQuery)).openStream()) {
            // The "\A" delimiter makes Scanner return the whole body as one token; an empty body
            // would make next throw NoSuchElementException.
            return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        // A missing id gives a NullPointerException and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text in view id of row row, the list laid out first. */
    public static String rowText(RecyclerView list, int row, int id) {
        // row counts the list's laid-out child views, not adapter positions, so it only reaches
        // rows that fit within the 9000-pixel layout height.
        return text(layout(list).getChildAt(row), id);
    }

    /** The list of a pager's page, shown, once it holds the given number of rows. */
    public static RecyclerView pageList(ViewPager pager, int page, int rows) throws Exception {
        pager.setCurrentItem(page);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        waitFor(() -> {
            // The fragment's view is null until it is created, and the adapter may be set later,
            // so both are checked on every poll.
            RecyclerView list = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /** Lays the screen out and finds the shown text view that shows exactly text. */
    public static TextView find(Activity activity, String text) {
        return find(layout(activity.getWindow().getDecorView()), text);
    }

    public static TextView find(View v, String text) {
        // Hidden or gone subtrees are never searched, so only text a user could see is found.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The search is depth first, and the first exact match in child order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static <V extends View> V layout(V root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.AT_MOST));
        // The view is laid out at its own measured height, keeping the size chosen above.
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** Lays the list out height pixels high and scrolls it by dy. */
    public static void scroll(RecyclerView list, int height, int dy) {
        // An exact height gives the list a real viewport, so dy can move it; a positive dy scrolls
        // toward the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        list.scrollBy(0, dy);
    }

    /** The texts of the views with this id shown in a view, nested lists laid out and included. */
    public static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // A RecyclerView is laid out before its children are read, because without layout it has
        // no row views; nested lists are laid out as the walk reaches them.
        if (view instanceof RecyclerView) layout(view);
        // A view whose id matches must be a TextView, otherwise this cast throws.
        if (view.getId() == id) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }
}
