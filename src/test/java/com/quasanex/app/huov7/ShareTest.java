/*
 * Robolectric tests of the share-to-earn screens. Signed-in tests open the earnings page through
 * earningsPage, which returns once the income text is filled. They then follow the income record,
 * the invite share that ShareSDK records and getShares reads back, and the server's task list,
 * which counts the share. The logged-out test checks that the page starts the main and sign-in
 * screens and refuses to share. The friends-list test clears and restores the sign-in between
 * scrolls, so the server refuses or serves page 2, proving that a refused page is asked for again
 * and nothing is asked after the last row. The coin test opens the coin screens and counts the
 * record's rows.
 */
package com.quasanex.app.huov7;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.share.ui.CoinIncomeDetailActivity;
import com.quasanex.app.huov7.share.ui.CommRecordActivity;
import com.quasanex.app.huov7.share.ui.GoldExchangeActivity;
import com.quasanex.app.huov7.share.ui.CoinRecordActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.share.ui.ShareUserListActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;

import static com.quasanex.app.huov7.TestServer.get;
import static com.quasanex.app.huov7.TestServer.signIn;
import static com.quasanex.app.huov7.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share to earn: the earnings page, the invite, the income record, invited friends and coin records. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Each test gets its own server, whose fixed user data gives the totals and row counts
     * asserted here.
     */
    @Rule public final TestServer server = new TestServer();

    private static MakeMoneyActivity earningsPage() throws Exception {
        // The page fills the income text only after the server answers, so non-empty text marks
        // the totals as loaded; a caller that is not signed in leaves it empty, and this wait
        // times out.
        final MakeMoneyActivity activity = Robolectric.buildActivity(MakeMoneyActivity.class).setup().get();
        TestServer.waitFor(() -> text(activity, R.id.tv_income).length() > 0);
        return activity;
    }

    @Test
    public void earningsPageShowsTheUsersTotalsAndOpensTheIncomeRecord() throws Exception {
        signIn("test", "123456");
        MakeMoneyActivity activity = earningsPage();
        assertEquals("100(金币)", text(activity, R.id.tv_income));
        assertEquals("2(人)", text(activity, R.id.tv_friends));

        activity.findViewById(R.id.tv_income_record).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommRecordActivity.class.getName(), intent.getComponent().getClassName());
        final CommRecordActivity record = Robolectric.buildActivity(CommRecordActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) record.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The signed-in test user has exactly three income entries on the server.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void inviteSharedThroughThePlatformReachesShareNotify() throws Exception {
        signIn("test", "123456");
        MakeMoneyActivity activity = earningsPage();
        activity.findViewById(R.id.tv_invite).performClick();
        // Item 0 of the share chooser is the WeChat platform, as the next assertion confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Wechat", ShareSDK.getShares().get(0).platform);
        assertTrue(ShareSDK.getShares().get(0).params.getUrl().endsWith("share/invite?code=10001"));

        // The token is read after sign-in, so the task list is asked for as the same user whose
        // share is counted; list entry 1 is polled because the count is updated after the share,
        // not during the click.
        final String tasks = "mession/list?id=1&user_token=" + LoginControl.getToken();
        // the server counts today's shares in the task 分享游戏 (id 102)
        TestServer.waitFor(() -> get(tasks).getAsJsonObject("data").getAsJsonArray("list").get(1)
                .getAsJsonObject().get("already").getAsString().equals("1"));
    }

    @Test
    public void loggedOutThePageLeadsToLoginAndSharesNothing() throws Exception {
        final MakeMoneyActivity activity = Robolectric.buildActivity(MakeMoneyActivity.class).setup().get();
        final List<String> started = new ArrayList<>();
        TestServer.waitFor(() -> {
            // Every poll drains all started intents, because the main and sign-in screens may
            // start in either order and across several looper runs; an intent without a component
            // is recorded by its action.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
            }
            return started.contains(MainActivity.class.getName()) && started.contains(LoginActivity.class.getName());
        });
        // With no user the totals are never filled in.
        assertEquals("", text(activity, R.id.tv_income));

        activity.findViewById(R.id.tv_invite).performClick();
        // Without loaded share info the invite only shows a toast, and ShareSDK records no share.
        assertEquals("暂未获取到分享信息，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(ShareSDK.getShares().isEmpty());
    }

    /** The user scrolls the list to its end, which asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        // A fixed 480 by 400 size gives the list a real viewport; scrolling far up and then far
        // down means each call ends with a downward scroll to the end, even when the list is
        // already at the bottom.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    @Test
    public void invitedFriendsListPagesToTheLastAndAsksForAFailedPageAgain() throws Exception {
        signIn("trader", "trade888");
        ShareUserListActivity activity = Robolectric.buildActivity(ShareUserListActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The first page holds ten rows.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        LoginControl.clearLogin();                        // page 2 is refused: the rows stay
        scrollToEnd(list);
        // The refused page shows up as a toast, and the ten rows already loaded are kept.
        TestServer.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, list.getAdapter().getItemCount());

        signIn("trader", "trade888");                     // the next end asks for page 2 again
        scrollToEnd(list);
        // Page 2 adds the eleventh and last row.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 11);

        ShadowToast.reset();
        LoginControl.clearLogin();                        // 11 of 11: a further request would be refused
        scrollToEnd(list);
        // The test waits for something that must not happen, which cannot be polled, so it sleeps
        // a fixed time and idles once so that any answer that did arrive is handled before the
        // check.
        Thread.sleep(500);                                // time for an answer that must not come
        shadowOf(Looper.getMainLooper()).idle();
        // No toast means no request was refused, so none was sent after the last row.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void coinScreensOpenAndTheRecordListsEarnedAndSpentCoins() throws Exception {
        signIn("test", "123456");
        CoinRecordActivity activity = Robolectric.buildActivity(CoinRecordActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("金币记录", text(activity, R.id.tv_titleName));
        assertEquals("收入详情", text(Robolectric.buildActivity(CoinIncomeDetailActivity.class,
                new Intent().putExtra("id", 1)).setup().get(), R.id.tv_titleName));
        assertEquals("金币兑换", text(Robolectric.buildActivity(GoldExchangeActivity.class).setup().get(), R.id.tv_titleName));
    }
}
