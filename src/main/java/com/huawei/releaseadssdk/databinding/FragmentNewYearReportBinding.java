/*
 * Wraps the fragment_new_year_report layout, whose LinearLayout root contains a WebView. inflate
 * builds the tree, and bind checks for the web_view child before constructing the binding,
 * throwing a NullPointerException with the child's resource name if it is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FragmentNewYearReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final LinearLayout webViewPage;

    private FragmentNewYearReportBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
            @NonNull LinearLayout webViewPage) {
        this.rootView = rootView;
        this.webView = webView;
        this.webViewPage = webViewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNewYearReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot true requires a non-null parent, since addView is called on it directly after
     * inflating with attach set to false.
     */
    @NonNull
    public static FragmentNewYearReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fragment_new_year_report, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewYearReportBinding bind(@NonNull View rootView) {
        int id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            // The root itself doubles as webViewPage, so only web_view needs a lookup; a root that
            // is not a LinearLayout fails here with ClassCastException.
            LinearLayout webViewPage = (LinearLayout) rootView;
            return new FragmentNewYearReportBinding(webViewPage, webView, webViewPage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
