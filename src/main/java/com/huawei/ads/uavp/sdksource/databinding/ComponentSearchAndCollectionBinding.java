/*
 * Exposes the views and bindable variables of the component_search_and_collection layout for the
 * data-binding library. Views arrive once through the constructor and stay fixed in public final
 * fields, two of them as nested bindings rather than views. The bindable variables sit in public
 * mutable m-prefixed fields. Each variable has an abstract setter, so a concrete subclass decides
 * how a new value reaches the views, while each getter simply returns the stored field. The static
 * bind and inflate entry points share one path: overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which resolve the
 * layout by its resource id.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.sdksource.component.DynamicCardContainer;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.OperateViewModel;
import com.huawei.ads.uavp.sdksource.view.card.ParkingFeeCard;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.sdksource.widget.AutoRoamingCard;
import com.huawei.ads.uavp.sdksource.widget.HomePageChargingStationCard;
import com.huawei.ads.uavp.sdksource.widget.HomePageFrequentPlaceCard;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.releaseadssdk.R;

/**
 * binding class for the search and collection component layout
 */
public abstract class ComponentSearchAndCollectionBinding extends ViewDataBinding {
    /**
     * Bindable variable with no final modifier, so any caller can overwrite it; getMapVm reads
     * this field directly and returns whatever was last stored, or null if nothing was.
     */
    @Bindable
    public MapViewModel mMapVm;
    /**
     * From here the view references are final and assigned only in the constructor, so a binding
     * instance always points at the same view objects for its lifetime.
     */
    @NonNull
    public final AutoRoamingCard autoRoamCard;
    @NonNull
    public final NestedScrollView bottomSheetCardsScrollView;
    @NonNull
    public final TextView btnToCharge;
    /**
     * Typed as a binding, not a view, so the included card's own views and variables are reached
     * through this object rather than through fields of this class.
     */
    @NonNull
    public final Component45gRpardaCardBinding c45gRpardaCard;
    @NonNull
    public final HomePageChargingStationCard chargingStationCard;
    @NonNull
    public final TextView chargingStationCardTitle;
    @NonNull
    public final ImageCardLayout clParkSwitcher;
    @NonNull
    public final TextView clSelectTvName;
    @NonNull
    public final AppCompatTextView clSelectTvTime;
    @NonNull
    public final TextView clSelectTvTitleSummon;
    /**
     * Custom container type; it is held like the other views and is not re-created after
     * construction.
     */
    @NonNull
    public final DynamicCardContainer dynamicHomepageCardContainer;
    @NonNull
    public final LinearLayout exceptionBanner;
    @NonNull
    public final HomePageFrequentPlaceCard frequentPlaceCard;
    @NonNull
    public final TextView frequentPlaceCardTitle;
    @NonNull
    public final AppCompatImageView ivChargingIcon;
    @NonNull
    public final AppCompatImageView ivSearchIcon;
    @NonNull
    public final AppCompatImageView ivSearchIcon2;
    @NonNull
    public final LinearLayout llChargeStateBanner;
    @NonNull
    public final LinearLayout llDefaultParkingSpace;
    @NonNull
    public final LinearLayout llDefaultPickupPoint;
    @NonNull
    public final LinearLayout llSelectTvTitle;
    @NonNull
    public final ParkingFeeCard nonVpdParkingFeeCard;
    /**
     * Another nested binding, like c45gRpardaCard; setting variables on it is separate from
     * setting the variables of this class.
     */
    @NonNull
    public final ComponentOperateCardBinding operateCards;
    @NonNull
    public final LinearLayout searchAndCollectionRootContainer;
    @NonNull
    public final TextView svsTvKeyword;
    @NonNull
    public final TextView tvChargeStateMain;
    @NonNull
    public final TextView tvChargeStateSub;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final AppCompatTextView tvOperateTitle;
    @NonNull
    public final TextView tvTotalParkingSpots;
    @NonNull
    public final ConstraintLayout vSearchbar;
    @NonNull
    public final ConstraintLayout vSearchbar2;
    @NonNull
    public final LinearLayout vpdParkImg;
    @NonNull
    public final LinearLayout vpdSpotsStatistics;
    @NonNull
    public final FrameLayout vpdTitle;
    /**
     * The remaining bindable variables follow the same pattern as mMapVm: each is public, mutable,
     * annotated with Bindable, and paired with an abstract setter and a plain getter below.
     */
    @Bindable
    public ChargingDetailVM mChvm;
    @Bindable
    public View.OnClickListener mChargeDetailClick;
    @Bindable
    public OperateViewModel mOpvm;
    @Bindable
    public BaseUAvpViewModel mVm;
    @Bindable
    public SearchAndCollectionComponent mV;
    @Bindable
    public View.OnClickListener mAutoRoamingClick;
    @Bindable
    public View.OnClickListener mSearchClick;
    @Bindable
    public View.OnClickListener mDownloadMapTryAgain;

    /**
     * default constructor
     *
     * @param object     defaultObject
     * @param view       defaultView
     * @param localFieldCount defaultLocalFieldCount
     * @param autoRoamCard                autoRoamCard
     * @param bottomSheetCardsScrollView  bottomSheetCardsScrollView
     * @param btnToCharge                 btnToCharge
     * @param c45gRpardaCard              c45gRpardaCard
     * @param chargingStationCard         chargingStationCard
     * @param chargingStationCardTitle    chargingStationCardTitle
     * @param clParkSwitcher              clParkSwitcher
     * @param clSelectTvName              clSelectTvName
     * @param clSelectTvTime              clSelectTvTime
     * @param clSelectTvTitleSummon       clSelectTvTitleSummon
     * @param dynamicHomepageCardContainer dynamicHomepageCardContainer
     * @param exceptionBanner             exceptionBanner
     * @param frequentPlaceCard           frequentPlaceCard
     * @param frequentPlaceCardTitle      frequentPlaceCardTitle
     * @param ivChargingIcon              ivChargingIcon
     * @param ivSearchIcon                ivSearchIcon
     * @param ivSearchIcon2               ivSearchIcon2
     * @param llChargeStateBanner         llChargeStateBanner
     * @param llDefaultParkingSpace       llDefaultParkingSpace
     * @param llDefaultPickupPoint        llDefaultPickupPoint
     * @param llSelectTvTitle             llSelectTvTitle
     * @param nonVpdParkingFeeCard        nonVpdParkingFeeCard
     * @param operateCards                operateCards
     * @param searchAndCollectionRootContainer searchAndCollectionRootContainer
     * @param svsTvKeyword               svsTvKeyword
     * @param tvChargeStateMain          tvChargeStateMain
     * @param tvChargeStateSub           tvChargeStateSub
     * @param tvKeyword              tvKeyword
     * @param tvOperateTitle          tvOperateTitle
     * @param tvTotalParkingSpots         tvTotalParkingSpots
     * @param vSearchbar                  vSearchbar
     * @param vSearchbar2                 vSearchbar2
     * @param vpdParkImg                  vpdParkImg
     * @param vpdSpotsStatistics          vpdSpotsStatistics
     * @param vpdTitle                    vpdTitle
     */
    public ComponentSearchAndCollectionBinding(Object object, View view, int localFieldCount,
                                               AutoRoamingCard autoRoamCard, NestedScrollView bottomSheetCardsScrollView, TextView btnToCharge,
                                               Component45gRpardaCardBinding c45gRpardaCard, HomePageChargingStationCard chargingStationCard, TextView chargingStationCardTitle,
                                               ImageCardLayout clParkSwitcher, TextView clSelectTvName, AppCompatTextView clSelectTvTime,
                                               TextView clSelectTvTitleSummon, DynamicCardContainer dynamicHomepageCardContainer, LinearLayout exceptionBanner,
                                               HomePageFrequentPlaceCard frequentPlaceCard, TextView frequentPlaceCardTitle, AppCompatImageView ivChargingIcon,
                                               AppCompatImageView ivSearchIcon, AppCompatImageView ivSearchIcon2, LinearLayout llChargeStateBanner,
                                               LinearLayout llDefaultParkingSpace, LinearLayout llDefaultPickupPoint, LinearLayout llSelectTvTitle,
                                               ParkingFeeCard nonVpdParkingFeeCard, ComponentOperateCardBinding operateCards, LinearLayout searchAndCollectionRootContainer,
                                               TextView svsTvKeyword, TextView tvChargeStateMain, TextView tvChargeStateSub,
                                               TextView tvKeyword, AppCompatTextView tvOperateTitle, TextView tvTotalParkingSpots,
                                               ConstraintLayout vSearchbar, ConstraintLayout vSearchbar2, LinearLayout vpdParkImg,
                                               LinearLayout vpdSpotsStatistics, FrameLayout vpdTitle) {
        // The base class gets the binding component, the root view and the count of observable
        // local fields it must track for change notifications, before any final field is assigned.
        super(object, view, localFieldCount);
        // Every final view field must be assigned exactly once here, or the class will not
        // compile; the order of these assignments has no effect.
        this.autoRoamCard = autoRoamCard;
        this.bottomSheetCardsScrollView = bottomSheetCardsScrollView;
        this.btnToCharge = btnToCharge;
        this.c45gRpardaCard = c45gRpardaCard;
        this.chargingStationCard = chargingStationCard;
        this.chargingStationCardTitle = chargingStationCardTitle;
        this.clParkSwitcher = clParkSwitcher;
        this.clSelectTvName = clSelectTvName;
        this.clSelectTvTime = clSelectTvTime;
        this.clSelectTvTitleSummon = clSelectTvTitleSummon;
        this.dynamicHomepageCardContainer = dynamicHomepageCardContainer;
        this.exceptionBanner = exceptionBanner;
        this.frequentPlaceCard = frequentPlaceCard;
        this.frequentPlaceCardTitle = frequentPlaceCardTitle;
        this.ivChargingIcon = ivChargingIcon;
        this.ivSearchIcon = ivSearchIcon;
        this.ivSearchIcon2 = ivSearchIcon2;
        this.llChargeStateBanner = llChargeStateBanner;
        this.llDefaultParkingSpace = llDefaultParkingSpace;
        this.llDefaultPickupPoint = llDefaultPickupPoint;
        this.llSelectTvTitle = llSelectTvTitle;
        this.nonVpdParkingFeeCard = nonVpdParkingFeeCard;
        this.operateCards = operateCards;
        this.searchAndCollectionRootContainer = searchAndCollectionRootContainer;
        this.svsTvKeyword = svsTvKeyword;
        this.tvChargeStateMain = tvChargeStateMain;
        this.tvChargeStateSub = tvChargeStateSub;
        this.tvKeyword = tvKeyword;
        this.tvOperateTitle = tvOperateTitle;
        this.tvTotalParkingSpots = tvTotalParkingSpots;
        this.vSearchbar = vSearchbar;
        this.vSearchbar2 = vSearchbar2;
        this.vpdParkImg = vpdParkImg;
        this.vpdSpotsStatistics = vpdSpotsStatistics;
        this.vpdTitle = vpdTitle;
    }

    /**
     * bind view and get binding instance
     *
     * @param view view
     * @return ComponentSearchAndCollectionBinding instance
     */
    public static ComponentSearchAndCollectionBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which may be null, and hands off to the
        // two-argument bind, where the actual lookup happens.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate view and get binding instance
     *
     * @param layoutInflater layoutInflater
     * @param container           container
     * @param attachToRoot        attachToRoot
     * @return ComponentSearchAndCollectionBinding instance
     */
    @NonNull
    public static ComponentSearchAndCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Same delegation as the one-argument bind: only the component argument is filled in, and
        // the container and attach flag pass through unchanged.
        return inflate(layoutInflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind view and get binding instance
     *
     * @param view view
     * @param component component
     * @return ComponentSearchAndCollectionBinding instance
     */
    @Deprecated
    public static ComponentSearchAndCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type for the given layout id, so the
        // cast narrows it to this class; the view passed in is expected to be the root of
        // component_search_and_collection.
        return (ComponentSearchAndCollectionBinding) ViewDataBinding.bind(component, view,
                R.layout.component_search_and_collection);
    }

    /**
     * inflate view and get binding instance
     *
     * @param inflater layoutInflater
     * @param container     container
     * @param attachToParent        attachToParent
     * @param component       component
     * @return ComponentSearchAndCollectionBinding instance
     */
    @Deprecated
    @NonNull
    public static ComponentSearchAndCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding with its type inferred from
        // this method's return type, so no cast is written; the container and attach flag behave
        // as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.component_search_and_collection, container, attachToParent, component);
    }

    /**
     * inflate view and get binding instance
     *
     * @param inflater layoutInflater
     * @return ComponentSearchAndCollectionBinding instance
     */
    @NonNull
    public static ComponentSearchAndCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate view and get binding instance
     *
     * @param inflater layoutInflater
     * @param component     component
     * @return ComponentSearchAndCollectionBinding instance
     */
    @Deprecated
    @NonNull
    public static ComponentSearchAndCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null container with attachToParent false leaves the root unattached, and the root's
        // layout parameters are not resolved against any parent, so the caller must add the root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.component_search_and_collection, null, false, component);
    }


    /**
     * Abstract, like every setter in this class; the getter that follows only reads the field and
     * triggers no rebind.
     */
    public abstract void setChargeDetailClick(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns the stored listener as-is, null if none has been stored.
     */
    @Nullable
    public View.OnClickListener getChargeDetailClick() {
        return mChargeDetailClick;
    }

    /**
     * Setter for the operate view model; the value is later read back through getOpvm.
     */
    public abstract void setOpvm(@Nullable OperateViewModel operateViewModel);

    @Nullable
    public OperateViewModel getOpvm() {
        return mOpvm;
    }

    /**
     * Setter for the base view model, held in mVm.
     */
    public abstract void setVm(@Nullable BaseUAvpViewModel baseUAvpViewModel);

    @Nullable
    public BaseUAvpViewModel getVm() {
        return mVm;
    }

    /**
     * Receives the component object itself as a binding variable, held in mV.
     */
    public abstract void setV(@Nullable SearchAndCollectionComponent searchAndCollectionComponent);

    @Nullable
    public SearchAndCollectionComponent getV() {
        return mV;
    }

    /**
     * Setter for the auto-roaming click listener, held in mAutoRoamingClick.
     */
    public abstract void setAutoRoamingClick(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getAutoRoamingClick() {
        return mAutoRoamingClick;
    }

    /**
     * Setter for the search click listener; a null value is allowed by the annotation.
     */
    public abstract void setSearchClick(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getSearchClick() {
        return mSearchClick;
    }

    /**
     * Setter for the charging detail view model, held in mChvm.
     */
    public abstract void setChvm(@Nullable ChargingDetailVM chargingDetailVM);

    @Nullable
    public ChargingDetailVM getChvm() {
        return mChvm;
    }

    /**
     * Setter for the listener held in mDownloadMapTryAgain.
     */
    public abstract void setDownloadMapTryAgain(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getDownloadMapTryAgain() {
        return mDownloadMapTryAgain;
    }

    /**
     * Setter for the map view model; the field mMapVm is declared first among the class fields but
     * follows the same store-and-read pattern as the others.
     */
    public abstract void setMapVm(@Nullable MapViewModel mapViewModel);

    /**
     * Reads mMapVm directly, so a value written straight to the public field is returned here too.
     */
    @Nullable
    public MapViewModel getMapVm() {
        return mMapVm;
    }
}
