/*
 * View binding for the h5_error_view layout: inflate builds the view tree, and bind looks up its
 * image, text and guideline children and keeps typed references to them. The root is a
 * ConstraintLayout and is exposed both through getRoot() and as clErrorView, because bind passes
 * the same view for both.
 */
package com.elvatra.qiankun.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.h5.R;

public final class H5ErrorViewBinding implements ViewBinding {
    /**
     * Same object as rootView, the layout root itself.
     */
    @NonNull
    public final ConstraintLayout clErrorView;
    @NonNull
    public final HwImageView errorHiv;
    @NonNull
    public final HwTextView errorHtv;
    @NonNull
    public final Guideline guidelineError;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static H5ErrorViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static H5ErrorViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToParent false, so the parent's layout params apply but the inflated
        // root itself is returned; it is added to viewGroup by hand only when z is true.
        View inflate = layoutInflater.inflate(R.layout.h5_error_view, viewGroup, false);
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

    private H5ErrorViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull HwImageView errorHiv, @NonNull HwTextView errorHtv, @NonNull Guideline guideline) {
        this.rootView = constraintLayout;
        this.clErrorView = constraintLayout2;
        this.errorHiv = errorHiv;
        this.errorHtv = errorHtv;
        this.guidelineError = guideline;
    }

    @NonNull
    public static H5ErrorViewBinding bind(@NonNull View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the ID being looked up, so the exception below names the first child
        // that was not found.
        int id = R.id.error_hiv;
        HwImageView errorHivView = (HwImageView) ViewBindings.findChildViewById(view, id);
        if (errorHivView != null) {
            id = R.id.error_htv;
            HwTextView errorHtvView = (HwTextView) ViewBindings.findChildViewById(view, id);
            if (errorHtvView != null) {
                id = R.id.guideline_error;
                Guideline guidelineErrorView = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guidelineErrorView != null) {
                    return new H5ErrorViewBinding(constraintLayout, constraintLayout, errorHivView, errorHtvView, guidelineErrorView);
                }
            }
        }
        // Reached when any required child is missing; for example, if error_htv is absent the
        // message names error_htv, and the guideline is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
