/*
 * Binds the scan-login layout, a LinearLayout root holding a toolbar, a cancel text and a login
 * text, to typed fields. Both inflate overloads inflate the layout detached, optionally add it to
 * the parent, then pass the root to bind, which looks up each child by ID in turn. The constructor
 * is private, so every instance comes from bind and all three fields are non-null.
 */
package com.elvatra.qiankun.scancode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.scancode.R;

public final class ScancodeLayoutLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ScancodeLayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScancodeLayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, and bind needs that root to find the children.
        View root = inflater.inflate(R.layout.scancode_layout_login, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here; the
            // one-argument overload passes null and false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ScancodeLayoutLoginBinding(@NonNull LinearLayout rootView2,
                                       @NonNull AppToolbar toolbar2,
                                       @NonNull HwTextView tvCancel2,
                                       @NonNull HwTextView tvLogin2) {
        this.rootView = rootView2;
        this.toolbar = toolbar2;
        this.tvCancel = tvCancel2;
        this.tvLogin = tvLogin2;
    }

    @NonNull
    public static ScancodeLayoutLoginBinding bind(@NonNull View rootView2) {
        // id is reassigned before each lookup so that, on failure, the exception names the first
        // view not found; for example, a missing tv_cancel stops the chain before tv_login is
        // searched.
        int id = R.id.toolbar;
        AppToolbar toolbar2 = (AppToolbar) ViewBindings.findChildViewById(rootView2, id);
        if (toolbar2 != null) {
            id = R.id.tv_cancel;
            HwTextView tvCancel2 = (HwTextView) ViewBindings.findChildViewById(rootView2, id);
            if (tvCancel2 != null) {
                id = R.id.tv_login;
                HwTextView tvLogin2 = (HwTextView) ViewBindings.findChildViewById(rootView2, id);
                if (tvLogin2 != null) {
                    return new ScancodeLayoutLoginBinding((LinearLayout) rootView2, toolbar2, tvCancel2, tvLogin2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final HwTextView tvCancel;

    @NonNull
    public final HwTextView tvLogin;
}
