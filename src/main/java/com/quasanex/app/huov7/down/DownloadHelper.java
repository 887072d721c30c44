/*
 * Turns a tap on a game's button into an action chosen by the game's TasksManager state: ask for a
 * download, pause, resume, install or open. start records the task in TasksManager before creating
 * the FileDownloader task, and it registers that task so later pause and status calls reach it.
 * install reads the APK's package and stores it on the task and in the application's install
 * records, so TasksManager can later match the package event to the game.
 */
package com.quasanex.app.huov7.down;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.liang530.application.BaseApplication;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.model.InstallApkRecord;

import java.io.File;

/**
 * What a download button does: start or resume a task through FileDownloader, pause it, install
 * the finished APK or open the installed game.
 */
public class DownloadHelper {

    /** Starts (or resumes) the task's download from its address; TasksManager reports on it. */
    public static void start(TasksManagerModel model) {
        // Must come first: addTask sets the path and id that the FileDownloader task is created
        // from.
        TasksManager.getInstance().addTask(model);
        // The tag is the game id, which is how TasksManager's callbacks find the model and the
        // listeners. 100 caps the number of progress callbacks.
        BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl())
                .setPath(model.getPath())
                .setTag(model.getGameId())
                .setCallbackProgressTimes(100)
                .setListener(TasksManager.getInstance().getDownloadListener());
        // Registered before start, so pause and getStatus find the live task from the first
        // callback on.
        TasksManager.getInstance().runningTasks.put(model.getGameId(), task);
        task.start();
    }

    /**
     * A tap on a game's button, by the game's state: 下载 asks the listener for a new task, 暂停
     * pauses, 继续 resumes (after a failure a fresh address is asked for), 安装 installs and 打开
     * opens the game.
     */
    public static void handleClick(String gameId, ApklDownloadListener listener) {
        // Null only when the game has no task, which is the STATUS_NONE case and does not use it.
        TasksManagerModel model = TasksManager.getInstance().getByGameId(gameId);
        // Example: a task whose FileDownloader status is paused and whose file is missing reads
        // STATUS_PAUSED, and a tap resumes it through onDownloadRequest(model, false).
        switch (TasksManager.getInstance().getStatus(gameId)) {
            case TasksManager.STATUS_NONE:
                listener.onDownloadRequest(null, false);
                break;
            case TasksManager.STATUS_WAITING:
            case TasksManager.STATUS_DOWNLOADING:
                TasksManager.getInstance().pause(model);
                break;
            case TasksManager.STATUS_PAUSED:
                // An errored task is not resumed from its stored address: the listener gets null
                // with isReDown set, so a fresh address is fetched.
                if (TasksManager.getInstance().downloaderStatus(model) == FileDownloadStatus.error) {
                    listener.onDownloadRequest(null, true);
                } else {
                    listener.onDownloadRequest(model, false);
                }
                break;
            case TasksManager.STATUS_DOWNLOADED:
                install(model);
                break;
            case TasksManager.STATUS_INSTALLED:
                Context context = BaseApplication.getInstance();
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(model.getPackageName());
                // A package with no launcher activity yields null, and the tap does nothing.
                if (launch != null) {
                    context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
        }
    }

    /**
     * Hands the APK to the system installer. When the APK names its package, an install record
     * (package → game) is kept, so the installation can be recognised when the system reports it.
     */
    private static void install(TasksManagerModel model) {
        Context context = BaseApplication.getInstance();
        File file = new File(model.getPath());
        // Null when the file cannot be parsed as an APK. The installer is still launched, but no
        // package name or record is kept.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        if (info != null) {
            TasksManager.getInstance().setPackageName(model, info.packageName);
            InstallApkRecord record = new InstallApkRecord();
            record.packageName = info.packageName;
            record.gameId = model.getGameId();
            ((AileApplication) context).getInstallApkRecords().put(info.packageName, record);
        }
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK because the context is the application. The read grant lets the installer open
        // the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
