/*
 * Declares the abstract data binding for the item_collection_0 layout, exposing its root
 * ConstraintLayout, an icon, two text views and seven nested bindings for included sub-layouts as
 * public fields. Each inflate and bind overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those twins delegate to
 * ViewDataBinding, which chooses the generated implementation for R.layout.item_collection_0 and
 * returns it under this type. The constructor is public so that implementation can hand in the
 * views it has already mapped.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.releaseadssdk.R;

/**
 * Abstract because ViewDataBinding leaves the binding logic, such as executeBindings and
 * setVariable, to the generated implementation.
 */
public abstract class ItemCollection0Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conRoot;
    /**
     * The included sub-layouts are exposed as their own binding objects rather than raw views, so
     * callers reach the children of each include through that binding's fields.
     */
    @NonNull
    public final FrequentPlaceItemTagChargeBinding itemChargeTag;
    @NonNull
    public final FrequentPlaceItemTagDefaultBinding itemDefaultTag;
    @NonNull
    public final FrequentPlaceItemFloorBinding itemFloorInfo;
    @NonNull
    public final FrequentPlaceItemTagMechanicalBinding itemMechanicalTag;
    @NonNull
    public final FrequentPlaceItemPickupBinding itemPickupPointTag;
    @NonNull
    public final FrequentPlaceItemTagRecommendBinding itemRecommendTag;
    @NonNull
    public final FrequentPlaceItemSpotNumberBinding itemSpotNumber;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvButton;
    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public static ItemCollection0Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the process-wide default component, which stays null unless the app has set one
        // through DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCollection0Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and no attach, so the returned binding's root must be added to a
        // hierarchy by the caller.
        return (ItemCollection0Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_collection_0, (ViewGroup) null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemCollection0Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCollection0Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // When attachToParent is true, the inflated item is added to viewGroup, and the binding
        // still wraps the item's own root.
        return (ItemCollection0Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_collection_0, viewGroup, attachToParent, dataBindingComponent);
    }

    public static ItemCollection0Binding bind(@NonNull View view) {
        // Takes a view whose layout is already inflated, for example one recycled by a list, and
        // wraps it without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollection0Binding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The layout ID tells ViewDataBinding which generated class to build; the cast holds only
        // if the view was inflated from item_collection_0.
        return (ItemCollection0Binding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_collection_0);
    }

    /**
     * Parameter order differs from field order: the button text view comes before the name text
     * view, and the implementation passes index 11 and then 10 to match.
     */
    public ItemCollection0Binding(Object dataBindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, FrequentPlaceItemTagChargeBinding frequentPlaceItemTagChargeBinding, FrequentPlaceItemTagDefaultBinding frequentPlaceItemTagDefaultBinding, FrequentPlaceItemFloorBinding frequentPlaceItemFloorBinding, FrequentPlaceItemTagMechanicalBinding frequentPlaceItemTagMechanicalBinding, FrequentPlaceItemPickupBinding frequentPlaceItemPickupBinding, FrequentPlaceItemTagRecommendBinding frequentPlaceItemTagRecommendBinding, FrequentPlaceItemSpotNumberBinding frequentPlaceItemSpotNumberBinding, AppCompatImageView appCompatImageView, AppCompatTextView buttonTextView, AppCompatTextView nameTextView) {
        // localFieldCount is how many observable fields the base class tracks for change
        // callbacks; the implementation passes 0.
        super(dataBindingComponent, view, localFieldCount);
        this.conRoot = constraintLayout;
        this.itemChargeTag = frequentPlaceItemTagChargeBinding;
        this.itemDefaultTag = frequentPlaceItemTagDefaultBinding;
        this.itemFloorInfo = frequentPlaceItemFloorBinding;
        this.itemMechanicalTag = frequentPlaceItemTagMechanicalBinding;
        this.itemPickupPointTag = frequentPlaceItemPickupBinding;
        this.itemRecommendTag = frequentPlaceItemTagRecommendBinding;
        this.itemSpotNumber = frequentPlaceItemSpotNumberBinding;
        this.ivIcon = appCompatImageView;
        this.tvButton = buttonTextView;
        this.tvName = nameTextView;
    }
}
