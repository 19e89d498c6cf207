/*
 * Wraps the component_error_prompt_banner layout, whose LinearLayout root is itself the only bound
 * view. bind therefore performs no child lookups and exposes the root twice, through getRoot and
 * as exceptionBanner.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

/**
 * component_error_prompt_banner
 */
public final class ComponentErrorPromptBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the one cast.
     */
    @NonNull
    public final LinearLayout exceptionBanner;

    private ComponentErrorPromptBannerBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout exceptionBanner) {
        this.rootView = rootView;
        this.exceptionBanner = exceptionBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentErrorPromptBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentErrorPromptBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_error_prompt_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentErrorPromptBannerBinding bind(@NonNull View rootView) {
        // With no lookups to report a missing id, this check and the cast below are the only
        // failure paths. A null root throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        LinearLayout exceptionBanner = (LinearLayout) rootView;

        return new ComponentErrorPromptBannerBinding((LinearLayout) rootView, exceptionBanner);
    }
}
