/*
 * Keeps one fixed list of broadcast-receiver wrappers and registers or unregisters all of them at
 * once against a caller's Context. The single instance is built lazily through the nested holder
 * class.
 */
package com.quasanex.app.huov7.receiver;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ReceiverManager {

    /**
     * Filled only by the constructor, and both loops below walk it in that order.
     */
    List<IReceiver> receivers = new ArrayList<>();

    public static ReceiverManager getInstance() {
        // The JVM initializes SingletonHolder on first use, so the instance is created lazily and
        // only once, even across threads.
        return ReceiverManager.SingletonHolder.INSTANCE;
    }

    private ReceiverManager() {
        receivers.add(new ConnectionChangeReceiver());
        receivers.add(new AppInstallReceiver());
    }

    public void registerAll(Context context){
        for (IReceiver iReceiver : receivers) {
            iReceiver.register(context);
        }
    }

    public void unregisterAll(Context context){
        try {
            for (IReceiver iReceiver : receivers) {
                iReceiver.unregister(context);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface IReceiver {
        public void register(Context context);
        public void unregister(Context context);
    }


    private static class SingletonHolder {
        private static ReceiverManager INSTANCE = new ReceiverManager();
    }
}
