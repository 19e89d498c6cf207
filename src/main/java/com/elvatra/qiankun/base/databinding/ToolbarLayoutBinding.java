/*
 * Binds toolbar_layout by inflating it straight into a parent the caller supplies and then
 * treating that parent as the root, so getRoot returns the parent rather than a view from the
 * layout. bind looks up a menu button, two image views, a title found by android.R.id.title and an
 * ExpandTextView, in that order, and throws for the first one absent. The only inflate method
 * requires a parent, because the binding's root is that parent.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.textview.ExpandTextView;

/**
 * View binding for {@code R.layout.toolbar_layout}.
 */
@SuppressWarnings("unused")
public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatButton btnMenu;

    @NonNull
    public final AppCompatImageView ivMenu;

    @NonNull
    public final AppCompatImageView ivNavigation;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ExpandTextView tvExpand;

    private ToolbarLayoutBinding(@NonNull View rootView, @NonNull AppCompatButton btnMenu,
                                 @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivNavigation,
                                 @NonNull AppCompatTextView title, @NonNull ExpandTextView tvExpand) {
        this.rootView = rootView;
        this.btnMenu = btnMenu;
        this.ivMenu = ivMenu;
        this.ivNavigation = ivNavigation;
        this.title = title;
        this.tvExpand = tvExpand;
    }

    /**
     * Binds the given {@link View}; throws if a required child view is missing.
     */
    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups search the children of rootView, which after inflate is the parent, so views
            // the parent held before inflation are searched as well.
            AppCompatButton btnMenu = ViewBindings.findChildViewById(rootView, R.id.btn_menu);
            if (btnMenu == null) {
                id = R.id.btn_menu;
                break missingId;
            }
            AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, R.id.iv_menu);
            if (ivMenu == null) {
                id = R.id.iv_menu;
                break missingId;
            }
            AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, R.id.iv_navigation);
            if (ivNavigation == null) {
                id = R.id.iv_navigation;
                break missingId;
            }
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
            if (title == null) {
                id = android.R.id.title;
                break missingId;
            }
            ExpandTextView tvExpand = ViewBindings.findChildViewById(rootView, R.id.tv_expand);
            if (tvExpand == null) {
                id = R.id.tv_expand;
                break missingId;
            }
            // rootView is stored uncast as a plain View, so bind accepts a root of any view type.
            return new ToolbarLayoutBinding(rootView, btnMenu, ivMenu, ivNavigation, title, tvExpand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout into {@code parent} and binds {@code parent} itself as the root.
     */
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail with a NullPointerException named parent
        // before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated layout to parent and returns parent,
        // which is why parent itself is passed to bind.
        inflater.inflate(R.layout.toolbar_layout, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
