/*
 * Reports the number of downloading tasks by asking the shared TasksManager instance on every
 * call; it stores no count of its own.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quasanex.app.huov7.down.TasksManager;

/**
 * The "正在下载" entry above the finished downloads.
 */
public class DownloadingGamesView extends TextView {
    public DownloadingGamesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many games are still downloading. */
    public int getDownloadingSize() {
        return TasksManager.getInstance().getDownloadingList().size();
    }
}
