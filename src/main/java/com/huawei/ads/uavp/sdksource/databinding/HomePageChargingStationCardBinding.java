/*
 * Declares the data-binding contract for the home_page_charging_station_card layout: two bound
 * views, the card container and the rvList collection widget, plus two bindable variables, a host
 * card and a view model. The static bind and inflate methods hand the work to the data binding
 * library along with the layout id, and the library yields the concrete subclass. The
 * non-deprecated overloads supply DataBindingUtil's default component, and the setters are left
 * abstract so the subclass decides how a new value triggers rebinding.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.ChargeStationSheetCollectionWidget;
import com.huawei.ads.uavp.sdksource.widget.HomePageChargingStationCard;
import com.huawei.releaseadssdk.R;

public abstract class HomePageChargingStationCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout chargeStationCardContainer;
    /**
     * Set through setHost or setVariable, and null until a host is supplied.
     */
    @Bindable
    public HomePageChargingStationCard mHost;
    @Bindable
    public BaseUAvpViewModel mVm;
    @NonNull
    public final ChargeStationSheetCollectionWidget rvList;

    /**
     * i is handed to ViewDataBinding as its local field count. The two views are stored by
     * position, so the container must come before the collection widget.
     */
    public HomePageChargingStationCardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ChargeStationSheetCollectionWidget chargeStationSheetCollectionWidget) {
        super(obj, view, i);
        this.chargeStationCardContainer = constraintLayout;
        this.rvList = chargeStationSheetCollectionWidget;
    }

    public static HomePageChargingStationCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageChargingStationCardBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells the library which binding to create for this view, and the result is
        // cast to this type.
        return (HomePageChargingStationCardBinding) bind(obj, view, R.layout.home_page_charging_station_card);
    }

    @NonNull
    public static HomePageChargingStationCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageChargingStationCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomePageChargingStationCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HomePageChargingStationCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_page_charging_station_card, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static HomePageChargingStationCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates and binds in one call, attaching to viewGroup only when z is
        // true.
        return (HomePageChargingStationCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_page_charging_station_card, viewGroup, z, obj);
    }

    @Nullable
    public HomePageChargingStationCard getHost() {
        return this.mHost;
    }

    @Nullable
    public BaseUAvpViewModel getVm() {
        return this.mVm;
    }

    public abstract void setHost(@Nullable HomePageChargingStationCard homePageChargingStationCard);

    public abstract void setVm(@Nullable BaseUAvpViewModel baseUAvpViewModel);
}
