/*
 * Binds the scale bar layout to typed fields for the map scale display: a LinearLayout root that
 * holds a logo image and a RulerView. Both inflate overloads end in bind, which requires
 * iv_scale_logo and then ruler_view and throws with the name of the first one it cannot find.
 * llScaleBarRoot is the root itself, not a looked-up child.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.viewcommon.uavpmap.widget.RulerView;
import com.huawei.releaseadssdk.R;

public final class ScaleBarViewBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivScaleLogo;

    /**
     * Same instance as rootView, because bind passes the cast root twice.
     */
    @NonNull
    public final LinearLayout llScaleBarRoot;

    @NonNull
    public final RulerView rulerView;

    @NonNull
    public static ScaleBarViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ScaleBarViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so viewGroup supplies layout params without attaching; the attach
        // below needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.scale_bar_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ScaleBarViewBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull RulerView rulerView) {
        this.rootView = linearLayout;
        this.ivScaleLogo = imageView;
        this.llScaleBarRoot = linearLayout2;
        this.rulerView = rulerView;
    }

    @NonNull
    public static ScaleBarViewBinding bind(@NonNull View view) {
        int id = R.id.iv_scale_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root is cast only once the logo is found, so with no logo the missing-view
            // message comes before any ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.ruler_view;
            RulerView rulerView = (RulerView) ViewBindings.findChildViewById(view, id);
            if (rulerView != null) {
                return new ScaleBarViewBinding(linearLayout, imageView, linearLayout, rulerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
