/*
 * View binding for the file preview layout. It holds typed references to the root RelativeLayout
 * and four required children: a WebView, an HwProgressBar, a RelativeLayout and a TextView. An
 * instance comes either from inflate, which inflates the layout, or from bind, which wraps an
 * already inflated root. Both paths end in bind, which looks up each child by id and throws if any
 * of them is absent.
 */
package com.huawei.hh.edm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hh.edm.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * hh_edm_activity_file_preview布局的视图绑定类
 */
public final class HhEdmActivityFilePreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView hhEdmWebview;

    @NonNull
    public final HwProgressBar hhLoading;

    @NonNull
    public final RelativeLayout hhPreviewBack;

    @NonNull
    public final TextView hhPreviewError;

    private HhEdmActivityFilePreviewBinding(@NonNull RelativeLayout rootView1, @NonNull WebView hhEdmWebview1,
        @NonNull HwProgressBar hhLoading1, @NonNull RelativeLayout hhPreviewBack1, @NonNull TextView hhPreviewError1) {
        rootView = rootView1;
        hhEdmWebview = hhEdmWebview1;
        hhLoading = hhLoading1;
        hhPreviewBack = hhPreviewBack1;
        hhPreviewError = hhPreviewError1;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhEdmActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhEdmActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching and added by hand afterwards, so the
        // binding's root is the inflated layout and never the parent. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.hh_edm_activity_file_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhEdmActivityFilePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found. The method returns only after all four lookups succeed, so reaching the
        // code after the block always means a view is missing.
        missingId: {
            id = R.id.hh_edm_webview;
            WebView hhEdmWebview = ViewBindings.findChildViewById(rootView, id);
            if (hhEdmWebview == null) {
                break missingId;
            }

            id = R.id.hh_loading;
            HwProgressBar hhLoading = ViewBindings.findChildViewById(rootView, id);
            if (hhLoading == null) {
                break missingId;
            }

            id = R.id.hh_preview_back;
            RelativeLayout hhPreviewBack = ViewBindings.findChildViewById(rootView, id);
            if (hhPreviewBack == null) {
                break missingId;
            }

            id = R.id.hh_preview_error;
            TextView hhPreviewError = ViewBindings.findChildViewById(rootView, id);
            if (hhPreviewError == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new HhEdmActivityFilePreviewBinding((RelativeLayout) rootView, hhEdmWebview, hhLoading,
                hhPreviewBack, hhPreviewError);
        }
        // Turns the missing id into its full resource name for the message, so a layout without
        // hh_loading reports that name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
