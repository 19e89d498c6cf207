/*
 * Shows the vehicle's speed and remaining distance on two lines inside a bubble background. The
 * bubble is flipped and padded according to a NaviInfoEvasionShowType. The constructor inflates
 * the layout into this view, finds the two text views and styles the background for the show type.
 * It then writes both values once through a private update method.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.ads.embed.MapConfig;
import com.huawei.ads.embed.VehicleNaviInfoLayer;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.ImageUtil;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.NaviInfoEvasionShowType;
import com.huawei.releaseadssdk.R;

/**
 * Vehicle dynamic info view
 *
 */
public class VehicleNaviInfoView extends LinearLayout {
    /**
     * Root view
     */
    private final View mRootView;

    /**
     * Distance
     */
    private final AppCompatTextView mDistance;

    /**
     * Speed
     */
    private final AppCompatTextView mSpeed;

    /**
     * Speed info
     */
    private int mSpeedInfo;

    /**
     * Distance info
     */
    private int mDistanceInfo;

    /**
     * Dynamic info view with bg
     *
     * @param context   Context
     * @param speed     Speed
     * @param distance  Distance
     * @param showType  Show type
     */
    public VehicleNaviInfoView(Context context, int speed, int distance, NaviInfoEvasionShowType showType) {
        super(context);

        // Inflating with this as the parent attaches the layout under this view. Both text views
        // are looked up before the null check, so they exist even if styling is skipped.
        mRootView = LayoutInflater.from(context).inflate(R.layout.vehicle_dynamic_info_layout, this);
        mDistance = mRootView.findViewById(R.id.vehicle_dynamic_info_remain_distance_content);
        mSpeed = mRootView.findViewById(R.id.vehicle_dynamic_info_speed_content);
        // A null show type returns early. The background, the padding and the speed and distance
        // text are then all skipped.
        if (showType == null) {
            return;
        }
        AppCompatImageView infoBg = mRootView.findViewById(
                R.id.vehicle_dynamic_info_bg);
        // The two-line bubble bitmap is flipped to match the show type before it is used as the
        // background.
        infoBg.setImageBitmap(VehicleNaviInfoLayer.flipBitMapByShowByEvasion(ImageUtil.drawableToBitmap(
                MapConfig.getInstance().getContext(), R.drawable.info_bubble_two_line), showType));

        ViewGroup vehicleDynamicInfoContainer = mRootView.findViewById(R.id.vehicle_dynamic_info_container);
        // A top show type gets 4dp padding at the top and 9dp at the bottom. Any other show type
        // gets the two values swapped. The left and right padding are kept.
        if (showType.isTop()) {
            vehicleDynamicInfoContainer.setPadding(vehicleDynamicInfoContainer.getPaddingLeft(), DisplayUtils.dp2px(
                    4), vehicleDynamicInfoContainer.getPaddingRight(), DisplayUtils.dp2px(9));
        } else {
            vehicleDynamicInfoContainer.setPadding(vehicleDynamicInfoContainer.getPaddingLeft(), DisplayUtils.dp2px(
                    9), vehicleDynamicInfoContainer.getPaddingRight(), DisplayUtils.dp2px(4));
        }
        onUpdateDynamicInfo(speed, distance);
    }

    /**
     * Dynamic info
     *
     * @param speed    Speed
     * @param distance Distance
     */
    private void onUpdateDynamicInfo(int speed, int distance) {
        // This update is private, so the speed and distance shown are set only by the constructor.
        // Nothing in this view changes them after it is built.
        this.mSpeedInfo = speed;
        this.mDistanceInfo = distance;
        // Each value is formatted through its own unit string resource. A layout is then requested
        // because the longer of the two lines sets the view's width.
        mSpeed.setText(ContextResources.getString(R.string.speed_unit, speed));
        mDistance.setText(ContextResources.getString(R.string.distance_unit, distance));
        this.requestLayout();
    }
}
