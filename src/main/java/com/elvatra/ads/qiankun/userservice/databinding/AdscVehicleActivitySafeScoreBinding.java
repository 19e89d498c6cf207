/*
 * Binds the safe score layout to typed view fields, plus two bindable variables: a
 * SafeScoreViewModel and the SafeScoreReportActivity. Instances come from the static inflate and
 * bind factories, which pass R.layout.adsc_vehicle_activity_safe_score to ViewDataBinding, using
 * the default binding component when none is given. setVm and setV then supply the data the layout
 * reads.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.SafeScoreViewModel;

public abstract class AdscVehicleActivitySafeScoreBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView actSafeScoreIvBack;

    @NonNull
    public final AppCompatTextView actSafeScoreTvTitle;

    @NonNull
    public final AppCompatImageView errLoading;

    /**
     * llContent, llShare and llTitle are LinearLayout containers, so hiding one hides all of its
     * children.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout networkError;

    @NonNull
    public final AppCompatTextView tvNetworkError;

    /**
     * Bindable variables under the names vm and v; the getters read the fields directly, and they
     * stay null until a setter assigns them.
     */
    @Bindable
    protected SafeScoreViewModel mVm;

    @Bindable
    protected SafeScoreReportActivity mV;

    @Nullable
    public SafeScoreViewModel getVm()
    {
        return mVm;
    }

    /**
     * Abstract, so the runtime binding class decides how a new model is applied to bound
     * expressions; null is accepted.
     */
    public abstract void setVm(@Nullable SafeScoreViewModel vm);

    @Nullable
    public SafeScoreReportActivity getV()
    {
        return mV;
    }

    public abstract void setV(@Nullable SafeScoreReportActivity v);

    /**
     * Stores each view in its final field once the base constructor has recorded the component,
     * the root and the count of observable local fields.
     */
    public AdscVehicleActivitySafeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView actSafeScoreIvBack, AppCompatTextView actSafeScoreTvTitle,
            AppCompatImageView errLoading, LinearLayout llContent, LinearLayout llShare, LinearLayout llTitle,
            LinearLayout networkError, AppCompatTextView tvNetworkError)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.actSafeScoreIvBack = actSafeScoreIvBack;
        this.actSafeScoreTvTitle = actSafeScoreTvTitle;
        this.errLoading = errLoading;
        this.llContent = llContent;
        this.llShare = llShare;
        this.llTitle = llTitle;
        this.networkError = networkError;
        this.tvNetworkError = tvNetworkError;
    }

    /**
     * Inflates with no parent and no attachment, using the default component, so the root view's
     * layout_ attributes are not resolved against a container.
     */
    @NonNull
    public static AdscVehicleActivitySafeScoreBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdscVehicleActivitySafeScoreBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot unchanged; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static AdscVehicleActivitySafeScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdscVehicleActivitySafeScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        return (AdscVehicleActivitySafeScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_safe_score, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AdscVehicleActivitySafeScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component)
    {
        return (AdscVehicleActivitySafeScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_safe_score, root, attachToRoot, component);
    }

    @Deprecated
    public static AdscVehicleActivitySafeScoreBinding bind(@NonNull View view,
            @Nullable Object component)
    {
        // The cast assumes the view is the root of adsc_vehicle_activity_safe_score, since the
        // lookup is keyed by that layout id.
        return (AdscVehicleActivitySafeScoreBinding)ViewDataBinding.bind(component, view, R.layout.adsc_vehicle_activity_safe_score);
    }
}
