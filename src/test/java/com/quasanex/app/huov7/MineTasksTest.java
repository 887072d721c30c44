package com.quasanex.app.huov7;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.CertificationActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MyBillViewPagerActivity;
import com.quasanex.app.huov7.ui.RebateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bills, goods, certification, rebate and account screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTasksTest {
    @Rule public final TestServer server = new TestServer();

    static void signIn(String user, String password) throws Exception {
        LoginControl.clearLogin();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> LoginControl.getToken() != null);
    }

    /** Page page of a pager screen, once its list shows the given number of rows. */
    private static RecyclerView pageList(ViewPager pager, int page, int rows) throws Exception {
        pager.setCurrentItem(page);
        final Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        TestServer.waitFor(() -> fragment.getView() != null
                && ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter() != null
                && ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == rows);
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void billsListIncomeAndSpending() throws Exception {
        signIn("test", "123456");
        MyBillViewPagerActivity bills = Robolectric.buildActivity(MyBillViewPagerActivity.class).setup().get();
        ViewPager pager = (ViewPager) bills.findViewById(R.id.vp_rebate);
        RecyclerView income = pageList(pager, 0, 3);
        assertEquals("+30.00", text(income, 0, R.id.tv_record_amount));
        RecyclerView spending = pageList(pager, 1, 3);
        assertEquals("-50.00", text(spending, 0, R.id.tv_record_amount));
        assertEquals("群雄逐鹿录 月卡", text(spending, 0, R.id.tv_record_remark));
    }

    @Test
    public void certificationChecksNameAndIdBeforeTheServerAccepts() throws Exception {
        signIn("test", "123456");
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        EditText name = (EditText) activity.findViewById(R.id.et_real_name);
        EditText number = (EditText) activity.findViewById(R.id.et_real_number);
        View submit = activity.findViewById(R.id.tv_submit);
        String[][] refused = {
                {"Zhang", "11010519491231002X", "请输入您的真实姓名"},
                {"张三", "110105194912310021", "请输入正确的身份号码"},   // checksum
                {"张三", "110105199002301231", "请输入正确的身份号码"},   // 30 February
        };
        for (String[] c : refused) {
            name.setText(c[0]);
            number.setText(c[1]);
            ShadowToast.reset();
            submit.performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idle();   // the debounced button takes taps again
        }
        name.setText("张三");
        number.setText("11010519491231002X");
        submit.performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rebateListsGamesWithTheirRebate() throws Exception {
        RebateActivity activity = Robolectric.buildActivity(RebateActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertFalse(text(list, 0, R.id.tv_game_name).isEmpty());
        assertTrue(text(list, 0, R.id.tv_rebate_money).matches("\\d+"));
    }

    @Test
    public void accountManageShowsAccountAndBoundPhone() throws Exception {
        signIn("test", "123456");
        AccountManageActivity activity = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        final TextView phone = (TextView) activity.findViewById(R.id.tv_phone);
        TestServer.waitFor(() -> phone.length() > 0);
        assertEquals("test", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("13800138000", phone.getText().toString());
        signIn("demo", "demo123");
        AccountManageActivity demo = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        final TextView demoPhone = (TextView) demo.findViewById(R.id.tv_phone);
        TestServer.waitFor(() -> demoPhone.length() > 0);
        assertEquals("未绑定", demoPhone.getText().toString());
    }
}
