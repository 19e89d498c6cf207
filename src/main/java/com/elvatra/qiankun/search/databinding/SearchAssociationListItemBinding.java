/*
 * Binds one row of the search_association_list_item layout: a LinearLayout root holding a single
 * text view. That view is found under the framework id android.R.id.text1 instead of an
 * app-defined id. bind fails with that id's resource name if the view is missing, and inflate
 * builds the row unattached before handing it to bind.
 */
package com.elvatra.qiankun.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.search.R;

public final class SearchAssociationListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView text1;

    private SearchAssociationListItemBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.text1 = appCompatTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchAssociationListItemBinding bind(@NonNull View view) {
        // getResourceName also resolves framework ids, so a failure message still names
        // android:id/text1.
        int i = android.R.id.text1;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new SearchAssociationListItemBinding((LinearLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchAssociationListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SearchAssociationListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.search_association_list_item, viewGroup, false);
        // With z true the parent must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
