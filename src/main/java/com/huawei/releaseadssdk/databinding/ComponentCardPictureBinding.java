/*
 * Binds the component_card_picture layout, a ConstraintLayout root with a view pager, a dot row, a
 * loading view and three text views, to typed fields. The inflate overloads build the tree and
 * delegate to bind. bind fetches six children by id in a fixed order and takes the root itself as
 * one more field. It throws, naming the first missing id, so callers reach every child only
 * through a fully filled binding.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

/**
 * component_card_picture.xml for binding
 */
public final class ComponentCardPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView directTextview;

    @NonNull
    public final HwLoadingProgressView hwsLoading;

    @NonNull
    public final LinearLayout locComIndexDot;

    @NonNull
    public final ViewPager2 locComViewPager2;

    /**
     * Same object as the root returned by getRoot. bind takes it by casting rather than by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout picConstraintLayout;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView tvLoadFailed;

    /**
     * Private, so only bind creates instances, once all six looked-up children are non-null.
     */
    private ComponentCardPictureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView directTextview,
        @NonNull HwLoadingProgressView hwsLoading, @NonNull LinearLayout locComIndexDot,
        @NonNull ViewPager2 locComViewPager2, @NonNull ConstraintLayout picConstraintLayout,
        @NonNull AppCompatTextView textView, @NonNull AppCompatTextView tvLoadFailed) {
        this.rootView = rootView;
        this.directTextview = directTextview;
        this.hwsLoading = hwsLoading;
        this.locComIndexDot = locComIndexDot;
        this.locComViewPager2 = locComViewPager2;
        this.picConstraintLayout = picConstraintLayout;
        this.textView = textView;
        this.tvLoadFailed = tvLoadFailed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCardPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCardPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent is applied by the explicit addView below rather than by the inflater, so
        // passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.component_card_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentCardPictureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Order decides the error. If both textView and tv_load_failed are missing, id is
        // R.id.textView when the block is left, so only that name appears in the message.
        missingId: {
            id = R.id.direct_textview;
            TextView directTextview = ViewBindings.findChildViewById(rootView, id);
            if (directTextview == null) {
                break missingId;
            }

            id = R.id.hws_loading;
            HwLoadingProgressView hwsLoading = ViewBindings.findChildViewById(rootView, id);
            if (hwsLoading == null) {
                break missingId;
            }

            id = R.id.loc_com_index_dot;
            LinearLayout locComIndexDot = ViewBindings.findChildViewById(rootView, id);
            if (locComIndexDot == null) {
                break missingId;
            }

            id = R.id.loc_com_viewPager2;
            ViewPager2 locComViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (locComViewPager2 == null) {
                break missingId;
            }

            // The root is used as-is for picConstraintLayout, so this step has no lookup and
            // cannot break out of the block.
            ConstraintLayout picConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_load_failed;
            AppCompatTextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadFailed == null) {
                break missingId;
            }

            return new ComponentCardPictureBinding((ConstraintLayout) rootView, directTextview, hwsLoading,
                locComIndexDot, locComViewPager2, picConstraintLayout, textView, tvLoadFailed);
        }
        // getResourceName turns the integer id into a readable name of the form package:id/entry
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
