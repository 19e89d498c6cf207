/*
 * Handles a click on one config detail row of a ConfigDetailAdapter. It flips the selected flag on
 * the row's view, copies that flag into the row's ConfigItem, and logs the position. In SINGLE
 * select mode it then rewrites the selection across all of the adapter's items. The binding, item,
 * adapter and position are fixed at construction, so each row needs its own listener built with
 * that row's position.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ConfigDetailAdapter;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SelectMode;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigItemClickListener implements View.OnClickListener {
    public final VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding binding;
    public final ConfigDetailAdapter adapter;
    public final ConfigItem item;
    public final int position;

    public ConfigItemClickListener(VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding binding,
            ConfigItem configItem, ConfigDetailAdapter adapter, int position) {
        this.binding = binding;
        this.item = configItem;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding vehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding = this.binding;
        Intrinsics.checkNotNullParameter(vehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding, "$this_apply");
        ConfigItem configItem = this.item;
        Intrinsics.checkNotNullParameter(configItem, "$this_apply$1");
        ConfigDetailAdapter configDetailAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(configDetailAdapter, "this$0");
        View configDetail = vehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding.configDetail;
        // The view is toggled first so the item flag set next mirrors the new view state; outside
        // SINGLE mode this toggle and copy are the only changes.
        configDetail.setSelected(!configDetail.isSelected());
        configItem.selected = vehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding.configDetail.isSelected();
        Logger2.INSTANCE.info(configDetailAdapter.tag, "selected position:" + this.position);
        if (configDetailAdapter.selectMode == SelectMode.SINGLE) {
            // single selection: clear every item, then mark only the clicked one
            Iterator<ConfigItem> it = configDetailAdapter.items.iterator();
            while (it.hasNext()) {
                it.next().selected = false;
            }
            // Looks the item up by position rather than using this.item, so the flag lands on
            // whatever the adapter holds there now; a null result leaves every item deselected.
            ConfigItem item = (ConfigItem) configDetailAdapter.getItem(this.position);
            if (item != null) {
                // Example: clicking an already selected row in SINGLE mode toggles it off above,
                // but this sets it back to true, so a single-mode click does not deselect the row.
                item.selected = true;
            }
            // Redraws every row so the views behind the items cleared in the loop show as
            // unselected, not only the clicked one.
            configDetailAdapter.notifyDataSetChanged();
        }
    }
}
