/*
 * Resolves, from a LifecycleOwner, the lifecycle that governs its view and the Application it
 * belongs to, treating Fragments differently in both cases.
 */
package com.elvatra.ads.qiankun.userservice;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * LifecycleOwner相关Utils.
 */
public abstract class OwnerUtils {
    /**
     * 获取指定组件所使用的视图的生命周期持有者对象.注意,只有Fragment会有所不同!
     *
     * @param lifecycleOwner LifecycleOwner对象.
     * @return Lifecycle持有者::注意,对Fragment对象,则返回其getViewLifecycleOwner()的结果.
     */
    public static LifecycleOwner getViewLifecycleOf(final LifecycleOwner lifecycleOwner) {
        LifecycleOwner target = null;
        if (lifecycleOwner instanceof Fragment) {
            // getViewLifecycleOwner throws IllegalStateException when the fragment currently has
            // no view.
            target = ((Fragment) lifecycleOwner).getViewLifecycleOwner();
        } else {
            target = lifecycleOwner;
        }
        return target;
    }

    /**
     * 获取Application实例.注意:由此LifecycleOwner获取到的Application是其所属Activity的Application!
     *
     * @param lifecycleOwner LifecycleOwner对象.
     * @return 当前App的Application实例.
     */
    public static Application getApplicationOf(final LifecycleOwner lifecycleOwner) {
        Application application = null;
        if (lifecycleOwner instanceof Fragment) {
            // requireActivity throws when the fragment is not attached to an activity.
            application = ((Fragment) lifecycleOwner).requireActivity().getApplication();
        } else if (lifecycleOwner instanceof Activity) {
            application = ((Activity) lifecycleOwner).getApplication();
        }
        // Owners that are neither a Fragment nor an Activity yield null.
        return application;
    }
}
