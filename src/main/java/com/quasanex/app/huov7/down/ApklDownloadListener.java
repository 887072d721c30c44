/*
 * Callbacks a download button receives about its game's task.
 */
package com.quasanex.app.huov7.down;

/**
 * What a download button hears about its game's task, from TasksManager (FileDownloader's
 * callbacks, on the main thread) and from DownloadHelper (a tap that needs a download started).
 */
public interface ApklDownloadListener {
    /** Connected: the transfer begins (or resumes). */
    void onDownloading(TasksManagerModel model, int soFarBytes, int totalBytes);

    /**
     * Called repeatedly as bytes arrive, up to about 100 times per task, as set in
     * DownloadHelper.start.
     */
    void onProgressUpdate(TasksManagerModel model, int soFarBytes, int totalBytes);

    /**
     * The file is complete, and the game's state becomes 安装.
     */
    void onDownloadComplete(TasksManagerModel model);

    /**
     * Also reached when a running task is deleted, with the bytes received so far.
     */
    void onDownloadPaused(TasksManagerModel model, int soFarBytes, int totalBytes);

    /**
     * Reports the failure. The game then reads 继续, and a tap asks for a fresh address.
     */
    void onDownloadError(TasksManagerModel model, Throwable throwable);

    /**
     * A tap asks for a download: model is null when the game has no task yet (or when isReDown,
     * its task failed and a fresh address is wanted), else the paused task to resume.
     */
    void onDownloadRequest(TasksManagerModel model, boolean isReDown);

    /** The game's package was installed or removed: the state text changes. */
    void onDownloadFinished();

    /** The task is queued and waits for a free download thread. */
    void onDownloadWaiting();
}
