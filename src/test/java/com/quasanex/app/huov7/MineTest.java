package com.quasanex.app.huov7;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.ui.FeedBackActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivityNew;
import com.quasanex.app.huov7.ui.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, messages, feedback and gifts against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule public final TestServer server = new TestServer();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();   // the debounced views take taps again
    }

    private static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void settingsKeepSwitchesClearCacheAndLogOut() throws Exception {
        MineTasksTest.signIn("test", "123456");
        SettingActivity first = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((CheckBox) first.findViewById(R.id.sbtn_4gDown)).isChecked());
        first.findViewById(R.id.rl_open4gDown).performClick();
        idle();
        File cached = new File(first.getCacheDir(), "img");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[2 * 1024 * 1024]);
        out.close();

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.sbtn_4gDown)).isChecked());
        TextView cacheSize = (TextView) again.findViewById(R.id.tv_cacheSize);
        assertEquals("2.00MB", cacheSize.getText().toString());
        again.findViewById(R.id.ll_clear_cache).performClick();
        idle();
        assertFalse(cached.exists());
        assertEquals("0.00MB", cacheSize.getText().toString());

        again.findViewById(R.id.btn_logout_setting).performClick();
        idle();
        assertNull(LoginControl.getToken());
        assertTrue(again.isFinishing());
    }

    @Test
    public void messagesListTheUsersMessages() throws Exception {
        MineTasksTest.signIn("test", "123456");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("签到提醒", text(list, 0, R.id.tv_msg_title));
    }

    @Test
    public void notLoggedInAnswerOpensLogin() throws Exception {
        LoginControl.clearLogin();
        final MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent login = shadowOf(activity).getNextStartedActivity();
        ResolveInfo target = activity.getPackageManager().resolveActivity(login, 0);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        MineTasksTest.signIn("test", "123456");
        final FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ShadowToast.reset();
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
        MineTasksTest.signIn("test", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineGiftCouponListActivityNew.class)
                .putExtra("type", 0).putExtra("title", "礼包");
        MineGiftCouponListActivityNew activity = Robolectric.buildActivity(MineGiftCouponListActivityNew.class, intent).setup().get();
        assertEquals("礼包", ((TextView) activity.findViewById(R.id.tv_titleName)).getText().toString());
        final RecyclerView cards = (RecyclerView) activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        ((ViewPager) activity.findViewById(R.id.vp_gift)).setCurrentItem(1);
        final Fragment goods = activity.getSupportFragmentManager().getFragments().get(1);
        TestServer.waitFor(() -> goods.getView() != null && ((RecyclerView) goods.getView().findViewById(R.id.recyclerView)).getAdapter() != null
                && ((RecyclerView) goods.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        assertEquals("定制鼠标垫", text((RecyclerView) goods.getView().findViewById(R.id.recyclerView), 0, R.id.tv_goods_name));
    }
}
