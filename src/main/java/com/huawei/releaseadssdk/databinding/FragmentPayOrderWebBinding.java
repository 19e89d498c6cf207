/*
 * Wraps an inflated fragment_pay_order_web layout and holds its five required child views, among
 * them a WebView, as final fields. inflate builds the tree and hands the root to bind, which
 * resolves each id in order. bind constructs the object only when all five are present and
 * otherwise throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public final class FragmentPayOrderWebBinding implements ViewBinding {
    /**
     * The object passed to bind, narrowed to ConstraintLayout, and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final DdiButton flPayOrderWeb;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llWebview;

    /**
     * Typed as android.webkit.WebView, so the layout's web_view must be that class or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final WebView webView;

    /**
     * Passes no parent and does not attach; the caller adds getRoot() to a container.
     */
    @NonNull
    public static FragmentPayOrderWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so parent only supplies layout params, and
     * addView attaches when asked. attachToParent true with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentPayOrderWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pay_order_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentPayOrderWebBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout actionBar,
            @NonNull DdiButton flPayOrderWeb, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llWebview,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.flPayOrderWeb = flPayOrderWeb;
        this.ivBack = ivBack;
        this.llWebview = llWebview;
        this.webView = webView;
    }

    @NonNull
    public static FragmentPayOrderWebBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the throw can name the view that came back null. For
        // example, without ll_webview the first three lookups succeed and id is left at
        // R.id.ll_webview.
        int id = R.id.action_bar;
        RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
        if (actionBar != null) {
            id = R.id.fl_pay_order_web;
            DdiButton flPayOrderWeb = ViewBindings.findChildViewById(rootView, id);
            if (flPayOrderWeb != null) {
                id = R.id.iv_back;
                AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.ll_webview;
                    LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
                    if (llWebview != null) {
                        id = R.id.web_view;
                        WebView webView = ViewBindings.findChildViewById(rootView, id);
                        if (webView != null) {
                            // A root other than ConstraintLayout raises ClassCastException here
                            // even when all children exist.
                            return new FragmentPayOrderWebBinding((ConstraintLayout) rootView, actionBar, flPayOrderWeb, ivBack,
                                    llWebview, webView);
                        }
                    }
                }
            }
        }
        // Only the first missing id in lookup order appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
