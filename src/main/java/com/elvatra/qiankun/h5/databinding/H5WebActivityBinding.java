/*
 * View binding for the h5_web_activity layout: inflate builds the view tree and passes its root to
 * bind, which finds the empty view, toolbar and RootWebView children by ID and keeps typed
 * references to them. bind throws NullPointerException if any child is missing and casts the root
 * itself to ConstraintLayout.
 */
package com.elvatra.qiankun.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.h5.R;
import com.elvatra.qiankun.h5.view.RootWebView;

public final class H5WebActivityBinding implements ViewBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final RootWebView webView;

    @NonNull
    public static H5WebActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static H5WebActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToParent is false so that the inflated root, not the parent, is returned; it is
        // added to viewGroup only when z is true.
        View inflate = layoutInflater.inflate(R.layout.h5_web_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private H5WebActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EmptyView emptyView, @NonNull AppToolbar appToolbar, @NonNull RootWebView rootWebView) {
        this.rootView = constraintLayout;
        this.emptyView = emptyView;
        this.toolbar = appToolbar;
        this.webView = rootWebView;
    }

    @NonNull
    public static H5WebActivityBinding bind(@NonNull View view) {
        // Children are checked in the order empty view, toolbar, web view; i tracks the current ID
        // so the error message names the first one missing.
        int i = R.id.empty_view;
        EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, i);
        if (emptyView != null) {
            i = R.id.toolbar;
            AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, i);
            if (appToolbar != null) {
                i = R.id.web_view;
                RootWebView rootWebView = (RootWebView) ViewBindings.findChildViewById(view, i);
                if (rootWebView != null) {
                    // The passed view itself becomes rootView, so bind must be given the layout's
                    // root, not a parent.
                    return new H5WebActivityBinding((ConstraintLayout) view, emptyView, appToolbar, rootWebView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
