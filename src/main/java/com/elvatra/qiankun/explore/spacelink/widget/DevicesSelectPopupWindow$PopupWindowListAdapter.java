/*
 * Feeds the device-selection popup list, which mixes section labels and device rows. Each item's
 * DeviceDisplayType ordinal is used as its view type; getLayoutId turns that into a layout, and
 * onBindViewHolder binds the matching generated binding onto the holder's itemView. Device rows
 * show a name and VIN, and the selected device gets a highlighted, reformatted name and a selected
 * check mark.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreDevicesPopupItemBinding;
import com.elvatra.qiankun.explore.databinding.ExploreDevicesPopupItemTitleBinding;
import com.elvatra.qiankun.model.explore.spacelink.DeviceDisplayType;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkDeviceInfo;

public final class DevicesSelectPopupWindow$PopupWindowListAdapter extends BaseAdapter {
   public DevicesSelectPopupWindow$PopupWindowListAdapter() {
      super(0);
   }

   @Override
   public final int getLayoutId(int viewType) {
      int layoutId;
      // Any view type other than DEVICE's ordinal, LABEL included, gets the title layout.
      if (DeviceDisplayType.DEVICE.ordinal() == viewType) {
         layoutId = R.layout.explore_devices_popup_item;
      } else {
         layoutId = R.layout.explore_devices_popup_item_title;
      }

      return layoutId;
   }

   @Override
   public final int getItemViewType(int position) {
      // Casts each entry in items to SpaceLinkDeviceInfo, so the list must hold only that type.
      // View types match layouts only while the enum order seen by getLayoutId and by this method
      // is the same.
      return ((SpaceLinkDeviceInfo) this.items.get(position)).getType().ordinal();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BaseViewHolder viewHolder = (BaseViewHolder) holder;
      int viewType = this.getItemViewType(position);
      if (viewType == DeviceDisplayType.LABEL.ordinal()) {
         // bind wraps the already inflated itemView instead of inflating a new one, so each bind
         // only looks up the child views again.
         ExploreDevicesPopupItemTitleBinding titleBinding = ExploreDevicesPopupItemTitleBinding.bind(viewHolder.itemView);
         SpaceLinkDeviceInfo item = (SpaceLinkDeviceInfo) this.getItem(position);
         // If getItem returns null, the row keeps whatever text a recycled view last held.
         if (item != null) {
            titleBinding.tvTitle.setText(item.getName());
         }
      } else if (viewType == DeviceDisplayType.DEVICE.ordinal()) {
         ExploreDevicesPopupItemBinding itemBinding = ExploreDevicesPopupItemBinding.bind(viewHolder.itemView);
         SpaceLinkDeviceInfo item = (SpaceLinkDeviceInfo) this.getItem(position);
         if (item != null) {
            itemBinding.tvName.setText(item.getName());
            itemBinding.tvVin.setText(
               viewHolder.itemView
                  .getContext()
                  .getString(R.string.explore_space_link_vin, item.getVin())
            );
            // Both branches set the selected state, text and colour, because a recycled holder
            // keeps the previous row's values. Without the else branch, an unselected device could
            // show the blue, marked name of an earlier selected row.
            if (item.getSelectedDevice()) {
               itemBinding.cbSelected.setSelected(true);
               itemBinding.tvName
                  .setText(
                     viewHolder.itemView
                        .getContext()
                        .getString(R.string.explore_space_link_name_selected, item.getName())
                  );
               itemBinding.tvName.setTextColor(viewHolder.itemView.getContext().getColor(com.elvatra.qiankun.base.R.color.color_1F53FE));
            } else {
               itemBinding.cbSelected.setSelected(false);
               itemBinding.tvName.setText(item.getName());
               itemBinding.tvName.setTextColor(viewHolder.itemView.getContext().getColor(com.elvatra.qiankun.base.R.color.black));
            }

            // The holder itself is the click listener, so clicks are handled in BaseViewHolder.
            // Label rows get no listener here.
            itemBinding.getRoot().setOnClickListener(viewHolder);
         }
      }

   }
}
