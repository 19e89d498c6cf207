/*
 * A RecyclerView that owns its own order-list adapter, so callers hand it CommonOrderDto lists and
 * never touch the adapter. The layout manager comes from an XML span-count attribute. Data is
 * replaced with setData or appended with addData. Placeholder rows for loading and end-of-data are
 * added as extra DTOs whose uiType doubles as the view type, and clicks on an order row go to the
 * registered OnItemClickListener with the row position.
 */
package com.huawei.ads.uavp.sdksource.view.adpter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.releaseadssdk.R;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单数据列表封装类
 */
public class OrdersCollectionWidget extends RecyclerView {

    private final MRecyclerViewAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public OrdersCollectionWidget(Context context) {
        this(context, null);
    }

    public OrdersCollectionWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrdersCollectionWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAdapter = new MRecyclerViewAdapter();
        setAdapter(mAdapter);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Without XML attributes no layout manager is set here, so a widget built in code needs
        // one from the caller before it can lay out rows.
        if (attrs == null) {
            return;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DRecycleView);
        int spanCount = obtainStyledAttributes.getInt(R.styleable.DRecycleView_x_gridlayout_spanCount, 0);

        // A span count of 0, the default, gives a vertical list; 2 would give a two-column grid.
        setLayoutManager(spanCount == 0 ? new LinearLayoutManager(context) : new GridLayoutManager(context, spanCount));

        obtainStyledAttributes.recycle();
    }

    public void addData(List<CommonOrderDto> collectionDataList) {
        mAdapter.addDataList(collectionDataList);
    }

    public void addDataBottomItem() {
        mAdapter.addDataBottomItem();
    }

    public void addLoadItem() {
        mAdapter.addLoadItem();
    }

    public void clearAllData() {
        mAdapter.clearAllData();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    public void removeLoadItem() {
        mAdapter.removeLoadItem();
    }

    public void setData(List<CommonOrderDto> collectionDataList) {
        // A null list is replaced with an empty one so later addData, placeholder and clear calls
        // have a list to work on.
        if (collectionDataList == null) {
            collectionDataList = new ArrayList<>();
        }
        mAdapter.setDataList(collectionDataList);
    }

    public void setOnItemClickListener(OnItemClickListener onRecyclerViewItemClickListener) {
        this.mOnItemClickListener = onRecyclerViewItemClickListener;
    }

    public class MRecyclerViewAdapter extends Adapter<OrderViewHolder> {
        public static final int TYPE_FOOTER = -1001;
        public static final int TYPE_NORMAL = -1000;
        public static final int TYPE_BOTTOM = -1002;

        private List<CommonOrderDto> mDataList = new ArrayList<>();

        public MRecyclerViewAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull OrderViewHolder holder, int positionFinal) {
            if (!ValidationUtils.isEmpty(mDataList)) {
                CommonOrderDto data = mDataList.get(positionFinal);
                if (data == null) {
                    return;
                }
                // Placeholder rows have no order fields to show and use the footer or bottom
                // layouts, so binding stops here.
                if (data.getUiType() == TYPE_FOOTER || data.getUiType() == TYPE_BOTTOM) {
                    return;
                }

                // positionFinal is captured at bind time, so the listener gets the position the
                // row had when it was last bound.
                holder.mRlOrderItemRoot.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, positionFinal);
                        }
                    }
                });
                holder.mLogoImage.setImageResource(data.isValetChargeOrder() ?
                        R.drawable.svg_ic_order_charge_logo : R.drawable.svg_ic_parking_lot);
                holder.mTvParkingName.setText(data.getParkName());
                // Start date and duration share one text view; an empty duration leaves only the
                // date and a trailing space.
                String resMsg = data.getOrderStartDate() + " " + data.getOrderParkTime();
                holder.mTvOrderTime.setText(resMsg);
                holder.mTvFee.setText(data.getTotalFee());
                holder.mTvStatus.setText(data.getOrderStatusStr());

                //在计费中的状态显示不同颜色
                if (data.isInProgress()) {
                    // Only in-progress rows set a text colour and background here; other rows set
                    // neither.
                    holder.mTvStatus.setTextColor(ContextResources.getColor(R.color.privacy_link_text_color));
                    holder.mRlOrderItemRoot.setBackground(ContextResources.getDrawable(R.drawable.ads_vpd_park_fee_order_list_background));
                }
            }
        }

        @NonNull
        @Override
        public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            // Footer and bottom types get their own layouts; every other type, including the
            // default 0 of converted DTOs, uses the order item layout.
            if (viewType == TYPE_FOOTER) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_collection_loading_foot, parent, false);
            } else if (viewType == TYPE_BOTTOM) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_collection_data_bottom, parent, false);
            } else {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_collection, parent, false);
            }
            return new OrderViewHolder(itemView);
        }

        @Override
        public int getItemViewType(int position) {
            // The row's uiType is the view type, which links the placeholder DTOs to the layouts
            // chosen in onCreateViewHolder.
            return mDataList.get(position).getUiType();
        }

        @Override
        public int getItemCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        //自动上拉加载时的footer栏在末尾
        public void addLoadItem() {
            // 不重复添加item
            if (!mDataList.isEmpty() && ListUtils.get(mDataList, 1).getUiType() == TYPE_FOOTER) {
                return;
            }
            // The footer is an otherwise empty DTO appended to the same list as the orders, so
            // getItemCount counts it and it sits after the last order.
            CommonOrderDto data = new CommonOrderDto();
            data.setUiType(TYPE_FOOTER);
            mDataList.add(data);
            notifyItemChanged(mDataList.size() - 1);
        }

        public void removeLoadItem() {
            if (mDataList.isEmpty()) {
                return;
            }
            // Removal is skipped unless the entry returned by ListUtils.get is a footer; when it
            // is, the last list element is removed and the whole list refreshed.
            if (ListUtils.get(mDataList, 1).getUiType() != TYPE_FOOTER) {
                return;
            }
            int position = mDataList.size() - 1;
            mDataList.remove(position);
            notifyDataSetChanged();
        }

        public void addDataBottomItem() {
            // 不重复添加item
            if (!mDataList.isEmpty() && ListUtils.get(mDataList, 1).getUiType() == TYPE_BOTTOM) {
                return;
            }
            // Follows the same pattern as the loading footer, but is marked TYPE_BOTTOM so it
            // inflates the end-of-data layout.
            CommonOrderDto data = new CommonOrderDto();
            data.setUiType(TYPE_BOTTOM);
            mDataList.add(data);
            notifyItemChanged(mDataList.size() - 1);
        }

        public void setDataList(List<CommonOrderDto> setDataList) {
            // The caller's list is kept by reference, not copied, so later addDataList and
            // clearAllData calls change that same list object.
            mDataList = setDataList;
            notifyDataSetChanged();
        }

        // 实现添加数据的方法
        public void addDataList(List<CommonOrderDto> addDataList) {
            // 添加数据并刷新UI
            mDataList.addAll(addDataList);
            // The new rows were appended after whatever was last, including a footer or bottom row
            // if one was still in the list.
            notifyDataSetChanged();
        }

        //清空所有数据列表
        public void clearAllData() {
            if (!ValidationUtils.isEmpty(mDataList)) {
                // Clearing happens in place, which also empties the list that was passed to
                // setData.
                mDataList.clear();
            }
            notifyDataSetChanged();
        }

        public boolean isDataEmpty() {
            return ValidationUtils.isEmpty(mDataList);
        }
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * 停车场名称等其他用户输入名称
         */
        public TextView mTvParkingName;

        /**
         * 停车时间
         */
        public TextView mTvOrderTime;

        /**
         * 停车的总金额
         */
        public TextView mTvFee;

        /**
         * 订单状态显示
         */
        public TextView mTvStatus;

        public View mItemView;

        //整体列表项所在的RelativeLayout
        public RelativeLayout mRlOrderItemRoot;

        public ImageView mLogoImage;

        public OrderViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;

            // The lookups run for every layout; the footer and bottom layouts may lack these ids
            // and leave the fields null, and binding never touches the fields for those types.
            mLogoImage = itemView.findViewById(R.id.iv_parking_lot);
            mRlOrderItemRoot = itemView.findViewById(R.id.rl_order_item_root);
            mTvParkingName = itemView.findViewById(R.id.tv_parking_name);
            mTvOrderTime = itemView.findViewById(R.id.tv_order_time);
            mTvFee = itemView.findViewById(R.id.tv_fee);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    public interface OnItemClickListener {

        /**
         * position is the adapter position captured when the row was bound.
         */
        void onItemClick(View view, int position);
    }
}
