/*
 * Shows configuration options as single-layout rows, each a text view whose text and selected
 * state come from a ConfigItem. A tap goes to ConfigItemClickListener along with the row binding,
 * the item, this adapter and the position it was bound at. The public selectMode starts as
 * MULTIPLE, and PrepareConfigLayout assigns it before it replaces the items.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ConfigItem;
import app.core.ConfigItemClickListener;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SelectMode;

public final class ConfigDetailAdapter extends BaseAdapter {

    public SelectMode selectMode = SelectMode.MULTIPLE;

    public final String tag = "ConfigDetailAdapter";

    public ConfigDetailAdapter() {
        this(0);
    }

    // The value is not used.
    public ConfigDetailAdapter(int mask) {
        super(0);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.vehicle_ctrl_layout_prepare_vehicle_config_item_detail;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConfigItem item = (ConfigItem) getItem(position);

        // A null item returns before binding, so the row keeps whatever text, selection and click
        // listener it had from its last bind.
        if (item == null) {
            return;
        }

        VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding binding =
                VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding.bind(holder.itemView);

        binding.configDetail.setText(item.name);
        binding.configDetail.setSelected(item.selected);

        binding.configDetail.setOnClickListener(new ConfigItemClickListener(binding, item, this, position));
    }
}
