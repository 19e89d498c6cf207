/*
 * Keeps process-wide static references to the Application and the current Activity, and offers a
 * check on whether a given context is still usable. setApplication must run before getApplication
 * or getApplicationContext; otherwise they log and throw NullPointerException. getActivity returns
 * whatever setActivity stored last, which may be null.
 */
package com.huawei.ads.rpacommon.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import com.huawei.ads.log.AdsLogUtil;

import java.util.List;

/**
 * ContextUtil
 *
 */
public class ContextUtil {
    private static final String TAG = "ContextUtil";
    private static Application application;
    private static Activity activity;

    /**
     * judge whether the context is exist or not
     * @param context context for available
     * @return {@code true} if exist
     *
     * */
    public static boolean contextExisted(Context context) {
        if (context != null) {
            // An Activity counts as alive until it is finishing. A Service counts only while the
            // activity manager lists a running service with its class name. Any other non-null
            // context counts only if it is an Application.
            if (context instanceof Activity) {
                return !((Activity) context).isFinishing();
            } else if (context instanceof Service) {
                return serviceExisted(context, context.getClass().getName());
            }
            return context instanceof Application;
        }
        return false;
    }

    public static Context getActivity() {
        return ContextUtil.activity;
    }

    /**
     * get Application
     * @return Application
     *
     * */
    public static Application getApplication() {
        if (application == null) {
            AdsLogUtil.e(TAG, "application is null, must be invoke after with setApplication()");
            throw new NullPointerException();
        }
        return application;
    }

    /**
     * get ApplicationContext
     * @return ApplicationContext
     * */
    public static Context getApplicationContext() {
        return ContextUtil.getApplication().getApplicationContext();
    }

    public static boolean serviceExisted(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the manager will report. The first
        // entry whose component class name equals className ends the search with true.
        List<ActivityManager.RunningServiceInfo> runningService = am.getRunningServices(Integer.MAX_VALUE);
        if (runningService.isEmpty()) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : runningService) {
            if (serviceInfo.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static void setActivity(Activity activity) {
        ContextUtil.activity = activity;
    }

    /**
     * set Application
     * @param application Application
     *
     * */
    public static void setApplication(Application application) {
        ContextUtil.application = application;
    }
}
