package com.quasanex.app.huov7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.ui.KeFuActivity;
import com.quasanex.app.huov7.ui.KeFuDetailActivity;
import com.quasanex.app.huov7.ui.openWechatActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer service: the service tab of the main frame, its contact actions and the KeFu screen. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    @Rule public final TestServer server = new TestServer();

    /** Idles first: a tap through a binding is let through again only by a posted task. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentActivity showTab() throws Exception {
        final FragmentActivity host = TestServer.openMainTab(R.id.rl_tab_service).getActivity();
        TestServer.waitFor(() -> host.findViewById(R.id.tv_question_title).getVisibility() == View.VISIBLE);
        return host;
    }

    /** Lays the screen out and finds the text view that shows text. */
    static TextView text(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return find(root, text);
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String textOf(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsContactsAndQuestionsAndAQuestionOpensItsAnswer() throws Exception {
        FragmentActivity host = showTab();
        assertTrue(textOf(host, R.id.tv_qq).contains("800012345"));
        assertTrue(textOf(host, R.id.tv_qqGroup).contains("123456789"));
        assertEquals("game_kefu01", textOf(host, R.id.tv_wechat));
        assertTrue(textOf(host, R.id.tv_time).contains("09:00-23:00"));
        assertNotNull(text(host, "交易问题"));

        text(host, "忘记密码怎么办？").performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(KeFuDetailActivity.class.getName(), intent.getComponent().getClassName());
        KeFuDetailActivity detail = Robolectric.buildActivity(KeFuDetailActivity.class, intent).setup().get();
        assertEquals("账号问题", textOf(detail, R.id.tv_titleName));
        assertNotNull(text(detail, "通过绑定的手机号接收验证码即可重设密码"));
    }

    @Test
    public void qqOpensOnlyAfterTheHintAndTheGroupHandsItsKeyToQq() throws Exception {
        FragmentActivity host = showTab();
        host.findViewById(R.id.ll_qq).performClick();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        hint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(host).getNextStartedActivity().getDataString().contains("uin=800012345"));

        host.findViewById(R.id.ll_qqGroup).performClick();
        assertTrue(shadowOf(host).getNextStartedActivity().getDataString().endsWith("k%3Dk8Hq2LmZ0pX3"));
    }

    @Test
    public void wechatPopUpShowsTheQrAndCopiesTheId() throws Exception {
        FragmentActivity host = showTab();
        host.findViewById(R.id.ll_wechat).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertTrue(intent.getStringExtra("qrcode").startsWith(server.getBaseUrl()));
        openWechatActivity popUp = Robolectric.buildActivity(openWechatActivity.class, intent).setup().get();
        assertTrue(textOf(popUp, R.id.tv_wechar_name).contains("game_kefu01"));

        popUp.findViewById(R.id.tv_copy_wechat).performClick();
        ClipboardManager clipboard = (ClipboardManager) popUp.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("game_kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        popUp.findViewById(R.id.tv_save_qrcode).performClick();
        final File saved = new File(Environment.getExternalStorageDirectory(), "TangMaoSdk/QRcode.jpg");
        TestServer.waitFor(() -> saved.length() > 0);
    }

    @Test
    public void keFuScreenShowsTheSamePageAndGoesBack() throws Exception {
        final KeFuActivity activity = Robolectric.buildActivity(KeFuActivity.class).setup().get();
        TestServer.waitFor(() -> activity.findViewById(R.id.tv_question_title).getVisibility() == View.VISIBLE);
        assertEquals("game_kefu01", textOf(activity, R.id.tv_wechat));
        assertNotNull(text(activity, "充值后没有到账？"));
        activity.findViewById(R.id.iv_titleLeft).performClick();
        assertTrue(activity.isFinishing());
    }
}
