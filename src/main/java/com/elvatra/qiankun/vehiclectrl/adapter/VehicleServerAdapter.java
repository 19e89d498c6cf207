/*
 * Shows service-center entries in a grid, one cell per entry with image, title, unread marker and
 * click handler. On attach it styles the RecyclerView background, gives every position one span
 * and picks the column count from the current item count. It also removes the first item
 * decoration. Binding reads each VehicleServiceCenterEntry and fills its cell.
 */
package com.elvatra.qiankun.vehiclectrl.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleServiceCenterEntry;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutVehicleServerContainerBinding;

import app.core.ClickListenerWrapper2;
import app.core.ImageLoader;
import app.core.ServiceCenterClickHandler;

public final class VehicleServerAdapter extends BaseAdapter {
    public VehicleServerAdapter() {
        super(0);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.vehicle_ctrl_layout_vehicle_server_container;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setBackgroundResource(R.drawable.vehicle_ctrl_function_item_bg_shape);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager the span setup is skipped; the background and decoration
        // steps still run.
        if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });

            // Chosen once at attach time: 4 or fewer items give 4 columns, while 6 items switch to
            // the media_span_count integer resource. Item changes after attach do not recompute
            // it.
            int spanCount = items.size() > 4 ? recyclerView.getResources().getInteger(com.elvatra.qiankun.base.R.integer.media_span_count) : 4;

            gridLayoutManager.setSpanCount(spanCount);
        }
        if (recyclerView.getItemDecorationCount() > 0) {
            // Only index 0 is removed, so at most one decoration is dropped per attach.
            recyclerView.removeItemDecorationAt(0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseviewHolder = (BaseViewHolder) holder;
        // The cast requires every item to be a VehicleServiceCenterEntry; any other type throws
        // ClassCastException here.
        VehicleServiceCenterEntry itemC = (VehicleServiceCenterEntry) getItem(position);
        if (itemC != null) {
            VehicleCtrlLayoutVehicleServerContainerBinding binding = VehicleCtrlLayoutVehicleServerContainerBinding.bind(baseviewHolder.itemView);
            // An entry without an image object passes a null URL to the loader.
            ImageLoader.loadBigImageWithDefault(baseviewHolder.getItemContext(),
                    itemC.getImage() != null ? itemC.getImage().getUrl() : null,
                    binding.img,
                    0,
                    false,
                    24
            );
            binding.tvTitle.setText(itemC.getName());
            View root = binding.getRoot();
            root.setOnClickListener(new ClickListenerWrapper2(new ServiceCenterClickHandler(baseviewHolder, itemC), 1));
            View tvUnread = binding.tvUnread;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. A null or zero unread count hides the
            // marker while keeping its space, so the title does not shift.
            tvUnread.setVisibility(itemC.getUnreadCount() != null && itemC.getUnreadCount().intValue() > 0 ? 0 : 4);
        }
    }
}
