/*
 * Builds a list of apps that can handle a share Intent, each with a display label, icon, matching
 * ResolveInfo and the Intent itself. The blocking query asks PackageManager for matching
 * activities and puts the owning application's label in front of each activity label when that
 * label doesn't already contain it. The callback form hands the same query to ThreadPool and calls
 * IShareAppDataCallback.onSuccess from that task, not from the caller's thread.
 */
package com.huawei.businessui.baseui.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.huawei.core.base.utils.ThreadPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ShareApp utilities.
 *
 */
public class ShareUtil {
    @Deprecated
    public static List<ShareAppBean> getShareApp(Context context, Intent intent) {
        // Maps each installed package name to its application label, which is used below to prefix
        // activity labels.
        Map<String, Object> appMap = getAllAppNames(context);
        List<ShareAppBean> data = new ArrayList<>();

        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        String label = "";
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo ri = resolveInfoList.get(i);
            if (ri.loadLabel(context.getPackageManager()) != null) {
                label = ri.loadLabel(context.getPackageManager()).toString();
            }
            Drawable icon = ri.loadIcon(context.getPackageManager());
            // For example, an app labelled "Notes" whose share activity is labelled "Send" gets
            // the label "NotesSend", while an activity already labelled "Notes share" keeps its
            // label because it contains the app label.
            if (appMap.containsKey(ri.activityInfo.applicationInfo.packageName)
                    && !label.contains(String.valueOf(appMap.get(ri.activityInfo.applicationInfo.packageName)))) {
                label = appMap.get(ri.activityInfo.applicationInfo.packageName) + label;
            }

            ShareAppBean shareAppBean = new ShareAppBean(label, icon, ri, intent);
            data.add(shareAppBean);
        }

        return data;
    }

    /**
     * Get Share Application Data.
     *
     * @param context Context
     * @param intent Android Intent
     * @param callback Call Back object
     */
    public static void getShareApp(Context context, Intent intent, IShareAppDataCallback callback) {
        ThreadPool.getInstance().execute(() -> runShareAppQuery(callback, context, intent));
    }

    private ShareUtil() {
    }

    public static void runShareAppQuery(IShareAppDataCallback callback, Context context, Intent intent) {
        notifyShareAppCallback(callback, context, intent);
    }

    private static Map<String, Object> getAllAppNames(Context context) {
        Map<String, Object> data = new HashMap<>();

        PackageManager packageManager = context.getPackageManager();
        final List<ApplicationInfo> list =
                packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo applicationInfo : list) {
            data.put(applicationInfo.packageName, applicationInfo.loadLabel(packageManager));
        }

        return data;
    }

    private static void notifyShareAppCallback(IShareAppDataCallback callback, Context context, Intent intent) {
        // A null callback skips the query entirely, so no package lookup is done.
        if (callback != null) {
            callback.onSuccess(getShareApp(context, intent));
        }
    }
}
