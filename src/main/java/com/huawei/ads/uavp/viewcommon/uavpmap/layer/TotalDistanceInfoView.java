/*
 * Shows one line with the remaining total distance inside a bubble background. The bubble is
 * flipped and padded according to a NaviInfoEvasionShowType. The constructor inflates the layout
 * into this view and styles it for the show type, then fills in the text through
 * onUpdateDynamicInfo. Callers can call that method again later to refresh the distance.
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
 * Total distance info view
 *
 */
public class TotalDistanceInfoView extends LinearLayout {
    /**
     * Root view
     */
    private final View mRootView;

    /**
     * Distance
     */
    private final AppCompatTextView mDistance;

    /**
     * Distance info
     */
    private int mDistanceInfo;

    /**
     * Dynamic info view with bg
     *
     * @param context  Context
     * @param distance Distance
     * @param showType Show type
     */
    public TotalDistanceInfoView(Context context, int distance, NaviInfoEvasionShowType showType) {
        super(context);

        // Inflating with this as the parent attaches the layout directly under this view, so later
        // lookups use the returned root.
        mRootView = LayoutInflater.from(context).inflate(R.layout.total_distance_layout, this);
        mDistance = mRootView.findViewById(R.id.total_distance_content);
        // A null show type returns early. The background, the padding and the first distance text
        // are then all skipped, and the text stays empty until onUpdateDynamicInfo is called.
        if (showType == null) {
            return;
        }
        AppCompatImageView infoBg = mRootView.findViewById(
            R.id.total_distance_bg);
        // The one-line bubble bitmap is flipped to match the show type before it is used as the
        // background.
        infoBg.setImageBitmap(VehicleNaviInfoLayer.flipBitMapByShowByEvasion(
                ImageUtil.drawableToBitmap(MapConfig.getInstance().getContext(),
            R.drawable.info_bubble_one_line), showType));

        ViewGroup vehicleDynamicInfoContainer = mRootView.findViewById(
            R.id.total_distance_container);
        // A top show type gets 3dp padding at the top and 9dp at the bottom. Any other show type
        // gets the two values swapped. The left and right padding are kept.
        if (showType.isTop()) {
            vehicleDynamicInfoContainer.setPadding(vehicleDynamicInfoContainer.getPaddingLeft(),
                DisplayUtils.dp2px(3), vehicleDynamicInfoContainer.getPaddingRight(),
                DisplayUtils.dp2px(9));
        } else {
            vehicleDynamicInfoContainer.setPadding(vehicleDynamicInfoContainer.getPaddingLeft(),
                DisplayUtils.dp2px(9), vehicleDynamicInfoContainer.getPaddingRight(),
                DisplayUtils.dp2px(3));
        }
        onUpdateDynamicInfo(distance);
    }

    /**
     * Dynamic info
     *
     * @param distance Distance
     */
    public final void onUpdateDynamicInfo(int distance) {
        this.mDistanceInfo = distance;
        // The distance is formatted through the distance_unit string resource. A layout is then
        // requested because the new text may change the view's width.
        mDistance.setText(ContextResources.getString(R.string.distance_unit, distance));
        this.requestLayout();
    }
}
