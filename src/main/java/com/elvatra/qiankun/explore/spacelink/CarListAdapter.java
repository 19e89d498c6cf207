/*
 * Lists space-link devices in a RecyclerView as a mix of title rows and device rows. Each item's
 * view type is the ordinal of its DeviceDisplayType, and getLayoutId maps that ordinal to a
 * layout. onBindViewHolder then fills in the name, or the name plus a formatted VIN. The stored
 * context is used only to format the VIN string.
 */
package com.elvatra.qiankun.explore.spacelink;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceCarItemBinding;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceCarTitleBinding;
import com.elvatra.qiankun.model.explore.spacelink.DeviceDisplayType;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkDeviceInfo;

public final class CarListAdapter extends BaseAdapter {
    public final Context context;

    public CarListAdapter(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final int getLayoutId(int viewType) {
        // Every type other than DEVICE, including LABEL, inflates the title layout.
        if (DeviceDisplayType.DEVICE.ordinal() == viewType) {
            return R.layout.explore_space_car_item;
        } else {
            return R.layout.explore_space_car_title;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every entry in items must be a non-null SpaceLinkDeviceInfo; a null entry or another
        // type throws here, before the null check in onBindViewHolder.
        SpaceLinkDeviceInfo item = (SpaceLinkDeviceInfo) items.get(position);
        return item.getType().ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        int viewType = getItemViewType(position);
        // A type other than LABEL or DEVICE gets the title layout but nothing is bound to it.
        if (viewType == DeviceDisplayType.LABEL.ordinal()) {
            ExploreSpaceCarTitleBinding titleBinding = ExploreSpaceCarTitleBinding.bind(viewHolder.itemView);
            SpaceLinkDeviceInfo info = (SpaceLinkDeviceInfo) getItem(position);
            if (info != null) {
                titleBinding.tvTitle.setText(info.getName());
            }
        } else if (viewType == DeviceDisplayType.DEVICE.ordinal()) {
            ExploreSpaceCarItemBinding itemBinding = ExploreSpaceCarItemBinding.bind(viewHolder.itemView);
            SpaceLinkDeviceInfo info = (SpaceLinkDeviceInfo) getItem(position);
            if (info != null) {
                itemBinding.tvName.setText(info.getName());
                TextView tvVin = itemBinding.tvVin;
                int vinFormatId = R.string.explore_space_link_vin;
                Object[] formatArgs = new Object[] {info.getVin()};
                // The VIN is inserted into the explore_space_link_vin format string as its single
                // argument.
                tvVin.setText(this.context.getString(vinFormatId, formatArgs));
                // Only device rows get a click listener; the view holder itself handles the click.
                itemBinding.root.setOnClickListener(viewHolder);
            }
        }
    }
}
