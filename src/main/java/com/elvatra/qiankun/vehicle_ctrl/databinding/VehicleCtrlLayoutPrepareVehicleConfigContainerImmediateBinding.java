/*
 * Binds the vehicle_ctrl_layout_prepare_vehicle_config_container_immediate layout: a LinearLayout
 * root with a toolbar, two HwTextView texts named for delete and save, and an included config
 * section exposed through its own binding. bind resolves config_including first and passes it
 * straight to the nested binding's bind, so the nine config rows inside are checked before the
 * toolbar and texts here.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The included container itself is reachable as configIncluding.getRoot(), since the nested
     * bind keeps it as that binding's root.
     */
    @NonNull
    public final VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding configIncluding;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final HwTextView tvDelete;

    @NonNull
    public final HwTextView tvSave;

    private VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding(
            @NonNull LinearLayout rootView,
            @NonNull VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding configIncluding,
            @NonNull AppToolbar toolbar, @NonNull HwTextView tvDelete, @NonNull HwTextView tvSave) {
        this.rootView = rootView;
        this.configIncluding = configIncluding;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the view is added to it below
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_config_container_immediate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.config_including;
            View configIncluding = ViewBindings.findChildViewById(rootView, id);
            if (configIncluding == null) {
                break missingId;
            }
            // If the container is not a LinearLayout, or any of its nine rows lacks its ID, the
            // nested bind throws before toolbar, tv_delete and tv_save are looked up.
            VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding binding_configIncluding = VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding.bind(configIncluding);

            id = R.id.toolbar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            HwTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // Checked last, so a missing tv_save is named only if tv_delete was found; with both
            // absent the message names tv_delete.
            id = R.id.tv_save;
            HwTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Cast here only after all four lookups succeed; a non-LinearLayout root throws
            // ClassCastException at this point.
            return new VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding(
                    (LinearLayout) rootView, binding_configIncluding, toolbar, tvDelete, tvSave);
        }
        // id is the ID whose lookup failed; getResourceName turns it into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
