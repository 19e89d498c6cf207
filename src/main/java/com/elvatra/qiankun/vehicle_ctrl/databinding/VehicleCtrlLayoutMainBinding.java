/*
 * Binds the vehicle_ctrl_layout_main layout, whose root is a RelativeLayout, to typed fields: a
 * background image, a RecyclerView, a swipe-refresh container, a header toolbar, and three
 * included sub-layouts. Each sub-layout is exposed as its own binding object, not as a raw view.
 * bind walks the required IDs in declaration order; for each sub-layout it finds the container
 * view and at once calls that sub-binding's bind, so the nested views are checked before the next
 * ID here. inflate only creates the view tree and delegates to bind, and any missing ID ends in a
 * NullPointerException naming it.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutMainBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * 专属提示
     */
    @NonNull
    public final VehicleCtrlLayoutExclusiveRemindBinding layoutExclusive;

    /**
     * 顶部工具栏
     */
    @NonNull
    public final CommonHeaderToolbarLayout layoutToolbar;


    /**
     * Binding for the included download sub-layout, built in bind from the view with ID
     * layout_vehicle_download.
     */
    @NonNull
    public final VehicleCtrlLayoutDownloadBinding layoutVehicleDownload;

    /**
     * 车辆模型
     */
    @NonNull
    public final VehicleCtrlLayoutVehicleModelBinding layoutVehicleModel;

    /**
     * 背景图片
     */
    @NonNull
    public final ImageView vehicleBg;

    @NonNull
    public final RecyclerView vehicleHrv;

    @NonNull
    public final HwSwipeRefreshLayout vehicleSwipe;

    /**
     * Receives already-bound sub-layout objects for the three included layouts, not their
     * container views.
     */
    private VehicleCtrlLayoutMainBinding(@NonNull RelativeLayout rootView,
            @NonNull VehicleCtrlLayoutExclusiveRemindBinding layoutExclusive,
            @NonNull CommonHeaderToolbarLayout layoutToolbar,
            @NonNull VehicleCtrlLayoutDownloadBinding layoutVehicleDownload,
            @NonNull VehicleCtrlLayoutVehicleModelBinding layoutVehicleModel,
            @NonNull ImageView vehicleBg, @NonNull RecyclerView vehicleHrv,
            @NonNull HwSwipeRefreshLayout vehicleSwipe) {
        this.rootView = rootView;
        this.layoutExclusive = layoutExclusive;
        this.layoutToolbar = layoutToolbar;
        this.layoutVehicleDownload = layoutVehicleDownload;
        this.layoutVehicleModel = layoutVehicleModel;
        this.vehicleBg = vehicleBg;
        this.vehicleHrv = vehicleHrv;
        this.vehicleSwipe = vehicleSwipe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleCtrlLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attaching, so the caller must
        // add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_main, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleCtrlLayoutMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_exclusive;
            // The container found here is handed to the sub-binding's bind, which looks up its own
            // children inside it; if one of those is missing, that nested bind throws with the
            // nested ID and the lookups below never run.
            View layoutExclusive = ViewBindings.findChildViewById(rootView, id);
            if (layoutExclusive == null) {
                break missingId;
            }
            VehicleCtrlLayoutExclusiveRemindBinding binding_layoutExclusive = VehicleCtrlLayoutExclusiveRemindBinding.bind(
                    layoutExclusive);

            id = R.id.layout_toolbar;
            // The toolbar is a custom view type found directly, with no sub-binding of its own.
            CommonHeaderToolbarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.layout_vehicle_download;
            View layoutVehicleDownload = ViewBindings.findChildViewById(rootView, id);
            if (layoutVehicleDownload == null) {
                break missingId;
            }
            VehicleCtrlLayoutDownloadBinding binding_layoutVehicleDownload = VehicleCtrlLayoutDownloadBinding.bind(
                    layoutVehicleDownload);

            id = R.id.layout_vehicle_model;
            View layoutVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (layoutVehicleModel == null) {
                break missingId;
            }
            VehicleCtrlLayoutVehicleModelBinding binding_layoutVehicleModel = VehicleCtrlLayoutVehicleModelBinding.bind(
                    layoutVehicleModel);

            id = R.id.vehicle_bg;
            ImageView vehicleBg = ViewBindings.findChildViewById(rootView, id);
            if (vehicleBg == null) {
                break missingId;
            }

            id = R.id.vehicle_hrv;
            RecyclerView vehicleHrv = ViewBindings.findChildViewById(rootView, id);
            if (vehicleHrv == null) {
                break missingId;
            }

            id = R.id.vehicle_swipe;
            HwSwipeRefreshLayout vehicleSwipe = ViewBindings.findChildViewById(rootView, id);
            if (vehicleSwipe == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, after all lookups, so a root of
            // another type fails with ClassCastException only once every ID was found.
            return new VehicleCtrlLayoutMainBinding((RelativeLayout) rootView, binding_layoutExclusive,
                    layoutToolbar, binding_layoutVehicleDownload, binding_layoutVehicleModel,
                    vehicleBg, vehicleHrv, vehicleSwipe);
        }
        // Reached only through a break; id is the first ID in the order above that had no matching
        // view, e.g. R.id.vehicle_bg when only that image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
