/*
 * Binds quick remote-control items to a grid, each drawn through a QuickActionLayout filled from
 * the item's state. Holder creation may widen each cell to an equal share of the screen when the
 * span count is large. Binding then takes one of two paths, chosen by the inherited ctrlModeState:
 * a repair path that dims and disables every item, and a normal path that sets icon, text, colour,
 * Bluetooth visibility, active look and a click callback. findPositionByType lets callers locate
 * an item by control type.
 */
package com.elvatra.qiankun.vehiclectrl.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutQuickRcContainerBinding;
import com.elvatra.qiankun.vehiclectrl.base.VehicleCtrlBaseAdapter;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.widget.QuickActionLayout;

import app.core.AirCycleViewHolder;
import app.core.AppHelper;
import app.core.LoadingHelper;
import app.core.QuickRemoteCtrlCallbacks;
import app.core.RepairModeConfig;

public class QuickRemoteCtrlAdapter extends VehicleCtrlBaseAdapter<AirCycleViewHolder> {
    /**
     * Fixed at construction; it is read only in onCreateViewHolder, both to decide whether to
     * widen cells and as the divisor for their width.
     */
    public final int spanCount;
    public final String tag = "QuickRemoteCtrlAdapter";

    public RepairModeConfig repairConfig;

    public QuickRemoteCtrlAdapter(int spanCount) {
        this.spanCount = spanCount;
    }


    @Override
    public int getLayoutId(int viewType) {
        return com.elvatra.qiankun.vehicle_ctrl.R.layout.vehicle_ctrl_layout_quick_rc_container;
    }

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        int count = spanCount;
        // Below five columns the width from the layout file is kept untouched.
        if (count >= 5) {
            //宽度按照个数平分
            View itemView = holder.itemView;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Integer division drops the remainder. For example, a 1080 px screen with 5 columns
            // gives 216 px per cell; on a fold or tablet at density 2, 64 px is subtracted first,
            // giving 1016 / 5 = 203 px.
            layoutParams.width = (AppHelper.getScreenWidth(holder.getItemContext()) - (AppHelper.INSTANCE.isFoldOrTablet() ? AppHelper.dpToPx(holder.getItemContext(), 32.0F) : 0)) / count;
            itemView.setLayoutParams(layoutParams);
        }
        return holder;
    }


    /**
     * Linear scan over items comparing state.type with ==; returns the index of the first match,
     * or -1 when nothing matches or the list is empty.
     */
    public final int findPositionByType(VehicleControlType targetType) {
        int i = 0;
        for (AirCycleViewHolder item : items) {
            if (item.state.type == targetType) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // In repair mode every item is drawn inactive with the repair icon and colour, Bluetooth
        // hidden, disabled (dimmed) and no click listener set, then binding stops here.
        if (ctrlModeState.isRepairMode()) {
            AirCycleViewHolder itemC = getItem(position);
            if (itemC != null) {
                // bind wraps the already inflated itemView rather than inflating a new one.
                VehicleCtrlLayoutQuickRcContainerBinding binding = VehicleCtrlLayoutQuickRcContainerBinding.bind(holder.itemView);
                binding.layoutAction.setInactive();
                binding.layoutAction.setImgClosed(itemC.state.repairImgClosed);
                binding.layoutAction.setText(itemC.state.textRes);
                binding.layoutAction.setColor(itemC.state.repairColor);
                binding.layoutAction.setBlueToothVisible(false);
                QuickActionLayout layoutAction = binding.layoutAction;
                LoadingHelper.setViewEnabled(layoutAction, false);
            }
            return;
        }
        AirCycleViewHolder itemC = getItem(position);
        if (itemC != null) {
            VehicleCtrlLayoutQuickRcContainerBinding binding = VehicleCtrlLayoutQuickRcContainerBinding.bind(holder.itemView);
            binding.layoutAction.setImgClosed(itemC.state.iconRes);
            binding.layoutAction.setText(itemC.state.textRes);
            binding.layoutAction.setColor(itemC.state.colorRes);
            binding.layoutAction.setBlueToothVisible(itemC.state.bluetoothVisible);

            QuickActionLayout layoutAction = binding.layoutAction;
            // Outside repair mode the item is enabled again at every bind, unlike the repair branch
            // which switches it off.
            LoadingHelper.setViewEnabled(layoutAction, true);

            //窗户状态感知
            if (itemC.state.type == VehicleControlType.WINDOW || itemC.state.type == VehicleControlType.CENTER_LOCK || itemC.state.type == VehicleControlType.FLASH_HONK) {
                if (itemC.state.active) {
                    binding.layoutAction.setActive();
                } else {
                    binding.layoutAction.setInactive();
                }
            } else {
                binding.layoutAction.setInactive();
            }

            // A new callback built from this item, binding and holder is set on each bind, so a
            // recycled view carries the current item into its click handling.
            binding.layoutAction.setOnActionClickListener(new QuickRemoteCtrlCallbacks(this, itemC, binding, holder));

        }
    }
}
