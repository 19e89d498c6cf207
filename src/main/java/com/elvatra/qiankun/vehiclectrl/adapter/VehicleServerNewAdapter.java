/*
 * Shows vehicle service entries in a two-column grid whose first position is a full-width large
 * card. Position 0 gets its own view type, which drives a taller height at creation, a full-row
 * span and its own offsets in the decoration added on attach. The other positions are 96 dp
 * half-width cells, offset by column. Binding sets the title, background image, an optional button
 * from the entry's first button entry and a click handler for the whole card.
 */
package com.elvatra.qiankun.vehiclectrl.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleServiceCenterEntry;
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleServiceEntry;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutVehicleServerItemBinding;

import app.core.AppHolder;
import app.core.ButtonClick;
import app.core.ClickListenerWrapper2;
import kotlin.collections.CollectionsKt;
import app.core.ImageLoader;
import app.core.ServiceItemClick;

public final class VehicleServerNewAdapter extends BaseAdapter {
    public VehicleServerNewAdapter() {
        super(0);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.vehicle_ctrl_layout_vehicle_server_item;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        View itemView = holder.itemView;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams != null) {
            //这里要基于模板重新设计高度
            int layoutHeight = 0;
            // viewType 1 comes only from getItemViewType for position 0.
            if (viewType == 1) {
                layoutHeight = 148;
            } else {
                layoutHeight = 96;
            }
            Context application = AppHolder.mApplication;
            // Converts dp to px with rounding: at density 3, 148 dp gives 444 px and 96 dp gives
            // 288 px. The density comes from the application's resources, not the parent's
            // context.
            layoutParams.height = application.getResources() == null ? 0
                    : (int) (layoutHeight * application.getResources().getDisplayMetrics().density + 0.5f);
        }
        itemView.setLayoutParams(layoutParams);
        return holder;
    }
    @Override
    public int getItemViewType(int position) {
        //第一个用大卡片
        return position == 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Resource 0 removes any background from the RecyclerView.
        recyclerView.setBackgroundResource(0);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // getSpanCount is read when the lookup runs, so after the setSpanCount call below
            // position 0 spans 2.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //大card占满整行
                    return position == 0 ? gridLayoutManager.getSpanCount() : 1;
                }
            });

            int spanCount = 2;

            gridLayoutManager.setSpanCount(spanCount);
        }
        Resources resources = recyclerView.getResources();
        final int dimensionPixelSize = resources.getDimensionPixelSize(com.elvatra.qiankun.base.R.dimen.content_spacing);
        // The decoration is added only when none exists, so attaching again does not stack
        // offsets. If some other decoration is already present, this one is not added.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Detached views report -1; then -1 % 2 is -1, which gives half spacing on
                    // both left and right.
                    int position = parent.getChildAdapterPosition(view);
                    //第一个用大卡片
                    if (position == 0) {
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.top = 0;
                        outRect.bottom = dimensionPixelSize / 2;
                    } else {
                        //这里写死为2列
                        int columnIndex = (position) % 2;
                        outRect.left = (columnIndex == 1) ? 0 : dimensionPixelSize / 2;
                        outRect.right = (columnIndex != 0) ? dimensionPixelSize / 2 : 0;
                        outRect.top = dimensionPixelSize / 2;
                        outRect.bottom = dimensionPixelSize / 2;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseviewHolder = (BaseViewHolder) holder;
        // The cast requires every item to be a VehicleServiceEntry.
        VehicleServiceEntry itemC = (VehicleServiceEntry) getItem(position);
        if (itemC != null) {
            VehicleCtrlLayoutVehicleServerItemBinding binding = VehicleCtrlLayoutVehicleServerItemBinding.bind(baseviewHolder.itemView);
            binding.title.setText(itemC.getServiceName());
            // A missing service entry or image yields a null URL for the loader.
            ImageLoader.loadBigImageWithDefault(baseviewHolder.getItemContext(),
                    itemC.getServiceEntry() != null && itemC.getServiceEntry().getImage() != null ? itemC.getServiceEntry().getImage().getUrl() : null,
                    binding.background,
                    0,
                    false,
                    24
            );
            boolean isValid = false;
            View button1 = binding.button1;
            // Only the first button entry is used. A null list or a null first element leaves
            // isValid false, so the button is hidden.
            if (itemC.getButtonEntries() != null) {
                VehicleServiceCenterEntry vehicleServiceCenterEntry = CollectionsKt.first(itemC.getButtonEntries());
                if (vehicleServiceCenterEntry != null) {
                    isValid = true;
                    binding.button1.setText(vehicleServiceCenterEntry.getName());
                    View button1C = binding.button1;
                    button1C.setOnClickListener(new ClickListenerWrapper2(new ButtonClick(baseviewHolder, vehicleServiceCenterEntry), 1));
                }
            }
            // Visibility is set on every bind so that a recycled view never keeps the button from
            // an earlier item. GONE also removes its space.
            if (isValid) {
                button1.setVisibility(View.VISIBLE);
            } else {
                button1.setVisibility(View.GONE);
            }

            View root = binding.getRoot();
            // The whole-card click is separate from the button click and carries the service entry
            // rather than the button entry.
            root.setOnClickListener(new ClickListenerWrapper2(new ServiceItemClick(baseviewHolder, itemC), 1));
        }
    }

}
