/*
 * Inflates layouts through data binding when possible and tags the root view with its binding, so
 * getBinding can fetch it later from that root view. Falls back to a plain inflate when data
 * binding throws or returns null.
 */
package com.huawei.ads.embed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public class ViewBindingUtil {
    private static final String TAG = "f3";

    private ViewBindingUtil() {
    }

    public static View bindInflateView(LayoutInflater layoutInflater, @LayoutRes int i) {
        // No parent and no attach, so the returned view is detached.
        return bindInflateView(layoutInflater, i, null, false);
    }

    public static View bindInflateView(LayoutInflater layoutInflater, @LayoutRes int i, ViewGroup viewGroup, boolean z) {
        ViewDataBinding viewDataBinding;
        try {
            viewDataBinding = DataBindingUtil.inflate(layoutInflater, i, viewGroup, z);
        } catch (Exception e) {
            LogUtil2.logException(TAG, e, "bindInflateView() Catch An Exception");
            viewDataBinding = null;
        }
        setBindingTag(viewDataBinding);
        // With a null binding no tag is set and the fallback inflate runs; with a parent and
        // attach true, LayoutInflater returns the parent.
        return viewDataBinding != null ? viewDataBinding.getRoot() : layoutInflater.inflate(i, viewGroup, z);
    }

    @Nullable
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        // Unchecked cast: a tag of another binding type fails only at the caller's assignment.
        T t = (T) view.getTag(R.id.databinding_support);
        if (t != null) {
            return t;
        }
        return null;
    }

    public static void setBindingTag(ViewBinding viewBinding) {
        if (viewBinding != null) {
            viewBinding.getRoot().setTag(R.id.databinding_support, viewBinding);
        }
    }
}
