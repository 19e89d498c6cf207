/*
 * Binds the ads_statement_web_view_layout screen, a LinearLayout root holding a back image and a
 * WebView. The inflate overloads build the tree and pass it to bind, which resolves the two
 * children by id and throws with the missing id's name if either is absent. The webViewPage field
 * is the root itself rather than a looked-up child.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsStatementWebViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout webViewPage;

    private AdsStatementWebViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
            @NonNull WebView webView, @NonNull LinearLayout webViewPage) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.webView = webView;
        this.webViewPage = webViewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsStatementWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsStatementWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never done by the inflater. addView below handles it and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ads_statement_web_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsStatementWebViewLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        missingId: {
            // iv_back is checked first, so if both views are missing only iv_back is reported.
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is reused as webViewPage instead of being looked up, because the helper
            // searches only below the root. Both fields point to the same LinearLayout.
            LinearLayout webViewPage = (LinearLayout) rootView;

            return new AdsStatementWebViewLayoutBinding((LinearLayout) rootView, ivBack, webView, webViewPage);
        }
        // Reached only after a break, so id identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
