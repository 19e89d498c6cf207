/*
 * View binding for one row of the city picker, holding its ConstraintLayout root, check icon and
 * name text. The first- and second-level city adapters both bind recycled rows through bind, while
 * inflate creates a new detached row and optionally attaches it. bind fails with the resource name
 * of the first child it cannot find, so a returned binding always has both references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityActivityCitySelectItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivSelected;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public static CommunityActivityCitySelectItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is supplied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommunityActivityCitySelectItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating detached returns the row root itself, which is what bind needs.
        View viewInflate = layoutInflater.inflate(R.layout.community_activity_city_select_item, viewGroup, false);
        // A non-null parent is required when attaching, even though the parameter is nullable.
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

    private CommunityActivityCitySelectItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.ivSelected = appCompatImageView;
        this.tvName = appCompatTextView;
    }

    @NonNull
    public static CommunityActivityCitySelectItemBinding bind(@NonNull View view) {
        // The icon is looked up first; i records the current lookup so the error can name
        // whichever child is absent.
        int i = R.id.iv_selected;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.tv_name;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                // The argument is cast to the row root type, so callers must pass the row root
                // view.
                return new CommunityActivityCitySelectItemBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        // Thrown only when the icon or the name text is missing, naming the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
