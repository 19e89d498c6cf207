/*
 * Holds typed references to the views of the fragment_ar_navi layout, plus three bindable
 * variables that the layout's expressions read: a host view model, a navigation view model and the
 * fragment. Static bind and inflate methods build an instance for that layout through the data
 * binding library, using its default binding component unless one is passed. The setters are
 * abstract: FragmentArNaviBindingImpl stores each value, marks it dirty and schedules a rebind,
 * while the getters here return the last stored value.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.arnavi.ARNaviViewModel;
import com.huawei.ads.uavp.sdksource.view.arnavi.ArNaviFragment;
import com.huawei.releaseadssdk.R;

public abstract class FragmentArNaviBinding extends ViewDataBinding {
    @NonNull
    public final GLSurfaceView arnaviGlSurfaceView;
    /**
     * Binding of the included component_calc_svs_path_navi3d layout rather than a plain view; the
     * implementation forwards the host and fragment variables into it and runs its bindings along
     * with its own.
     */
    @NonNull
    public final ComponentCalcSvsPathNavi3dBinding arnaviTips;
    @NonNull
    public final TextView debugText;
    @NonNull
    public final DdiButton flArNaviDdi;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ImageView lookLeftImage;
    @NonNull
    public final ImageView lookRightImage;
    @NonNull
    public final LottieAnimationView lottieArViewLeft;
    @NonNull
    public final LottieAnimationView lottieArViewRight;
    
    /**
     * Null until setHost is called; the implementation passes it on to the included tips binding
     * as that binding's vm variable.
     */
    @Bindable
    public BaseUAvpViewModel mHost;
    
    @Bindable
    public ARNaviViewModel mNavivm;
    
    @Bindable
    public ArNaviFragment mV;
    
    /**
     * Each view argument is stored once and never reassigned; _localFieldCount sizes the library's
     * table of observed fields, which the implementation sets to three.
     */
    public FragmentArNaviBinding(Object _bindingComponent, View _root, int _localFieldCount, GLSurfaceView arnaviGlSurfaceView, ComponentCalcSvsPathNavi3dBinding arnaviTips, TextView debugText, DdiButton flArNaviDdi, FrameLayout flBack, ImageView lookLeftImage, ImageView lookRightImage, LottieAnimationView lottieArViewLeft, LottieAnimationView lottieArViewRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arnaviGlSurfaceView = arnaviGlSurfaceView;
        this.arnaviTips = arnaviTips;
        this.debugText = debugText;
        this.flArNaviDdi = flArNaviDdi;
        this.flBack = flBack;
        this.lookLeftImage = lookLeftImage;
        this.lookRightImage = lookRightImage;
        this.lottieArViewLeft = lottieArViewLeft;
        this.lottieArViewRight = lottieArViewRight;
    }
    
    public static FragmentArNaviBinding bind(@NonNull  View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull public static FragmentArNaviBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This version is deprecated.
     */
    @Deprecated
    public static FragmentArNaviBinding bind(@NonNull  View view, @Nullable  Object bindingComponent) {
        // Resolves the binding through the library's lookup by the fragment_ar_navi layout id, so
        // the cast relies on view being the root of that layout.
        return (FragmentArNaviBinding)bind(bindingComponent, view, R.layout.fragment_ar_navi);
    }
    
    /**
     * This version is deprecated.
     */
    @Deprecated @NonNull public static FragmentArNaviBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // Inflates fragment_ar_navi and attaches it to root only when attachToRoot is true; root
        // may be null, in which case no parent layout params are applied.
        return (FragmentArNaviBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ar_navi, root, attachToRoot, bindingComponent);
    }
    
    /**
     * This version is deprecated.
     */
    @Deprecated @NonNull public static FragmentArNaviBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // Same as the four-argument inflate with no parent and attachToRoot false, so the caller
        // must add the binding's root view itself.
        return (FragmentArNaviBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ar_navi, null, false, bindingComponent);
    }
    
    @NonNull public static FragmentArNaviBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public BaseUAvpViewModel getHost() {
        return mHost;
    }
    
    @Nullable
    public ARNaviViewModel getNavivm() {
        return mNavivm;
    }
    
    @Nullable
    public ArNaviFragment getV() {
        return mV;
    }
    
    /**
     * Abstract so the subclass can set a dirty bit and request a rebind as well as storing the
     * value.
     */
    public abstract void setHost(@Nullable BaseUAvpViewModel host);
    
    public abstract void setNavivm(@Nullable ARNaviViewModel navivm);
    
    public abstract void setV(@Nullable ArNaviFragment arNaviFragment);
}
