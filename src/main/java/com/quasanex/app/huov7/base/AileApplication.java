/*
 * Sets up process-wide services when the app starts. attachBaseContext installs multidex. onCreate
 * then runs the base application's setup and registers multi-type handling, turns debug logging
 * off for two logger classes, starts the file downloader with eight network threads, and
 * initializes push, Umeng analytics with automatic page collection, and Bugtags. initHttpConfig, a
 * hook of the base class, hands the network layer a request queue cached under cacheDir/RxVolley.
 * The instance also holds a string-keyed map of install records that callers of
 * getInstallApkRecords share.
 */
package com.quasanex.app.huov7.base;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.bugtags.library.Bugtags;
import com.quasanex.app.huov7.jpush.JpushPluginManger;
import com.quasanex.app.huov7.model.InstallApkRecord;
import com.game.sdk.log.L;
import com.kymjs.rxvolley.http.RequestQueue;
import com.liang530.application.BaseApplication;
import com.liang530.rxvolley.NetRequest;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AileApplication extends BaseApplication {
    /**
     * The getter returns this same map, so any changes a caller makes are seen by every other
     * caller.
     */
    private Map<String,InstallApkRecord> installRecords = new HashMap<>();
    @Override
    public void onCreate() {
        Log.e("apptestlog", "AileApplication onCreate before");
        super.onCreate();
        MultiTypeInstaller.install();

        L.setDebug(false);
        com.liang530.log.L.setDebug(false);
        // FileDownloader must be set up here before getImpl is used on the next call.
        FileDownloader.setup(getApplicationContext());

        //设置最大任务数
        FileDownloader.getImpl().setMaxNetworkThreadCount(8);
        //极光推送
        JpushPluginManger.getInstance().init(this);
        Log.e("apptestlog", "AileApplication onCreate after");
        //umeng
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", null,
                UMConfigure.DEVICE_TYPE_PHONE, null);
        //统计页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        Bugtags.start("YOUR_BUGTAGS_APP_KEY", this, 0);
    }

    @Override
    protected void initHttpConfig() {
        Log.e("apptestlog", "AileApplication initHttpConfig before");
        // 初始化网络请求
        RequestQueue mRequestQueue = RequestQueue.newRequestQueue(getNamedCacheDir("RxVolley"));
        NetRequest.setRequestQueue(mRequestQueue);
        Log.e("apptestlog", "AileApplication initHttpConfig after");
    }

    public File getNamedCacheDir(String dirName) {
        // The folder sits inside the app's internal cache directory. mkdirs also creates missing
        // parents, and an existing folder is returned as is.
        File dir = new File(getCacheDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    protected void attachBaseContext(Context base) {
        Log.e("apptestlog", "AileApplication attachBaseContext before");
        super.attachBaseContext(base);
        // MultiDex must be installed in attachBaseContext, before onCreate runs, so that classes
        // in secondary dex files can load.
        MultiDex.install(base);
        Log.e("apptestlog", "AileApplication attachBaseContext after");
    }

    @Override
    public Class getHomeActivityClass() {
        return null;
    }

    public Map<String, InstallApkRecord> getInstallApkRecords() {
        return installRecords;
    }


}
