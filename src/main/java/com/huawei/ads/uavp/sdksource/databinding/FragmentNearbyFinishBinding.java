/*
 * Declares the abstract data-binding holder for the fragment_nearby_finish layout. It keeps one
 * final reference to each widget that a subclass pulls out of the inflated tree, plus the bindable
 * mV fragment that drives them. Callers get an instance only through the static inflate and bind
 * methods. Every one of those ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The concrete subclass fills the fields and implements setV.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.view.NearByParkFinishFragment;
import com.huawei.releaseadssdk.R;

public abstract class FragmentNearbyFinishBinding extends ViewDataBinding {
    @NonNull
    public final ComponentPrimaryButtonBinding clFinishBtnBack;

    @NonNull
    public final AppCompatTextView clFinishTvTime;

    @NonNull
    public final AppCompatTextView clFinishTvTips;

    @NonNull
    public final ConstraintLayout clFinishTvTipsArea;

    /**
     * Typed as a plain View because only its visibility is driven, not any text or image.
     */
    @NonNull
    public final View clFinishTvTipsLoading;

    @NonNull
    public final AppCompatTextView clFinishTvTitle;

    @NonNull
    public final ConstraintLayout clFinishTvTitleArea;

    @NonNull
    public final View clFinishTvTitleLoading;

    @NonNull
    public final View clFinishVLine;

    @NonNull
    public final DdiButton finishFlDdi;

    @NonNull
    public final ImageView nearbyCarImage;

    @NonNull
    public final ConstraintLayout nearbyImgZone;

    @NonNull
    public final LinearLayout nearbyLoading;

    @NonNull
    public final ImageView nearbyParkErrorNormalFinishImg;

    @NonNull
    public final ImageView nearbyParkErrorUnnormalFinishImg;

    @NonNull
    public final ImageView rilPicture;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView tvLoadFailed;

    /**
     * Marked Bindable so a change can be announced to property listeners; getV reads it and the
     * subclass's setV assigns it.
     */
    @Bindable
    public NearByParkFinishFragment mV;

    /**
     * The views arrive in a fixed positional order. A subclass must pass each one from the
     * matching slot of its binding array, because swapping two parameters of the same type, such
     * as two AppCompatTextView or ImageView arguments, still compiles but binds the wrong widget.
     * _localFieldCount goes to ViewDataBinding to size its table of observed objects.
     */
    public FragmentNearbyFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ComponentPrimaryButtonBinding clFinishBtnBack, AppCompatTextView clFinishTvTime,
                                          AppCompatTextView clFinishTvTips, ConstraintLayout clFinishTvTipsArea, View clFinishTvTipsLoading,
                                          AppCompatTextView clFinishTvTitle, ConstraintLayout clFinishTvTitleArea, View clFinishTvTitleLoading,
                                          View clFinishVLine, DdiButton finishFlDdi, ImageView nearbyCarImage, ConstraintLayout nearbyImgZone,
                                          LinearLayout nearbyLoading, ImageView nearbyParkErrorNormalFinishImg, ImageView nearbyParkErrorUnnormalFinishImg,
                                          ImageView rilPicture, AppCompatTextView textView, AppCompatTextView tvLoadFailed) {
        super(_bindingComponent, _root, _localFieldCount);

        this.clFinishBtnBack = clFinishBtnBack;
        this.clFinishTvTime = clFinishTvTime;
        this.clFinishTvTips = clFinishTvTips;
        this.clFinishTvTipsArea = clFinishTvTipsArea;
        this.clFinishTvTipsLoading = clFinishTvTipsLoading;
        this.clFinishTvTitle = clFinishTvTitle;
        this.clFinishTvTitleArea = clFinishTvTitleArea;
        this.clFinishTvTitleLoading = clFinishTvTitleLoading;
        this.clFinishVLine = clFinishVLine;
        this.finishFlDdi = finishFlDdi;
        this.nearbyCarImage = nearbyCarImage;
        this.nearbyImgZone = nearbyImgZone;
        this.nearbyLoading = nearbyLoading;
        this.nearbyParkErrorNormalFinishImg = nearbyParkErrorNormalFinishImg;
        this.nearbyParkErrorUnnormalFinishImg = nearbyParkErrorUnnormalFinishImg;
        this.rilPicture = rilPicture;
        this.textView = textView;
        this.tvLoadFailed = tvLoadFailed;
    }

    /**
     * Left to the subclass, which decides whether a new fragment marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setV(@Nullable NearByParkFinishFragment fragment);

    @Nullable
    public NearByParkFinishFragment getV() {
        return this.mV;
    }

    @NonNull
    public static FragmentNearbyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNearbyFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view that already holds this layout; like the other short overloads, it forwards with
     * the default component.
     */
    public static FragmentNearbyFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNearbyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fragment_nearby_finish layout id, and the
        // result is cast to this binding type.
        return (FragmentNearbyFinishBinding) inflateInternal(inflater, R.layout.fragment_nearby_finish, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNearbyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNearbyFinishBinding) inflateInternal(inflater, R.layout.fragment_nearby_finish, null, false, component);
    }

    @Deprecated
    public static FragmentNearbyFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes its arguments in a different order from this method: the
        // component first, then the view and the layout id.
        return (FragmentNearbyFinishBinding) bind(component, view, R.layout.fragment_nearby_finish);
    }
}
