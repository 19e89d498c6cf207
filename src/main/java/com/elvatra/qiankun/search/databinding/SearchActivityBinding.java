/*
 * Holds typed references to the views of the search_activity layout, including a SearchEditText, a
 * Toolbar and three ViewStubs. bind looks up every required child by id and fails fast with the
 * missing view's resource name. Both inflate overloads inflate search_activity and then delegate
 * to bind. Fields are final and set only through the private constructor.
 */
package com.elvatra.qiankun.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.search.R;

public final class SearchActivityBinding implements ViewBinding {
    /**
     * The top-level view, which bind receives and casts to ConstraintLayout; it is exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivNavigation;
    @NonNull
    public final SearchEditText search;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvSearch;
    /**
     * The three ViewStub fields keep pointing at the stubs. Once a stub is inflated it leaves the
     * hierarchy, so the inflated view has to be taken from the return value of ViewStub.inflate.
     */
    @NonNull
    public final ViewStub vsAssociation;
    @NonNull
    public final ViewStub vsHistory;
    @NonNull
    public final ViewStub vsResult;

    /**
     * Instances come only from bind, after all seven child views have been found.
     */
    private SearchActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull SearchEditText searchEditText, @NonNull Toolbar toolbar2, @NonNull AppCompatTextView appCompatTextView, @NonNull ViewStub viewStub, @NonNull ViewStub viewStub2, @NonNull ViewStub viewStub3) {
        this.rootView = constraintLayout;
        this.ivNavigation = appCompatImageView;
        this.search = searchEditText;
        this.toolbar = toolbar2;
        this.tvSearch = appCompatTextView;
        this.vsAssociation = viewStub;
        this.vsHistory = viewStub2;
        this.vsResult = viewStub3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchActivityBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that exact view.
        int i = R.id.iv_navigation;
        // findChildViewById searches the descendants of view, not view itself.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.search;
            SearchEditText searchEditText = (SearchEditText) ViewBindings.findChildViewById(view, i);
            if (searchEditText != null) {
                i = R.id.toolbar;
                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, i);
                if (toolbar2 != null) {
                    i = R.id.tv_search;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView != null) {
                        i = R.id.vs_association;
                        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                        if (viewStub != null) {
                            i = R.id.vs_history;
                            ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, i);
                            if (viewStub2 != null) {
                                i = R.id.vs_result;
                                ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(view, i);
                                if (viewStub3 != null) {
                                    // The root must be a ConstraintLayout, otherwise the cast
                                    // throws ClassCastException.
                                    return new SearchActivityBinding((ConstraintLayout) view, appCompatImageView, searchEditText, toolbar2, appCompatTextView, viewStub, viewStub2, viewStub3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing view. For example, if the toolbar is absent, the first two
        // lookups succeed, i is R.id.toolbar and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params; attaching happens
        // through addView below.
        View inflate = layoutInflater.inflate(R.layout.search_activity, viewGroup, false);
        // When z is true, viewGroup must not be null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
