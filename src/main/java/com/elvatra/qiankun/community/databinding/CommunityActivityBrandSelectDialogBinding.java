/*
 * View binding for the brand selection dialog layout, holding typed references to its FrameLayout
 * root, brand RecyclerView, container, close icon and title. Both inflate overloads inflate
 * detached, optionally attach to a parent, and finish in bind. bind looks up each required child
 * by ID in a fixed order and throws a NullPointerException naming the first one that is absent, so
 * a binding instance always has all references set.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityActivityBrandSelectDialogBinding implements ViewBinding {
    @NonNull
    public final RecyclerView brandList;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public static CommunityActivityBrandSelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the returned root has no layout
        // parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommunityActivityBrandSelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent,
        // which is what bind must receive.
        View viewInflate = layoutInflater.inflate(R.layout.community_activity_brand_select_dialog, viewGroup, false);
        // Attaching requires a non-null parent even though the parameter is marked nullable; a
        // null parent with true throws here.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so that instances come only from bind, after every child has been found.
     */
    private CommunityActivityBrandSelectDialogBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.brandList = recyclerView;
        this.clContainer = constraintLayout;
        this.ivClose = appCompatImageView;
        this.tvTitle = appCompatTextView;
    }

    @NonNull
    public static CommunityActivityBrandSelectDialogBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so the exception at the end names the first
        // missing child; lookups stop at that failure. If cl_container is absent, the message
        // names it and iv_close and tv_title are never checked.
        int i = R.id.brand_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.cl_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.iv_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.tv_title;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView != null) {
                        // The root is cast to FrameLayout, so a layout whose root is another type
                        // throws ClassCastException here.
                        return new CommunityActivityBrandSelectDialogBinding((FrameLayout) view, recyclerView, constraintLayout, appCompatImageView, appCompatTextView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
