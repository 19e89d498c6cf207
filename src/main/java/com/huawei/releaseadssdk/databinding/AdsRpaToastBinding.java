/*
 * Binds the single text view of the ads_rpa_toast layout. inflate builds the tree and passes its
 * root to bind, which looks up ads_rpa_toast_text. bind then wraps it with the root cast to
 * ConstraintLayout, or throws if that child is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsRpaToastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView adsRpaToastText;

    private AdsRpaToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsRpaToastText) {
        this.rootView = rootView;
        this.adsRpaToastText = adsRpaToastText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsRpaToastBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdsRpaToastBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added to it just below, and
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.ads_rpa_toast, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdsRpaToastBinding bind(@NonNull View view) {
        int id = R.id.ads_rpa_toast_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new AdsRpaToastBinding((ConstraintLayout) view, textView);
        }
        // Names the full resource for ads_rpa_toast_text when that child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
