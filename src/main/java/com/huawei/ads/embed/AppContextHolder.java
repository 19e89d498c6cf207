package com.huawei.ads.embed;

import android.app.Application;
import android.content.pm.PackageManager;

import app.core.AppHolder;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Holds the application the SDK was started with (UAvp init and the SDK activity call {@link #init}).
 */
public final class AppContextHolder {
    /** whether the device has any camera; read when AR find is offered */
    public static boolean hasCameraSupport;

    private static Application sApplication;

    private AppContextHolder() {
    }

    public static void init(Application application) {
        if (application == null) {
            return;
        }
        sApplication = application;
        PackageManager packageManager = application.getPackageManager();
        hasCameraSupport = packageManager != null
                && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** The SDK's application; before the SDK is started, the application of the app's start. */
    public static Application getApp() {
        if (sApplication == null) {
            init(AppHolder.mApplication);
        }
        return sApplication;
    }

    /** current time in milliseconds, UTC */
    public static long getUTCTime() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }
}
