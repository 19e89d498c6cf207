/*
 * Shows each item as a quick remote-control button, using the same layout for every view type.
 * Each bind copies the item's icon and active flag from its state onto the button and attaches a
 * click callback built from the holder and this adapter.
 */
package com.elvatra.qiankun.vehiclectrl.aircondition.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutQuickRcButtonContainerBinding;

import app.core.AirCycleViewHolder;
import app.core.VehicleAdapterCallback;

public final class ACRemoteCtrlAdapter extends BaseAdapter {
    public ACRemoteCtrlAdapter() {
        super(0);
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.vehicle_ctrl_layout_quick_rc_button_container;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        AirCycleViewHolder airCycleViewHolder = (AirCycleViewHolder) getItem(i);
        // A null item leaves the recycled row exactly as it was.
        if (airCycleViewHolder != null) {
            VehicleCtrlLayoutQuickRcButtonContainerBinding vehicleCtrlLayoutQuickRcButtonContainerBinding = VehicleCtrlLayoutQuickRcButtonContainerBinding.bind(baseViewHolder.itemView);
            vehicleCtrlLayoutQuickRcButtonContainerBinding.layoutAction.setImgRes(airCycleViewHolder.state.iconRes);
            // Both branches are needed because rows are recycled, so an inactive item must undo an
            // earlier activate on the same view.
            if (airCycleViewHolder.state.active) {
                vehicleCtrlLayoutQuickRcButtonContainerBinding.layoutAction.activate();
            } else {
                vehicleCtrlLayoutQuickRcButtonContainerBinding.layoutAction.deactivate();
            }
            // The callback receives the holder and the adapter rather than the bound position i.
            vehicleCtrlLayoutQuickRcButtonContainerBinding.layoutAction.setOnActionClickListener(new VehicleAdapterCallback(baseViewHolder, this, 1));
        }
    }
}
