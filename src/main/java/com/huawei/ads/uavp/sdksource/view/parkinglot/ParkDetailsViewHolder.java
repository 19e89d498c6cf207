/*
 * Holds the views of one parking-lot row in a RecyclerView list. The views are looked up once when
 * the holder is built. The row then switches between a current-position tag and a distance label.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.ValidationUtils;
import com.huawei.releaseadssdk.R;

public class ParkDetailsViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout mLlItemParkingCollection;

    public TextView mTvCityPoiName;

    public TextView mTvAvailableLayer;

    public TextView mTvTotalParkingSpots;

    public TextView mDistance;

    public LinearLayout mLlCurrentPositionTag;

    public View mItemView;

    /**
     * Looks up each child view once per holder, so binding a recycled row needs no further
     * searches. Any id missing from the row layout leaves its field null.
     */
    public ParkDetailsViewHolder(View itemView) {
        super(itemView);
        this.mItemView = itemView;
        mLlItemParkingCollection = itemView.findViewById(R.id.ll_item_parking_collection);
        mTvCityPoiName = itemView.findViewById(R.id.tv_city_poi_name);
        mTvAvailableLayer = itemView.findViewById(R.id.tv_available_layer);
        mTvTotalParkingSpots = itemView.findViewById(R.id.tv_total_parking_spots);
        mDistance = itemView.findViewById(R.id.tv_distance);
        mLlCurrentPositionTag = itemView.findViewById(R.id.ll_current_position_tag);
    }

    /**
     * 显示位置信息
     *
     * @param isCurrentLocationParkingLot 是否是当前位置附近停车场
     * @param distanceStr 距离
     * @param noSharingLotDistance 距离为空时显示的文本
     */
    public void showLocationInfo(boolean isCurrentLocationParkingLot, String distanceStr, String noSharingLotDistance) {
        // 判断是否是当前位置
        if (isCurrentLocationParkingLot) {
            // The tag takes the place of the distance. The distance text is left as it was, since
            // it is hidden.
            mLlCurrentPositionTag.setVisibility(View.VISIBLE);
            mDistance.setVisibility(View.GONE);
        } else {
            // 非当前位置, 则显示距离信息
            mLlCurrentPositionTag.setVisibility(View.GONE);
            mDistance.setVisibility(View.VISIBLE);
            // A missing distance falls back to the caller's text, so the label never keeps a
            // recycled row's old value.
            if (ValidationUtils.isEmpty(distanceStr)) {
                mDistance.setText(noSharingLotDistance);
            } else {
                mDistance.setText(distanceStr);
            }
        }
    }
}
