/*
 * Declares the binding for the 3D AR walking-navigation layout. It holds the direction image view,
 * the detail text view and two bindable variables, the ArNaviFragment mV and the view model mVm,
 * which a concrete subclass sets through setV and setVm. Every static bind and inflate overload
 * resolves to the component_calc_svs_path_navi3d layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.arnavi.ArNaviFragment;
import com.huawei.releaseadssdk.R;

public abstract class ComponentCalcSvsPathNavi3dBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView arnaviDetail;

    @NonNull
    public final AppCompatImageView arnaviDirection;

    /**
     * setV in the implementation also flags the change and requests a rebind; assigning this
     * public field directly does neither.
     */
    @Bindable
    public ArNaviFragment mV;

    @Bindable
    public BaseUAvpViewModel mVm;

    /**
     * The subclass finds the views and passes them in already cast; localFieldCount is the number
     * of observable slots it tracks.
     */
    public ComponentCalcSvsPathNavi3dBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView arnaviDetail, AppCompatImageView arnaviDirection) {
        super(bindingComponent, root, localFieldCount);
        this.arnaviDetail = arnaviDetail;
        this.arnaviDirection = arnaviDirection;
    }

    public abstract void setV(@Nullable ArNaviFragment arNaviFragment);

    public abstract void setVm(@Nullable BaseUAvpViewModel viewModel);

    @Nullable
    public ArNaviFragment getV() {
        return mV;
    }

    @Nullable
    public BaseUAvpViewModel getVm() {
        return mVm;
    }

    public static ComponentCalcSvsPathNavi3dBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentCalcSvsPathNavi3dBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * extraData is used as the binding component, and the generic result of the base bind call is
     * cast to this type.
     */
    @Deprecated
    public static ComponentCalcSvsPathNavi3dBinding bind(@NonNull View view, @Nullable Object extraData) {
        return (ComponentCalcSvsPathNavi3dBinding) bind(extraData, view,
                R.layout.component_calc_svs_path_navi3d);
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsPathNavi3dBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object extraData) {
        // root and attachToRoot have the same meaning as in LayoutInflater: with attachToRoot
        // false, root only supplies layout parameters.
        return (ComponentCalcSvsPathNavi3dBinding) inflateInternal(inflater,
                R.layout.component_calc_svs_path_navi3d, root, attachToRoot, extraData);
    }

    @NonNull
    public static ComponentCalcSvsPathNavi3dBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsPathNavi3dBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object extraData) {
        // With no parent and attachToRoot false, the inflated root view is returned detached.
        return (ComponentCalcSvsPathNavi3dBinding) inflateInternal(inflater,
                R.layout.component_calc_svs_path_navi3d, null, false, extraData);
    }
}
