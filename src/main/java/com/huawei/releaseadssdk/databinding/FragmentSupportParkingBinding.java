/*
 * Wraps the inflated fragment_support_parking layout in typed fields so callers can reach its
 * views without repeated id lookups. Both inflate methods inflate the layout, attach it to a
 * parent only when asked, and pass the resulting root to bind. bind looks up 62 child views by id,
 * one after another, and passes them with the root to the private constructor, which stores them.
 * The root must be a CoordinatorLayout, and every id must exist under it with a view of the
 * field's type. The first missing id stops the lookups and throws a NullPointerException that
 * names that id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.location.view.SdSupportParkingMapView;
import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;
import com.huawei.ads.uavp.sdksource.widget.LightParkingCollectionWidget;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.releaseadssdk.R;

/**
 * Holds nothing but view references: 62 public final fields set once in the constructor, plus the
 * private root that getRoot returns. Because every field is final, one binding always describes a
 * single inflated tree, and a fresh tree needs a new call to bind or inflate. The fields are
 * strong references, so while a binding stays reachable every view it names stays reachable too,
 * and its lifetime follows the tree it wraps.
 */
public final class FragmentSupportParkingBinding implements ViewBinding {
    /**
     * Found under R.id.above_txt, the first id bind checks. A layout without this id fails before
     * any other lookup runs, and the error names above_txt even when later ids are missing as
     * well.
     */
    @NonNull
    public final TextView aboveTxt;
    /**
     * Found under R.id.back_to_vehicle_btn and declared as LinearLayout. If the layout gives this
     * id to a view of an unrelated class, the assignment inside bind fails with a
     * ClassCastException. A missing id instead produces the NullPointerException that bind throws
     * itself.
     */
    @NonNull
    public final LinearLayout backToVehicleBtn;
    /**
     * Found under its own id, R.id.back_to_vehicle_btn2, and looked up right after
     * backToVehicleBtn. A view carries one id, so these two fields always hold different views.
     */
    @NonNull
    public final LinearLayout backToVehicleBtn2;
    /**
     * Found under R.id.bottom_cl. It is declared as LinearLayout, so callers get LinearLayout
     * members without a cast.
     */
    @NonNull
    public final LinearLayout bottomCl;
    @NonNull
    public final LinearLayout bottomLlSelection;
    /**
     * cityNameTitle and cityRankingTitle are adjacent TextView parameters of the constructor. The
     * compiler cannot catch the two being swapped at the call in bind, so their positions there
     * must match the field order.
     */
    @NonNull
    public final TextView cityNameTitle;
    @NonNull
    public final TextView cityRankingTitle;
    @NonNull
    public final LinearLayout clSelectedCity;
    /**
     * Looked up directly after clSelectedCity, because the id name cl_selected_city sorts before
     * its longer extension cl_selected_city_bar. bind checks ids in sorted order of their names,
     * which is also the field and parameter order.
     */
    @NonNull
    public final LinearLayout clSelectedCityBar;
    @NonNull
    public final ConstraintLayout currentCityAndRankNum;
    @NonNull
    public final TextView currentCityName;
    @NonNull
    public final LinearLayout flHandleBar;
    /**
     * The banner container and its text (the next field) are found by two separate lookups from
     * the root, not by searching inside the banner. findChildViewById searches the whole tree
     * under the root, so nesting in the layout does not change how they are found.
     */
    @NonNull
    public final ConstraintLayout flRefreshingFailedBanner;
    @NonNull
    public final TextView flRefreshingFailedBannerText;
    /**
     * Declared as DdiButton, so the view under R.id.fl_support_parking_ddi must be that class or a
     * subclass. The binding only stores the reference; any behaviour belongs to DdiButton itself.
     */
    @NonNull
    public final DdiButton flSupportParkingDdi;
    @NonNull
    public final LinearLayout flTitleBar;
    /**
     * Typed as FloorFloatView, so callers can use that widget's own members directly. The same
     * cast rule as the other fields applies at lookup.
     */
    @NonNull
    public final FloorFloatView fvFloorFloatView;
    @NonNull
    public final LinearLayout hwsLoading;
    /**
     * ivBackCondition and ivSearchIcon are declared as AppCompatImageView. A plain ImageView under
     * either id would fail the cast inside bind, while locationIcon below accepts any ImageView.
     */
    @NonNull
    public final AppCompatImageView ivBackCondition;
    @NonNull
    public final AppCompatImageView ivSearchIcon;
    /**
     * lightCityList and lightParkingList share the type LightParkingCollectionWidget but come from
     * different ids. lightLastTime is looked up between them, so the 21st, 22nd and 23rd lookups
     * are these three in that order.
     */
    @NonNull
    public final LightParkingCollectionWidget lightCityList;
    @NonNull
    public final TextView lightLastTime;
    /**
     * Second LightParkingCollectionWidget field. Swapping it with lightCityList in the constructor
     * call would compile, because the types match, but would point each field at the other view.
     */
    @NonNull
    public final LightParkingCollectionWidget lightParkingList;
    @NonNull
    public final RelativeLayout lightedArea;
    @NonNull
    public final RelativeLayout lightedBtn;
    /**
     * lightedNoSelect and lightedSelect are adjacent LinearLayout fields, like supportAreaNoSelect
     * and supportAreaSelect further down. In each pair the no_select id sorts first, which fixes
     * the lookup and parameter order.
     */
    @NonNull
    public final LinearLayout lightedNoSelect;
    @NonNull
    public final LinearLayout lightedSelect;
    @NonNull
    public final RelativeLayout lightedStatisticsCard;
    /**
     * Declared only as View. Any view class placed under R.id.line4 passes the lookup, and callers
     * get only the View API without casting.
     */
    @NonNull
    public final View line4;
    /**
     * Also plain View, found under R.id.line5 right after line4. Like line4 it accepts any view
     * class under that id.
     */
    @NonNull
    public final View line5;
    @NonNull
    public final LinearLayout llEmptySearchedData;
    @NonNull
    public final LinearLayout loadFailed;
    /**
     * Declared as ImageView. AppCompatImageView extends ImageView, so either class under
     * R.id.location_icon passes the lookup.
     */
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final TextView mentionText;
    @NonNull
    public final ConstraintLayout mentionToOpenLightPlanCard;
    /**
     * Found under R.id.ming; the id and the field carry the same name. It is the 36th of the 62
     * lookups.
     */
    @NonNull
    public final TextView ming;
    @NonNull
    public final LinearLayout networkErrorCard;
    @NonNull
    public final LinearLayout notOwnerFlTitleBar;
    /**
     * Found under R.id.parkSdMapview, whose name is mixed case where most ids here use
     * underscores. It is still checked in sorted name order: the uppercase S sorts before the
     * lowercase i of parking_num, so it comes just before that lookup.
     */
    @NonNull
    public final SdSupportParkingMapView parkSdMapview;
    @NonNull
    public final TextView parkingNum;
    @NonNull
    public final ConstraintLayout parkingNumArea;
    @NonNull
    public final TextView percentage;
    @NonNull
    public final TextView rankNum;
    @NonNull
    public final TextView ranking;
    @NonNull
    public final ConstraintLayout rankingTitle;
    /**
     * Not a view but a ScaleBarViewBinding, built by passing the view under R.id.ruler_map to
     * ScaleBarViewBinding.bind. It is the only nested binding here. Callers reach the views under
     * ruler_map through this object rather than through a View field of this class.
     */
    @NonNull
    public final ScaleBarViewBinding rulerMap;
    /**
     * Declared as ParkingCollectionWidget, a different type from the LightParkingCollectionWidget
     * used by lightCityList and lightParkingList. The view under R.id.rv_parking_collection must
     * therefore be a ParkingCollectionWidget or a subclass.
     */
    @NonNull
    public final ParkingCollectionWidget rvParkingCollection;
    @NonNull
    public final LinearLayout selectCityOrCountry;
    @NonNull
    public final TextView selectSupportAreaText;
    @NonNull
    public final LinearLayout showDataViewBtn2;
    @NonNull
    public final ConstraintLayout statisticsArea;
    @NonNull
    public final LinearLayout supportAreaNoSelect;
    @NonNull
    public final LinearLayout supportAreaSelect;
    @NonNull
    public final RelativeLayout supportParkingBtn;
    /**
     * Declared as AppCompatTextView, so the view under R.id.textView must be that class or a
     * subclass. A plain TextView there fails the cast in bind.
     */
    @NonNull
    public final AppCompatTextView textView;
    /**
     * Declared as plain TextView. Any TextView subclass under R.id.textView2 passes, including
     * AppCompatTextView.
     */
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final TextView tvSelectedCity;
    @NonNull
    public final ConstraintLayout unlockCityArea;
    @NonNull
    public final TextView unlockCityNum;
    @NonNull
    public final TextView usedNum;
    /**
     * Found under R.id.used_num_area, the last of the 62 ids in lookup order. The binding is built
     * only after this lookup succeeds.
     */
    @NonNull
    public final ConstraintLayout usedNumArea;
    /**
     * The view handed to bind, cast to CoordinatorLayout. Unlike the other fields it is not found
     * by id. It is private and is read only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    
    /**
     * Private, so instances come only from bind, which guarantees non-null arguments; the
     * constructor does no checks of its own. It takes the root, then the 62 views in field order.
     * Many neighbours share a type (TextView, LinearLayout, ConstraintLayout), so a misordered
     * argument compiles silently. Adding a view means a new field, a parameter at the matching
     * position, an assignment, and a lookup in bind.
     */
    private FragmentSupportParkingBinding(@NonNull final CoordinatorLayout rootView, @NonNull final TextView aboveTxt, @NonNull final LinearLayout backToVehicleBtn, @NonNull final LinearLayout backToVehicleBtn2, @NonNull final LinearLayout bottomCl, @NonNull final LinearLayout bottomLlSelection, @NonNull final TextView cityNameTitle, @NonNull final TextView cityRankingTitle, @NonNull final LinearLayout clSelectedCity, @NonNull final LinearLayout clSelectedCityBar, @NonNull final ConstraintLayout currentCityAndRankNum, @NonNull final TextView currentCityName, @NonNull final LinearLayout flHandleBar, @NonNull final ConstraintLayout flRefreshingFailedBanner, @NonNull final TextView flRefreshingFailedBannerText, @NonNull final DdiButton flSupportParkingDdi, @NonNull final LinearLayout flTitleBar, @NonNull final FloorFloatView fvFloorFloatView, @NonNull final LinearLayout hwsLoading, @NonNull final AppCompatImageView ivBackCondition, @NonNull final AppCompatImageView ivSearchIcon, @NonNull final LightParkingCollectionWidget lightCityList, @NonNull final TextView lightLastTime, @NonNull final LightParkingCollectionWidget lightParkingList, @NonNull final RelativeLayout lightedArea, @NonNull final RelativeLayout lightedBtn, @NonNull final LinearLayout lightedNoSelect, @NonNull final LinearLayout lightedSelect, @NonNull final RelativeLayout lightedStatisticsCard, @NonNull final View line4, @NonNull final View line5, @NonNull final LinearLayout llEmptySearchedData, @NonNull final LinearLayout loadFailed, @NonNull final ImageView locationIcon, @NonNull final TextView mentionText, @NonNull final ConstraintLayout mentionToOpenLightPlanCard, @NonNull final TextView ming, @NonNull final LinearLayout networkErrorCard, @NonNull final LinearLayout notOwnerFlTitleBar, @NonNull final SdSupportParkingMapView parkSdMapview, @NonNull final TextView parkingNum, @NonNull final ConstraintLayout parkingNumArea, @NonNull final TextView percentage, @NonNull final TextView rankNum, @NonNull final TextView ranking, @NonNull final ConstraintLayout rankingTitle, @NonNull final ScaleBarViewBinding rulerMap, @NonNull final ParkingCollectionWidget rvParkingCollection, @NonNull final LinearLayout selectCityOrCountry, @NonNull final TextView selectSupportAreaText, @NonNull final LinearLayout showDataViewBtn2, @NonNull final ConstraintLayout statisticsArea, @NonNull final LinearLayout supportAreaNoSelect, @NonNull final LinearLayout supportAreaSelect, @NonNull final RelativeLayout supportParkingBtn, @NonNull final AppCompatTextView textView, @NonNull final TextView textView2, @NonNull final TextView tvKeyword, @NonNull final TextView tvSelectedCity, @NonNull final ConstraintLayout unlockCityArea, @NonNull final TextView unlockCityNum, @NonNull final TextView usedNum, @NonNull final ConstraintLayout usedNumArea) {
        // The root is stored from the first parameter, which bind fills with its own argument
        // after casting it.
        this.rootView = rootView;
        this.aboveTxt = aboveTxt;
        this.backToVehicleBtn = backToVehicleBtn;
        this.backToVehicleBtn2 = backToVehicleBtn2;
        this.bottomCl = bottomCl;
        this.bottomLlSelection = bottomLlSelection;
        this.cityNameTitle = cityNameTitle;
        this.cityRankingTitle = cityRankingTitle;
        this.clSelectedCity = clSelectedCity;
        this.clSelectedCityBar = clSelectedCityBar;
        this.currentCityAndRankNum = currentCityAndRankNum;
        this.currentCityName = currentCityName;
        this.flHandleBar = flHandleBar;
        this.flRefreshingFailedBanner = flRefreshingFailedBanner;
        this.flRefreshingFailedBannerText = flRefreshingFailedBannerText;
        this.flSupportParkingDdi = flSupportParkingDdi;
        this.flTitleBar = flTitleBar;
        this.fvFloorFloatView = fvFloorFloatView;
        this.hwsLoading = hwsLoading;
        this.ivBackCondition = ivBackCondition;
        this.ivSearchIcon = ivSearchIcon;
        this.lightCityList = lightCityList;
        this.lightLastTime = lightLastTime;
        this.lightParkingList = lightParkingList;
        this.lightedArea = lightedArea;
        this.lightedBtn = lightedBtn;
        this.lightedNoSelect = lightedNoSelect;
        this.lightedSelect = lightedSelect;
        this.lightedStatisticsCard = lightedStatisticsCard;
        this.line4 = line4;
        this.line5 = line5;
        this.llEmptySearchedData = llEmptySearchedData;
        this.loadFailed = loadFailed;
        this.locationIcon = locationIcon;
        this.mentionText = mentionText;
        this.mentionToOpenLightPlanCard = mentionToOpenLightPlanCard;
        this.ming = ming;
        this.networkErrorCard = networkErrorCard;
        this.notOwnerFlTitleBar = notOwnerFlTitleBar;
        this.parkSdMapview = parkSdMapview;
        this.parkingNum = parkingNum;
        this.parkingNumArea = parkingNumArea;
        this.percentage = percentage;
        this.rankNum = rankNum;
        this.ranking = ranking;
        this.rankingTitle = rankingTitle;
        // Stores the nested binding object that bind created from the ruler_map view, not that
        // view itself.
        this.rulerMap = rulerMap;
        this.rvParkingCollection = rvParkingCollection;
        this.selectCityOrCountry = selectCityOrCountry;
        this.selectSupportAreaText = selectSupportAreaText;
        this.showDataViewBtn2 = showDataViewBtn2;
        this.statisticsArea = statisticsArea;
        this.supportAreaNoSelect = supportAreaNoSelect;
        this.supportAreaSelect = supportAreaSelect;
        this.supportParkingBtn = supportParkingBtn;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvKeyword = tvKeyword;
        this.tvSelectedCity = tvSelectedCity;
        this.unlockCityArea = unlockCityArea;
        this.unlockCityNum = unlockCityNum;
        this.usedNum = usedNum;
        this.usedNumArea = usedNumArea;
    }
    
    /**
     * Passes a null parent and no attaching. With no parent, LayoutInflater cannot turn the root's
     * XML layout attributes into layout params, and the returned tree stays detached. The caller
     * must add getRoot() to a container.
     */
    @NonNull
    public static FragmentSupportParkingBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * When b is true, viewGroup must be non-null, because addView is then called on it. When b is
     * false, a non-null viewGroup only supplies layout params for the root.
     */
    @NonNull
    public static FragmentSupportParkingBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflates with attachToRoot false even when b is true, so LayoutInflater returns the
        // layout's own root rather than viewGroup. If it attached here, the returned view would be
        // the parent, and bind would cast and search the wrong view.
        final View inflate = layoutInflater.inflate(R.layout.fragment_support_parking, viewGroup, false);
        // Attaching is done by hand after inflation, so the view passed to bind is the layout root
        // in both cases.
        if (b) {
            // Adds the inflated root to viewGroup. If b is true while viewGroup is null, this call
            // throws a NullPointerException before any binding is made.
            viewGroup.addView(inflate);
        }
        // bind runs whether or not the root was attached. A missing id therefore surfaces as an
        // exception thrown out of inflate itself.
        return bind(inflate);
    }
    
    /**
     * Checks the 62 ids in sorted order of their names. Each lookup is nested inside the previous
     * null check, so the constructor call is reached only when every lookup returned a view. The
     * single return builds a new binding and every other path ends in the throw, so bind never
     * returns null.
     */
    @NonNull
    public static FragmentSupportParkingBinding bind(@NonNull final View view) {
        // holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.above_txt;
        // findChildViewById looks for the id among the views under view and returns null if none
        // has it. Its return type is inferred from the local variable, so the class check happens
        // as a cast on this assignment. If view has no children carrying these ids, this first
        // lookup already fails and the error names above_txt.
        final TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // id is reassigned before every lookup, so at the throw it holds the id of the lookup
            // that failed. A new lookup added without its own assignment would make a failure
            // report the previous id instead.
            id = R.id.back_to_vehicle_btn;
            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.back_to_vehicle_btn2;
                final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = R.id.bottom_cl;
                    final LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                    if (linearLayout3 != null) {
                        id = R.id.bottom_ll_selection;
                        final LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, id);
                        if (linearLayout4 != null) {
                            // Example: if the first five ids are found but city_name_title is
                            // missing, id now holds R.id.city_name_title. The null check below is
                            // false, control leaves the five enclosing blocks, and the message
                            // ends in id/city_name_title.
                            id = R.id.city_name_title;
                            final TextView textView2 = ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.city_ranking_title;
                                final TextView textView3 = ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.cl_selected_city;
                                    final LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, id);
                                    if (linearLayout5 != null) {
                                        id = R.id.cl_selected_city_bar;
                                        final LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, id);
                                        if (linearLayout6 != null) {
                                            id = R.id.current_city_and_rank_num;
                                            // The first of eight ConstraintLayout lookups. Within
                                            // one type, only the order of the arguments in the
                                            // final constructor call tells the fields apart.
                                            final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout != null) {
                                                id = R.id.current_city_name;
                                                final TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.fl_handle_bar;
                                                    final LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout7 != null) {
                                                        id = R.id.fl_refreshing_failed_banner;
                                                        // The banner and its text are checked as two
                                                        // separate lookups in a row. A layout missing only
                                                        // the text still fails, even though the banner
                                                        // itself was found.
                                                        final ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout2 != null) {
                                                            id = R.id.fl_refreshing_failed_banner_text;
                                                            final TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                            if (textView5 != null) {
                                                                id = R.id.fl_support_parking_ddi;
                                                                // The view under fl_support_parking_ddi must be a
                                                                // DdiButton. A view of another class is found but
                                                                // fails the cast here with a ClassCastException, not
                                                                // the NullPointerException thrown at the end.
                                                                final DdiButton ddiButton = ViewBindings.findChildViewById(view, id);
                                                                if (ddiButton != null) {
                                                                    id = R.id.fl_title_bar;
                                                                    final LinearLayout linearLayout8 = ViewBindings.findChildViewById(view, id);
                                                                    if (linearLayout8 != null) {
                                                                        id = R.id.fv_floor_float_view;
                                                                        // Cast to FloorFloatView on assignment, like the
                                                                        // other custom widget lookups.
                                                                        final FloorFloatView floorFloatView = ViewBindings.findChildViewById(view, id);
                                                                        if (floorFloatView != null) {
                                                                            id = R.id.hws_loading;
                                                                            final LinearLayout linearLayout9 = ViewBindings.findChildViewById(view, id);
                                                                            if (linearLayout9 != null) {
                                                                                id = R.id.iv_back_condition;
                                                                                final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
                                                                                if (appCompatImageView != null) {
                                                                                    id = R.id.iv_search_icon;
                                                                                    final AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, id);
                                                                                    if (appCompatImageView2 != null) {
                                                                                        id = R.id.light_city_list;
                                                                                        // The first of two lookups that share the type
                                                                                        // LightParkingCollectionWidget. The type alone does
                                                                                        // not tell them apart, only the id does.
                                                                                        final LightParkingCollectionWidget lightParkingCollectionWidget = ViewBindings.findChildViewById(view, id);
                                                                                        if (lightParkingCollectionWidget != null) {
                                                                                            id = R.id.light_last_time;
                                                                                            final TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                                            if (textView6 != null) {
                                                                                                id = R.id.light_parking_list;
                                                                                                // The second LightParkingCollectionWidget lookup,
                                                                                                // under light_parking_list. Its local variable must
                                                                                                // reach the constructor in the lightParkingList
                                                                                                // position.
                                                                                                final LightParkingCollectionWidget lightParkingCollectionWidget2 = ViewBindings.findChildViewById(view, id);
                                                                                                if (lightParkingCollectionWidget2 != null) {
                                                                                                    id = R.id.lighted_area;
                                                                                                    final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                                                                                                    if (relativeLayout != null) {
                                                                                                        id = R.id.lighted_btn;
                                                                                                        final RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, id);
                                                                                                        if (relativeLayout2 != null) {
                                                                                                            id = R.id.lighted_no_select;
                                                                                                            final LinearLayout linearLayout10 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (linearLayout10 != null) {
                                                                                                                id = R.id.lighted_select;
                                                                                                                final LinearLayout linearLayout11 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (linearLayout11 != null) {
                                                                                                                    id = R.id.lighted_statistics_card;
                                                                                                                    final RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (relativeLayout3 != null) {
                                                                                                                        id = R.id.line4;
                                                                                                                        // Typed as View, so this lookup can fail only when
                                                                                                                        // the id is absent, never on the view's class.
                                                                                                                        final View viewById = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (viewById != null) {
                                                                                                                            id = R.id.line5;
                                                                                                                            // Same as line4: any view class under line5 is
                                                                                                                            // accepted.
                                                                                                                            final View viewById2 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (viewById2 != null) {
                                                                                                                                id = R.id.ll_empty_searched_data;
                                                                                                                                final LinearLayout linearLayout12 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (linearLayout12 != null) {
                                                                                                                                    id = R.id.load_failed;
                                                                                                                                    final LinearLayout linearLayout13 = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (linearLayout13 != null) {
                                                                                                                                        id = R.id.location_icon;
                                                                                                                                        final ImageView imageView = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (imageView != null) {
                                                                                                                                            id = R.id.mention_text;
                                                                                                                                            final TextView textView7 = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (textView7 != null) {
                                                                                                                                                id = R.id.mention_to_open_light_plan_card;
                                                                                                                                                final ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (constraintLayout3 != null) {
                                                                                                                                                    id = R.id.ming;
                                                                                                                                                    // Example: if only ming is missing, the 35 earlier
                                                                                                                                                    // lookups succeed and id becomes R.id.ming. This
                                                                                                                                                    // check is false, control falls out of the 35
                                                                                                                                                    // enclosing blocks, and the throw names id/ming.
                                                                                                                                                    final TextView textView8 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        id = R.id.network_error_card;
                                                                                                                                                        final LinearLayout linearLayout14 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (linearLayout14 != null) {
                                                                                                                                                            id = R.id.not_owner_fl_title_bar;
                                                                                                                                                            final LinearLayout linearLayout15 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (linearLayout15 != null) {
                                                                                                                                                                id = R.id.parkSdMapview;
                                                                                                                                                                // The only lookup whose id name is mixed case. The
                                                                                                                                                                // view must be an SdSupportParkingMapView or a
                                                                                                                                                                // subclass.
                                                                                                                                                                final SdSupportParkingMapView sdSupportParkingMapView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (sdSupportParkingMapView != null) {
                                                                                                                                                                    id = R.id.parking_num;
                                                                                                                                                                    final TextView textView9 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                        id = R.id.parking_num_area;
                                                                                                                                                                        final ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (constraintLayout4 != null) {
                                                                                                                                                                            id = R.id.percentage;
                                                                                                                                                                            final TextView textView10 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                id = R.id.rank_num;
                                                                                                                                                                                final TextView textView11 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                    id = R.id.ranking;
                                                                                                                                                                                    final TextView textView12 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                        id = R.id.ranking_title;
                                                                                                                                                                                        final ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (constraintLayout5 != null) {
                                                                                                                                                                                            id = R.id.ruler_map;
                                                                                                                                                                                            // ruler_map is fetched as plain View because only
                                                                                                                                                                                            // its presence is checked here. The views inside it
                                                                                                                                                                                            // are handled by the nested binding created next.
                                                                                                                                                                                            final View viewById3 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (viewById3 != null) {
                                                                                                                                                                                                // The nested bind runs in the middle of the lookup
                                                                                                                                                                                                // chain. If it throws, the exception leaves this
                                                                                                                                                                                                // method before rv_parking_collection and later ids
                                                                                                                                                                                                // are checked. Its result, not the view, is what
                                                                                                                                                                                                // reaches the constructor as rulerMap.
                                                                                                                                                                                                final ScaleBarViewBinding rulerMap = ScaleBarViewBinding.bind(viewById3);
                                                                                                                                                                                                id = R.id.rv_parking_collection;
                                                                                                                                                                                                // Lookups resume after the nested binding, starting
                                                                                                                                                                                                // with rv_parking_collection. id is reassigned here
                                                                                                                                                                                                // again, so a failure now reports this id rather
                                                                                                                                                                                                // than ruler_map.
                                                                                                                                                                                                final ParkingCollectionWidget parkingCollectionWidget = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (parkingCollectionWidget != null) {
                                                                                                                                                                                                    id = R.id.select_city_or_country;
                                                                                                                                                                                                    final LinearLayout linearLayout16 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (linearLayout16 != null) {
                                                                                                                                                                                                        id = R.id.select_support_area_text;
                                                                                                                                                                                                        final TextView textView13 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                                                                            id = R.id.show_data_view_btn2;
                                                                                                                                                                                                            final LinearLayout linearLayout17 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (linearLayout17 != null) {
                                                                                                                                                                                                                id = R.id.statistics_area;
                                                                                                                                                                                                                final ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (constraintLayout6 != null) {
                                                                                                                                                                                                                    id = R.id.support_area_no_select;
                                                                                                                                                                                                                    final LinearLayout linearLayout18 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (linearLayout18 != null) {
                                                                                                                                                                                                                        id = R.id.support_area_select;
                                                                                                                                                                                                                        final LinearLayout linearLayout19 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (linearLayout19 != null) {
                                                                                                                                                                                                                            id = R.id.support_parking_btn;
                                                                                                                                                                                                                            final RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (relativeLayout4 != null) {
                                                                                                                                                                                                                                id = R.id.textView;
                                                                                                                                                                                                                                // The only AppCompatTextView lookup. A plain
                                                                                                                                                                                                                                // TextView under R.id.textView fails the cast on
                                                                                                                                                                                                                                // this assignment.
                                                                                                                                                                                                                                final AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (appCompatTextView != null) {
                                                                                                                                                                                                                                    id = R.id.textView2;
                                                                                                                                                                                                                                    // Accepts any TextView, so the view classes under
                                                                                                                                                                                                                                    // textView and textView2 do not have to match.
                                                                                                                                                                                                                                    final TextView textView14 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                                                                                        id = R.id.tv_keyword;
                                                                                                                                                                                                                                        final TextView textView15 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                                                                            id = R.id.tv_selected_city;
                                                                                                                                                                                                                                            final TextView textView16 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                                                                                                id = R.id.unlock_city_area;
                                                                                                                                                                                                                                                final ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (constraintLayout7 != null) {
                                                                                                                                                                                                                                                    id = R.id.unlock_city_num;
                                                                                                                                                                                                                                                    final TextView textView17 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                                                                                        id = R.id.used_num;
                                                                                                                                                                                                                                                        final TextView textView18 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                                                                                                                            id = R.id.used_num_area;
                                                                                                                                                                                                                                                            // The final lookup. Only when it succeeds does
                                                                                                                                                                                                                                                            // control reach the constructor call.
                                                                                                                                                                                                                                                            final ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (constraintLayout8 != null) {
                                                                                                                                                                                                                                                                // The root itself is cast to CoordinatorLayout only
                                                                                                                                                                                                                                                                // here, after all 62 lookups. A root of another
                                                                                                                                                                                                                                                                // class passes every lookup yet throws a
                                                                                                                                                                                                                                                                // ClassCastException at this point. The arguments
                                                                                                                                                                                                                                                                // are positional and must follow the constructor's
                                                                                                                                                                                                                                                                // parameter order exactly.
                                                                                                                                                                                                                                                                return new FragmentSupportParkingBinding((CoordinatorLayout)view, textView, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView2, textView3, linearLayout5, linearLayout6, constraintLayout, textView4, linearLayout7, constraintLayout2, textView5, ddiButton, linearLayout8, floorFloatView, linearLayout9, appCompatImageView, appCompatImageView2, lightParkingCollectionWidget, textView6, lightParkingCollectionWidget2, relativeLayout, relativeLayout2, linearLayout10, linearLayout11, relativeLayout3, viewById, viewById2, linearLayout12, linearLayout13, imageView, textView7, constraintLayout3, textView8, linearLayout14, linearLayout15, sdSupportParkingMapView, textView9, constraintLayout4, textView10, textView11, textView12, constraintLayout5, rulerMap, parkingCollectionWidget, linearLayout16, textView13, linearLayout17, constraintLayout6, linearLayout18, linearLayout19, relativeLayout4, appCompatTextView, textView14, textView15, textView16, constraintLayout7, textView17, textView18, constraintLayout8);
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
        // Reached only when a lookup returned null, with id holding that lookup's id.
        // getResourceName turns the number into a package:type/entry name, such as one ending in
        // id/above_txt when the first lookup fails. Only the first missing id is ever reported.
        final String resourceName = view.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind or inflate never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Overrides ViewBinding.getRoot with the narrower return type CoordinatorLayout, so callers
     * get that type without a cast.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the same view that was passed to bind. When inflate was called with b true, this
        // is the view already added to viewGroup.
        return this.rootView;
    }
}
