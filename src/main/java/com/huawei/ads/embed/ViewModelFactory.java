/*
 * Keeps one LifecycleOwner for the process in a static weak reference and resolves ViewModels
 * against it, so code without an owner at hand can still get one. init must run before
 * getViewModel, and release clears the owner again.
 */
package com.huawei.ads.embed;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * 使用: ViewModelFactory.getViewModel(XxxViewModel.class)
 */
public class ViewModelFactory {
    private static final String TAG = "LifeRoom";

    private ViewModelFactory() {
    }

    /**
     * 存放LifecycleOwner
     */
    private static WeakReference<LifecycleOwner> sLifecycleOwner;

    /**
     * 获取LifecycleOwner
     */
    @Nullable
    public static LifecycleOwner getLifecycleOwner() {
        // Returns null both before init and after the owner has been garbage collected.
        return sLifecycleOwner != null ? sLifecycleOwner.get() : null;
    }

    /**
     * 根据ViewModel类名获取对象
     */
    public static <V extends ViewModel> V getViewModel(Class<V> vmClass) {
        // Before init or after release there is no reference, so null is returned instead of a
        // ViewModel.
        if (sLifecycleOwner == null) {
            LogUtil2.error(TAG, "getViewModel => lifecycleOwner = NULL");
            return null;
        }
        // The owner may already have been collected here, in which case null is passed on.
        LifecycleOwner owner = sLifecycleOwner.get();
        return ViewModelExt.getViewModel(owner, vmClass);
    }

    /**
     * onCreate()中使用
     */
    public static void init(LifecycleOwner owner) {
        if (sLifecycleOwner != null) {
            sLifecycleOwner.clear();
        }
        // A weak reference does not keep the owner alive, so a destroyed owner can be collected
        // even if release is never called.
        sLifecycleOwner = new WeakReference<>(owner);
        LogUtil2.info(TAG, "init => lifecycleOwner");
    }

    /**
     * onDestroy()中使用
     */
    public static void release() {
        if (sLifecycleOwner != null) {
            sLifecycleOwner.clear();
        }
        sLifecycleOwner = null;
        LogUtil2.info(TAG, "release => lifecycleOwner = NULL");
    }
}
