package com.quasanex.app.huov7;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab and the daily sign-in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFlowTest {
    @Rule public final TestServer server = new TestServer();

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void signInAddsTheDayAndItsCoinsOnceADay() throws Exception {
        MineTasksTest.signIn("test", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivityV1.class).putExtra("coins", "520.00");
        SignInActivityV1 activity = Robolectric.buildActivity(SignInActivityV1.class, intent).setup().get();
        final View page = activity.findViewById(R.id.activity_sign_in);
        assertEquals("520金币", text(page, R.id.tv_coin_total));
        TestServer.waitFor(() -> "3天".equals(text(page, R.id.tv_sign_count)));
        assertEquals("10金币", text(page, R.id.tv_count_coin));

        activity.findViewById(R.id.tv_sign_now).performClick();
        TestServer.waitFor(() -> "4天".equals(text(page, R.id.tv_sign_count)));
        assertEquals("530金币", text(page, R.id.tv_coin_total));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("+10金币", text(dialog.getWindow().getDecorView(), R.id.tv_sign_success_coin));

        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        activity.findViewById(R.id.tv_sign_now).performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("签到失败", ShadowToast.getTextOfLatestToast());
        assertEquals("530金币", text(page, R.id.tv_coin_total));
    }

    @Test
    public void mineTabShowsLoginThenTheUserAndOpensEveryShortcut() throws Exception {
        LoginControl.clearLogin();
        MainMineFragmentNewV1 fragment = (MainMineFragmentNewV1) TestServer.openMainTab(R.id.rl_tab_mine);
        FragmentActivity host = fragment.getActivity();
        final View page = fragment.getView();
        TestServer.waitFor(() -> page.findViewById(R.id.iv_login_register).getVisibility() == View.VISIBLE);
        assertEquals(host.getString(R.string.default_login_hint), text(page, R.id.tv_nickName));
        page.findViewById(R.id.rl_account_manage).performClick();
        Intent toLogin = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("test");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LoginControl.getToken());
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(login::isFinishing);
        fragment.refresh();
        TestServer.waitFor(() -> "测试玩家".equals(text(page, R.id.tv_nickName)));
        assertEquals("100", text(page, R.id.tv_coin_balance));
        assertEquals("520", text(page, R.id.tv_coupon_balance));
        ImageView msg = (ImageView) page.findViewById(R.id.iv_gotoMsg);
        assertEquals(R.mipmap.syxiaoxi_red, shadowOf(msg.getDrawable()).getCreatedFromResId());

        int[] ids = {R.id.iv_gotoMsg, R.id.iv_mine_sign, R.id.iv_mine_exchange, R.id.ll_mine_gift, R.id.ll_mine_suggest, R.id.ll_setting};
        Class<?>[] screens = {MessageActivity.class, SignInActivityV1.class, ChargeActivityForWap.class,
                MineGiftCouponListActivityNew.class, FeedBackActivity.class, SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            page.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();   // the debounced views take taps again
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (screens[i] == ChargeActivityForWap.class) {   // H6: the order stays unpaid
                TextView order = Robolectric.buildActivity(ChargeActivityForWap.class, started).setup().get()
                        .findViewById(R.id.tv_order);
                TestServer.waitFor(() -> order.getText().toString().contains("待支付"));
            }
        }
    }
}
