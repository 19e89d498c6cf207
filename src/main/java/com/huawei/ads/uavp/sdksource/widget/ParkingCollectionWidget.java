/*
 * Shows parking areas in a RecyclerView, either as a vertical list or as a grid chosen by a layout
 * attribute, and can append status rows for loading, retry and end of data. Callers push data
 * through the widget's add and set methods. These forward to the inner adapter and also store the
 * search keyword and the local-city flag, which binding then reads for every row. Status rows are
 * ordinary UAvpParkingAreaInfo entries whose type is one of the negative TYPE constants.
 * getItemViewType passes that type through, so onCreateViewHolder inflates a matching layout and
 * onBindViewHolder leaves those rows unfilled. Clicks on real rows reach the callback set with
 * setOnParkListItemClick.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkDetailsViewHolder;
import com.huawei.ads.uavp.uavpbase.utils.SpanExt;
import com.huawei.releaseadssdk.R;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ParkingCollectionWidget extends RecyclerView {

    // 当前控件 展现为 线性列表 还是 网格   0：线性； >0：网格
    public int mSpanCount;
    /**
     * Created in the constructor before initView, so it exists even when no attributes are passed.
     */
    private final ParkingCollectionAdapter mAdapter;
    /**
     * Null until setOnParkListItemClick is called; notifyItemClick checks for null, so clicks
     * before then are ignored.
     */
    private Callback3<UAvpParkingAreaInfo> OnParkListItemClick;
    /**
     * Highlighted inside every bound POI name, including rows appended by earlier calls, because
     * it is one value shared by the whole list.
     */
    private String mSearchKeyWord = "";
    /**
     * When false, rows bind an empty distance string instead of the item's own distance.
     */
    private boolean mIsLocalCity;

    public ParkingCollectionWidget(Context context) {
        this(context, null);
    }

    public ParkingCollectionWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance creates its own adapter and then reads
     * the span count attribute.
     */
    public ParkingCollectionWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAdapter = new ParkingCollectionAdapter();
        setAdapter(mAdapter);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Without attributes the method returns before any layout manager is set, and mSpanCount
        // stays 0.
        if (attrs == null) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DRecycleView);
        mSpanCount = array.getInt(R.styleable.DRecycleView_x_gridlayout_spanCount,
                0);

        // A span count of 0 gives a vertical list; any other value builds a grid with that many
        // columns, so 2 gives two items per row.
        LayoutManager layoutManager = (mSpanCount == 0) ? (new LinearLayoutManager(context))
                : (new GridLayoutManager(context, mSpanCount));
        setLayoutManager(layoutManager);

        // Recycling hands the TypedArray back, so no attribute can be read from it after this
        // call.
        array.recycle();
    }

    public void setOnParkListItemClick(Callback3<UAvpParkingAreaInfo> callback) {
        OnParkListItemClick = callback;
    }

    /**
     * Appends rather than replaces, and clears the keyword so later binds highlight nothing.
     */
    public void addData(List<UAvpParkingAreaInfo> data, boolean isLocalCity) {
        mAdapter.addDataList(data);
        this.mSearchKeyWord = "";
        this.mIsLocalCity = isLocalCity;
    }

    /**
     * Same append as the two-argument form, but the keyword is kept and used to highlight every
     * row on the next bind.
     */
    public void addData(List<UAvpParkingAreaInfo> data, String keyword, boolean isLocalCity) {
        mAdapter.addDataList(data);
        this.mSearchKeyWord = keyword;
        this.mIsLocalCity = isLocalCity;
    }

    public void setData(List<UAvpParkingAreaInfo> data) {
        // Null becomes a new empty list, so the count and footer methods work on an empty list.
        // Otherwise the adapter keeps the caller's list object, so later appends and clears change
        // that list.
        mAdapter.setDataList(data == null ? new ArrayList<>() : data);
    }

    public void clearAllData() {
        mAdapter.clearAllData();
    }

    public void addLoadItem() {
        // The status-row methods below only forward to the adapter, which decides from the list's
        // end whether a row is added or removed.
        mAdapter.addLoadItem();
    }

    public void removeLoadItem() {
        mAdapter.removeLoadItem();
    }

    public void addRetryItem() {
        mAdapter.addRetryItem();
    }

    public void addDataBottomItem() {
        mAdapter.addDataBottomItem();
    }

    public void removeRetryItem() {
        mAdapter.removeRetryItem();
    }

    public boolean isDataEmpty() {
        return mAdapter.isDataEmpty();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    /**
     * Holds a single list that mixes parking areas and status rows, so positions, view types and
     * the item count all come from mDataList.
     */
    public class ParkingCollectionAdapter extends RecyclerView.Adapter<ParkDetailsViewHolder> {
        /**
         * Sentinel types: an entry built with one of these values acts as a status row, not a
         * parking area.
         */
        public static final int TYPE_FOOTER = -1001;
        public static final int TYPE_BOTTOM = -1002;
        public static final int TYPE_RETRY = -1003;

        private List<UAvpParkingAreaInfo> mDataList = new ArrayList<>();

        @NonNull
        @Override
        public ParkDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The view type is the entry's own type, so each sentinel maps to its layout and any
            // other value falls through to the parking item layout; all four share
            // ParkDetailsViewHolder.
            if (i == TYPE_FOOTER) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.layout_collection_loading_foot, viewGroup, false);
                return new ParkDetailsViewHolder(view);
            } else if (i == TYPE_BOTTOM) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.support_park_area_data_bottom, viewGroup, false);
                return new ParkDetailsViewHolder(view);
            } else if (i == TYPE_RETRY) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.support_park_area_data_retry, viewGroup, false);
                return new ParkDetailsViewHolder(view);
            }

            return new ParkDetailsViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_park_collection_multiple, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ParkDetailsViewHolder holder, int i) {
            // Returns early for an empty list or a null entry, and below for the three status
            // types, so only real parking areas get text and a click listener.
            if (ValidationUtils.isEmpty(mDataList) || mDataList.get(i) == null) {
                return;
            }
            UAvpParkingAreaInfo item = mDataList.get(i);
            int itemType = item.getType();

            if (itemType == TYPE_FOOTER) {
                return;
            } else if (itemType == TYPE_BOTTOM) {
                return;
            } else if (itemType == TYPE_RETRY) {
                return;
            }

            ViewGroup.LayoutParams layoutParams = holder.mLlItemParkingCollection.getLayoutParams();
            holder.mLlItemParkingCollection.setLayoutParams(layoutParams);

            String distance = mIsLocalCity ? item.getDistance() : "";
            holder.showLocationInfo(item.isCurrentLocation(), distance, item.getCityName());

            //高亮显示poi名称和搜索框文本
            String poiName = item.getPoiName();
            holder.mTvCityPoiName.setText(SpanExt.highlight(poiName,
                    ContextResources.getColor(R.color.color_0A59F7), mSearchKeyWord));

            // Builds the prefix plus each floor name followed by 、, then cuts the final 、 and
            // appends the total-floors text. For layers [1, 2] this gives prefix, name(1), 、,
            // name(2), total text. With no listed layers only the prefix and the total text are
            // shown.
            StringBuilder vacantFloor = new StringBuilder(getResources().getString(R.string.available_floors));

            if (ValidationUtils.isEmpty(item.getAvailableLayer())) {
                vacantFloor.append(ContextResources.getString(R.string.available_layer, item.getTotalFloors()));

                holder.mTvAvailableLayer.setText(vacantFloor);
            } else {
                List<Integer> layers = item.getAvailableLayer();
                for (Integer layer : layers) {
                    vacantFloor.append(FloorNameUtils.floorIdToName(layer))
                            .append("、");
                }

                // Dropping one character removes the separator after the last floor; the layer
                // list is not empty in this branch, so at least one separator was appended.
                String vacantFloorString = vacantFloor.substring(0, vacantFloor.length() - 1)
                        + ContextResources.getString(R.string.available_layer, item.getTotalFloors());

                holder.mTvAvailableLayer.setText(vacantFloorString);
            }

            holder.mTvTotalParkingSpots.setText(String.valueOf(item.getTotalParkingSpots()));
            holder.mTvTotalParkingSpots.setText(ContextResources
                    .getString(R.string.total_spots, item.getTotalParkingSpots()));

            // The lambda captures the item bound now, so a recycled holder reports whichever item
            // it was bound to last.
            holder.mItemView.setOnClickListener(view -> notifyItemClick(item, view));
        }

        public void notifyItemClick(UAvpParkingAreaInfo item, View view) {
            if (OnParkListItemClick != null) {
                OnParkListItemClick.callback(item);
            }
        }

        public void addDataList(List<UAvpParkingAreaInfo> data) {
            // data must not be null, because List.addAll throws NullPointerException. New entries
            // go after the current last entry, which may be a status row.
            mDataList.addAll(data);
            notifyDataSetChanged();
        }

        public void setDataList(List<UAvpParkingAreaInfo> data) {
            mDataList = data;
            notifyDataSetChanged();
        }

        /**
         * Clears in place, so if this is the list passed to setData, the caller's list is emptied
         * too.
         */
        public void clearAllData() {
            if (!ValidationUtils.isEmpty(mDataList)) {
                mDataList.clear();
            }
            notifyDataSetChanged();
        }

        public void addLoadItem() {
            // Adds a loading footer unless the entry given by ListUtils.getItem(mDataList, 1) is
            // already one, so repeated calls while a page loads add only one footer. On an empty
            // list the footer is added without a check.
            if (mDataList.size() > 0) {
                // The last item is checked for an existing footer.
                UAvpParkingAreaInfo footerInfo = ListUtils.getItem(mDataList, 1);
                if (footerInfo.getType() == TYPE_FOOTER) {
                    return;
                }
            }

            UAvpParkingAreaInfo footerInfo = new UAvpParkingAreaInfo(TYPE_FOOTER);
            mDataList.add(footerInfo);
            notifyItemChanged(mDataList.size() - 1);
        }

        public void removeLoadItem() {
            // Removes the final entry only when the checked entry is a loading footer; otherwise
            // the list is left unchanged.
            if (mDataList.size() == 0) {
                return;
            }

            UAvpParkingAreaInfo footerInfo = ListUtils.getItem(mDataList, 1);
            if (footerInfo.getType() != TYPE_FOOTER) {
                return;
            }

            mDataList.remove(mDataList.size() - 1);
            notifyDataSetChanged();
        }

        // 添加footer显示retry图
        public void addRetryItem() {
            // Same guard as addLoadItem but only for the retry type, so a retry row can follow a
            // loading footer unless that footer is removed first.
            if (mDataList.size() > 0) {
                UAvpParkingAreaInfo footerInfo = ListUtils.getItem(mDataList, 1);
                if (footerInfo.getType() == TYPE_RETRY) {
                    return;
                }
            }

            UAvpParkingAreaInfo footerInfo = new UAvpParkingAreaInfo(TYPE_RETRY);
            mDataList.add(footerInfo);
            notifyItemChanged(mDataList.size() - 1);
        }

        // 添加footer显示底部项
        public void addDataBottomItem() {
            // Skips only when the checked entry already has this same type, so it can be appended
            // after a loading or retry row.
            if (mDataList.size() > 0) {
                UAvpParkingAreaInfo footerInfo = ListUtils.getItem(mDataList, 1);
                if (footerInfo.getType() == TYPE_BOTTOM) {
                    return;
                }
            }

            UAvpParkingAreaInfo footerInfo = new UAvpParkingAreaInfo(TYPE_BOTTOM);
            mDataList.add(footerInfo);
            notifyItemChanged(mDataList.size() - 1);
        }

        public void removeRetryItem() {
            // Mirrors removeLoadItem for the retry row, and returns on an empty list.
            if (mDataList.isEmpty()) {
                return;
            }

            UAvpParkingAreaInfo footerInfo = ListUtils.getItem(mDataList, 1);
            if (footerInfo.getType() != TYPE_RETRY) {
                return;
            }

            mDataList.remove(mDataList.size() - 1);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the entry's stored type; every value other than the three sentinels is given
            // the parking layout.
            return mDataList.get(position).getType();
        }

        @Override
        public int getItemCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        public boolean isDataEmpty() {
            // An empty list gives true, so a list holding only a status row counts as not empty.
            return ValidationUtils.isEmpty(mDataList);
        }
    }
}
