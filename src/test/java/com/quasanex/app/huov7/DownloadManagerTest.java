package com.quasanex.app.huov7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.view.GameItemDownView;

import org.junit.After;
import com.quasanex.app.huov7.ui.DownloadViewPagerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static com.quasanex.app.huov7.DownloadsTest.rowButton;
import static com.quasanex.app.huov7.DownloadsTest.tap;
import static com.quasanex.app.huov7.DownloadsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * F2: the download manager lists the running and the finished downloads and deletes the selected
 * ones.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule public final TestServer server = new TestServer();

    @Before
    public void setUp() {
        DownloadsTest.handOverAtOnce();
    }

    @After
    public void tearDown() {
        DownloadsTest.endProcess();
    }

    private static Activity openManager() {
        return Robolectric.buildActivity(DownloadViewPagerActivity.class).setup().get();
    }

    @Test
    public void managerListsDownloadsAndDeletesTheSelected() throws Exception {
        // A paused download (paused while it waited for the service) and a finished one.
        DownloadsTest.pausedDownload("1005");
        DownloadsTest.runRequestedService();
        GameItemDownView done = rowButton("1001");
        tap(done);
        TestServer.waitFor(() -> "安装".equals(text(done)));
        File apk = new File(TasksManager.getInstance().getByGameId("1001").getPath());

        Activity activity = openManager();
        RecyclerView downloading = activity.findViewById(R.id.rcy_downloading);
        TestServer.waitFor(() -> downloading.getChildCount() == 1);
        assertEquals("game 1005", ((TextView) downloading.getChildAt(0).findViewById(R.id.tv_down_name)).getText().toString());

        ((ViewPager) activity.findViewById(R.id.vp_rebate)).setCurrentItem(1);
        RecyclerView finished = activity.findViewById(R.id.rcy_download_complite);
        TestServer.waitFor(() -> finished.getChildCount() == 1);
        View page = (View) finished.getParent();
        activity.findViewById(R.id.tv_titleRight).performClick();
        TestServer.waitFor(() -> page.findViewById(R.id.ll_edit_menu).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tv_select_all).performClick();
        assertEquals("反选", ((TextView) page.findViewById(R.id.tv_select_all)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> finished.getChildCount() == 0);
        assertFalse(apk.exists());
        assertEquals(null, TasksManager.getInstance().getByGameId("1001"));
        assertNotNull(TasksManager.getInstance().getByGameId("1005"));
    }
}
