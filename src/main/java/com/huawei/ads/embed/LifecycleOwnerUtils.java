/*
 * Resolves Android objects from a LifecycleOwner that is either a Fragment or an activity. Each
 * method tests for Fragment and otherwise casts, so an owner of any other type fails with
 * ClassCastException.
 */
package com.huawei.ads.embed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

/**
 * 应用程序生命周期工具类
 *
 */
public class LifecycleOwnerUtils {
    private LifecycleOwnerUtils() {
    }

    /**
     * 获取Activity
     *
     * @param owner LifecycleOwner
     * @return Activity
     */
    public static Activity activity(@NonNull LifecycleOwner owner) {
        // requireActivity throws IllegalStateException when the fragment is not attached, unlike
        // context(), which can return null.
        return owner instanceof Fragment ? ((Fragment) owner).requireActivity() : ((Activity) owner);
    }

    /**
     * 获取应用程序主入口
     *
     * @param owner LifecycleOwner
     * @return Application
     */
    public static Application application(@NonNull LifecycleOwner owner) {
        return owner instanceof Fragment ? ((Fragment) owner).requireActivity().getApplication()
                : ((Activity) owner).getApplication();
    }

    /**
     * compatibleOwner
     * @param owner LifecycleOwner
     * @return LifecycleOwner
     */
    public static LifecycleOwner compatibleOwner(@NonNull LifecycleOwner owner) {
        // For a fragment this returns the view lifecycle, which AndroidX only provides while the
        // fragment's view exists; asking at any other time throws IllegalStateException.
        return owner instanceof Fragment ? ((Fragment) owner).getViewLifecycleOwner() : owner;
    }

    /**
     * 获取上下文环境
     *
     * @param owner LifecycleOwner
     * @return Context
     */
    public static Context context(@NonNull LifecycleOwner owner) {
        // A non-fragment owner must itself be a Context; a detached fragment yields null.
        return owner instanceof Fragment ? ((Fragment) owner).getContext() : ((Context) owner);
    }

    /**
     * 获取根视图
     *
     * @param owner LifecycleOwner
     * @return View
     */
    public static View rootView(@NonNull LifecycleOwner owner) {
        // getView is null before the fragment's view is created or after it is destroyed; for
        // activities, the window's decor view is returned instead.
        return owner instanceof Fragment ? ((Fragment) owner).getView() : ((Activity) owner).getWindow().getDecorView();
    }

    /**
     * viewModelStore
     * @param owner LifecycleOwner
     * @return ViewModelStore
     */
    @NonNull
    public static ViewModelStore viewModelStore(@NonNull LifecycleOwner owner) {
        // The non-fragment branch casts to AppCompatActivity, so a plain Activity owner fails here
        // even though the other methods accept it.
        return owner instanceof Fragment ? ((Fragment) owner).getViewModelStore()
                : ((AppCompatActivity) owner).getViewModelStore();
    }

    /**
     * 获取窗口window
     *
     * @param owner LifecycleOwner
     * @return Window
     */
    public static Window window(@NonNull LifecycleOwner owner) {
        return owner instanceof Fragment ? ((Fragment) owner).requireActivity().getWindow()
                : ((Activity) owner).getWindow();
    }
}
