/*
 * Binds the search_all_category_title layout: a ConstraintLayout root with one text view,
 * tvCategoryTitle. bind throws with the id's resource name when that view is missing. Both inflate
 * overloads inflate the layout unattached and end in bind.
 */
package com.elvatra.qiankun.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.search.R;

public final class SearchAllCategoryTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvCategoryTitle;

    private SearchAllCategoryTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.tvCategoryTitle = appCompatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchAllCategoryTitleBinding bind(@NonNull View view) {
        // i keeps this id so the failure message below can name it.
        int i = R.id.tv_category_title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SearchAllCategoryTitleBinding((ConstraintLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchAllCategoryTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SearchAllCategoryTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only lends layout params here. Attaching happens below and only when z is
        // true, which then requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.search_all_category_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
