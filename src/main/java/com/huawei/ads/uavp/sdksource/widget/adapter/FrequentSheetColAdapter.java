/*
 * Shows frequent parking places as a list that collapses to its first four entries until expanded.
 * Each bind fills floor and spot tags, name, icon and flags from the item. It dims the action
 * button when map state and map info are both set and WarnTipUtils reports it unavailable. Row
 * taps go to the item callback, but only for items of type 0. Button taps go to the parking
 * callback for any item. getItemCount and onBindViewHolder both apply the fold limit, and
 * setExpanded rebinds everything after switching it.
 */
package com.huawei.ads.uavp.sdksource.widget.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.ValueCallback2;
import com.huawei.ads.embed.FrequentPlaceItem;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.uavp.sdksource.view.Task;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class FrequentSheetColAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String TAG = "FrequentSheetColAdapter";

    /**
     * Number of rows visible while collapsed; positions from this index on are not counted and are
     * hidden if bound.
     */
    private static final int FOLD_MODE_SHOW_NUM = 4;

    private Context mContext;

    private List<FrequentPlaceItem> mItemList;

    private ValueCallback2 mOnItemClick;

    private ValueCallback2 mOnParkingClick;

    /**
     * Read by both getItemCount and onBindViewHolder, so change it only through setExpanded, which
     * triggers a full rebind.
     */
    private boolean isExpanded = false;

    private MapState mMapState;

    private MapInfo mMapInfo;

    private boolean mCanUseSvs;

    /**
     * UI adapter构造函数
     *
     * @param context 上下文
     * @param mItemList 数据集合
     */
    public FrequentSheetColAdapter(Context context, List<FrequentPlaceItem> mItemList) {
        mContext = context;
        this.mItemList = mItemList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Every view type inflates the same layout; the type from getItemViewType only affects
        // recycling pools and click handling.
        View view = layoutInflater.inflate(R.layout.item_collection_0, parent, false);
        return new BaseViewHolder(view);
    }

    @Override

    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        // Returns null for positions at or past the list size, in which case the row is left as it
        // was.
        FrequentPlaceItem item = getPositionObj(position);
        if (item == null) {
            LogUtil2.error(TAG, "onBindViewHolder item is null");
            return;
        }

        // UI层显示停车位置信息
        Integer floor = item.getFloor();
        int elementType = item.getElementType();
        String desc = item.getDesc();
        String descTag1Text = ParkingElementHelper.getDescTag1Text(elementType, floor, desc);
        // With no first tag, the spot number is hidden too; otherwise the spot view shows only
        // when the second tag text is non-empty.
        if (TextUtils.isEmpty(descTag1Text)) {
            helper.getView(R.id.item_floor_info).setVisibility(View.GONE);
            helper.getView(R.id.item_spot_number).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_item_floor, descTag1Text).getView(R.id.item_floor_info).setVisibility(View.VISIBLE);
            String descTag2Text = ParkingElementHelper.getDescTag2Text(elementType, desc);
            helper.setText(R.id.tv_item_spot_number, descTag2Text).getView(R.id.item_spot_number)
                .setVisibility((ValidationUtils.isEmpty(descTag2Text) ? View.GONE : View.VISIBLE));
        }
        // 名称文本
        String name = item.getName();
        helper.setText(R.id.tv_name, name);
        // Every row shows the same button text, taken from the Task singleton.
        String tvButtonText = Task.get().getUAvpHomePageFavoriteComponentBtnTxt();
        helper.setText(R.id.tv_button, tvButtonText);
        // 按钮不可用时置灰
        if (mMapState != null && mMapInfo != null) {
            boolean isVpdButtonEnabled = WarnTipUtils.isVpdButtonEnabled(
                mMapInfo, mMapState, item.isMachineryType(), item.getFloor(), false, mCanUseSvs);
            helper.getView(R.id.tv_button).setAlpha(isVpdButtonEnabled ? 1.0f : 0.4f);
        }
        LogUtil2.info(TAG, " Adapter_convert: ", item.getItemType(),
            " Floor-item的楼层 ", item.getFloor(), " desc ", item.getDesc());
        // 图标
        helper.setImageResource(R.id.iv_icon, item.getDrawableId());
        // 停车计算按钮
        helper.addOnClickListener(R.id.tv_button);
        // 初始化tag
        initTag(helper, item);
        // 初始化事件
        initEvent(helper, position);
        // Even after a change to isExpanded, any row bound at position 4 or later while collapsed
        // is hidden.
        if (isExpanded) {
            helper.itemView.setVisibility(View.VISIBLE);
        } else {
            helper.itemView.setVisibility(position >= FOLD_MODE_SHOW_NUM ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (ValidationUtils.isEmpty(mItemList)) {
            LogUtil2.error(TAG, "getItemCount 0");
            return 0;
        }
        // With 6 items this gives 4 collapsed and 6 expanded; an empty or null list gives 0.
        return isExpanded ? mItemList.size() : Math.min(mItemList.size(), FOLD_MODE_SHOW_NUM);
    }

    @Override
    public int getItemViewType(int position) {
        FrequentPlaceItem item = getPositionObj(position);
        if (item == null) {
            LogUtil2.error(TAG, "tv_button click item IS NULL.");
            return 0;
        }
        // Out-of-range positions report type 0.
        return item.getItemType();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setExpanded(boolean expanded) {
        // notifyDataSetChanged is needed because both the count and each row's visibility depend
        // on the flag.
        isExpanded = expanded;
        notifyDataSetChanged();
    }

    public void setOnItemClick(ValueCallback2 mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * 设置用户历史地点的停车点击事件
     *
     * @param mOnParkingClick 停车点击监听
     */
    public void setOnParkingClick(ValueCallback2 mOnParkingClick) {
        this.mOnParkingClick = mOnParkingClick;
    }

    public void setMapState(MapState mapState) {
        this.mMapState = mapState;
    }

    public void setMapInfo(MapInfo mapInfo) {
        this.mMapInfo = mapInfo;
    }

    public void setSvsFunEnabled(Boolean canUseSvs) {
        // A null argument counts as false.
        mCanUseSvs = Boolean.TRUE.equals(canUseSvs);
    }

    private FrequentPlaceItem getPositionObj(int position) {
        // Guards the click handlers, which use positions captured at bind time, against a list
        // that has since shrunk.
        if (ValidationUtils.isEmpty(mItemList) || mItemList.size() <= position) {
            LogUtil2.error(TAG, "tv_button click mItemList size error");
            return null;
        }
        return mItemList.get(position);
    }

    /**
     * Both listeners capture the bind-time position and look the item up again when tapped.
     */
    private void initEvent(BaseViewHolder helper, int position) {
        // 默认的点击
        helper.itemView.setOnClickListener(view -> handleItemClickInternal(position, view));
        // 停车计算事件
        helper.getView(R.id.tv_button).setOnClickListener(view -> handleParkingClickInternal(position, view));
    }

    /**
     * Each tag's visibility is set on every bind, so a recycled row never keeps a previous item's
     * tags.
     */
    private void initTag(BaseViewHolder helper, FrequentPlaceItem item) {
        helper.getView(R.id.item_default_tag).setVisibility(item.isDefault() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.item_pickup_point_tag).setVisibility(item.isPickupPoint() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.item_recommend_tag).setVisibility(item.getElementType() == 50 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.item_mechanical_tag).setVisibility(item.isMachineryType() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.item_charge_tag).setVisibility(item.isChargeSpot() ? View.VISIBLE : View.GONE);
    }

    private void handleItemClickInternal(int i, View view) {
        LogUtil2.info(TAG, "UAction --- HomeListCollectionItemClick");
        FrequentPlaceItem item = getPositionObj(i);
        if (item == null) {
            LogUtil2.error(TAG, "frequentPlaceItem is null");
            return;
        }
        if (mOnItemClick == null) {
            LogUtil2.error(TAG, "mOnItemClick is null.");
            return;
        }
        // Row taps are forwarded only for item type 0; other types are logged and dropped.
        if (item.getItemType() != 0) {
            LogUtil2.error(TAG, "collect type is not SHOWCASE.");
            return;
        }
        mOnItemClick.callback(item);
    }

    /**
     * Unlike row taps, parking taps are forwarded for any item type.
     */
    private void handleParkingClickInternal(int i, View view) {
        if (mOnParkingClick == null) {
            LogUtil2.error(TAG, "mOnParkingClick IS NULL.");
            return;
        }
        LogUtil2.info(TAG, "UAction --- HomeListCalculate");
        FrequentPlaceItem item = getPositionObj(i);
        if (item == null) {
            LogUtil2.error(TAG, "tv_button click item IS NULL.");
            return;
        }
        LogUtil2.info("CALC_TYPE_CHANGE", "PointType: " + item.getElementType());
        mOnParkingClick.callback(item);
    }
}
