/*
 * Holds typed references to the views of the fragment_half_finish layout, plus the three bindable
 * variables the layout reads: a host view model, a ParkFinishFragment and a ParkFinishViewModel.
 * The static inflate and bind factories go through androidx ViewDataBinding, which inflates the
 * layout or attaches to an existing one and returns an instance of a concrete subclass. That
 * subclass receives every view through the constructor below. The variable setters are abstract,
 * so a subclass decides how a value is stored and applied; the getters here only read the
 * m-prefixed fields.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.view.ParkFinishViewModel;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.releaseadssdk.R;

public abstract class FragmentHalfFinishBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned exactly once in the constructor. Once a binding
     * exists, these references cannot be swapped, and no lookup by id is needed at the call site.
     */
    @NonNull
    public final LinearLayout addFavoritesBottomCard;
    @NonNull
    public final LinearLayout addFavoritesCard;
    @NonNull
    public final AppCompatTextView clFinishCrossLayerTitle;
    @NonNull
    public final AppCompatTextView clFinishCrossLayerValue;
    @NonNull
    public final AppCompatTextView clFinishTvDistanceTitle;
    @NonNull
    public final AppCompatTextView clFinishTvDistanceValue;
    @NonNull
    public final AppCompatTextView clFinishTvParkTimeTitle;
    @NonNull
    public final AppCompatTextView clFinishTvParkTimeValue;
    @NonNull
    public final AppCompatTextView clFinishTvTips;
    @NonNull
    public final AppCompatTextView clFinishTvTitle;
    @NonNull
    public final AppCompatTextView clFinishTvTotalTimeTitle;
    @NonNull
    public final AppCompatTextView clFinishTvTotalTimeValue;
    @NonNull
    public final View clFinishVLine;
    @NonNull
    public final LinearLayout crossLayerLoadingLy;
    @NonNull
    public final LinearLayout crossLayerLy;
    @NonNull
    public final LinearLayout distanceLoadingLy;
    @NonNull
    public final LinearLayout distanceLy;
    @NonNull
    public final LinearLayout favoriteBtn;
    @NonNull
    public final TextView favoriteCardTip;
    @NonNull
    public final TextView favoriteCardTitle;
    @NonNull
    public final LinearLayout favoriteCardTopCard;
    @NonNull
    public final LinearLayout finishDetailDataLoadingLy;
    @NonNull
    public final LinearLayout finishDetailDataLy;
    @NonNull
    public final LinearLayout finishTopCardLy;
    @NonNull
    public final AppCompatImageView ivEditSelectElement;
    @NonNull
    public final View line1;
    @NonNull
    public final View line1Loading;
    @NonNull
    public final View line2;
    @NonNull
    public final View line2Loading;
    @NonNull
    public final View line3;
    @NonNull
    public final View line3Loading;
    @NonNull
    public final View load1;
    @NonNull
    public final View load2;
    @NonNull
    public final View load3;
    @NonNull
    public final View load4;
    @NonNull
    public final View load5;
    @NonNull
    public final View load6;
    @NonNull
    public final View load7;
    @NonNull
    public final View load8;
    /**
     * The layout pairs each data row (parkTimeLy, totalTimeLy, distanceLy, crossLayerLy) with a
     * separate ...LoadingLy view. Code that changes one of the two views usually has to handle its
     * partner as well.
     */
    @NonNull
    public final LinearLayout parkTimeLoadingLy;
    @NonNull
    public final LinearLayout parkTimeLy;
    @NonNull
    public final ConstraintLayout picVideoShare;
    @NonNull
    public final ImageCardLayout rilPicture;
    @NonNull
    public final RoundCornerVideoLayout rvlHalfVideo;
    @NonNull
    public final LinearLayout selectTvDesc;
    @NonNull
    public final TextView selectTvName;
    @NonNull
    public final AppCompatTextView selectTvTime;
    @NonNull
    public final View selectTvTimeLoading;
    @NonNull
    public final ConstraintLayout selectTvTimeLy;
    @NonNull
    public final LinearLayout selectTvTitle;
    @NonNull
    public final ImageView topCardLogo;
    @NonNull
    public final LinearLayout totalTimeLoadingLy;
    @NonNull
    public final LinearLayout totalTimeLy;
    @Bindable
    public BaseUAvpViewModel mHostVm;
    @Bindable
    public ParkFinishFragment mV;
    @Bindable
    public ParkFinishViewModel mVm;

    /**
     * The first three arguments go unchanged to ViewDataBinding, where _localFieldCount is the
     * number of observable fields the binding tracks. The views are then stored by position, so
     * the argument order must match the field list exactly. Passing two views of the same type in
     * swapped order compiles but wires the wrong widget to the wrong field.
     */
    public FragmentHalfFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addFavoritesBottomCard, LinearLayout addFavoritesCard, AppCompatTextView clFinishCrossLayerTitle, AppCompatTextView clFinishCrossLayerValue, AppCompatTextView clFinishTvDistanceTitle, AppCompatTextView clFinishTvDistanceValue, AppCompatTextView clFinishTvParkTimeTitle, AppCompatTextView clFinishTvParkTimeValue, AppCompatTextView clFinishTvTips, AppCompatTextView clFinishTvTitle, AppCompatTextView clFinishTvTotalTimeTitle, AppCompatTextView clFinishTvTotalTimeValue, View clFinishVLine, LinearLayout crossLayerLoadingLy, LinearLayout crossLayerLy, LinearLayout distanceLoadingLy, LinearLayout distanceLy, LinearLayout favoriteBtn, TextView favoriteCardTip, TextView favoriteCardTitle, LinearLayout favoriteCardTopCard, LinearLayout finishDetailDataLoadingLy, LinearLayout finishDetailDataLy, LinearLayout finishTopCardLy, AppCompatImageView ivEditSelectElement, View line1, View line1Loading, View line2, View line2Loading, View line3, View line3Loading, View load1, View load2, View load3, View load4, View load5, View load6, View load7, View load8, LinearLayout parkTimeLoadingLy, LinearLayout parkTimeLy, ConstraintLayout picVideoShare, ImageCardLayout rilPicture, RoundCornerVideoLayout rvlHalfVideo, LinearLayout selectTvDesc, TextView selectTvName, AppCompatTextView selectTvTime, View selectTvTimeLoading, ConstraintLayout selectTvTimeLy, LinearLayout selectTvTitle, ImageView topCardLogo, LinearLayout totalTimeLoadingLy, LinearLayout totalTimeLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFavoritesBottomCard = addFavoritesBottomCard;
        this.addFavoritesCard = addFavoritesCard;
        this.clFinishCrossLayerTitle = clFinishCrossLayerTitle;
        this.clFinishCrossLayerValue = clFinishCrossLayerValue;
        this.clFinishTvDistanceTitle = clFinishTvDistanceTitle;
        this.clFinishTvDistanceValue = clFinishTvDistanceValue;
        this.clFinishTvParkTimeTitle = clFinishTvParkTimeTitle;
        this.clFinishTvParkTimeValue = clFinishTvParkTimeValue;
        this.clFinishTvTips = clFinishTvTips;
        this.clFinishTvTitle = clFinishTvTitle;
        this.clFinishTvTotalTimeTitle = clFinishTvTotalTimeTitle;
        this.clFinishTvTotalTimeValue = clFinishTvTotalTimeValue;
        this.clFinishVLine = clFinishVLine;
        this.crossLayerLoadingLy = crossLayerLoadingLy;
        this.crossLayerLy = crossLayerLy;
        this.distanceLoadingLy = distanceLoadingLy;
        this.distanceLy = distanceLy;
        this.favoriteBtn = favoriteBtn;
        this.favoriteCardTip = favoriteCardTip;
        this.favoriteCardTitle = favoriteCardTitle;
        this.favoriteCardTopCard = favoriteCardTopCard;
        this.finishDetailDataLoadingLy = finishDetailDataLoadingLy;
        this.finishDetailDataLy = finishDetailDataLy;
        this.finishTopCardLy = finishTopCardLy;
        this.ivEditSelectElement = ivEditSelectElement;
        this.line1 = line1;
        this.line1Loading = line1Loading;
        this.line2 = line2;
        this.line2Loading = line2Loading;
        this.line3 = line3;
        this.line3Loading = line3Loading;
        this.load1 = load1;
        this.load2 = load2;
        this.load3 = load3;
        this.load4 = load4;
        this.load5 = load5;
        this.load6 = load6;
        this.load7 = load7;
        this.load8 = load8;
        this.parkTimeLoadingLy = parkTimeLoadingLy;
        this.parkTimeLy = parkTimeLy;
        this.picVideoShare = picVideoShare;
        this.rilPicture = rilPicture;
        this.rvlHalfVideo = rvlHalfVideo;
        this.selectTvDesc = selectTvDesc;
        this.selectTvName = selectTvName;
        this.selectTvTime = selectTvTime;
        this.selectTvTimeLoading = selectTvTimeLoading;
        this.selectTvTimeLy = selectTvTimeLy;
        this.selectTvTitle = selectTvTitle;
        this.topCardLogo = topCardLogo;
        this.totalTimeLoadingLy = totalTimeLoadingLy;
        this.totalTimeLy = totalTimeLy;
    }

    /**
     * Abstract, so the stored value and any refresh of the views depend on the subclass. Passing
     * null is allowed by the annotation.
     */
    public abstract void setHostVm(@Nullable BaseUAvpViewModel hostVm);

    /**
     * Returns the field as it stands, with no fallback, so the result is null until a host view
     * model has been assigned.
     */
    @Nullable
    public BaseUAvpViewModel getHostVm() {
        return mHostVm;
    }

    /**
     * Takes the fragment as a layout variable. Expressions in the layout can then reach its
     * members, such as click handlers, once it is set.
     */
    public abstract void setV(@Nullable ParkFinishFragment v);

    @Nullable
    public ParkFinishFragment getV() {
        return mV;
    }

    /**
     * Assigns the page view model that the layout expressions read. Until it is set, getVm returns
     * null.
     */
    public abstract void setVm(@Nullable ParkFinishViewModel vm);

    @Nullable
    public ParkFinishViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which is null unless
     * DataBindingUtil.setDefaultComponent was called earlier. With attachToRoot true and a
     * non-null root, the inflated view is added to root. With false, root only supplies layout
     * params.
     */
    @NonNull
    public static FragmentHalfFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment. The root view's layout_ attributes are therefore
     * not resolved against any container, and the caller must add the view to its hierarchy
     * itself.
     */
    @NonNull
    public static FragmentHalfFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHalfFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHalfFinishBinding>inflateInternal(inflater, R.layout.fragment_half_finish, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHalfFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHalfFinishBinding>inflateInternal(inflater, R.layout.fragment_half_finish, root, attachToRoot, component);
    }

    /**
     * Creates a binding for a view that is already inflated. The view should be the root of a
     * fragment_half_finish layout so the binding mapper can match it to this class.
     */
    public static FragmentHalfFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHalfFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the component, view and layout id to ViewDataBinding.bind, which resolves the
        // binding class registered for that layout. The result is cast to this type.
        return (FragmentHalfFinishBinding)bind(component, view, R.layout.fragment_half_finish);
    }
}
