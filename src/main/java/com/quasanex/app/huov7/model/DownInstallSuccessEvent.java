/*
 * Wraps the installed task's model in a public field. A receiver can match it to a list entry
 * through getKey, which is the game id.
 */
package com.quasanex.app.huov7.model;

import com.quasanex.app.huov7.down.TasksManagerModel;

/**
 * Posted when a downloaded game has been installed; the download lists drop its task.
 */
public class DownInstallSuccessEvent {
    public TasksManagerModel tasksManagerModel;

    public DownInstallSuccessEvent(TasksManagerModel tasksManagerModel) {
        this.tasksManagerModel = tasksManagerModel;
    }
}
