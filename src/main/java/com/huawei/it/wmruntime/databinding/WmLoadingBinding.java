/*
 * Binds the wm_loading layout and exposes six of its views: an image view, a Button, a TextView, a
 * LinearLayout, a FrameLayout and a WmLoadingProgressBar. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those bind a given view
 * or inflate the layout with ViewDataBinding, then cast the result to this type.
 */
package com.huawei.it.wmruntime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hh.tools.view.roundedimageview.HHRoundedImageView;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.view.WmLoadingProgressBar;

public abstract class WmLoadingBinding extends ViewDataBinding {
    @NonNull
    public final HHRoundedImageView icon;
    @NonNull
    public final Button wmLoadLocal;
    @NonNull
    public final TextView wmLoadMsg;
    @NonNull
    public final LinearLayout wmLoadRetry;
    @NonNull
    public final FrameLayout wmLoading;
    @NonNull
    public final WmLoadingProgressBar wmProgress;

    public static WmLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()) ;
    }

    /**
     * attached chooses whether the new root joins container. With a null container the root stays
     * detached.
     */
    public static WmLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                           boolean attached) {
        return inflate(inflater, container, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static WmLoadingBinding bind(@NonNull View view, @Nullable Object unused) {
        // Delegates to ViewDataBinding.bind with wm_loading's layout id and casts the result to
        // this class.
        return (WmLoadingBinding)bind(unused, view, R.layout.wm_loading);
    }

    @Deprecated public static WmLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container
            , boolean attached, @Nullable Object unused) {
        return (WmLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wm_loading, container, attached
                , unused);
    }

    public static WmLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with no parent and attached set to false.
     */
    @Deprecated public static WmLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        return (WmLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wm_loading, null, false, unused);
    }

    /**
     * Argument order matters: the six views are assigned to icon, wmLoadLocal, wmLoadMsg,
     * wmLoadRetry, wmLoading and wmProgress in that order, and each field is final once set here.
     */
    public WmLoadingBinding(Object obj, View view, int i, HHRoundedImageView hHRoundedImageView, Button button,
                               TextView textView, LinearLayout linearLayout,
                               FrameLayout frameLayout, WmLoadingProgressBar wmLoadingProgressBar) {
        super(obj, view, i);
        this.icon = hHRoundedImageView;
        this.wmLoadLocal = button;
        this.wmLoadMsg = textView;
        this.wmLoadRetry = linearLayout;
        this.wmLoading = frameLayout;
        this.wmProgress = wmLoadingProgressBar;
    }
}
