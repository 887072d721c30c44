/*
 * Checks the mine tab and the screens it leads to under Robolectric, with the TestServer rule
 * answering requests: daily sign-in, login from the tab, the tab's shortcuts, settings, messages,
 * the not-logged-in answer, feedback and gifts. A user is signed in either through
 * TestServer.signIn before a screen is built, or through LoginActivity itself in the mine-tab
 * test. idle is called between clicks on the same screen. Toasts are reset before a click whose
 * toast is checked, so an older one cannot pass.
 */
package com.quasanex.app.huov7;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.share.ui.ShareUserListActivity;
import com.quasanex.app.huov7.ui.FeedBackActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivityNew;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.SignInActivityV1;
import com.quasanex.app.huov7.ui.fragment.MainMineFragmentNewV1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.quasanex.app.huov7.TestServer.pageList;
import static com.quasanex.app.huov7.TestServer.rowText;
import static com.quasanex.app.huov7.TestServer.signIn;
import static com.quasanex.app.huov7.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, login, daily sign-in, settings, messages, feedback and gifts against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule public final TestServer server = new TestServer();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();   // the debounced views take taps again
    }

    @Test
    public void signInAddsTheDayAndItsCoinsOnceADay() throws Exception {
        signIn("test", "123456");
        // The coins extra arrives as the string "520.00", and the screen shows it without decimals
        // as 520金币.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivityV1.class).putExtra("coins", "520.00");
        SignInActivityV1 activity = Robolectric.buildActivity(SignInActivityV1.class, intent).setup().get();
        final View page = activity.findViewById(R.id.activity_sign_in);
        assertEquals("520金币", text(page, R.id.tv_coin_total));
        // The sign count comes from the server: three days so far, at 10 coins per day.
        TestServer.waitFor(() -> "3天".equals(text(page, R.id.tv_sign_count)));
        assertEquals("10金币", text(page, R.id.tv_count_coin));

        activity.findViewById(R.id.tv_sign_now).performClick();
        // Signing makes it four days and 520 + 10 = 530 coins, and a dialog shows the +10金币
        // gained.
        TestServer.waitFor(() -> "4天".equals(text(page, R.id.tv_sign_count)));
        assertEquals("530金币", text(page, R.id.tv_coin_total));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("+10金币", text(dialog.getWindow().getDecorView(), R.id.tv_sign_success_coin));

        idle();
        ShadowToast.reset();
        // A second sign-in on the same day is refused with 签到失败, and the total stays at 530.
        activity.findViewById(R.id.tv_sign_now).performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("签到失败", ShadowToast.getTextOfLatestToast());
        assertEquals("530金币", text(page, R.id.tv_coin_total));
    }

    @Test
    public void mineTabShowsLoginThenTheUserAndOpensEveryShortcut() throws Exception {
        MainMineFragmentNewV1 fragment = (MainMineFragmentNewV1) TestServer.openMainTab(R.id.rl_tab_mine);
        FragmentActivity host = fragment.getActivity();
        final View page = fragment.getView();
        // With no user the login icon shows, and the nickname holds the default hint.
        TestServer.waitFor(() -> page.findViewById(R.id.iv_login_register).getVisibility() == View.VISIBLE);
        assertEquals(host.getString(R.string.default_login_hint), text(page, R.id.tv_nickName));
        // Account management needs a user, so the click starts LoginActivity.
        page.findViewById(R.id.rl_account_manage).performClick();
        Intent toLogin = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("test");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        // A wrong password must leave the token null and the login screen open.
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LoginControl.getToken());
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The right password closes LoginActivity, and refresh makes the tab reload with the
        // user's nickname and balances.
        TestServer.waitFor(login::isFinishing);
        fragment.refresh();
        TestServer.waitFor(() -> "测试玩家".equals(text(page, R.id.tv_nickName)));
        assertEquals("100", text(page, R.id.tv_coin_balance));
        assertEquals("520", text(page, R.id.tv_coupon_balance));
        ImageView msg = (ImageView) page.findViewById(R.id.iv_gotoMsg);
        // The message icon uses its red variant for this user.
        assertEquals(R.mipmap.syxiaoxi_red, shadowOf(msg.getDrawable()).getCreatedFromResId());

        // ids and screens are paired by index, so both arrays must keep the same length and order.
        int[] ids = {R.id.iv_gotoMsg, R.id.iv_mine_sign, R.id.iv_mine_exchange, R.id.ll_mine_gift, R.id.ll_mine_suggest,
                R.id.ll_setting, R.id.ll_share_record};
        Class<?>[] screens = {MessageActivity.class, SignInActivityV1.class, ChargeActivityForWap.class,
                MineGiftCouponListActivityNew.class, FeedBackActivity.class, SettingActivity.class, ShareUserListActivity.class};
        for (int i = 0; i < ids.length; i++) {
            page.findViewById(ids[i]).performClick();
            idle();
            // Each click's intent is consumed before the next click, so the intents do not pile up
            // and get matched against the wrong screen.
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only the charge screen is also built, to check that its order text contains 待支付.
            if (screens[i] == ChargeActivityForWap.class) {   // H6: the order stays unpaid
                TextView order = Robolectric.buildActivity(ChargeActivityForWap.class, started).setup().get()
                        .findViewById(R.id.tv_order);
                TestServer.waitFor(() -> order.getText().toString().contains("待支付"));
            }
        }
    }

    @Test
    public void settingsKeepSwitchesClearCacheAndLogOut() throws Exception {
        signIn("test", "123456");
        SettingActivity first = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The 4G download switch starts off; tapping its row turns it on.
        assertFalse(((CheckBox) first.findViewById(R.id.sbtn_4gDown)).isChecked());
        first.findViewById(R.id.rl_open4gDown).performClick();
        idle();
        // A file of 2 * 1024 * 1024 = 2,097,152 bytes in the cache dir makes the size read exactly
        // 2.00MB.
        File cached = new File(first.getCacheDir(), "img");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[2 * 1024 * 1024]);
        out.close();

        // A second SettingActivity reads the saved switch and measures the cache afresh.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.sbtn_4gDown)).isChecked());
        TextView cacheSize = (TextView) again.findViewById(R.id.tv_cacheSize);
        assertEquals("2.00MB", cacheSize.getText().toString());
        // Clearing deletes the file and resets the shown size to 0.00MB.
        again.findViewById(R.id.ll_clear_cache).performClick();
        idle();
        assertFalse(cached.exists());
        assertEquals("0.00MB", cacheSize.getText().toString());

        // Logout clears the token and finishes the screen.
        again.findViewById(R.id.btn_logout_setting).performClick();
        idle();
        assertNull(LoginControl.getToken());
        assertTrue(again.isFinishing());
    }

    @Test
    public void messagesListTheUsersMessages() throws Exception {
        signIn("test", "123456");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The test user has two messages, and the first is titled 签到提醒.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("签到提醒", rowText(list, 0, R.id.tv_msg_title));
    }

    @Test
    public void notLoggedInAnswerOpensLogin() throws Exception {
        final MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // With no user signed in, the server's answer makes the screen start a login intent.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent login = shadowOf(activity).getNextStartedActivity();
        // The intent is resolved through the package manager, so the check passes whether it names
        // LoginActivity directly or uses an action the manifest maps to it.
        ResolveInfo target = activity.getPackageManager().resolveActivity(login, 0);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        signIn("test", "123456");
        final FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ShadowToast.reset();
        // Empty feedback is refused with a toast, and the screen stays open.
        activity.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        idle();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("下载速度很快");
        activity.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftsShowCardsThenPhysicalGoods() throws Exception {
        signIn("test", "123456");
        // The type 0 and title 礼包 extras choose the list shown and its title bar text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineGiftCouponListActivityNew.class)
                .putExtra("type", 0).putExtra("title", "礼包");
        MineGiftCouponListActivityNew activity = Robolectric.buildActivity(MineGiftCouponListActivityNew.class, intent).setup().get();
        assertEquals("礼包", text(activity, R.id.tv_titleName));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_gift);
        // Page 0 must hold two cards before page 1's single goods row, 定制鼠标垫, is read.
        pageList(pager, 0, 2);
        assertEquals("定制鼠标垫", rowText(pageList(pager, 1, 1), 0, R.id.tv_goods_name));
    }
}
