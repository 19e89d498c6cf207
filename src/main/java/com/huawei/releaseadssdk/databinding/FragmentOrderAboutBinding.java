/*
 * Gives typed access to the views of the fragment_order_about layout, including a VpdGridView from
 * a separate package. Both inflate overloads inflate that layout and delegate to bind, which looks
 * up six required children by ID in a fixed order and builds the instance only if all of them are
 * present. The root must be a ConstraintLayout, and the first missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.VpdGridView;
import com.huawei.releaseadssdk.R;

public final class FragmentOrderAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findChildViewById returns a generic type, so the cast to VpdGridView happens at the
     * assignment in bind, and another view type under ads_vpd_support_operators fails there with
     * ClassCastException.
     */
    @NonNull
    public final VpdGridView adsVpdSupportOperators;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final TextView tvTipWaitMoreOperator;

    /**
     * Only bind calls this, after each argument has passed a null check, so no field is ever null.
     */
    private FragmentOrderAboutBinding(@NonNull ConstraintLayout rootView,
            @NonNull VpdGridView adsVpdSupportOperators, @NonNull AppCompatImageView ivBack,
            @NonNull LinearLayout llTop, @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvLicensePlate,
            @NonNull TextView tvTipWaitMoreOperator) {
        this.rootView = rootView;
        this.adsVpdSupportOperators = adsVpdSupportOperators;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.rlTitleBar = rlTitleBar;
        this.tvLicensePlate = tvLicensePlate;
        this.tvTipWaitMoreOperator = tvTipWaitMoreOperator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached with no parent; the caller must add the returned root to a hierarchy.
     */
    @NonNull
    public static FragmentOrderAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent to get its layout params but adds the root manually, so attachToRoot
     * true with a null parent fails at addView.
     */
    @NonNull
    public static FragmentOrderAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fragment_order_about, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reassigns id first, so when any check fails id still names the missing view; for
     * instance, a missing iv_back leaves id as R.id.iv_back for the exception message at the end.
     */
    @NonNull
    public static FragmentOrderAboutBinding bind(@NonNull View rootView) {
        int id = R.id.ads_vpd_support_operators;
        VpdGridView adsVpdSupportOperators = ViewBindings.findChildViewById(rootView, id);
        if (adsVpdSupportOperators != null) {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.ll_top;
                LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
                if (llTop != null) {
                    id = R.id.rl_title_bar;
                    RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
                    if (rlTitleBar != null) {
                        id = R.id.tv_license_plate;
                        TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
                        if (tvLicensePlate != null) {
                            id = R.id.tv_tip_wait_more_operator;
                            TextView tvTipWaitMoreOperator = ViewBindings.findChildViewById(rootView, id);
                            if (tvTipWaitMoreOperator != null) {
                                // All six children were found; only the ConstraintLayout cast on
                                // rootView can still fail.
                                return new FragmentOrderAboutBinding((ConstraintLayout) rootView, adsVpdSupportOperators, ivBack, llTop, rlTitleBar, tvLicensePlate, tvTipWaitMoreOperator);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
