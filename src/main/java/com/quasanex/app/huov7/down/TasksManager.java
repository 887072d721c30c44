/*
 * Keeps one download task per game as a Gson list in shared preferences, re-read on every lookup
 * and rewritten whole on each change. The tasks started in this process stay in runningTasks.
 * getStatus derives each game's button state from the live task or FileDownloader's stored status,
 * from whether the final file exists and from whether the package is installed. One
 * FileDownloadListener receives every task's callbacks. It maps a task back to its game through
 * the tag and forwards each callback to a copy of that game's listener list. Views register with
 * addListener, a view listens to one game at a time, and package events arrive through
 * onPackageChanged.
 */
package com.quasanex.app.huov7.down;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liang530.application.BaseApplication;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.model.DownInstallSuccessEvent;
import com.quasanex.app.huov7.model.InstallApkRecord;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The download tasks, one per game, kept in the app's preferences; each game's state from its
 * task, its file and the installed packages; and FileDownloader's callbacks handed on to the views
 * listening for the game.
 */
public class TasksManager {
    /** No task: 下载. */
    public static final int STATUS_NONE = 100;
    /** Queued for a download thread: 等待. */
    public static final int STATUS_WAITING = 101;
    /** Receiving; a tap pauses: 暂停. */
    public static final int STATUS_DOWNLOADING = 102;
    /** Paused or stopped by an error, the file not complete: 继续. */
    public static final int STATUS_PAUSED = 103;
    /** The file is complete: 安装. */
    public static final int STATUS_DOWNLOADED = 104;
    /** The game's package is installed: 打开. */
    public static final int STATUS_INSTALLED = 105;

    /**
     * The preferences file and key that hold the task list as JSON.
     */
    private static final String PREFS = "down_tasks";
    private static final String KEY_TASKS = "tasks";
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final TasksManager INSTANCE = new TasksManager();

    private final Gson gson = new Gson();
    /**
     * Listener lists by game id. A view appears under at most one game, as addListener ensures.
     */
    private final Map<String, List<ApklDownloadListener>> listeners = new HashMap<>();
    /** The FileDownloader tasks started since the app started, by game. */
    final Map<String, BaseDownloadTask> runningTasks = new HashMap<>();

    /**
     * Hands each task's callbacks to the views of its game (a task deleted while running still
     * reports its pause: nobody is told).
     */
    private final FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Waiting needs no model, so it is forwarded even for a task deleted meanwhile.
            for (ApklDownloadListener listener : listenersOf(task)) {
                listener.onDownloadWaiting();
            }
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            // The tag is the game id set in DownloadHelper.start. A deleted task has no model, and
            // its callback goes nowhere.
            TasksManagerModel model = getByGameId((String) task.getTag());
            if (model == null) {
                return;
            }
            for (ApklDownloadListener listener : listenersOf(task)) {
                listener.onDownloading(model, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            TasksManagerModel model = getByGameId((String) task.getTag());
            if (model == null) {
                return;
            }
            for (ApklDownloadListener listener : listenersOf(task)) {
                listener.onProgressUpdate(model, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            TasksManagerModel model = getByGameId((String) task.getTag());
            if (model == null) {
                return;
            }
            for (ApklDownloadListener listener : listenersOf(task)) {
                listener.onDownloadComplete(model);
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            TasksManagerModel model = getByGameId((String) task.getTag());
            if (model == null) {
                return;
            }
            for (ApklDownloadListener listener : listenersOf(task)) {
                listener.onDownloadPaused(model, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            TasksManagerModel model = getByGameId((String) task.getTag());
            if (model == null) {
                return;
            }
            for (ApklDownloadListener listener : listenersOf(task)) {
                listener.onDownloadError(model, e);
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            // The same task is already running and reports through its own callbacks.
        }
    };

    public static TasksManager getInstance() {
        return INSTANCE;
    }

    /** Connects FileDownloader's service, so the tasks' states and sizes can be read. */
    public void init() {
        // Binding is asynchronous; until it connects, stored statuses may read as unknown.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
        }
    }

    private static Context context() {
        return BaseApplication.getInstance();
    }

    public List<TasksManagerModel> getAllTasks() {
        // Parsed fresh on every call, so changes to the returned objects persist only through
        // save.
        String json = context().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TASKS, null);
        List<TasksManagerModel> tasks = json == null ? null
                : gson.<List<TasksManagerModel>>fromJson(json, new TypeToken<List<TasksManagerModel>>() {}.getType());
        // Missing or empty storage gives an empty, modifiable list.
        return tasks == null ? new ArrayList<TasksManagerModel>() : tasks;
    }

    private void save(List<TasksManagerModel> tasks) {
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // getAllTasks already sees the change.
        context().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TASKS, gson.toJson(tasks)).apply();
    }

    public TasksManagerModel getByGameId(String gameId) {
        for (TasksManagerModel model : getAllTasks()) {
            // Entries with a null game id never match.
            if (model.getGameId() != null && model.getGameId().equals(gameId)) {
                return model;
            }
        }
        return null;
    }

    /** Tasks not complete yet. */
    public List<TasksManagerModel> getDownloadingList() {
        List<TasksManagerModel> list = new ArrayList<>();
        for (TasksManagerModel model : getAllTasks()) {
            // Complete means downloaded or installed; waiting, downloading and paused tasks are
            // all listed.
            int status = getStatus(model.getGameId());
            if (status != STATUS_DOWNLOADED && status != STATUS_INSTALLED) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Keeps the task, in place of the game's earlier one: its file goes to the app's download
     * folder as GAMEID.apk, and its id is FileDownloader's id for that address and file.
     */
    void addTask(TasksManagerModel model) {
        Context context = context();
        // Null when external storage is unavailable; the internal files folder is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Example: game id 123 gets the file 123.apk in that folder, so a game's file path never
        // changes between tasks.
        model.setPath(new File(dir, model.getGameId() + ".apk").getAbsolutePath());
        // The same url and path always give the same id, so a new address for the game yields a
        // new id.
        model.setId(FileDownloadUtils.generateId(model.getUrl(), model.getPath()));
        List<TasksManagerModel> tasks = getAllTasks();
        // At most one earlier entry for the game is removed, and the new task goes to the end of
        // the list.
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getGameId().equals(model.getGameId())) {
                tasks.remove(i);
                break;
            }
        }
        tasks.add(model);
        save(tasks);
    }

    /** The task started for this model since the app started, if any. */
    private BaseDownloadTask runningTask(TasksManagerModel model) {
        BaseDownloadTask task = runningTasks.get(model.getGameId());
        // The id must match too, so a task left over from the game's earlier address is ignored.
        return task != null && task.getId() == model.getId() ? task : null;
    }

    /** FileDownloader's status of the model's task. */
    byte downloaderStatus(TasksManagerModel model) {
        BaseDownloadTask task = runningTask(model);
        // Without a live task, FileDownloader's stored status for the id and path is used.
        return task != null ? task.getStatus() : FileDownloader.getImpl().getStatus(model.getId(), model.getPath());
    }

    /** Pauses the game's task, also while it still waits for the download service. */
    void pause(TasksManagerModel model) {
        BaseDownloadTask task = runningTask(model);
        if (task != null) {
            task.pause();
        } else {
            // Pausing by id reaches a task that was not started through runningTasks in this
            // process.
            FileDownloader.getImpl().pause(model.getId());
        }
    }

    /** Keeps the package read from the task's APK, once its installation is started. */
    void setPackageName(TasksManagerModel model, String packageName) {
        List<TasksManagerModel> tasks = getAllTasks();
        for (TasksManagerModel task : tasks) {
            // Every stored entry of the game is updated, and so is the caller's model object.
            if (task.getGameId().equals(model.getGameId())) {
                task.setPackageName(packageName);
            }
        }
        model.setPackageName(packageName);
        save(tasks);
    }

    /** Stops the task, deletes its file and forgets it; the game's buttons show 下载 again. */
    public void deleteTask(TasksManagerModel model) {
        // Order: stop the transfer, forget the live task, clear FileDownloader's record for it,
        // then delete the final and partial files and the stored entry.
        pause(model);
        runningTasks.remove(model.getGameId());
        FileDownloader.getImpl().clear(model.getId(), model.getPath());
        new File(model.getPath()).delete();
        // Partial data lives at the temp path until the download completes.
        new File(FileDownloadUtils.getTempPath(model.getPath())).delete();
        List<TasksManagerModel> tasks = getAllTasks();
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getGameId().equals(model.getGameId())) {
                tasks.remove(i);
                break;
            }
        }
        save(tasks);
        // Tells the game's views to redraw their state, which now reads 下载.
        for (ApklDownloadListener listener : listenersOf(model.getGameId())) {
            listener.onDownloadFinished();
        }
    }

    public int getStatus(String gameId) {
        TasksManagerModel model = getByGameId(gameId);
        if (model == null) {
            return STATUS_NONE;
        }
        BaseDownloadTask task = runningTask(model);
        // The waiting checks come first, so the queued states never count as downloading.
        byte status = downloaderStatus(model);
        // A started task with no status yet waits for the download service to connect.
        if (status == FileDownloadStatus.pending || status == FileDownloadStatus.toLaunchPool
                || status == FileDownloadStatus.toFileDownloadService
                || (task != null && status == FileDownloadStatus.INVALID_STATUS)) {
            return STATUS_WAITING;
        }
        // Covers the remaining in-progress statuses, such as connected, started and progress.
        if (FileDownloadStatus.isIng(status)) {
            return STATUS_DOWNLOADING;
        }
        // The final file exists only after completion, since partial data sits at the temp path.
        if (new File(model.getPath()).exists()) {
            return isInstalled(model) ? STATUS_INSTALLED : STATUS_DOWNLOADED;
        }
        // Covers paused, errored and unknown tasks whose file is not complete.
        return STATUS_PAUSED;
    }

    private boolean isInstalled(TasksManagerModel model) {
        // With no package name recorded, the game never counts as installed, even if the package
        // is present.
        if (model.getPackageName() == null) {
            return false;
        }
        try {
            // Throws NameNotFoundException when the package is absent.
            context().getPackageManager().getPackageInfo(model.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public String getStatusText(String gameId) {
        // The button text for each state; STATUS_NONE and any other value read 下载.
        switch (getStatus(gameId)) {
            case STATUS_WAITING:
                return "等待";
            case STATUS_DOWNLOADING:
                return "暂停";
            case STATUS_PAUSED:
                return "继续";
            case STATUS_DOWNLOADED:
                return "安装";
            case STATUS_INSTALLED:
                return "打开";
            default:
                return "下载";
        }
    }

    /** Percent of the task's file received. */
    public int getProgress(int id) {
        long total = FileDownloader.getImpl().getTotal(id);
        // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25. An unknown or zero total gives
        // 0. The multiplication is done in long.
        return total > 0 ? (int) (FileDownloader.getImpl().getSoFar(id) * 100 / total) : 0;
    }

    /** A view listens to one game at a time: adding it for a game drops it from any other. */
    public void addListener(String gameId, ApklDownloadListener listener) {
        // Drops the listener from every game first, so a recycled view stops hearing its previous
        // game.
        for (List<ApklDownloadListener> list : listeners.values()) {
            list.remove(listener);
        }
        List<ApklDownloadListener> list = listeners.get(gameId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(gameId, list);
        }
        // Adding the same listener twice for one game still leaves a single entry, because of the
        // removal above.
        list.add(listener);
    }

    public void removeListener(String gameId, ApklDownloadListener listener) {
        // A game with no list leaves nothing to remove.
        List<ApklDownloadListener> list = listeners.get(gameId);
        if (list != null) {
            list.remove(listener);
        }
    }

    private List<ApklDownloadListener> listenersOf(BaseDownloadTask task) {
        // The tag holds the task's game id.
        return listenersOf((String) task.getTag());
    }

    /** A copy, so a listener may add or remove itself while being called. */
    private List<ApklDownloadListener> listenersOf(String gameId) {
        List<ApklDownloadListener> list = listeners.get(gameId);
        // A missing game yields an empty list, never null.
        return list == null ? new ArrayList<ApklDownloadListener>() : new ArrayList<>(list);
    }

    FileDownloadListener getDownloadListener() {
        return downloadListener;
    }

    /**
     * A package was installed or removed: the buttons of its game show the new state, and an
     * installation that the app started (its install record) is announced to the download lists.
     */
    public void onPackageChanged(String packageName, boolean added) {
        // The record is taken out only on an install, so each install record is announced at most
        // once. A removal leaves the records as they are.
        InstallApkRecord record = added ? ((AileApplication) context()).getInstallApkRecords().remove(packageName) : null;
        for (TasksManagerModel model : getAllTasks()) {
            // A null package name matches no task.
            if (packageName != null && packageName.equals(model.getPackageName())) {
                for (ApklDownloadListener listener : listenersOf(model.getGameId())) {
                    listener.onDownloadFinished();
                }
                if (record != null) {
                    // Posted once per matching task, and only for an install the app started
                    // itself.
                    EventBus.getDefault().post(new DownInstallSuccessEvent(model));
                }
            }
        }
    }
}
