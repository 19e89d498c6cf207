/*
 * Binds the search_association layout, whose root view is itself the RecyclerView, so bind
 * performs no child lookup. getRoot and list both hand back that same instance.
 */
package com.elvatra.qiankun.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.search.R;

public final class SearchAssociationBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView list;

    /**
     * rootView and list receive the same object, since bind passes the root twice.
     */
    private SearchAssociationBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.list = recyclerView2;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchAssociationBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView". Any other view must
        // be a RecyclerView, or the cast throws ClassCastException.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new SearchAssociationBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static SearchAssociationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SearchAssociationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached; viewGroup must be non-null when z is true, because addView is then
        // called on it.
        View inflate = layoutInflater.inflate(R.layout.search_association, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
