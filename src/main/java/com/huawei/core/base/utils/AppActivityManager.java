/*
 * Keeps one shared stack of activities, reached through getAppManager; adds and removes are
 * synchronized on that instance.
 */
package com.huawei.core.base.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, each added when it is created and removed when it is destroyed.
 */
public final class AppActivityManager {
    /**
     * volatile, so the double-checked creation in getAppManager hands other threads a fully built
     * instance.
     */
    private static volatile AppActivityManager sManager;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getAppManager() {
        if (sManager == null) {
            synchronized (AppActivityManager.class) {
                if (sManager == null) {
                    sManager = new AppActivityManager();
                }
            }
        }
        return sManager;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
