/*
 * Robolectric tests for the classify tab, the all-types chooser, the search screen and the search
 * by type, each running inside the TestServer rule. A test opens a screen, waits with
 * TestServer.waitFor until its loads land, then checks the rows by their game-name texts and
 * checks the intents that taps start. tap idles the main looper after each click. page and results
 * wait on adapter counts before names reads the rows.
 */
package com.quasanex.app.huov7;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.quasanex.app.huov7.ui.DownloadViewPagerActivity;
import com.quasanex.app.huov7.ui.FloatClassifySelectActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.SearchActivityV1;
import com.quasanex.app.huov7.ui.SearchGameTypeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static com.quasanex.app.huov7.TestServer.layout;
import static com.quasanex.app.huov7.TestServer.scroll;
import static com.quasanex.app.huov7.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1, C2, E1, E2: the classify tab, the all-types chooser, search and search by type. */
@RunWith(RobolectricTestRunner.class)
public class ClassifySearchTest {
    /**
     * As a JUnit rule, TestServer wraps every test in this class.
     */
    @Rule public final TestServer server = new TestServer();

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the debounced views take taps again
    }

    private static List<String> names(View view) {
        return texts(view, R.id.tv_game_name);
    }

    /** The classify tab of the main frame, once its type tabs have come. */
    private static View classifyTab() throws Exception {
        // The type tabs arrive after the tab opens, so waiting for all 8 keeps later lookups from
        // seeing an empty TabLayout.
        View tab = TestServer.openMainTab(R.id.rl_tab_server).getView();
        TabLayout tabs = tab.findViewById(R.id.tab_layout_view);
        TestServer.waitFor(() -> tabs.getTabCount() == 8);
        return tab;
    }

    private static RecyclerView page(View tab, int position) throws Exception {
        ViewPager pager = tab.findViewById(R.id.recommend_top_vp);
        // Reads the view of the page fragment at the given position; the wait below returns only
        // once that page's list has at least one row.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        RecyclerView list = page.findViewById(R.id.recy_main_tj);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void classifyTabsShowEachTypesGamesPagedAndTheButtonsOpenTheirScreens() throws Exception {
        View tab = classifyTab();
        Activity host = (Activity) tab.getContext();
        TabLayout tabs = tab.findViewById(R.id.tab_layout_view);
        // Tab 0 is the first type in the server's order.
        assertEquals("角色扮演", tabs.getTabAt(0).getText().toString());
        RecyclerView first = page(tab, 0);
        assertEquals(Arrays.asList("赤焰霸业", "云梦仙途", "武林江湖行", "暗域战歌", "天命卡牌师"), names(first));

        scroll(first, 300, 5000);                          // the end of the list asks for page 2
        TestServer.waitFor(() -> first.getAdapter().getItemCount() == 2);
        assertEquals(5, names(first).size());              // page 2 brings no more games of this type

        ((ViewPager) tab.findViewById(R.id.recommend_top_vp)).setCurrentItem(3);
        assertEquals(Arrays.asList("群雄逐鹿录", "塔防守卫战"), names(page(tab, 3)));

        tap(tab.findViewById(R.id.rl_go_search));
        // Each tap records one started activity, and getNextStartedActivity takes it off the
        // queue, so every check sees only its own tap.
        assertEquals(SearchActivityV1.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tap(tab.findViewById(R.id.iv_go_download));
        assertEquals(DownloadViewPagerActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tap(tab.findViewById(R.id.iv_go_scan));                     // no camera permission yet: asked for
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivity().getAction());
        // Both permissions are granted through the application's shadow, so the second tap goes
        // straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(tab.findViewById(R.id.iv_go_scan));
        assertEquals(CaptureActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allTypesChooserSwitchesTheClassifyPage() throws Exception {
        View tab = classifyTab();
        Activity host = (Activity) tab.getContext();
        ((ViewPager) tab.findViewById(R.id.recommend_top_vp)).setCurrentItem(5);      // 休闲
        // Robolectric only records the start, so the chooser is built from the recorded intent to
        // test it.
        tap(tab.findViewById(R.id.tv_classify_more));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FloatClassifySelectActivity.class.getName(), intent.getComponent().getClassName());
        FloatClassifySelectActivity chooser = Robolectric.buildActivity(FloatClassifySelectActivity.class, intent).setup().get();
        RecyclerView types = chooser.findViewById(R.id.recyclerView);
        // All 8 types are listed, the same count that classifyTab waits for among the tabs.
        assertEquals(8, types.getAdapter().getItemCount());
        scroll(types, 10, 1000);                 // a low list scrolled down: its second row is bound anew
        // In each bound row, the current page's type, 休闲 at index 5, is coloured orange_1 and
        // every other type widget_text_main; the row's own text is the assertion message.
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView type = types.getChildAt(i).findViewById(R.id.tv_type_name);
            assertEquals(type.getText().toString(), chooser.getResources().getColor("休闲".equals(type.getText().toString())
                    ? R.color.orange_1 : R.color.widget_text_main), type.getCurrentTextColor());
        }
        TextView card = TestServer.find(types, "卡牌");
        tap(card);
        // Picking 卡牌 moves the classify pager to its index, 4, and finishes the chooser.
        assertEquals(4, ((ViewPager) tab.findViewById(R.id.recommend_top_vp)).getCurrentItem());
        assertTrue(chooser.isFinishing());
    }

    /**
     * Types the word and taps search on the controller's activity; tap idles the looper, so the
     * search request has started before this returns.
     */
    private static SearchActivityV1 search(ActivityController<SearchActivityV1> controller, String word) {
        SearchActivityV1 activity = controller.get();
        EditText field = activity.findViewById(R.id.et_search);
        field.setText(word);
        tap(activity.findViewById(R.id.tv_search));
        return activity;
    }

    private static List<String> results(SearchActivityV1 activity, int rows) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rcy_search_resault);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swrefresh);
        // Waits both for the expected row count and for the spinner to stop, so a refresh still in
        // progress is never read; 0 rows waits for an empty result.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == rows && !refresh.isRefreshing());
        return names(list);
    }

    @Test
    public void searchShowsHotEntriesFindsByNameKeepsHistoryAndShowsTheMessageBadge() throws Exception {
        // Signing in happens before the screen is built, so its first load sees the account's
        // message state.
        TestServer.signIn("test", "123456");                 // test has an unread message
        ActivityController<SearchActivityV1> controller = Robolectric.buildActivity(SearchActivityV1.class).setup();
        SearchActivityV1 activity = controller.get();
        RecyclerView hotTypes = activity.findViewById(R.id.rcy_hot_tab);
        RecyclerView hotGames = activity.findViewById(R.id.rcy_hot_search);
        ImageView badge = activity.findViewById(R.id.iv_gotoMsg);
        // The badge is checked by the resource its drawable was made from; the wait covers both
        // the hot list and the message state arriving.
        TestServer.waitFor(() -> hotGames.getAdapter().getItemCount() == 6
                && shadowOf(badge.getDrawable()).getCreatedFromResId() == R.mipmap.syxiaoxi_red);
        assertEquals(Arrays.asList("角色扮演", "传奇", "仙侠", "策略"), names(hotTypes));
        // Hot game rows carry a rank prefix in front of the name.
        assertEquals("1.赤焰霸业", names(hotGames).get(0));
        tap(badge);
        assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        search(controller, "录");
        assertEquals(Arrays.asList("群雄逐鹿录", "山海异闻录"), results(activity, 2));
        // Once a search runs, the hot-search block is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_hot_search).getVisibility());
        search(controller, "zzz");
        assertEquals(0, results(activity, 0).size());

        RecyclerView history = activity.findViewById(R.id.rcy_history);
        // History lists the searches in the order made: 录, then zzz.
        assertEquals(Arrays.asList("录", "zzz"), texts(history, R.id.tv_history_item));
        tap(history.getChildAt(0));                                    // searches 录 again
        assertEquals("录", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        assertEquals(2, results(activity, 2).size());
        // The screen is destroyed before a new one is built, so the new instance reads its history
        // afresh.
        controller.pause().stop().destroy();

        ActivityController<SearchActivityV1> again = Robolectric.buildActivity(SearchActivityV1.class).setup();
        history = again.get().findViewById(R.id.rcy_history);
        assertEquals(Arrays.asList("zzz", "录"), texts(history, R.id.tv_history_item));      // kept in SQLite, newest last
        tap(again.get().findViewById(R.id.tv_search));                 // an empty box: the hot lists stay
        assertEquals(View.VISIBLE, again.get().findViewById(R.id.ll_hot_search).getVisibility());
        tap(history.getChildAt(1));                                    // 录, on a freshly opened screen
        // A history tap on a freshly opened screen fills the box and searches just as on the first
        // screen.
        assertEquals(Arrays.asList("群雄逐鹿录", "山海异闻录"), results(again.get(), 2));
        search(again, "山海");                     // 群雄逐鹿录's row shows 山海异闻录, with its tag alone
        assertEquals(Arrays.asList("山海异闻录"), results(again.get(), 1));
        // find gives null when no view in the list shows the text, so the single result's row does
        // not show 返利20%.
        assertEquals(null, TestServer.find(again.get().findViewById(R.id.rcy_search_resault), "返利20%"));
        // The delete icon clears the whole history, leaving its adapter empty.
        tap(again.get().findViewById(R.id.iv_delete));
        assertEquals(0, history.getAdapter().getItemCount());
        again.pause().stop().destroy();
    }

    @Test
    public void hotTypeOpensTheGamesOfThatType() throws Exception {
        SearchActivityV1 activity = Robolectric.buildActivity(SearchActivityV1.class).setup().get();
        RecyclerView hotTypes = activity.findViewById(R.id.rcy_hot_tab);
        // The four hot types must have arrived before one is tapped.
        TestServer.waitFor(() -> hotTypes.getAdapter().getItemCount() == 4);
        tap(layout(hotTypes).getChildAt(3));                      // 策略
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchGameTypeActivity.class.getName(), intent.getComponent().getClassName());
        // The by-type screen is built from the recorded intent; it puts the type's name in its
        // search box and lists that type's games.
        SearchGameTypeActivity byType = Robolectric.buildActivity(SearchGameTypeActivity.class, intent).setup().get();
        assertEquals("策略", ((EditText) byType.findViewById(R.id.et_search)).getText().toString());
        assertEquals(Arrays.asList("群雄逐鹿录", "塔防守卫战"), results(byType, 2));
        // The swipe-refresh container is still visible once the results are in.
        assertEquals(View.VISIBLE, byType.findViewById(R.id.swrefresh).getVisibility());
    }
}
