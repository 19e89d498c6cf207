package com.huawei.ads.embed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * ViewModel helper methods.
 */
public final class ViewModelExt {

    /**
     * Get a ViewModel from a LifeCyecleOwner.
     * @param owner LifeCycleOwner of ViewModel
     * @param clazz ViewModel class
     * @param <V> type attribute of ViewModel
     * @return instance of ViewModel
     */
    @Nullable
    public static <V extends ViewModel> V getViewModel(LifecycleOwner owner, Class<V> clazz) {
        // Only an Activity or a Fragment is cast to ViewModelStoreOwner. Any other LifecycleOwner
        // gets null, even one that also implements ViewModelStoreOwner.
        if (owner instanceof Activity) {
            return getViewModel((ViewModelStoreOwner) owner, clazz);
        }
        if (owner instanceof Fragment) {
            return getViewModel((ViewModelStoreOwner) owner, clazz);
        }
        LogUtil2.error(TAG, "所请求的LifecycleOwner无法创建ViewModel！");
        return null;
    }

    @NonNull
    private static <V extends ViewModel> V getViewModel(ViewModelStoreOwner owner, Class<V> clazz) {
        String simpleName = clazz.getSimpleName();
        // The key is the class simple name. Two ViewModel classes with the same simple name in
        // different packages share one key in the same owner, and the second request finds an
        // instance of the wrong class.
        return new ViewModelProvider(owner).get(simpleName, clazz);
    }

    private ViewModelExt() {
    }

    private static final String TAG = "ViewModelExt";
}
