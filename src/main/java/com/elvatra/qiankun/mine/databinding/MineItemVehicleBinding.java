/*
 * Binds the vehicle management item layout, a LinearLayout root with a brand image view, an image
 * view from the Huawei UI kit and four text views, to typed fields. Both inflate overloads inflate
 * the layout resource and call bind on its root. bind looks up the six children by id in a fixed
 * order, storing each id before the lookup so that a miss can be reported by resource name. Only
 * when all six are found does it call the private constructor, so every public field of a returned
 * instance holds a view under the root.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.mine.R;

/**
 * 功能：车辆管理item布局类
 */
public final class MineItemVehicleBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgBrandLogo;

    /**
     * Typed as HwImageView; bind casts the found view to this class, so a view of another type
     * with this id fails there.
     */
    @NonNull
    public final HwImageView imgMore;

    @NonNull
    public final TextView tvIsDefault;

    @NonNull
    public final AppCompatTextView tvModel;

    @NonNull
    public final TextView tvOwner;

    @NonNull
    public final AppCompatTextView tvVin;

    @NonNull
    public static MineItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false makes inflate return the item root instead of parent, which is what bind
        // needs; the given parent still shapes layout params.
        View root = inflater.inflate(R.layout.mine_item_vehicle, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private: bind is the single caller, so the six child fields are set once and only after
     * their non-null checks.
     */
    private MineItemVehicleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgBrandLogo,
                                   @NonNull HwImageView imgMore, @NonNull TextView tvIsDefault,
                                   @NonNull AppCompatTextView tvModel, @NonNull TextView tvOwner,
                                   @NonNull AppCompatTextView tvVin) {
        this.rootView = rootView;
        this.imgBrandLogo = imgBrandLogo;
        this.imgMore = imgMore;
        this.tvIsDefault = tvIsDefault;
        this.tvModel = tvModel;
        this.tvOwner = tvOwner;
        this.tvVin = tvVin;
    }

    @NonNull
    public static MineItemVehicleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Stops at the first absent view; e.g. with img_brand_logo, img_more and tv_is_default
        // present but tv_model absent, id is R.id.tv_model at the throw, and tv_owner and tv_vin
        // are not looked up.
        missingId: {
            id = R.id.img_brand_logo;
            AppCompatImageView imgBrandLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgBrandLogo == null) {
                break missingId;
            }

            id = R.id.img_more;
            // The generic return is cast to HwImageView at this assignment, so a view of another
            // class with this id throws ClassCastException instead of taking the missing-view
            // path.
            HwImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.tv_is_default;
            TextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvIsDefault == null) {
                break missingId;
            }

            id = R.id.tv_model;
            AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_owner;
            TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvOwner == null) {
                break missingId;
            }

            id = R.id.tv_vin;
            AppCompatTextView tvVin = ViewBindings.findChildViewById(rootView, id);
            if (tvVin == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new MineItemVehicleBinding((LinearLayout) rootView, imgBrandLogo, imgMore, tvIsDefault, tvModel,
                    tvOwner, tvVin);
        }
        // getResourceName turns the int id into a name like package:id/tv_model for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
