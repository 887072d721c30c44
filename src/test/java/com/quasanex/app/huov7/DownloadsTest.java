/*
 * Robolectric tests of a game row's download button and of the download manager screen, run
 * against FileDownloader. Each test builds a GameItemDownView in a bare activity and taps it. The
 * app only asks the system for FileDownloader's service, so runRequestedService builds and starts
 * it. The status text then moves from 下载 through 等待 or 继续 to 安装. Services started this way are
 * collected in a static list and destroyed after every test, together with FileDownloader's
 * binding.
 */
package com.quasanex.app.huov7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.ui.DownloadViewPagerActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.view.GameItemDownView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * F1: a game row's download button, against the server stand-in and FileDownloader; F2: the
 * download manager lists the running and the finished downloads and deletes the selected ones.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    @Rule public final TestServer server = new TestServer();
    /**
     * Static so the static helper runRequestedService can add to it; tearDown empties it after
     * every test, so no service carries over.
     */
    private static final List<ServiceController<?>> services = new ArrayList<>();

    /**
     * FileDownloader hands its callbacks to the main thread in turns every 10 ms, through one
     * queue for the whole process; a test that ends with a turn pending leaves that queue stalled
     * for every later test. Here they are handed over at once.
     */
    @Before
    public void setUp() {
        FileDownloader.setGlobalPost2UIInterval(0);
    }

    /** The app's process ends: its download service goes with it. */
    @After
    public void tearDown() {
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        services.clear();
        // Unbinding drops the connection to the destroyed service, so the next test's download has
        // to ask for a new one.
        FileDownloader.getImpl().unBindService();
    }

    /**
     * The host's part: the app asks the system to start FileDownloader's service; Robolectric only
     * records that, so it is created and started here as a phone would.
     */
    static void runRequestedService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Waits until the app has asked for a service. getNextStartedService then takes that
        // intent off the queue, so each call handles exactly one request.
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) passes flags 0 and start id 1, as for a service's first start.
        services.add(Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, intent)
                .create().startCommand(0, 1));
    }

    /** A game row's button, in a plain screen. */
    static GameItemDownView rowButton(String gameId) {
        // Each call builds its own activity, so several buttons in one test never share a screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameItemDownView button = new GameItemDownView(activity);
        activity.setContentView(button);
        GameBean bean = new GameBean();
        bean.setGameid(gameId);
        bean.setGamename("game " + gameId);
        bean.setSize("1MB");
        // The bean carries only id, name and size; setGameBean ties the button to the game id that
        // TasksManager is later queried by.
        button.setGameBean(bean);
        return button;
    }

    static String text(View button) {
        return ((TextView) button.findViewById(R.id.tv_down_status)).getText().toString();
    }

    static void tap(View button) {
        // Idles the main looper first, so earlier posted updates have landed before the click; the
        // click goes to the pb_down child.
        shadowOf(Looper.getMainLooper()).idle();
        button.findViewById(R.id.pb_down).performClick();
    }

    @Test
    public void downloadFetchesTheFileAndOffersToInstallIt() throws Exception {
        GameItemDownView button = rowButton("1001");
        assertEquals("下载", text(button));
        tap(button);
        runRequestedService();
        // The download is done once the button shows 安装; the saved file's length must equal that
        // of stubs/server/files/game.apk.
        TestServer.waitFor(() -> "安装".equals(text(button)));
        TasksManagerModel model = TasksManager.getInstance().getByGameId("1001");
        assertEquals(new File("stubs/server/files/game.apk").length(), new File(model.getPath()).length());

        // A second tap on a finished download starts a view intent with the Android package type,
        // the install screen.
        tap(button);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A download paused while it waits for the download service (asked for, not started yet). */
    static GameItemDownView pausedDownload(String gameId) throws Exception {
        GameItemDownView button = rowButton(gameId);
        tap(button);
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Thread.sleep(50); // right after asking, FileDownloader files the task as waiting
        assertEquals("等待", TasksManager.getInstance().getStatusText(gameId));
        // The second tap comes before the service is running, so the download pauses and the
        // button shows 继续.
        tap(button);
        TestServer.waitFor(() -> "继续".equals(text(button)));
        return button;
    }

    @Test
    public void pausedDownloadContinuesToTheEnd() throws Exception {
        GameItemDownView button = pausedDownload("1005");
        // The service starts only after the pause, and the task stays at 继续 without resuming by
        // itself.
        runRequestedService();
        assertEquals("继续", TasksManager.getInstance().getStatusText("1005"));

        // Tapping 继续 resumes the download, and it runs to the end.
        tap(button);
        TestServer.waitFor(() -> "安装".equals(text(button)));
    }

    @Test
    public void severalAddressesAreChosenInADialog() throws Exception {
        GameItemDownView button = rowButton("1002");
        tap(button);
        // This game has more than one address, so the tap opens a list dialog first; the wait also
        // needs its list view in place.
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("备用下载", shadowOf(dialog).getItems()[1].toString());
        // Choosing item 1 downloads from the second address, which the URL's ending confirms.
        shadowOf(dialog).clickOnItem(1);
        runRequestedService();
        TestServer.waitFor(() -> "安装".equals(text(button)));
        assertTrue(TasksManager.getInstance().getByGameId("1002").getUrl().endsWith("/files/apk/1002_2.apk"));
    }

    @Test
    public void aWebAddressOpensTheWebPage() throws Exception {
        GameItemDownView button = rowButton("1003");
        tap(button);
        Application app = RuntimeEnvironment.getApplication();
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("下载", text(button));
        // A web address opens WebViewActivity, so no service is asked for and the button stays at
        // 下载.
        assertFalse(shadowOf(app).peekNextStartedService() != null);
    }

    @Test
    public void managerListsDownloadsAndDeletesTheSelected() throws Exception {
        // A paused download (paused while it waited for the service) and a finished one.
        pausedDownload("1005");
        // Starts the service that the paused download asked for; the finished download below uses
        // that same service.
        runRequestedService();
        GameItemDownView done = rowButton("1001");
        tap(done);
        TestServer.waitFor(() -> "安装".equals(text(done)));
        File apk = new File(TasksManager.getInstance().getByGameId("1001").getPath());

        ActivityController<DownloadViewPagerActivity> screen = Robolectric.buildActivity(DownloadViewPagerActivity.class).setup();
        Activity activity = screen.get();
        RecyclerView downloading = activity.findViewById(R.id.rcy_downloading);
        // The downloading tab lists only the paused 1005; the finished 1001 belongs to the other
        // tab.
        TestServer.waitFor(() -> downloading.getChildCount() == 1);
        assertEquals("game 1005", TestServer.text(downloading.getChildAt(0), R.id.tv_down_name));

        ((ViewPager) activity.findViewById(R.id.vp_rebate)).setCurrentItem(1);
        RecyclerView finished = activity.findViewById(R.id.rcy_download_complite);
        TestServer.waitFor(() -> finished.getChildCount() == 1);
        // The list's parent is the page that holds the edit menu and its buttons.
        View page = (View) finished.getParent();
        // The title's right action puts the finished page into edit mode.
        activity.findViewById(R.id.tv_titleRight).performClick();
        TestServer.waitFor(() -> page.findViewById(R.id.ll_edit_menu).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tv_select_all).performClick();
        // After select all, the same button shows 反选.
        assertEquals("反选", TestServer.text(page, R.id.tv_select_all));
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming deletes the selected finished task: its apk file and its TasksManager entry
        // go, while the paused 1005 is kept.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> finished.getChildCount() == 0);
        assertFalse(apk.exists());
        assertEquals(null, TasksManager.getInstance().getByGameId("1001"));
        assertNotNull(TasksManager.getInstance().getByGameId("1005"));

        screen.pause().stop().destroy();                  // left: the screen hears no more events
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
