/*
 * Robolectric tests of the my-games screen. Each test first signs in through TestServer.signIn, so
 * the stub server answers with that user's lists, then builds the pager activity and reads rows
 * through pageList and rowText. The first test checks one expected game on each tab, that the
 * reserved tab hides the download view, and that destroying the screen takes it off the EventBus.
 * The second drives a single row view's order button against the server, then opens a fresh screen
 * to find the reservation on the reserved tab. It finally checks that a game the server refuses
 * keeps its button label and shows a toast.
 */
package com.quasanex.app.huov7;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quasanex.app.huov7.model.MygameBeanList;
import com.quasanex.app.huov7.rebate.view.MyGameOrderedListGameItem;
import com.quasanex.app.huov7.ui.MyGameViewPagerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.quasanex.app.huov7.TestServer.pageList;
import static com.quasanex.app.huov7.TestServer.rowText;
import static com.quasanex.app.huov7.TestServer.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** H7: My games, its three tabs from homepage/mygame and the reserve button. */
@RunWith(RobolectricTestRunner.class)
public class MyGamesTest {
    /**
     * The rule starts a fresh stub server before each test and stops it after, so sign-ins and
     * reservations made here never reach another test.
     */
    @Rule public final TestServer server = new TestServer();

    /** The list of a tab, once it shows the given number of rows. */
    private static RecyclerView tab(MyGameViewPagerActivity activity, int position, int rows) throws Exception {
        // pageList switches the pager to the position and waits until that page's list holds
        // exactly rows items, so a wrong row count times out after ten seconds instead of failing
        // on a half-loaded list.
        return pageList((ViewPager) activity.findViewById(R.id.vp_rebate), position, rows);
    }

    @Test
    public void threeTabsShowPlayingFavouriteAndReservedGames() throws Exception {
        signIn("test", "123456");
        ActivityController<MyGameViewPagerActivity> screen = Robolectric.buildActivity(MyGameViewPagerActivity.class).setup();
        MyGameViewPagerActivity activity = screen.get();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Index 2 is the third tab, the reserved one, whose rows are checked below.
        assertEquals("已预约", tabs.getTabAt(2).getText().toString());
        assertEquals("云梦仙途", rowText(tab(activity, 0, 2), 0, R.id.tv_game_name));
        assertEquals("赤焰霸业", rowText(tab(activity, 1, 1), 0, R.id.tv_game_name));
        RecyclerView reserved = tab(activity, 2, 1);
        assertEquals("机甲纪元", rowText(reserved, 0, R.id.tv_game_name));
        assertEquals("已预约", rowText(reserved, 0, R.id.tv_new_game_order));
        assertEquals(View.GONE, reserved.getChildAt(0).findViewById(R.id.gameDetailDownView).getVisibility());
        screen.pause().stop().destroy();                  // closed: off the event bus
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void reserveButtonReservesTheGameAndRefusalsAreShown() throws Exception {
        signIn("demo", "demo123");
        // The bean is built from JSON with ordered set to "0", so setGameBean sees an unreserved
        // game and shows the order label checked below.
        MygameBeanList.DataBean.GameBeanDetail upcoming = new Gson().fromJson(
                "{\"gameid\":\"1010\",\"gamename\":\"山海异闻录\",\"ordered\":\"0\"}", MygameBeanList.DataBean.GameBeanDetail.class);
        MyGameOrderedListGameItem row = new MyGameOrderedListGameItem(RuntimeEnvironment.getApplication());
        row.setGameBean(upcoming);
        TextView button = row.findViewById(R.id.tv_new_game_order);
        assertEquals("预约", button.getText().toString());
        button.performClick();
        // The order request is answered off the main thread; waitFor keeps idling the main looper
        // until the label switches, and fails after ten seconds.
        TestServer.waitFor(() -> "已预约".equals(button.getText().toString()));
        // A new screen loads its lists from the server, so finding the game on the reserved tab
        // shows the reservation was stored there and not only in the row view.
        MyGameViewPagerActivity mine = Robolectric.buildActivity(MyGameViewPagerActivity.class).setup().get();
        assertEquals("山海异闻录", rowText(tab(mine, 2, 1), 0, R.id.tv_game_name));

        MygameBeanList.DataBean.GameBeanDetail released = new Gson().fromJson(
                "{\"gameid\":\"1001\",\"gamename\":\"云梦仙途\",\"ordered\":\"0\"}", MygameBeanList.DataBean.GameBeanDetail.class);
        // The same row is reused with a game the server refuses to reserve.
        row.setGameBean(released);
        // Clearing earlier toasts makes the wait below react only to the answer to this click.
        ShadowToast.reset();
        button.performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该游戏已上线，可直接下载", ShadowToast.getTextOfLatestToast());
        assertEquals("预约", button.getText().toString());
    }
}
