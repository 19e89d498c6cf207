/*
 * Declares the typed binding for the fragment_location_edit layout. Final fields hold the views
 * and the two included bindings from that layout. Two bindable variables hold the favorite being
 * edited and the LocationEditFragment that handles clicks. Every static inflate and bind method
 * goes through ViewDataBinding with R.layout.fragment_location_edit, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The abstract setters are
 * implemented by the subclass, and the getters only read the stored fields.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.uavp.sdksource.view.LocationEditFragment;
import com.huawei.releaseadssdk.R;

public abstract class FragmentLocationEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final HorizontalScrollView hsSelectRgLabel;
    @NonNull
    public final ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel;
    @NonNull
    public final AppCompatImageView ivParkRankCheck;
    @NonNull
    public final AppCompatImageView ivSummonDropoffRankCheck;
    @NonNull
    public final AppCompatImageView ivSummonPickupRankCheck;
    @NonNull
    public final LinearLayout llEditPosition;
    @NonNull
    public final LinearLayout llParkRank;
    @NonNull
    public final LinearLayout llSummonDropoffRank;
    @NonNull
    public final LinearLayout llSummonPickupRank;
    /**
     * The subclass reads this during a binding pass to set label and charge-view visibility; null
     * is accepted and is handled as if every flag were false.
     */
    @Bindable
    public UAvpFavoriteInfo mFavorite;
    /**
     * This fragment receives the click callbacks; while it is null, the rows and dismiss views get
     * no listener and the confirm click does nothing.
     */
    @Bindable
    public LocationEditFragment mView;
    @NonNull
    public final ComponentPrimaryButtonBinding tvEditBtn;
    @NonNull
    public final AppCompatTextView tvEditTitle;
    @NonNull
    public final TextView tvErrInfo;
    @NonNull
    public final AppCompatTextView tvSetTagTitle;

    /**
     * The subclass looks the views up and passes them in. localFieldCount tells the base class how
     * many observable fields to track; the subclass passes two, one for each included binding.
     */
    public FragmentLocationEditBinding(Object object, View view, int localFieldCount, EditText etName, HorizontalScrollView hsSelectRgLabel, ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel, AppCompatImageView ivParkRankCheck, AppCompatImageView ivSummonDropoffRankCheck, AppCompatImageView ivSummonPickupRankCheck, LinearLayout llEditPosition, LinearLayout llParkRank, LinearLayout llSummonDropoffRank, LinearLayout llSummonPickupRank, ComponentPrimaryButtonBinding tvEditBtn, AppCompatTextView tvEditTitle, TextView tvErrInfo, AppCompatTextView tvSetTagTitle) {
        super(object, view, localFieldCount);
        this.etName = etName;
        this.hsSelectRgLabel = hsSelectRgLabel;
        this.includeSelectRgLabel = includeSelectRgLabel;
        this.ivParkRankCheck = ivParkRankCheck;
        this.ivSummonDropoffRankCheck = ivSummonDropoffRankCheck;
        this.ivSummonPickupRankCheck = ivSummonPickupRankCheck;
        this.llEditPosition = llEditPosition;
        this.llParkRank = llParkRank;
        this.llSummonDropoffRank = llSummonDropoffRank;
        this.llSummonPickupRank = llSummonPickupRank;
        this.tvEditBtn = tvEditBtn;
        this.tvEditTitle = tvEditTitle;
        this.tvErrInfo = tvErrInfo;
        this.tvSetTagTitle = tvSetTagTitle;
    }

    @NonNull
    public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The inflated tree has no parent and is not attached; the caller adds the root view
        // itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (FragmentLocationEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_location_edit, null, false, object);
    }

    @NonNull
    public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z says whether the root is attached to viewGroup; the default component is filled in.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        return (FragmentLocationEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_location_edit, viewGroup, z, object);
    }

    public static FragmentLocationEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationEditBinding bind(@NonNull View view, @Nullable Object object) {
        // The cast relies on the view having been inflated from fragment_location_edit.
        return (FragmentLocationEditBinding) ViewDataBinding.bind(object, view, R.layout.fragment_location_edit);
    }

    @Nullable
    public UAvpFavoriteInfo getFavorite() {
        return this.mFavorite;
    }

    /**
     * This returns the bound fragment variable, not the root view; use getRoot() for the view.
     */
    @Nullable
    public LocationEditFragment getView() {
        return this.mView;
    }

    /**
     * In the subclass, both setters mark a dirty bit and request a rebind, so the views update on
     * the next binding pass and not right away.
     */
    public abstract void setFavorite(@Nullable UAvpFavoriteInfo uAvpFavoriteInfo);

    public abstract void setView(@Nullable LocationEditFragment locationEditFragment);
}
