package com.huawei.his.uem.sdk;

import android.app.Application;
import android.content.Context;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.PageStatus;
import com.huawei.his.uem.sdk.config.UemConfig;
import com.huawei.his.uem.sdk.model.AppLaunchModel;
import com.huawei.his.uem.sdk.model.AppSlowFuncModel;
import com.huawei.his.uem.sdk.model.ExceptionNewModel;
import com.huawei.his.uem.sdk.model.HttpErrorModels;
import com.huawei.his.uem.sdk.model.HttpModels;
import com.huawei.his.uem.sdk.model.OptEventModel;

/**
 * Public API of the UEM collector used by the host app: set-up, user identity, page life cycle
 * and the manual tracking calls, each handed on to TrackerCore.
 */
public class UemTracker {
    /**
     * Collector version sent as "tv" with every event and given to xCrash as app version.
     */
    private static final String COLLECTOR_VERSION = "1.0.0";

    private UemTracker() {
    }

    public static String getCollectorVersion() {
        return COLLECTOR_VERSION;
    }

    /**
     * Applies the log settings, then stores the config and starts collection (see UemInit).
     */
    public static void init(Application application, UemConfig config) {
        LogTool.init(config);
        UemInit.init(application, config, null);
    }

    /**
     * Turns collection off for good (until the next init), dropping queued and cached data.
     */
    public static void closeUemSdk() {
        TrackerCore.commApiEntry(() -> {
            Config config = SprefUtils.getAppCfg();
            config.setEnable(false);
            SprefUtils.putAppCfg(config);
            BaseTracker.clearQueue();
            AppTracker.clearQueue();
            PageTracker.clearQueue();
            FileUtils.dropFile();
        });
    }

    public static void setUserId(String userId) {
        TrackerCore.commApiEntry(() -> {
            Config config = SprefUtils.getAppCfg();
            config.setUserId(userId);
            SprefUtils.putAppCfg(config);
        });
    }

    public static void setSSOCookie(String cookie) {
        AppConfigure.setSSOCookie(cookie);
    }

    public static void onCreate(Context context) {
        TrackerCore.trackPageEvent(context, PageStatus.ON_CREATE.ordinal());
    }

    public static void onPause(Context context) {
        TrackerCore.trackPageEvent(context, PageStatus.ON_PAUSE.ordinal());
    }

    public static String trackPageView(Context context, String pageCode) {
        return TrackerCore.trackPageView(context, pageCode, null);
    }

    public static void trackApi(HttpModels httpModels) {
        TrackerCore.trackApi(httpModels);
    }

    public static void trackErrorApi(HttpErrorModels errorModels) {
        TrackerCore.trackErrorApi(errorModels);
    }

    public static void trackCrash(Context context, ExceptionNewModel model) {
        TrackerCore.trackCrash(context, model);
    }

    public static void trackCrash(Context context, ExceptionNewModel model, UCallBack callBack) {
        TrackerCore.trackCrash(context, model, callBack);
    }

    public static void trackOperationEvent(Context context, OptEventModel model) {
        TrackerCore.trackOperationEvent(context, model);
    }

    public static void trackOperationEvent(Context context, OptEventModel model, UCallBack callBack) {
        TrackerCore.trackOperationEvent(context, model, callBack);
    }

    public static void trackSlowFunc(Context context, AppSlowFuncModel model) {
        TrackerCore.trackSlowFunc(context, model);
    }

    public static void trackStartUp(Context context, AppLaunchModel model) {
        TrackerCore.trackStartUp(context, model);
    }
}
