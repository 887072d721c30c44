/*
 * Listens for connectivity changes. Only when the active network is a connected mobile one does it
 * pause, through FileDownloader, every task that TasksManager reports as waiting or downloading.
 * The registered flag lets register and unregister be called twice without a second registration,
 * and without the exception unregisterReceiver throws for a receiver it does not know.
 */
package com.quasanex.app.huov7.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.liang530.log.T;
import com.liulishuo.filedownloader.FileDownloader;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;

/**
 * Hears the network change: on a mobile network the running downloads are paused (they go on
 * with 继续), so games are not fetched over mobile data unasked.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver implements ReceiverManager.IReceiver {
    private boolean registered;

    @Override
    public void register(Context context) {
        if (registered) {
            return;
        }
        // CONNECTIVITY_ACTION is sticky, so the current state is delivered as soon as the receiver
        // registers, and running downloads may pause at once.
        context.getApplicationContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    @Override
    public void unregister(Context context) {
        if (registered) {
            context.getApplicationContext().unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Wi-Fi, no network, or a network that is still connecting all leave the downloads alone.
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return;
        }
        boolean paused = false;
        for (TasksManagerModel model : TasksManager.getInstance().getAllTasks()) {
            // The status is looked up by game id, but the pause uses the FileDownloader task id
            // taken from the same model.
            int status = TasksManager.getInstance().getStatus(model.getGameId());
            if (status == TasksManager.STATUS_WAITING || status == TasksManager.STATUS_DOWNLOADING) {
                FileDownloader.getImpl().pause(model.getId());
                paused = true;
            }
        }
        // The message goes out only when at least one task was paused.
        if (paused) {
            T.show(context, "当前为移动网络，已暂停下载");
        }
    }
}
