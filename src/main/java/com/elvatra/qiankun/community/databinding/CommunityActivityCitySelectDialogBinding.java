/*
 * View binding for the city selection dialog layout: a ConstraintLayout root holding a container,
 * two RecyclerViews for first- and second-level lists, a close icon and five text views. inflate
 * inflates detached, optionally attaches to a parent, then calls bind. bind looks up all nine
 * children by ID one after another and stops at the first absent one, throwing a
 * NullPointerException with its resource name, so an instance only exists when every reference was
 * found. The private constructor is reachable only from bind.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityActivityCitySelectDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final AppCompatTextView tvCurCity;
    @NonNull
    public final AppCompatTextView tvFirst;
    @NonNull
    public final AppCompatTextView tvReposition;
    @NonNull
    public final AppCompatTextView tvSecond;
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public static CommunityActivityCitySelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves the view detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommunityActivityCitySelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the dialog layout's root, as bind
        // requires.
        View viewInflate = layoutInflater.inflate(R.layout.community_activity_city_select_dialog, viewGroup, false);
        // When asked to attach, the parent must be non-null despite the nullable annotation.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters come in the same order as bind's lookups, root first, and each is stored in the
     * field with the matching role.
     */
    private CommunityActivityCitySelectDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5) {
        this.rootView = constraintLayout;
        this.clContainer = constraintLayout2;
        this.firstList = recyclerView;
        this.ivClose = appCompatImageView;
        this.secondList = recyclerView2;
        this.tvCurCity = appCompatTextView;
        this.tvFirst = appCompatTextView2;
        this.tvReposition = appCompatTextView3;
        this.tvSecond = appCompatTextView4;
        this.tvTitle = appCompatTextView5;
    }

    @NonNull
    public static CommunityActivityCitySelectDialogBinding bind(@NonNull View view) {
        // Lookups run in a fixed order: cl_container, first_list, iv_close, second_list,
        // tv_cur_city, tv_first, tv_reposition, tv_second, tv_title. i is updated before each one
        // so it names the lookup in progress.
        int i = R.id.cl_container;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout2 != null) {
            i = R.id.first_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.iv_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.second_list;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    // A failure at any level skips all later lookups: if second_list is absent,
                    // the error names it and the five text views are never searched.
                    if (recyclerView2 != null) {
                        i = R.id.tv_cur_city;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.tv_first;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                i = R.id.tv_reposition;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView3 != null) {
                                    i = R.id.tv_second;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView4 != null) {
                                        i = R.id.tv_title;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView5 != null) {
                                            // The view passed in is cast to ConstraintLayout as
                                            // the root; a different root type throws
                                            // ClassCastException.
                                            return new CommunityActivityCitySelectDialogBinding((ConstraintLayout) view, constraintLayout2, recyclerView, appCompatImageView, recyclerView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null; the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
