/*
 * Declares the view references and factory methods for the pay order web layout: an action bar
 * RelativeLayout, a back AppCompatImageView, a DdiButton and a WebView inside a LinearLayout. The
 * inflate overloads fill in DataBindingUtil's default component and end in inflateInternal with
 * R.layout.fragment_pay_order_web, and the bind overloads wrap a view already inflated from that
 * layout. FragmentPayOrderWebBindingImpl supplies the constructor arguments and the binding pass.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public abstract class FragmentPayOrderWebBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final DdiButton flPayOrderWeb;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llWebview;
    @NonNull
    public final WebView webView;

    /**
     * Called by the subclass with views taken from its bindings array; the argument order must
     * match the order the subclass passes them in.
     */
    public FragmentPayOrderWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout actionBar, DdiButton flPayOrderWeb, AppCompatImageView ivBack,
                                         LinearLayout llWebview, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.flPayOrderWeb = flPayOrderWeb;
        this.ivBack = ivBack;
        this.llWebview = llWebview;
        this.webView = webView;
    }

    @NonNull
    public static FragmentPayOrderWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the two-argument overload, which inflates
        // with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayOrderWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayOrderWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the next method, which differ only in whether a
        // parent and attach flag are passed.
        return ViewDataBinding.<FragmentPayOrderWebBinding>inflateInternal(inflater, R.layout.fragment_pay_order_web, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPayOrderWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayOrderWebBinding>inflateInternal(inflater, R.layout.fragment_pay_order_web, null, false, component);
    }

    /**
     * For a view already inflated from fragment_pay_order_web, using the default component.
     */
    public static FragmentPayOrderWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayOrderWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (FragmentPayOrderWebBinding)bind(component, view, R.layout.fragment_pay_order_web);
    }
}
