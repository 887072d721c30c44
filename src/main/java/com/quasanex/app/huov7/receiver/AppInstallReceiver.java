/*
 * Registers itself for package added and removed broadcasts and forwards each one to TasksManager
 * as a package name plus an installed flag. One flag guards both register and unregister, so
 * either may be called twice.
 */
package com.quasanex.app.huov7.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quasanex.app.huov7.down.TasksManager;

/**
 * Hears the system install and remove a package, so the games' buttons and the download lists
 * follow (安装 ↔ 打开).
 */
public class AppInstallReceiver extends BroadcastReceiver implements ReceiverManager.IReceiver {
    private boolean registered;

    @Override
    public void register(Context context) {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        // The application context ties the registration to the app rather than to any one
        // activity's lifetime.
        context.getApplicationContext().registerReceiver(this, filter);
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
        if (intent.getData() != null) {
            // For the data "package:com.example.game" the scheme-specific part is
            // "com.example.game". Any action other than ADDED counts as a removal.
            TasksManager.getInstance().onPackageChanged(intent.getData().getSchemeSpecificPart(),
                    Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()));
        }
    }
}
