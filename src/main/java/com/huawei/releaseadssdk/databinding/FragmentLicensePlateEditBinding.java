/*
 * Gives typed references to the views of the license-plate edit layout, so callers avoid repeated
 * lookups. The inflate overloads create the tree from the layout resource and pass its root to
 * bind. Bind finds seven required children in a fixed order and only then builds the immutable
 * holder. Any missing child stops the build with an exception that names it. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and through editLicensePlateLayout.
 */
package com.huawei.releaseadssdk.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateView;
import com.huawei.releaseadssdk.R;

public final class FragmentLicensePlateEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEditView;

    /**
     * Not a child lookup: bind fills this with the cast root view, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout editLicensePlateLayout;

    @NonNull
    public final DdiButton flLicensePlateEditDdi;

    @NonNull
    public final LinearLayout flUnbind;

    @NonNull
    public final LicensePlateView inputView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView ppConfirmModify;

    @NonNull
    public final RelativeLayout rlTitleBar;

    private FragmentLicensePlateEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEditView,
            @NonNull ConstraintLayout editLicensePlateLayout, @NonNull DdiButton flLicensePlateEditDdi,
            @NonNull LinearLayout flUnbind, @NonNull LicensePlateView inputView, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatTextView ppConfirmModify, @NonNull RelativeLayout rlTitleBar) {
        this.rootView = rootView;
        this.clEditView = clEditView;
        this.editLicensePlateLayout = editLicensePlateLayout;
        this.flLicensePlateEditDdi = flLicensePlateEditDdi;
        this.flUnbind = flUnbind;
        this.inputView = inputView;
        this.ivBack = ivBack;
        this.ppConfirmModify = ppConfirmModify;
        this.rlTitleBar = rlTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLicensePlateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLicensePlateEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the call returns the layout root rather than parent.
        // Attaching, when requested, is done explicitly and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_license_plate_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLicensePlateEditBinding bind(@NonNull View rootView) {
        // The same id variable is overwritten before each lookup, so when a lookup fails it still
        // holds that view's id for the error message below.
        int id = R.id.cl_edit_view;
        ConstraintLayout clEditView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clEditView != null) {
            // Taken from the root instead of searched for, so the cast throws ClassCastException
            // if rootView is not a ConstraintLayout. This happens only after clEditView has been
            // found.
            ConstraintLayout editLicensePlateLayout = (ConstraintLayout)rootView;
            id = R.id.fl_license_plate_edit_ddi;
            DdiButton flLicensePlateEditDdi = (DdiButton) ViewBindings.findChildViewById(rootView, id);
            if (flLicensePlateEditDdi != null) {
                id = R.id.fl_unbind;
                LinearLayout flUnbind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (flUnbind != null) {
                    id = R.id.input_view;
                    LicensePlateView inputView = (LicensePlateView) ViewBindings.findChildViewById(rootView, id);
                    if (inputView != null) {
                        id = R.id.iv_back;
                        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivBack != null) {
                            id = R.id.pp_confirm_modify;
                            AppCompatTextView ppConfirmModify =
                                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (ppConfirmModify != null) {
                                id = R.id.rl_title_bar;
                                RelativeLayout rlTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlTitleBar != null) {
                                    return new FragmentLicensePlateEditBinding((ConstraintLayout)rootView, clEditView,
                                            editLicensePlateLayout, flLicensePlateEditDdi, flUnbind, inputView, ivBack,
                                            ppConfirmModify, rlTitleBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because the full success path returns inside
        // the nested ifs. For example, if the first four views exist but iv_back does not, id
        // equals R.id.iv_back and the message ends with its full resource name in
        // package:type/entry form. The views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
