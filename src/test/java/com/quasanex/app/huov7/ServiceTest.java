/*
 * Robolectric tests of the customer-service page in two hosts: the service tab of the main frame,
 * opened by showTab, and the standalone KeFuActivity. Each waits until the question title is
 * visible, which marks the server's answer as bound, then checks the contact texts. Started
 * intents are only recorded on the Robolectric shadow, so the tests read them and feed them to
 * newly built activities to follow a tap to the next screen. The tests also cover that a section
 * title folds its list, that QQ opens only after its hint dialog is confirmed, that the group and
 * WeChat actions start intents, and that the WeChat popup copies and saves data.
 */
package com.quasanex.app.huov7;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.quasanex.app.huov7.ui.KeFuActivity;
import com.quasanex.app.huov7.ui.KeFuDetailActivity;
import com.quasanex.app.huov7.ui.openWechatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static com.quasanex.app.huov7.TestServer.find;
import static com.quasanex.app.huov7.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer service: the service tab of the main frame, its contact actions and the KeFu screen. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    /**
     * A fresh stub server per test supplies the contacts and questions these assertions expect.
     */
    @Rule public final TestServer server = new TestServer();

    private FragmentActivity showTab() throws Exception {
        // openMainTab taps the service row and returns the tab's fragment; only its hosting
        // activity is kept, because lookups go through the activity's window.
        final FragmentActivity host = TestServer.openMainTab(R.id.rl_tab_service).getActivity();
        // The tab's content arrives from the server asynchronously; the question title turning
        // visible marks that it has been shown.
        TestServer.waitFor(() -> host.findViewById(R.id.tv_question_title).getVisibility() == View.VISIBLE);
        return host;
    }

    @Test
    public void tabShowsContactsAndQuestionsAndAQuestionOpensItsAnswer() throws Exception {
        FragmentActivity host = showTab();
        assertTrue(text(host, R.id.tv_qq).contains("800012345"));
        assertTrue(text(host, R.id.tv_qqGroup).contains("123456789"));
        assertEquals("game_kefu01", text(host, R.id.tv_wechat));
        assertTrue(text(host, R.id.tv_time).contains("09:00-23:00"));
        assertNotNull(find(host, "交易问题"));

        find(host, "忘记密码怎么办？").performClick();
        // The tap only records the intent on the shadow; the detail screen is built from that
        // intent below so its extras reach the new activity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(KeFuDetailActivity.class.getName(), intent.getComponent().getClassName());
        KeFuDetailActivity detail = Robolectric.buildActivity(KeFuDetailActivity.class, intent).setup().get();
        assertEquals("账号问题", text(detail, R.id.tv_titleName));
        assertNotNull(find(detail, "在登录页点击“忘记密码”，通过绑定的手机号接收验证码即可重设密码。"));

        // a section's title folds its own questions, one section after another
        for (String section : new String[]{"账号问题", "充值问题"}) {
            // find returns the title's TextView; its parent is the clickable header, and the
            // header's parent holds that section's list.
            View title = (View) find(host, section).getParent();
            title.performClick();
            // Repeating this on a second section shows each header folds its own list, not just
            // the first one.
            assertEquals(View.GONE, ((View) title.getParent()).findViewById(R.id.recyclerView).getVisibility());
        }
    }

    @Test
    public void qqOpensOnlyAfterTheHintAndTheGroupHandsItsKeyToQq() throws Exception {
        FragmentActivity host = showTab();
        host.findViewById(R.id.ll_qq).performClick();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        // No activity has been started before the hint dialog is confirmed.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        hint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work queued by the button before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(host).getNextStartedActivity().getDataString().contains("uin=800012345"));

        host.findViewById(R.id.ll_qqGroup).performClick();
        // The group action starts its intent at once, with no hint dialog, and its data ends with
        // the URL-encoded key.
        assertTrue(shadowOf(host).getNextStartedActivity().getDataString().endsWith("k%3Dk8Hq2LmZ0pX3"));
    }

    @Test
    public void wechatPopUpShowsTheQrAndCopiesTheId() throws Exception {
        FragmentActivity host = showTab();
        host.findViewById(R.id.ll_wechat).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The QR image address must start with this test's server URL, which shows the popup
        // receives the server's link through the extra.
        assertTrue(intent.getStringExtra("qrcode").startsWith(server.getBaseUrl()));
        openWechatActivity popUp = Robolectric.buildActivity(openWechatActivity.class, intent).setup().get();
        assertTrue(text(popUp, R.id.tv_wechar_name).contains("game_kefu01"));

        popUp.findViewById(R.id.tv_copy_wechat).performClick();
        ClipboardManager clipboard = (ClipboardManager) popUp.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("game_kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        popUp.findViewById(R.id.tv_save_qrcode).performClick();
        // Saving finishes off the main thread, so waitFor polls until the file has content or ten
        // seconds pass.
        final File saved = new File(Environment.getExternalStorageDirectory(), "TangMaoSdk/QRcode.jpg");
        TestServer.waitFor(() -> saved.length() > 0);
    }

    @Test
    public void keFuScreenShowsTheSamePageAndGoesBack() throws Exception {
        // KeFuActivity loads the same page without the main frame, so the same wait on the
        // question title is needed.
        final KeFuActivity activity = Robolectric.buildActivity(KeFuActivity.class).setup().get();
        TestServer.waitFor(() -> activity.findViewById(R.id.tv_question_title).getVisibility() == View.VISIBLE);
        assertEquals("game_kefu01", text(activity, R.id.tv_wechat));
        assertNotNull(find(activity, "充值后没有到账？"));
        activity.findViewById(R.id.iv_titleLeft).performClick();
        // The back arrow finishes the screen instead of starting another.
        assertTrue(activity.isFinishing());
    }
}
