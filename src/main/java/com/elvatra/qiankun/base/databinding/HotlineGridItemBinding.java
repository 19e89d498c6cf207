/*
 * Binds one hotline grid cell, whose LinearLayout root holds a single required
 * CommonShowItemLayout brand row. inflate builds the cell and optionally attaches it. bind then
 * looks up item_brand and wraps it with the root.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout;

/**
 * Binding for one hotline cell: a LinearLayout holding the required brand row.
 */
public final class HotlineGridItemBinding implements ViewBinding {
    @NonNull
    public final CommonShowItemLayout itemBrand;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static HotlineGridItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HotlineGridItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the cell the parent's layout
        // parameters without adding it. The add happens only if attachToParent is true, and then
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.hotline_grid_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private HotlineGridItemBinding(@NonNull LinearLayout linearLayout, @NonNull CommonShowItemLayout commonShowItemLayout) {
        this.rootView = linearLayout;
        this.itemBrand = commonShowItemLayout;
    }

    @NonNull
    public static HotlineGridItemBinding bind(@NonNull View view) {
        // With one required view, the lookup needs no labeled block. If found, the root is cast to
        // LinearLayout and wrapped; if not, the exception names item_brand.
        int id = R.id.item_brand;
        CommonShowItemLayout commonShowItemLayout = (CommonShowItemLayout) ViewBindings.findChildViewById(view, id);
        if (commonShowItemLayout != null) {
            return new HotlineGridItemBinding((LinearLayout) view, commonShowItemLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
