/*
 * Tracks live activities in a shared static stack through lifecycle callbacks. Each created
 * activity is pushed and each destroyed one is removed, while finishAll pops and finishes whatever
 * remains. onActivityDestroyed reads the single instance and the static application field, and
 * once the stack empties it unregisters instance from application. Only the create and destroy
 * callbacks do work.
 */
package com.huawei.ias.business.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * Activity监听类.
 * 用于监控Activity的生命周期、栈管理
 *
 */

public final class ActivityHelper implements Application.ActivityLifecycleCallbacks {
    public static final ActivityHelper instance = new ActivityHelper();

    public static final Stack<Activity> activityStack = new Stack();

    public static Application application;

    private ActivityHelper() {
    }

    /**
     * 关闭所有activity.
     */
    public static void finishAll() {
        // Calling pop on an empty Stack throws EmptyStackException, which the catch swallows, so
        // with nothing tracked this just returns. Otherwise the loop pops and finishes activities
        // until the stack is empty.
        try {
            while (true) {
                Activity activity = activityStack.pop();
                if (activity != null) {
                    activity.finish();
                }
                if (activityStack.empty()) {
                    return;
                }
            }
        } catch (Exception exception) {

        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activityStack.push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Stack<Activity> activityStack = this.activityStack;
        // Activities already popped by finishAll are no longer in the stack, so remove does
        // nothing for them.
        activityStack.remove(activity);
        // Once the last tracked activity is gone (and is not being recreated for a configuration
        // change) the callbacks are unregistered, so later activities are not tracked unless
        // re-registered.
        if (activityStack.empty() && !activity.isChangingConfigurations()) {
            Application application = this.application;
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this.instance);
            }
        }
    }
}
