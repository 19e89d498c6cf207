/*
 * Binds the image detail pager layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the back image, the pager and the title by id and throws at once if
 * any of them is absent. The instance only keeps the references found at bind time; callers use
 * the public fields and set getRoot as the content view.
 */
package com.huawei.hh.imagepreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hh.imagepreview.R;
import com.huawei.hh.imagepreview.view.HHHackyViewPager;

/**
 * View binding for hh_activity_image_detail_pager: the image pager under a bar with a back button
 * and the page indicator title.
 */
public final class HhActivityImageDetailPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final HHHackyViewPager pager;

    @NonNull
    public final TextView txtTitle;

    private HhActivityImageDetailPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
        @NonNull HHHackyViewPager pager, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.pager = pager;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added by hand afterwards, so bind always
        // gets the layout's own root and not the parent. Passing attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.hh_activity_image_detail_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhActivityImageDetailPagerBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one error path. id holds the last id
        // tried, so the message names the first missing view. For example, a layout without the
        // pager reports the resource name of R.id.pager.
        missingId:
        {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.pager;
            HHHackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new HhActivityImageDetailPagerBinding((RelativeLayout) rootView, imgBack, pager, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
