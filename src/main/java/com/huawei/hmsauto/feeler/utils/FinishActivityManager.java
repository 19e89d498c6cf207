/*
 * A process-wide registry of activities to finish later. addActivity records an activity,
 * finishActivity finishes the recorded activities of one exact class, and finishAllActivity
 * finishes them all and empties the list. The single instance is created lazily with
 * double-checked locking, and all list access is synchronized on that instance. destory drops the
 * static reference, so the next getManager builds a new manager with an empty list.
 */
package com.huawei.hmsauto.feeler.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class FinishActivityManager {
    private static final String TAG = "FinishActivityManager";

    /**
     * The list is created on the first add and is null until then, which both finish methods treat
     * as nothing to do. Entries keep strong references until removed.
     */
    private List<Activity> activityList;

    /**
     * The field is volatile so the double-checked creation in getManager hands other threads a
     * fully built instance.
     */
    private static volatile FinishActivityManager sManager;

    private FinishActivityManager() {
    }

    public static FinishActivityManager getManager() {
        if (sManager == null) {
            synchronized (FinishActivityManager.class) {
                if (sManager == null) {
                    sManager = new FinishActivityManager();
                }
            }
        }
        return sManager;
    }

    /**
     * 添加指定Activity到待关闭列表中
     *
     * @param activity 待关闭activity
     */
    public void addActivity(Activity activity) {
        synchronized (this) {
            LogUtil.info(TAG, "addActivity");
            if (activityList == null) {
                activityList = new LinkedList<>();
            }
            // Duplicates are kept, so the same activity added twice appears twice.
            activityList.add(activity);
        }
    }

    /**
     * 关闭指定Activity
     *
     * @param activityClass 待关闭activity
     */
    public void finishActivity(Class<?> activityClass) {
        synchronized (this) {
            if (activityList != null) {
                LogUtil.info(TAG, "finishActivity activityList size:{}", activityList.size());
                ListIterator<Activity> iterator = activityList.listIterator();
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    // Null and finishing entries are pruned while walking so they do not accumulate.
                    if (activity == null || activity.isFinishing()) {
                        iterator.remove();
                        continue;
                    }
                    // Only an exact class match counts, so subclasses of activityClass stay open.
                    // Removing through the iterator avoids ConcurrentModificationException during
                    // the walk.
                    if (activity.getClass().equals(activityClass)) {
                        LogUtil.info(TAG, "finishActivity:{}", activity.getLocalClassName());
                        iterator.remove();
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * 关闭所有Activity并清空待关闭列表
     */
    public void finishAllActivity() {
        synchronized (this) {
            if (activityList != null) {
                LogUtil.info(TAG, "finishAllActivity activityList size:{}", activityList.size());
                ListIterator<Activity> iterator = activityList.listIterator();
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    if (activity != null) {
                        if (!activity.isFinishing()) {
                            LogUtil.info(TAG, "finishAllActivity activity:{}", activity.getLocalClassName());
                            activity.finish();
                        }
                    }
                }
                // The list is cleared after the loop, so entries that were null or already
                // finishing are dropped too.
                activityList.clear();
            }
        }
    }

    /**
     * destory
     */
    public void destory() {
        // Only the static reference is cleared. Code still holding the old instance keeps using
        // its list.
        sManager = null;
    }
}
