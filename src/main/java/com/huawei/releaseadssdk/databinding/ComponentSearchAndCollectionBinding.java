/*
 * Collects typed references to the views of the search-and-collection layout, so callers reach
 * each one through a field instead of repeated ID lookups. Control enters through inflate, which
 * adds the layout under a supplied parent and hands that parent to bind, or directly through bind
 * with a view that is already inflated. bind resolves each required ID below the given view one at
 * a time, stops at the first ID it cannot find and throws, and otherwise passes every result to
 * the private constructor. Two entries are nested bindings, each built from a child root by its
 * own bind method.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.component.DynamicCardContainer;
import com.huawei.ads.uavp.sdksource.view.card.ParkingFeeCard;
import com.huawei.ads.uavp.sdksource.widget.AutoRoamingCard;
import com.huawei.ads.uavp.sdksource.widget.HomePageChargingStationCard;
import com.huawei.ads.uavp.sdksource.widget.HomePageFrequentPlaceCard;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.releaseadssdk.R;

/**
 * Every field is final and set once by the constructor. A binding either holds all its views and
 * nested bindings or is never created, because bind throws before construction when any lookup
 * fails.
 */
public final class ComponentSearchAndCollectionBinding implements ViewBinding {
    /**
     * Holds the view bind was called with, which getRoot returns. After inflate this is the
     * caller's parent group rather than a view created from the layout, so it can also contain
     * children the layout did not add.
     */
    @NonNull
    private final View rootView;
    /**
     * Its ID is the first one bind looks up, so when the whole layout is absent from the searched
     * view the error names this view.
     */
    @NonNull
    public final AutoRoamingCard autoRoamCard;
    @NonNull
    public final NestedScrollView bottomSheetCardsScrollView;
    @NonNull
    public final TextView btnToCharge;
    /**
     * Holds a nested binding, not a view. bind finds the child with ID c_45g_rparda_card and
     * passes it to Component45gRpardaCardBinding.bind, so the views inside it are reached through
     * that object's own fields.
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
    /**
     * Declared as AppCompatTextView while its neighbours are plain TextView. The cast in bind
     * needs the inflated view to be an AppCompatTextView or a subclass; any other class throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AppCompatTextView clSelectTvTime;
    @NonNull
    public final TextView clSelectTvTitleSummon;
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
     * A second nested binding, built the same way from the child with ID operate_cards. Its bind
     * runs in the middle of the lookup chain, before the IDs that sort after operate_cards are
     * checked.
     */
    @NonNull
    public final ComponentOperateCardBinding operateCards;
    /**
     * Found by ID below the view passed to bind. ViewBindings.findChildViewById searches the
     * children of that view and not the view itself, so this is a descendant and never the same
     * object as rootView.
     */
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
    /**
     * Bound from its own ID, v_searchbar2, separate from vSearchbar. Both are looked up, and both
     * must exist for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout vSearchbar2;
    @NonNull
    public final LinearLayout vpdParkImg;
    @NonNull
    public final LinearLayout vpdSpotsStatistics;
    @NonNull
    public final FrameLayout vpdTitle;

    /**
     * Private, so only bind creates instances, and bind calls it only after each lookup returned a
     * non-null view; that is what makes the NonNull annotations on the fields hold.
     */
    private ComponentSearchAndCollectionBinding(@NonNull View rootView, @NonNull AutoRoamingCard autoRoamCard,
            @NonNull NestedScrollView bottomSheetCardsScrollView, @NonNull TextView btnToCharge,
            @NonNull Component45gRpardaCardBinding c45gRpardaCard,
            @NonNull HomePageChargingStationCard chargingStationCard, @NonNull TextView chargingStationCardTitle,
            @NonNull ImageCardLayout clParkSwitcher, @NonNull TextView clSelectTvName,
            @NonNull AppCompatTextView clSelectTvTime, @NonNull TextView clSelectTvTitleSummon,
            @NonNull DynamicCardContainer dynamicHomepageCardContainer, @NonNull LinearLayout exceptionBanner,
            @NonNull HomePageFrequentPlaceCard frequentPlaceCard, @NonNull TextView frequentPlaceCardTitle,
            @NonNull AppCompatImageView ivChargingIcon, @NonNull AppCompatImageView ivSearchIcon,
            @NonNull AppCompatImageView ivSearchIcon2, @NonNull LinearLayout llChargeStateBanner,
            @NonNull LinearLayout llDefaultParkingSpace, @NonNull LinearLayout llDefaultPickupPoint,
            @NonNull LinearLayout llSelectTvTitle, @NonNull ParkingFeeCard nonVpdParkingFeeCard,
            @NonNull ComponentOperateCardBinding operateCards, @NonNull LinearLayout searchAndCollectionRootContainer,
            @NonNull TextView svsTvKeyword, @NonNull TextView tvChargeStateMain, @NonNull TextView tvChargeStateSub,
            @NonNull TextView tvKeyword, @NonNull AppCompatTextView tvOperateTitle,
            @NonNull TextView tvTotalParkingSpots, @NonNull ConstraintLayout vSearchbar,
            @NonNull ConstraintLayout vSearchbar2, @NonNull LinearLayout vpdParkImg,
            @NonNull LinearLayout vpdSpotsStatistics, @NonNull FrameLayout vpdTitle) {
        // Fields are assigned in declaration order and nothing is checked here; non-null values
        // come only from bind.
        this.rootView = rootView;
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
     * Resolves each required ID with ViewBindings.findChildViewById in a chain of nested null
     * checks, one level per field, and only the innermost level builds the binding. Any missing ID
     * drops control out of all the nested blocks to the error path at the end, with viewId still
     * holding the ID that failed.
     */
    @NonNull
    public static ComponentSearchAndCollectionBinding bind(@NonNull View view) {
        // viewId is reassigned before every lookup and read again only on failure. It must be set
        // before each findChildViewById call, or the error would name the wrong ID.
        int viewId = R.id.auto_roam_card;
        // The cast is not checked against the layout. A view with this ID but of another class
        // throws ClassCastException here, while a null result passes through the cast unchanged to
        // the null check below.
        AutoRoamingCard autoRoamCard = (AutoRoamingCard) ViewBindings.findChildViewById(view, viewId);
        // IDs are checked in alphabetical order of their resource names, so when several are
        // absent only the first in that order is reported. For example, if exception_banner and
        // vpd_title are both missing, the message names exception_banner.
        if (autoRoamCard != null) {
            viewId = R.id.bottom_sheet_cards_scroll_view;
            // Each later step follows the same pattern: set viewId, look up, cast, and go one
            // level deeper only on a non-null result.
            NestedScrollView bottomSheetCardsScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, viewId);
            if (bottomSheetCardsScrollView != null) {
                viewId = R.id.btn_to_charge;
                TextView btnToCharge = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (btnToCharge != null) {
                    viewId = R.id.c_45g_rparda_card;
                    // Fetched as a plain View because its typed children are resolved by the
                    // nested binding rather than here.
                    View c45gRpardaCardRoot = ViewBindings.findChildViewById(view, viewId);
                    if (c45gRpardaCardRoot != null) {
                        // The nested bind runs before charging_station_card is looked up. Anything
                        // it throws leaves this bind before any later ID in this chain is checked.
                        Component45gRpardaCardBinding c45gRpardaCard = Component45gRpardaCardBinding.bind(c45gRpardaCardRoot);
                        viewId = R.id.charging_station_card;
                        // Widget classes from the SDK packages are cast the same way, so the view
                        // inflated under this ID must be that class or a subclass.
                        HomePageChargingStationCard chargingStationCard = (HomePageChargingStationCard) ViewBindings.findChildViewById(view,
                                viewId);
                        if (chargingStationCard != null) {
                            viewId = R.id.charging_station_card_title;
                            TextView chargingStationCardTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (chargingStationCardTitle != null) {
                                viewId = R.id.cl_park_switcher;
                                ImageCardLayout clParkSwitcher = (ImageCardLayout) ViewBindings.findChildViewById(view,
                                        viewId);
                                if (clParkSwitcher != null) {
                                    viewId = R.id.cl_select_tv_name;
                                    TextView clSelectTvName = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (clSelectTvName != null) {
                                        viewId = R.id.cl_select_tv_time;
                                        AppCompatTextView clSelectTvTime = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                viewId);
                                        if (clSelectTvTime != null) {
                                            viewId = R.id.cl_select_tv_title_summon;
                                            TextView clSelectTvTitleSummon = (TextView) ViewBindings.findChildViewById(view,
                                                    viewId);
                                            if (clSelectTvTitleSummon != null) {
                                                viewId = R.id.dynamic_homepage_card_container;
                                                DynamicCardContainer dynamicHomepageCardContainer = (DynamicCardContainer) ViewBindings.findChildViewById(view,
                                                        viewId);
                                                if (dynamicHomepageCardContainer != null) {
                                                    viewId = R.id.exception_banner;
                                                    LinearLayout exceptionBanner = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            viewId);
                                                    if (exceptionBanner != null) {
                                                        viewId = R.id.frequent_place_card;
                                                        HomePageFrequentPlaceCard frequentPlaceCard = (HomePageFrequentPlaceCard) ViewBindings.findChildViewById(view,
                                                                viewId);
                                                        if (frequentPlaceCard != null) {
                                                            viewId = R.id.frequent_place_card_title;
                                                            TextView frequentPlaceCardTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                    viewId);
                                                            if (frequentPlaceCardTitle != null) {
                                                                viewId = R.id.iv_charging_icon;
                                                                AppCompatImageView ivChargingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                        viewId);
                                                                if (ivChargingIcon != null) {
                                                                    viewId = R.id.iv_search_icon;
                                                                    AppCompatImageView ivSearchIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                            viewId);
                                                                    if (ivSearchIcon != null) {
                                                                        viewId = R.id.iv_search_icon2;
                                                                        AppCompatImageView ivSearchIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                                viewId);
                                                                        if (ivSearchIcon2 != null) {
                                                                            viewId = R.id.ll_charge_state_banner;
                                                                            LinearLayout llChargeStateBanner = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                    viewId);
                                                                            if (llChargeStateBanner != null) {
                                                                                viewId = R.id.ll_default_parking_space;
                                                                                LinearLayout llDefaultParkingSpace = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                        viewId);
                                                                                if (llDefaultParkingSpace != null) {
                                                                                    viewId = R.id.ll_default_pickup_point;
                                                                                    LinearLayout llDefaultPickupPoint = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                            viewId);
                                                                                    if (llDefaultPickupPoint != null) {
                                                                                        viewId = R.id.ll_select_tv_title;
                                                                                        LinearLayout llSelectTvTitle = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                viewId);
                                                                                        if (llSelectTvTitle != null) {
                                                                                            viewId = R.id.non_vpd_parking_fee_card;
                                                                                            ParkingFeeCard nonVpdParkingFeeCard = (ParkingFeeCard) ViewBindings.findChildViewById(view,
                                                                                                    viewId);
                                                                                            if (nonVpdParkingFeeCard != null) {
                                                                                                viewId = R.id.operate_cards;
                                                                                                View operateCardsRoot = ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                // As with the first nested root, a missing
                                                                                                // operate_cards view stops the chain before
                                                                                                // ComponentOperateCardBinding.bind is ever called.
                                                                                                if (operateCardsRoot != null) {
                                                                                                // Built as soon as its root is found, so
                                                                                                // ComponentOperateCardBinding.bind has already run
                                                                                                // even if a later lookup such as vpd_title then
                                                                                                // fails and the result is dropped.
                                                                                                ComponentOperateCardBinding operateCards = ComponentOperateCardBinding.bind(operateCardsRoot);
                                                                                                viewId = R.id.search_and_collection_root_container;
                                                                                                LinearLayout searchAndCollectionRootContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (searchAndCollectionRootContainer != null) {
                                                                                                viewId = R.id.svs_tv_keyword;
                                                                                                TextView svsTvKeyword = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (svsTvKeyword != null) {
                                                                                                viewId = R.id.tv_charge_state_main;
                                                                                                TextView tvChargeStateMain = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (tvChargeStateMain != null) {
                                                                                                viewId = R.id.tv_charge_state_sub;
                                                                                                TextView tvChargeStateSub = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (tvChargeStateSub != null) {
                                                                                                viewId = R.id.tv_keyword;
                                                                                                TextView tvKeyword = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (tvKeyword != null) {
                                                                                                viewId = R.id.tv_operate_title;
                                                                                                AppCompatTextView tvOperateTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (tvOperateTitle != null) {
                                                                                                viewId = R.id.tv_total_parking_spots;
                                                                                                TextView tvTotalParkingSpots = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (tvTotalParkingSpots != null) {
                                                                                                viewId = R.id.v_searchbar;
                                                                                                ConstraintLayout vSearchbar = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (vSearchbar != null) {
                                                                                                viewId = R.id.v_searchbar2;
                                                                                                ConstraintLayout vSearchbar2 = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (vSearchbar2 != null) {
                                                                                                viewId = R.id.vpd_park_img;
                                                                                                LinearLayout vpdParkImg = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (vpdParkImg != null) {
                                                                                                viewId = R.id.vpd_spots_statistics;
                                                                                                LinearLayout vpdSpotsStatistics = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                if (vpdSpotsStatistics != null) {
                                                                                                viewId = R.id.vpd_title;
                                                                                                FrameLayout vpdTitle = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                                                        viewId);
                                                                                                // vpd_title sorts last, so this is the final check;
                                                                                                // reaching the body means every earlier lookup and
                                                                                                // both nested binds succeeded.
                                                                                                if (vpdTitle != null) {
                                                                                                // The arguments follow the constructor's parameter
                                                                                                // order. They must match field by field, because
                                                                                                // many neighbours share a type, such as the runs of
                                                                                                // TextView; a swap would compile but bind the wrong
                                                                                                // views.
                                                                                                return new ComponentSearchAndCollectionBinding(view,
                                                                                                        autoRoamCard, bottomSheetCardsScrollView, btnToCharge, c45gRpardaCard, chargingStationCard,
                                                                                                        chargingStationCardTitle, clParkSwitcher, clSelectTvName, clSelectTvTime, clSelectTvTitleSummon,
                                                                                                        dynamicHomepageCardContainer, exceptionBanner, frequentPlaceCard, frequentPlaceCardTitle, ivChargingIcon,
                                                                                                        ivSearchIcon, ivSearchIcon2, llChargeStateBanner, llDefaultParkingSpace,
                                                                                                        llDefaultPickupPoint, llSelectTvTitle, nonVpdParkingFeeCard, operateCards,
                                                                                                        searchAndCollectionRootContainer, svsTvKeyword, tvChargeStateMain, tvChargeStateSub, tvKeyword,
                                                                                                        tvOperateTitle, tvTotalParkingSpots, vSearchbar, vSearchbar2,
                                                                                                        vpdParkImg, vpdSpotsStatistics, vpdTitle);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed ID into its full resource name, of the form package:id/entry, for the
        // message. getResourceName throws Resources.NotFoundException instead if these resources
        // do not know the ID.
        String resourceName = view.getResources().getResourceName(viewId);
        // A missing view is reported as NullPointerException, built by concatenating the fixed
        // prefix with the resource name, so callers that want to recover must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes a required parent and has no attach flag. The layout's views are always added under
     * group and the binding is rooted at group itself, so getRoot returns the parent, not a view
     * from the layout.
     */
    @NonNull
    public static ComponentSearchAndCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup group) {
        // NonNull on the parameter is not checked at run time, so this explicit test turns a null
        // parent into a NullPointerException with the message parent before inflation starts.
        if (group == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach argument, LayoutInflater attaches the inflated views
        // to group. The returned view is ignored because bind searches group instead.
        inflater.inflate(R.layout.component_search_and_collection, group);
        // bind searches the children of group in order, and views already in group come before the
        // newly added ones. A view that was there before and has one of these IDs can therefore be
        // bound in place of the layout's own view.
        return bind(group);
    }

    /**
     * Returns the view given to bind unchanged; when the binding comes from inflate, this is the
     * parent group.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
