/*
 * Declares the abstract data binding for the fragment_license_plate_edit layout. It holds eight
 * views from that layout as public final fields and the confirm-button click listener as a
 * bindable property. Static bind and inflate methods build instances from an existing view or a
 * LayoutInflater, using the default DataBindingComponent when none is given. The concrete subclass
 * provides setConfirmBtnOnClick and the binding logic.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public abstract class FragmentLicensePlateEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEditView;
    @NonNull
    public final ConstraintLayout editLicensePlateLayout;
    @NonNull
    public final DdiButton flLicensePlateEditDdi;
    @NonNull
    public final LinearLayout flUnbind;
    @NonNull
    public final com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateView inputView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView ppConfirmModify;
    @NonNull
    public final RelativeLayout rlTitleBar;
    // 确认按钮的点击回调
    @Bindable
    public View.OnClickListener mConfirmBtnOnClick;

    /**
     * Only stores the views it is given; _localFieldCount tells ViewDataBinding how many observer
     * slots to reserve.
     */
    public FragmentLicensePlateEditBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount,
                                              ConstraintLayout clEditView,
                                              ConstraintLayout editLicensePlateLayout,
                                              DdiButton flLicensePlateEditDdi,
                                              LinearLayout flUnbind,
                                              com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateView inputView,
                                              AppCompatImageView ivBack,
                                              AppCompatTextView ppConfirmModify,
                                              RelativeLayout rlTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEditView = clEditView;
        this.editLicensePlateLayout = editLicensePlateLayout;
        this.flLicensePlateEditDdi = flLicensePlateEditDdi;
        this.flUnbind = flUnbind;
        this.inputView = inputView;
        this.ivBack = ivBack;
        this.ppConfirmModify = ppConfirmModify;
        this.rlTitleBar = rlTitleBar;
    }

    /**
     * Implementations store the listener in mConfirmBtnOnClick and schedule a rebind so the
     * confirm view picks it up.
     */
    public abstract void setConfirmBtnOnClick(@Nullable View.OnClickListener ConfirmBtnOnClick);

    @Nullable
    public View.OnClickListener getConfirmBtnOnClick() {
        // Returns the last listener set, or null before any set.
        return mConfirmBtnOnClick;
    }

    /**
     * 通过view编号可以从layout中获取到相应的控件
     *
     * @param view view
     * @return
     */
    public static FragmentLicensePlateEditBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_license_plate_edit layout; the cast
        // assumes the binding produced is of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 把layout内所有控件全部填充
     *
     * @param inflater inflater
     * @return
     */
    @NonNull
    public static FragmentLicensePlateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // parent may be null; attachToParent decides whether the inflated root is added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLicensePlateEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Every bind and inflate overload ends here or in inflateInternal with the same layout
        // resource.
        return (FragmentLicensePlateEditBinding)bind(component, view, R.layout.fragment_license_plate_edit);
    }

    @Deprecated
    @NonNull
    public static FragmentLicensePlateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent, @Nullable Object component) {
        return (FragmentLicensePlateEditBinding)inflateInternal(inflater, R.layout.fragment_license_plate_edit, parent, attachToParent,
                component);
    }

    /**
     * 把layout内所有控件全部填充
     *
     * @param inflater inflater
     * @return
     */
    @NonNull
    public static FragmentLicensePlateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLicensePlateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (FragmentLicensePlateEditBinding)inflateInternal(inflater, R.layout.fragment_license_plate_edit, null, false, component);
    }
}
