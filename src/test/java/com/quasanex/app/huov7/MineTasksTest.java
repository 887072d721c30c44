/*
 * Checks the task list, bills, real-name certification, rebate list and account screens under
 * Robolectric, with the TestServer rule answering requests. Most tests call signIn first so that
 * requests carry a user; the rebate test does not. Lists are read through TestServer helpers: rows
 * waits for an exact row count, pageList reads one ViewPager page's list, and rowText reads one
 * view's text in one row. Coin totals, toasts and badges are waited for because each follows a
 * server answer.
 */
package com.quasanex.app.huov7;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.CertificationActivity;
import com.quasanex.app.huov7.ui.MineTaskListActivity;
import com.quasanex.app.huov7.ui.MyBillViewPagerActivity;
import com.quasanex.app.huov7.ui.RebateActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.quasanex.app.huov7.TestServer.pageList;
import static com.quasanex.app.huov7.TestServer.rowText;
import static com.quasanex.app.huov7.TestServer.signIn;
import static com.quasanex.app.huov7.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tasks, bills, certification, rebate and account screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTasksTest {
    @Rule public final TestServer server = new TestServer();

    /**
     * Waits until the adapter holds exactly count items, then lays out the list so that those rows
     * can be read as children.
     */
    private static RecyclerView rows(MineTaskListActivity activity, int count) throws Exception {
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == count);
        return TestServer.layout(list);
    }

    @Test
    public void groupOpensItsTasksAndCoinsAreClaimedOnce() throws Exception {
        signIn("test", "123456");
        MineTaskListActivity groups = Robolectric.buildActivity(MineTaskListActivity.class).setup().get();
        // Row 1 of the three groups starts a second MineTaskListActivity, which is built from the
        // started intent to show that group's tasks.
        rows(groups, 3).getChildAt(1).performClick();          // 新手任务
        TestServer.waitFor(() -> shadowOf(groups).peekNextStartedActivity() != null);
        Intent next = shadowOf(groups).getNextStartedActivity();
        MineTaskListActivity tasks = Robolectric.buildActivity(MineTaskListActivity.class, next).setup().get();
        RecyclerView list = rows(tasks, 4);
        // The user starts with 520 coins.
        assertEquals("我的金币：520", text(tasks, R.id.task_top_my_coin));

        // Claiming a finished task adds 10 coins, 520 + 10 = 530, and shows a success toast.
        list.getChildAt(2).findViewById(R.id.tv_task_status).performClick();   // 预约一款新游: done
        TestServer.waitFor(() -> "我的金币：530".equals(text(tasks, R.id.task_top_my_coin)));
        assertEquals("领取成功，获得10金币", ShadowToast.getTextOfLatestToast());
        // the list is asked for again: the row's badge now reads claimed
        TestServer.waitFor(() -> shadowOf(rows(tasks, 4).getChildAt(2).findViewById(R.id.tv_task_status).getBackground())
                .getCreatedFromResId() == R.mipmap.ic_task_finish);

        // An unfinished task's button opens CertificationActivity instead of claiming anything.
        rows(tasks, 4).getChildAt(1).findViewById(R.id.tv_task_status).performClick();  // 实名认证: not done
        assertEquals(CertificationActivity.class.getName(),
                shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());

        // the user scrolls to the end of the list: it is the whole list, so nothing is added
        TestServer.scroll(list, 200, 100000);
        Thread.sleep(500);                                // time for an answer that must not come
        // Draining the looper after the sleep delivers any answer that did arrive, so the count of
        // 4 is a real check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void billsListIncomeAndSpending() throws Exception {
        signIn("test", "123456");
        // The controller is kept so the screen can be closed through its lifecycle at the end.
        ActivityController<MyBillViewPagerActivity> screen = Robolectric.buildActivity(MyBillViewPagerActivity.class).setup();
        MyBillViewPagerActivity bills = screen.get();
        ViewPager pager = (ViewPager) bills.findViewById(R.id.vp_rebate);
        // Page 0 lists income and page 1 spending; amounts carry a sign and two decimals, as in
        // +30.00 and -50.00.
        assertEquals("+30.00", rowText(pageList(pager, 0, 3), 0, R.id.tv_record_amount));
        RecyclerView spending = pageList(pager, 1, 3);
        assertEquals("-50.00", rowText(spending, 0, R.id.tv_record_amount));
        assertEquals("群雄逐鹿录 月卡", rowText(spending, 0, R.id.tv_record_remark));
        screen.pause().stop().destroy();                  // closed: off the event bus
        assertFalse(EventBus.getDefault().isRegistered(bills));
    }

    @Test
    public void certificationChecksNameAndIdBeforeTheServerAccepts() throws Exception {
        signIn("test", "123456");
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        EditText name = (EditText) activity.findViewById(R.id.et_real_name);
        EditText number = (EditText) activity.findViewById(R.id.et_real_number);
        View submit = activity.findViewById(R.id.tv_submit);
        // Each case holds a name, an 18-character ID number and the toast expected; the first
        // fails on its Latin name, the second only on its last check character, and the third on
        // an impossible date.
        String[][] refused = {
                {"Zhang", "11010519491231002X", "请输入您的真实姓名"},
                {"张三", "110105194912310021", "请输入正确的身份号码"},   // checksum
                {"张三", "110105199002301231", "请输入正确的身份号码"},   // 30 February
        };
        for (String[] c : refused) {
            name.setText(c[0]);
            number.setText(c[1]);
            // Resetting means a toast from the previous case cannot satisfy this one.
            ShadowToast.reset();
            submit.performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idle();   // the debounced button takes taps again
        }
        // The valid pair is sent to the server, whose acceptance finishes the screen.
        name.setText("张三");
        number.setText("11010519491231002X");
        submit.performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rebateListsGamesWithTheirRebate() throws Exception {
        // No sign-in here; the rebate list loads without a user.
        RebateActivity activity = Robolectric.buildActivity(RebateActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertFalse(rowText(list, 0, R.id.tv_game_name).isEmpty());
        // The rebate amount must be digits only, so "15" passes and "15.00" would fail.
        assertTrue(rowText(list, 0, R.id.tv_rebate_money).matches("\\d+"));
    }

    @Test
    public void accountManageShowsAccountAndBoundPhone() throws Exception {
        signIn("test", "123456");
        AccountManageActivity activity = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        final TextView phone = (TextView) activity.findViewById(R.id.tv_phone);
        // The phone text is filled by a server answer, so it is waited for.
        TestServer.waitFor(() -> phone.length() > 0);
        assertEquals("test", text(activity, R.id.tv_account));
        assertEquals("13800138000", phone.getText().toString());
        // Signing in as another user before building a fresh screen shows that user's data; demo
        // has no bound phone, so 未绑定 appears.
        signIn("demo", "demo123");
        AccountManageActivity demo = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        final TextView demoPhone = (TextView) demo.findViewById(R.id.tv_phone);
        TestServer.waitFor(() -> demoPhone.length() > 0);
        assertEquals("未绑定", demoPhone.getText().toString());
    }
}
