/*
 * Robolectric tests of the game detail screen, opened by intent with gameId and status extras.
 * loaded waits until the load view hides and the game name is filled. tab moves the ViewPager
 * without animation, idles the looper and finds the page fragment by the tag FragmentPagerAdapter
 * gives it, android:switcher:<pager id>:<position>. Actions are checked by the next started
 * activity, by the shares ShareSDK records, or by reading the server's state back with
 * TestServer.get.
 */
package com.quasanex.app.huov7;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.share.model.ShareOptionEvent;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.ActivityListActivity;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.DownloadViewPagerActivity;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov8.ui.GoodsDetailActivityV1;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.sharesdk.framework.ShareSDK;

import static com.quasanex.app.huov7.TestServer.get;
import static com.quasanex.app.huov7.TestServer.signIn;
import static com.quasanex.app.huov7.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Game detail (D1–D4): header and tabs from homepage/detail, retry, favourite, share, links, reserve. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {
    /**
     * As a JUnit rule, TestServer wraps every test in this class.
     */
    @Rule public final TestServer server = new TestServer();

    private static GameDetailV5Activity open(String gameId, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailV5Activity.class)
                .putExtra("gameId", gameId).putExtra("status", status);
        return Robolectric.buildActivity(GameDetailV5Activity.class, intent).setup().get();
    }

    private static GameDetailV5Activity loaded(String gameId, String status) throws Exception {
        final GameDetailV5Activity a = open(gameId, status);
        // Both checks are needed: the load view hides when the load succeeds, and the filled name
        // shows the data has been bound.
        TestServer.waitFor(() -> a.findViewById(R.id.loadview).getVisibility() == View.GONE
                && text(a, R.id.tv_game_name).length() > 0);
        return a;
    }

    /** The view of tab i, shown first. */
    private static View tab(GameDetailV5Activity a, int i) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        // No smooth scroll, so the page settles within a single idle.
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments this way, so the page is reached without going
        // through the adapter.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i).getView();
    }

    private static int count(View root, int recyclerId) {
        // Throws if the list has no adapter yet.
        return ((RecyclerView) root.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    private static Intent nextStarted(Activity a) {
        // Takes the intent off the queue, so each call returns the next started activity only
        // once.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void detailShowsHeaderServersWelfareNewsAndFourTabs() throws Exception {
        final GameDetailV5Activity a = loaded("1001", null);
        View root = a.getWindow().getDecorView();
        assertEquals("云梦仙途", text(root, R.id.tv_game_name));
        assertEquals("大小：512.3MB   仙侠", text(root, R.id.tv_game_size));
        assertEquals("9.2\n评分", text(root, R.id.tv_score_game_detail));
        // The 3 tags and 4 server rows come from this game's detail data.
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.gameTagView)).getChildCount());
        assertEquals(4, ((ViewGroup) a.findViewById(R.id.ll_server_line)).getChildCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_game_fuli).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.gameDetailDownView).getVisibility());
        // The news loads after the header, hence a wait of its own.
        TestServer.waitFor(() -> a.findViewById(R.id.ll_news).getVisibility() == View.VISIBLE);
        assertEquals("云梦仙途：累计充值送稀有坐骑", text(root, R.id.tv_news_title));

        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // The four page titles are joined and compared as one string.
        assertEquals("详情返利交易礼包", "" + pager.getAdapter().getPageTitle(0) + pager.getAdapter().getPageTitle(1)
                + pager.getAdapter().getPageTitle(2) + pager.getAdapter().getPageTitle(3));

        final View desc = tab(a, 0);
        // Waits for the two lists of tab 0 that load separately; the screenshot list is already
        // full by then.
        TestServer.waitFor(() -> count(desc, R.id.recycler_like) == 1 && count(desc, R.id.recyclerView_activity) == 1);
        assertEquals(3, count(desc, R.id.rcy_game_imgs));
        final View rebate = tab(a, 1);
        assertEquals("单日充值满100元返利30%，满500元返利40%。", text(rebate, R.id.tv_rebate_introduce));
        assertEquals(1, count(rebate, R.id.recycler_like));
        final View deal = tab(a, 2);
        // The trade tab loads its goods list on its own.
        TestServer.waitFor(() -> count(deal, R.id.recyclerView) == 2);
        assertEquals(1, count(tab(a, 3), R.id.recycler_like));
    }

    @Test
    public void aFailedLoadShowsRetryAndRetryLoads() throws Exception {
        // Calling the rule's after() before the screen opens makes the first load fail; before()
        // afterwards lets the retry succeed.
        server.after();
        final GameDetailV5Activity a = open("1001", null);
        TestServer.waitFor(() -> a.findViewById(R.id.tv_load_fail).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.loadview).getVisibility());

        server.before();
        a.findViewById(R.id.tv_load_fail).performClick();
        TestServer.waitFor(() -> a.findViewById(R.id.loadview).getVisibility() == View.GONE);
        assertEquals("云梦仙途", text(a, R.id.tv_game_name));
    }

    @Test
    public void favouriteTogglesTheIconAndTheServerState() throws Exception {
        signIn("test", "123456");
        final GameDetailV5Activity a = loaded("1001", null);
        final TextView collect = (TextView) a.findViewById(R.id.tv_collect);
        final int orange = a.getResources().getColor(R.color.orange_1);
        // The detail request with the session token reports the server's collect flag, which is
        // read back after each toggle.
        final String detail = "homepage/detail?gameid=1001&user_token=" + LoginControl.getToken();

        collect.performClick();
        // The text turns orange_1 for a favourite, and the top compound drawable changes along
        // with it.
        TestServer.waitFor(() -> collect.getCurrentTextColor() == orange);
        assertEquals(R.drawable.ic_detail_favor_sel, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals("1", get(detail).getAsJsonObject("data").get("collect").getAsString());

        collect.performClick();
        TestServer.waitFor(() -> collect.getCurrentTextColor() != orange);
        assertEquals(R.drawable.ic_detail_collect, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals("0", get(detail).getAsJsonObject("data").get("collect").getAsString());
    }

    @Test
    public void shareGoesThroughTheSharingStandInAndReachesShareNotify() throws Exception {
        signIn("test", "123456");
        final GameDetailV5Activity a = loaded("1001", null);
        a.findViewById(R.id.tv_share).performClick();
        assertEquals(MakeMoneyActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // a share option picked: the platform share of the share/detail link
        TestServer.waitFor(() -> {
            EventBus.getDefault().post(new ShareOptionEvent(3));
            return !ShareSDK.getShares().isEmpty();
        });
        assertEquals("WechatMoments", ShareSDK.getShares().get(0).platform);
        // Option 3 shares to WechatMoments, with a URL that ends in the invite code.
        assertTrue(ShareSDK.getShares().get(0).params.getUrl().endsWith("share/invite?code=10001"));

        // the download control's share: share/detail, the platform chosen, then share/notify
        final View downShare = a.findViewById(R.id.gameDetailDownView).findViewById(R.id.tv_share);
        // Clicks again on each check until the download view's share dialog appears.
        TestServer.waitFor(() -> {
            downShare.performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Item 0 picks Wechat, which becomes the second recorded share.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Wechat", ShareSDK.getShares().get(1).platform);
        final String tasks = "mession/list?id=1&user_token=" + LoginControl.getToken();
        // The task list's second entry turns already to "1" once share/notify has reached the
        // server.
        TestServer.waitFor(() -> get(tasks).getAsJsonObject("data").getAsJsonArray("list").get(1)
                .getAsJsonObject().get("already").getAsString().equals("1"));
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        final GameDetailV5Activity a = loaded("1001", null);
        TestServer.waitFor(() -> a.findViewById(R.id.ll_news).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tv_news_title).performClick();
        assertTrue(nextStarted(a).getStringExtra("url").endsWith("homepage/webdetail/2"));
        // Idles so the news click's queued work is done before the next link is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        a.findViewById(R.id.tv_more_activity).performClick();
        // Each opened screen is built from its recorded intent, and the test waits until its list
        // loads.
        final ActivityListActivity activities = Robolectric.buildActivity(ActivityListActivity.class, nextStarted(a)).setup().get();
        TestServer.waitFor(() -> count(activities.getWindow().getDecorView(), R.id.recyclerView) == 1);

        a.findViewById(R.id.tv_more_server).performClick();
        final CommentFragmentActivity servers = Robolectric.buildActivity(CommentFragmentActivity.class, nextStarted(a)).setup().get();
        TestServer.waitFor(() -> ((ViewGroup) servers.findViewById(R.id.ll_server_line)).getChildCount() == 4);

        a.findViewById(R.id.iv_downManager).performClick();
        assertEquals(DownloadViewPagerActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // Clicks again on each check until the group link starts an activity; only the ending of
        // its data URI is checked.
        TestServer.waitFor(() -> {
            a.findViewById(R.id.ll_add_qq_group).performClick();
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        assertTrue(nextStarted(a).getData().toString().endsWith("k8Hq2LmZ0pX3"));

        // The apply button sits in tab 0; the apply screen shows the game's name and its first
        // rebate condition.
        tab(a, 0).findViewById(R.id.tv_rebate_apply).performClick();
        ApplyRebateActivity apply = Robolectric.buildActivity(ApplyRebateActivity.class, nextStarted(a)).setup().get();
        assertEquals("云梦仙途", text(apply, R.id.tv_game_name));
        assertEquals("单日充值满100元", text(apply, R.id.tv_rebate_condition));

        final View deal = tab(a, 2);
        TestServer.waitFor(() -> count(deal, R.id.recyclerView) == 2);
        // TestServer.layout is used so the list has a child 0 to click.
        TestServer.layout((RecyclerView) deal.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        final GoodsDetailActivityV1 goods = Robolectric.buildActivity(GoodsDetailActivityV1.class, nextStarted(a)).setup().get();
        TestServer.waitFor(() -> text(goods, R.id.tv_title).equals("云梦仙途90级满星剑仙，坐骑齐全"));
    }

    @Test
    public void reservingAnUpcomingGameShowsReserved() throws Exception {
        signIn("test", "123456");
        // With status "0" the download view is hidden and the reserve button shows 预约.
        final GameDetailV5Activity a = loaded("1010", "0");
        final TextView order = (TextView) a.findViewById(R.id.tv_detail_order);
        assertEquals(View.GONE, a.findViewById(R.id.gameDetailDownView).getVisibility());
        assertEquals("预约", order.getText().toString());
        order.performClick();
        TestServer.waitFor(() -> order.getText().toString().equals("已预约"));
        JsonObject mine = get("homepage/mygame?user_token=" + LoginControl.getToken()).getAsJsonObject("data");
        // After reserving, the game is the second entry in the user's ordered list.
        assertEquals("1010", mine.getAsJsonArray("ordered").get(1).getAsJsonObject().get("gameid").getAsString());
    }
}
