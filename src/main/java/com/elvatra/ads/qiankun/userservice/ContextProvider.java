package com.elvatra.ads.qiankun.userservice;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * Application context of the ADS user service for code that runs before or without
 * {@link AppUtil#app}: taken from the running process's application on first use.
 */
public final class ContextProvider {
    private static final String TAG = "ContextProvider";

    /** The application context once found; null before. */
    public static volatile Context context;

    private static volatile Application application;

    private ContextProvider() {
    }

    /**
     * Finds the process's application if it has not been found yet.
     */
    public static void ensureInitialized() {
        if (application != null) {
            return;
        }
        synchronized (ContextProvider.class) {
            if (application == null) {
                Application current = currentApplication();
                if (current != null) {
                    application = current;
                    context = current.getApplicationContext();
                }
            }
        }
    }

    /**
     * @return the application, or null when the process has none yet
     */
    public static Application getApplication() {
        ensureInitialized();
        return application;
    }

    /**
     * @return the application context, or null when the process has none yet
     */
    public static Context getContext() {
        ensureInitialized();
        return context;
    }

    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            android.util.Log.w(TAG, "currentApplication not available: " + e);
            return null;
        }
    }
}
