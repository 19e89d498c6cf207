/*
 * Adapter for the vehicle-switch list, binding each row to a CmpVehicleInfo item. The row whose
 * vehicle id matches the vehicle held in CmpVehicleManager's live data gets the selected icon, an
 * accent colour and fake-bold text, and other rows get the unselected look. Every row with an item
 * shows its TSP data followed by its formatted VIN in brackets, and taps on the row go to the view
 * holder.
 */
package com.elvatra.qiankun.service.popupview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.mine.resp.CmpVehicleInfo;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.service.databinding.ServiceSwitchVehicleItemBinding;

import kotlin.jvm.internal.Intrinsics;
import shared.StringFormats;

public final class VehicleSwitchPopupWindow$vehicleAdapter$2$1 extends BaseAdapter {
    public final Context $context;

    public VehicleSwitchPopupWindow$vehicleAdapter$2$1(Context $context) {
        super(0);
        this.$context = $context;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.service_switch_vehicle_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;
        // A new binding is made on every call, so each bind repeats the child lookups on the
        // recycled item view.
        ServiceSwitchVehicleItemBinding vBinding = ServiceSwitchVehicleItemBinding.bind(vh.itemView);
        CmpVehicleInfo info = (CmpVehicleInfo) getItem(position);
        if (info != null) {
            // With no current vehicle the icon, colour and boldness are left as they were.
            TspVehicle curVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            if (curVehicle != null) {
                // Highlight the entry of the currently selected vehicle
                if (Intrinsics.areEqual(String.valueOf(curVehicle.getVehicleId()), info.getVehicleId())) {
                    vBinding.icon.setImageDrawable(this.$context.getDrawable(R.drawable.service_ic_selected));
                    vBinding.text1.setTextColor(this.$context.getColor(R.color.color_1F53FE));
                    vBinding.text1.getPaint().setFakeBoldText(true);
                } else {
                    vBinding.icon.setImageDrawable(this.$context.getDrawable(R.drawable.service_ic_unselected));
                    vBinding.text1.setTextColor(this.$context.getColor(R.color.black_a90));
                    vBinding.text1.getPaint().setFakeBoldText(false);
                }
            }
            String vin = info.getVin();
            // A null VIN is concatenated as the text "null", so the row then reads the TSP data
            // followed by " (null)".
            vBinding.text1.setText(info.getTspData() + " (" + (vin != null ? StringFormats.formatVin(vin) : null) + ')');
        }
        // The holder itself is the click listener, so it handles taps anywhere on the row.
        vBinding.getRoot().setOnClickListener(vh);
    }
}
