/*
 * Wraps the inflated charging page layout and gives typed access to its root LinearLayout, the
 * title text and the web view. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the title first and then the web view, and builds the holder only when both exist;
 * otherwise it throws, naming the missing id.
 */
package com.evteren.hwsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evteren.hwsdk.R;

/**
 * Holds the views of the charging web page: its title and the web view.
 */
public final class EnActivityPrivateChargeBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so the layout's root element must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webview;

    /**
     * Private; bind is the only caller, and it passes only views it has found.
     */
    private EnActivityPrivateChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull WebView webview) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnActivityPrivateChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnActivityPrivateChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the view is added exactly once by the
        // explicit addView below. A null parent with attachToParent true fails there with
        // NullPointerException.
        View root = inflater.inflate(R.layout.en_activity_private_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnActivityPrivateChargeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        // On a miss, break jumps past the return to the throw, with id still holding the failed
        // lookup. If both views are absent, only tv_title is reported because it is checked first.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new EnActivityPrivateChargeBinding((LinearLayout) rootView, tvTitle, webview);
        }
        // The resource name makes the exception readable, for example ending in id/webview when
        // the web view lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
