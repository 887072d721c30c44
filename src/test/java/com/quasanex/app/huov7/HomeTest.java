/*
 * Drives the home tab of MainActivity under Robolectric, with a TestServer rule answering the
 * app's requests, and checks what the tab shows and which screens it starts. Most tests begin with
 * openHome, which stores the hosting activity in host. tap, pager, recommended and texts all read
 * from that field, so they may only run after it is set. Each started screen is taken with
 * nextStarted, which consumes the intent, and is often built with Robolectric from that same
 * intent to follow the flow one step further. Server data arrives asynchronously, so it is checked
 * through TestServer.waitFor rather than by a single assertion.
 */
package com.quasanex.app.huov7;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.quasanex.app.huov7.ui.AccountDealDetailActivity;
import com.quasanex.app.huov7.ui.DownloadViewPagerActivity;
import com.quasanex.app.huov7.ui.FloatRmdSelectActivity;
import com.quasanex.app.huov7.ui.HomeMoreGameActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.NewGameOrderListActivity;
import com.quasanex.app.huov7.ui.SearchActivityV1;
import com.quasanex.app.huov7.ui.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.quasanex.app.huov7.TestServer.find;
import static com.quasanex.app.huov7.TestServer.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (B1–B9) of the main frame, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The rule wraps every test; its getBaseUrl gives the address that URLs handed to
     * WebViewActivity are compared against.
     */
    @Rule public final TestServer server = new TestServer();
    private FragmentActivity host;

    /** Opens the home tab and waits until 精选 shows its rows. */
    private void openHome() throws Exception {
        // openMainTab returns the tab's fragment; only its activity is kept, because every lookup
        // here walks the activity's view tree.
        host = TestServer.openMainTab(R.id.rl_tab_main).getActivity();
        // 换一换 is waited for so that later lookups in the 精选 page find rows bound from server data,
        // not an empty page.
        TestServer.waitFor(() -> find(host, "换一换") != null);
    }

    /**
     * Draining the main looper before the click lets pending layout and posted work settle so the
     * view can be found and clicked; draining again afterwards runs what the click posted before
     * the caller asserts.
     */
    private void tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next one; an
     * intent left unread here would be returned to a later check instead.
     */
    private Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private ViewPager pager() {
        return (ViewPager) host.findViewById(R.id.recommend_top_vp);
    }

    @Test
    public void topTabsSwitchPagesAndButtonsOpenTheirScreens() throws Exception {
        openHome();
        tap(R.id.rl_tab_top_kaifu);
        // 开服 is page 2 of the top pager; the icons are compared by the resource id each drawable
        // was created from, selected for 开服 and normal for 精选.
        assertEquals(2, pager().getCurrentItem());
        assertEquals(R.mipmap.ic_tab_kaifu_selected, shadowOf(((ImageView) host.findViewById(R.id.iv_tab_kaifu)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_tab_jingxuan_normal, shadowOf(((ImageView) host.findViewById(R.id.iv_tab_jingxuan)).getDrawable()).getCreatedFromResId());
        tap(R.id.rl_tab_top_jingxuan);
        assertEquals(0, pager().getCurrentItem());

        // Search and download start their screens directly, with no pager change in between.
        tap(R.id.iv_go_search);
        assertEquals(SearchActivityV1.class.getName(), nextStarted(host).getComponent().getClassName());
        tap(R.id.iv_go_download);
        assertEquals(DownloadViewPagerActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void jingxuanShowsBannerListsAndMarqueeFromTheServer() throws Exception {
        openHome();
        LinearLayout banner = (LinearLayout) host.findViewById(R.id.ll_ad_images);
        // The banner row holds three children, and child 1's content description carries that ad's
        // title.
        assertEquals(3, banner.getChildCount());
        assertEquals("剑舞长歌今日首发", banner.getChildAt(1).getContentDescription());
        assertNotNull(find(host, "热门游戏"));
        assertNotNull(find(host, "精品推荐"));
        // the recommend block: the first three types as labels and the recommended games
        assertNotNull(find(host, "角色扮演"));
        assertNotNull(find(host, "仙侠"));
        assertNotNull(find(host, "云梦仙途"));
        // The marquee text is filled separately from the lists, so it gets its own wait.
        TestServer.waitFor(() -> ((TextView) host.findViewById(R.id.marquee_text)).getText().toString().startsWith("欢迎来到游戏中心"));

        // back to top: the button shows once the list is scrolled down and takes it up again
        RecyclerView list = (RecyclerView) host.findViewById(R.id.recy_main_tj);
        // Idling first lets the list lay out its rows; a 1500-pixel scroll down is what has to
        // make btn_to_top visible.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 1500);
        assertEquals(View.VISIBLE, host.findViewById(R.id.btn_to_top).getVisibility());
        tap(R.id.btn_to_top);
        // Two seconds of main-looper clock time let delayed work queued by the tap run before the
        // button is expected to be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.GONE, host.findViewById(R.id.btn_to_top).getVisibility());
    }

    @Test
    public void typeLabelsAndAllTypesReloadTheRecommendBlock() throws Exception {
        openHome();
        // The wait needs 赤焰霸业 present and 萌宠连连消 gone, so a block still showing the old type's
        // games cannot pass.
        host.findViewById(R.id.tv_rmd_2).performClick();
        TestServer.waitFor(() -> recommended("赤焰霸业") && !recommended("萌宠连连消"));

        host.findViewById(R.id.tv_rmd_more).performClick();
        Intent intent = nextStarted(host);
        assertEquals(FloatRmdSelectActivity.class.getName(), intent.getComponent().getClassName());
        // The picker is built from the intent the main screen sent, so it knows the current
        // choice; 传奇, reached through tv_rmd_2, must be drawn in orange_1.
        Activity types = Robolectric.buildActivity(FloatRmdSelectActivity.class, intent).setup().get();
        assertEquals(host.getResources().getColor(R.color.orange_1), find(types, "传奇").getCurrentTextColor());
        find(types, "休闲").performClick();
        // Picking a type finishes the picker, and the block then swaps to that type's games.
        assertTrue(types.isFinishing());
        TestServer.waitFor(() -> recommended("萌宠连连消") && !recommended("赤焰霸业"));
        // the chosen type leads the labels
        assertEquals("休闲", ((TextView) host.findViewById(R.id.tv_rmd_1)).getText().toString());

        // chosen again from its label, 休闲 is the only type marked, in a low list scrolled down
        host.findViewById(R.id.tv_rmd_1).performClick();
        host.findViewById(R.id.tv_rmd_more).performClick();
        RecyclerView list = Robolectric.buildActivity(FloatRmdSelectActivity.class, nextStarted(host)).setup().get()
                .findViewById(R.id.recyclerView);
        TestServer.scroll(list, 10, 1000);
        // Only attached rows are children, so this checks the rows on screen after the scroll; the
        // type name is the assertion message, so a failure names its row.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView type = list.getChildAt(i).findViewById(R.id.tv_type_name);
            assertEquals(type.getText().toString(), host.getResources().getColor("休闲".equals(type.getText().toString())
                    ? R.color.orange_1 : R.color.home_text_main), type.getCurrentTextColor());
        }
    }

    /** Whether the recommend block lists the game. */
    private boolean recommended(String game) {
        // Laying out the whole window first turns rows the adapter just bound into real children
        // before the search.
        layout(host.getWindow().getDecorView());
        // The grandparent of the first label is taken as the recommend block, so the same game in
        // another list on the page does not count.
        return find((View) host.findViewById(R.id.tv_rmd_1).getParent().getParent(), game) != null;
    }

    @Test
    public void hotListMoreOpensThePagedGameList() throws Exception {
        openHome();
        host.findViewById(R.id.tv_more_hot).performClick();
        Intent intent = nextStarted(host);
        assertEquals(HomeMoreGameActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity more = Robolectric.buildActivity(HomeMoreGameActivity.class, intent).setup().get();
        assertEquals("热门游戏", ((TextView) more.findViewById(R.id.tv_titleName)).getText().toString());
        RecyclerView list = (RecyclerView) more.findViewById(R.id.recyclerView);
        // The first page holds ten games; a scroll far past the end asks for more, and one game is
        // added for a total of 11.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 11);
        // the last games have no badges, though their recycled rows showed others' before
        list.scrollBy(0, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int badge : new int[]{R.id.tv_item_chong, R.id.tv_item_song, R.id.tv_item_fan}) {
                assertEquals(View.GONE, list.getChildAt(i).findViewById(badge).getVisibility());
            }
        }
    }

    @Test
    public void newGameTabShowsItsSections() throws Exception {
        openHome();
        tap(R.id.rl_tab_top_new_game);
        // Only 新游预约 is waited for; the other headings and games are asserted at once, so they must
        // be on screen by then too.
        TestServer.waitFor(() -> find(host, "新游预约") != null);
        assertNotNull(find(host, "今日首发"));
        assertNotNull(find(host, "新游推荐"));
        assertNotNull(find(host, "剑舞长歌"));
        assertNotNull(find(host, "山海异闻录"));
    }

    @Test
    public void reservingANewGameShowsReserved() throws Exception {
        // Reserving needs a user, so sign-in comes before the main screen is built.
        TestServer.signIn("demo", "demo123");
        openHome();
        tap(R.id.rl_tab_top_new_game);
        TestServer.waitFor(() -> find(host, "预约") != null);
        // The reference is kept so the wait can watch this same button change its text after the
        // click.
        TextView reserve = find(host, "预约");
        reserve.performClick();
        TestServer.waitFor(() -> "已预约".equals(reserve.getText().toString()));

        layout(host.getWindow().getDecorView());
        host.findViewById(R.id.tv_more_new_game_order).performClick();
        Intent intent = nextStarted(host);
        assertEquals(NewGameOrderListActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(NewGameOrderListActivity.class, intent).setup().get();
        // The order list must show both a reserved game and one not yet reserved.
        TestServer.waitFor(() -> find(list, "已预约") != null && find(list, "预约") != null);
        // AccountDealDetailActivity, built without an intent, must list the reserved game as well.
        Activity sameList = Robolectric.buildActivity(AccountDealDetailActivity.class).setup().get();
        TestServer.waitFor(() -> find(sameList, "已预约") != null);
    }

    @Test
    public void newGameListsEndTheirSpinnerWhenTheServerCannotBeReached() throws Exception {
        // With app.api.base pointed at port 1 on the loopback address, where nothing is expected
        // to listen, requests fail to connect, and each screen's refresh spinner must still stop.
        System.setProperty("app.api.base", "http://127.0.0.1:1/");
        for (Class<? extends Activity> screen : Arrays.asList(NewGameOrderListActivity.class, AccountDealDetailActivity.class)) {
            SwipeRefreshLayout refresh = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.srf_main_tj);
            TestServer.waitFor(() -> !refresh.isRefreshing());
        }
    }

    @Test
    public void closingTheMainFrameUnsubscribesTheHomeTabs() throws Exception {
        // The controller is kept so the activity can be taken through pause, stop and destroy.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        host = main.get();
        tap(R.id.rl_tab_top_kaifu);
        // Fragments come from each adapter's getItem: position 0 of main_vp for home, position 2
        // of the inner pager for 开服.
        Fragment home = ((FragmentPagerAdapter) ((ViewPager) host.findViewById(R.id.main_vp)).getAdapter()).getItem(0);
        Fragment kaifu = ((FragmentPagerAdapter) pager().getAdapter()).getItem(2);
        assertTrue(EventBus.getDefault().isRegistered(kaifu));
        main.pause().stop().destroy();
        // After destroy, neither fragment may remain registered on the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(home));
        assertFalse(EventBus.getDefault().isRegistered(kaifu));
    }

    @Test
    public void kaifuTabHasThreePagedLists() throws Exception {
        openHome();
        tap(R.id.rl_tab_top_kaifu);
        TabLayout tabs = (TabLayout) host.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("即将开服", tabs.getTabAt(1).getText().toString());
        ViewPager kaifu = (ViewPager) host.findViewById(R.id.vp_kaifu);
        // Stepping to page 1 and then page 2 shows each page so that its list is requested.
        kaifu.setCurrentItem(1);
        kaifu.setCurrentItem(2);
        // today's, the coming and the past servers, one page each
        TestServer.waitFor(() -> texts(kaifu).equals("[双线59服] [双线60服] [双线58服, 双线1服]"));
    }

    /** The server names each page of the pager shows, page by page. */
    private static String texts(ViewPager pager) {
        // Laying out from the root attaches rows that were bound but not yet measured, so the walk
        // below can see them.
        layout(pager.getRootView());
        StringBuilder out = new StringBuilder();
        // Pages are read in the pager's child order, so children holding [a] and [b, c] give "[a]
        // [b, c]".
        for (int i = 0; i < pager.getChildCount(); i++) {
            List<String> names = new ArrayList<>();
            collect(pager.getChildAt(i), names);
            out.append(i == 0 ? "" : " ").append(names);
        }
        return out.toString();
    }

    private static void collect(View v, List<String> names) {
        // Only tvServerInfo views whose text begins with 双线 are kept; the depth-first walk keeps
        // names in view-tree order within a page.
        if (v.getId() == R.id.tvServerInfo && ((TextView) v).getText().toString().startsWith("双线")) names.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), names);
    }

    @Test
    public void activityTabListsActivitiesAndARowOpensItsPage() throws Exception {
        openHome();
        tap(R.id.rl_tab_top_activity);
        TestServer.waitFor(() -> find(host, "剑舞长歌：首发冲级赛开启") != null);
        // These two titles belong to other lists and must not show in the activity tab.
        assertNull(find(host, "《剑舞长歌》今日全平台首发"));
        assertNull(find(host, "群雄逐鹿录新手开荒攻略"));
        ((View) find(host, "剑舞长歌：首发冲级赛开启").getParent()).performClick();
        Intent intent = nextStarted(host);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The page URL is the server base followed by homepage/webdetail/6.
        assertEquals(server.getBaseUrl() + "homepage/webdetail/6", intent.getStringExtra("url"));
    }

    @Test
    public void scanAsksForTheCameraThenOpensTheScannedAddress() throws Exception {
        openHome();
        // Without camera permission, the first tap must only ask for it.
        tap(R.id.iv_go_scan);
        assertEquals(Manifest.permission.CAMERA, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action;
        // reading it here also clears it, so the next nextStarted returns the scanner.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(host).getAction());
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(R.id.iv_go_scan);
        Intent scan = nextStarted(host);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ((TextView) ((ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).setText(server.getBaseUrl());
        find(scanner, "确定").performClick();
        // The scanner's result code and intent are delivered to the main activity as the answer to
        // its scan request, which must then start WebViewActivity with that same address.
        shadowOf(host).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent web = nextStarted(host);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getBaseUrl(), web.getStringExtra("url"));
    }
}
