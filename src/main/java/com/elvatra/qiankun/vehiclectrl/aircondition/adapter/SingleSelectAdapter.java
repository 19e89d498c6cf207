/*
 * Lists ConfigItem entries as text rows, where setSelected leaves a single row marked as selected.
 * setSelected moves the selected flag and refreshes only the rows whose look changed.
 * onBindViewHolder shows each item's name and selection and attaches a click handler carrying the
 * row's position.
 */
package com.elvatra.qiankun.vehiclectrl.aircondition.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding;

import app.core.ClickListenerWrapper2;
import app.core.ConfigItem;
import app.core.DataHolder;
import app.core.ItemClickHandler;
import app.core.Logger2;
import app.core.StringConcat;

import java.util.Iterator;

public final class SingleSelectAdapter extends BaseAdapter {
    public DataHolder clickListener;

    public SingleSelectAdapter() {
        super(0);
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.vehicle_ctrl_layout_fragrance_item;
    }

    public final void setSelected(int i) {
        Logger2.INSTANCE.debug("SingleSelectAdapter", StringConcat.concat("[setSelected] pos: ", i));
        // An index outside 0 to size minus one, which includes any index on an empty list, is
        // logged and nothing changes.
        if (!(i >= 0 && i < items.size())) {
            Logger2.INSTANCE.error("SingleSelectAdapter", "pos: " + i + " is not in list");
            return;
        }
        // Finds the first previously selected position, or -1 when no item is flagged, before the
        // flags are cleared.
        Iterator it = items.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            } else if (((ConfigItem) it.next()).selected) {
                break;
            } else {
                i2++;
            }
        }
        Iterator it2 = items.iterator();
        while (it2.hasNext()) {
            ((ConfigItem) it2.next()).selected = false;
        }
        ConfigItem configItem = (ConfigItem) getItem(i);
        if (configItem != null) {
            configItem.selected = true;
        }
        // Example: with item 2 selected, setSelected(0) gives i2 = 2, so rows 2 and 0 are
        // refreshed; calling setSelected(2) again refreshes only row 2.
        if (!(i2 == -1 || i2 == i)) {
            notifyItemChanged(i2);
        }
        notifyItemChanged(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ConfigItem configItem = (ConfigItem) getItem(i);
        if (configItem != null) {
            VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding vehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding = VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding.bind(baseViewHolder.itemView);
            vehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding.configDetail.setText(configItem.name);
            // The view's selected state follows the flag, so its look updates when
            // notifyItemChanged rebinds the row.
            vehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding.configDetail.setSelected(configItem.selected);
            View hwTextView = vehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding.configDetail;
            // The handler is given the binding, this adapter and the position as it was at bind
            // time.
            hwTextView.setOnClickListener(new ClickListenerWrapper2(new ItemClickHandler(vehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding, this, i), 1));
        }
    }
}
