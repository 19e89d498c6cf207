/*
 * Declares the data-binding contract for the home_page_frequent_place_card layout. It has ten
 * bound views, among them an expand toggle with icon and text, a loading area, a no-favorite area,
 * the rvList collection widget and two text views, plus host and view-model variables. The static
 * factories pass the layout id to the data binding library, which returns the concrete subclass,
 * and the overloads without a component use DataBindingUtil's default one. The views are final and
 * fixed at construction, while the two variables can change at any time through their abstract
 * setters.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.FrequentPlaceSheetCollectionWidget;
import com.huawei.ads.uavp.sdksource.widget.HomePageFrequentPlaceCard;
import com.huawei.releaseadssdk.R;

public abstract class HomePageFrequentPlaceCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout expandOrNot;
    @NonNull
    public final AppCompatImageView expandOrNotIcon;
    @NonNull
    public final TextView expandOrNotTxt;
    @NonNull
    public final ConstraintLayout frequentPlaceCardContainer;
    @NonNull
    public final ConstraintLayout frequentPlaceCenterArea;
    @NonNull
    public final LinearLayout hwsLoading;
    @NonNull
    public final LinearLayout llNoFavorite;
    /**
     * Public and bindable, so it may be written directly as well as through setHost; getHost
     * returns whatever is stored, which is null until then.
     */
    @Bindable
    public HomePageFrequentPlaceCard mHost;
    @Bindable
    public BaseUAvpViewModel mVm;
    @NonNull
    public final FrequentPlaceSheetCollectionWidget rvList;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final TextView tvDesc;

    /**
     * The ten views are assigned strictly by position, so a caller must pass them in the order of
     * the fields here, expandOrNot first and tvDesc last; textView2 is bound to expandOrNotTxt and
     * textView3 to tvDesc. The int goes to ViewDataBinding as its local field count.
     */
    public HomePageFrequentPlaceCardBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, LinearLayout linearLayout3, FrequentPlaceSheetCollectionWidget frequentPlaceSheetCollectionWidget, AppCompatTextView appCompatTextView, TextView textView3) {
        super(obj, view, i);
        this.expandOrNot = linearLayout;
        this.expandOrNotIcon = appCompatImageView;
        this.expandOrNotTxt = textView2;
        this.frequentPlaceCardContainer = constraintLayout;
        this.frequentPlaceCenterArea = constraintLayout2;
        this.hwsLoading = linearLayout2;
        this.llNoFavorite = linearLayout3;
        this.rvList = frequentPlaceSheetCollectionWidget;
        this.textView = appCompatTextView;
        this.tvDesc = textView3;
    }

    public static HomePageFrequentPlaceCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageFrequentPlaceCardBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HomePageFrequentPlaceCardBinding) bind(obj, view, R.layout.home_page_frequent_place_card);
    }

    @NonNull
    public static HomePageFrequentPlaceCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Behaves like the three-argument overload with a null parent and no attaching, so the
        // root gets no layout params derived from a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFrequentPlaceCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomePageFrequentPlaceCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passing null and false makes inflateInternal create the tree detached; the returned
        // binding already holds every bound view.
        return (HomePageFrequentPlaceCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_page_frequent_place_card, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static HomePageFrequentPlaceCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HomePageFrequentPlaceCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_page_frequent_place_card, viewGroup, z, obj);
    }

    @Nullable
    public HomePageFrequentPlaceCard getHost() {
        return this.mHost;
    }

    @Nullable
    public BaseUAvpViewModel getVm() {
        return this.mVm;
    }

    /**
     * Implementations decide whether assigning a new host schedules a rebind.
     */
    public abstract void setHost(@Nullable HomePageFrequentPlaceCard homePageFrequentPlaceCard);

    public abstract void setVm(@Nullable BaseUAvpViewModel baseUAvpViewModel);
}
