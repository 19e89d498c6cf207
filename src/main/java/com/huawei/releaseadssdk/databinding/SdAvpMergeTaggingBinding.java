/*
 * Binds the merge tagging layout, a FrameLayout root with one number text view, so callers can set
 * the number through tvNumber. Both inflate overloads end in bind, which requires tv_number and
 * throws with its name when it is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class SdAvpMergeTaggingBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public static SdAvpMergeTaggingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SdAvpMergeTaggingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only gives layout params; when attachToParent is
        // true the parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.sd_avp_merge_tagging, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private SdAvpMergeTaggingBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.tvNumber = textView;
    }

    @NonNull
    public static SdAvpMergeTaggingBinding bind(@NonNull View view) {
        int id = R.id.tv_number;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root is cast only after tv_number is found; a root that is not a FrameLayout
            // throws ClassCastException here.
            return new SdAvpMergeTaggingBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
