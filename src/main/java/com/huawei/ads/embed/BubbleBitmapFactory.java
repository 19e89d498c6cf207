/*
 * Renders map bubble bitmaps off-screen. Each create method builds a wrap-content translucent
 * FrameLayout with 2dp elevation, inflates layout_bg_car_summon_bubble into it, fills its textView
 * and sometimes charge_icon, then turns the frame into a bitmap with ImageUtil.viewToBitmap.
 * createCarSummonBubbleByVehicleState sends ADVANCE_DRIVING to its own builder, and
 * createStateBubbleBitmapList calls it once per VehicleState constant. setChildrenChecked is a
 * separate helper that pushes a checked or selected flag down a view tree.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 气泡Bitmap的工程类
 */
public class BubbleBitmapFactory {

    /**
     * The constructor is private, so the class is only used through its static factories.
     */
    private BubbleBitmapFactory() {
    }

    @NonNull
    public static Bitmap createAdvancedDrivingCar(@NonNull Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(lp);
        frameLayout.setBackgroundColor(ContextResources.getColor(R.color.translucent));
        frameLayout.setElevation(DisplayUtils.dp2px(2.0F));
        // With attachToRoot set to true, inflate returns the frame itself, so findViewById
        // searches the inflated children and viewToBitmap draws them.
        View rootView =
                LayoutInflater.from(context).inflate(R.layout.layout_bg_car_summon_bubble, frameLayout, true);
        TextView textView = rootView.findViewById(R.id.textView);
        ImageView chargeIcon = rootView.findViewById(R.id.charge_icon);
        // Unlike the generic state bubble, this variant also shows charge_icon with the
        // advance-driving drawable.
        textView.setText(VehicleState.ADVANCE_DRIVING.getText());
        chargeIcon.setBackground(ContextResources.getDrawable(R.drawable.svg_ic_avp_advance_driving));
        chargeIcon.setVisibility(View.VISIBLE);
        return ImageUtil.viewToBitmap(frameLayout);
    }

    @NonNull
    public static Bitmap createCarChargeBubble(@NonNull Context context, int chargeState) {
        FrameLayout frameLayout = new FrameLayout(context);
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(lp);
        frameLayout.setBackgroundColor(ContextResources.getColor(R.color.translucent));
        frameLayout.setElevation(DisplayUtils.dp2px(2.0F));
        View rootView =
                LayoutInflater.from(context).inflate(R.layout.layout_bg_car_summon_bubble, frameLayout, true);
        TextView textView = rootView.findViewById(R.id.textView);
        ImageView chargeIcon = rootView.findViewById(R.id.charge_icon);
        // The values 9, 6, 7 and 8 each set a fixed label and one charge drawable. Any other value
        // keeps the layout's own text and icon background, but the icon is still made visible
        // below.
        if (chargeState == 9) {
            textView.setText("\u5145\u7535\u51c6\u5907");
            chargeIcon.setBackground(ContextResources.getDrawable(R.drawable.svg_icon_bubble_charge_prepare));
        } else if (chargeState == 6) {
            textView.setText("\u5145\u7535\u4e2d");
            chargeIcon.setBackground(ContextResources.getDrawable(R.drawable.svg_icon_bubble_charging));
        } else if (chargeState == 7) {
            textView.setText("\u5145\u7535\u5b8c\u6210");
            chargeIcon.setBackground(ContextResources.getDrawable(R.drawable.svg_icon_bubble_charge_finish));
        } else if (chargeState == 8) {
            textView.setText("\u5145\u7535\u5f02\u5e38");
            chargeIcon.setBackground(ContextResources.getDrawable(R.drawable.svg_icon_bubble_charge_fail));
        }
        chargeIcon.setVisibility(View.VISIBLE);
        return ImageUtil.viewToBitmap(frameLayout);
    }

    /**
     * 根据VehicleState创建气泡
     *
     * @param context      上下文
     * @param vehicleState state
     * @return 生成的气泡Bitmap
     */
    @NonNull
    public static Bitmap createCarSummonBubbleByVehicleState(@NonNull Context context, VehicleState vehicleState) {
        // The early return gives ADVANCE_DRIVING the icon variant. Every other state gets a
        // text-only bubble, with charge_icon left as the layout defines it.
        if (vehicleState == VehicleState.ADVANCE_DRIVING) {
            return createAdvancedDrivingCar(context);
        }
        FrameLayout frameLayout = new FrameLayout(context);
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(lp);
        frameLayout.setBackgroundColor(ContextResources.getColor(R.color.translucent));
        frameLayout.setElevation(DisplayUtils.dp2px(2.0F));
        View rootView =
                LayoutInflater.from(context).inflate(R.layout.layout_bg_car_summon_bubble, frameLayout, true);
        TextView textView = rootView.findViewById(R.id.textView);
        // vehicleState must be non-null: a null passes the ADVANCE_DRIVING check and then fails
        // here with a NullPointerException.
        textView.setText(vehicleState.getText());
        return ImageUtil.viewToBitmap(frameLayout);
    }

    /**
     * 获取所有气泡状态的Bitmap的集合的方法
     *
     * @param context 上下文
     * @return 所有state 的bitmap list
     */
    public static List<Bitmap> createStateBubbleBitmapList(@NonNull Context context) {
        // The list follows VehicleState.values() order with one bitmap per constant, so index i
        // matches ordinal i.
        ArrayList<Bitmap> list = new ArrayList<>();
        for (VehicleState vehicleState : VehicleState.values()) {
            list.add(createCarSummonBubbleByVehicleState(context, vehicleState));
        }
        return list;
    }

    /**
     * 添加选择状态
     *
     * @param vg      viewGroup
     * @param checked 选择状态
     */
    public static void setChildrenChecked(View vg, boolean checked) {
        if (vg == null) {
            return;
        }
        // Checkable views get the flag through setChecked and all other views through setSelected.
        // A single view never receives both.
        if (vg instanceof Checkable) {
            ((Checkable) vg).setChecked(checked);
        } else {
            vg.setSelected(checked);
        }
        // Recurses depth-first into every child, so the whole subtree ends in the same state. For
        // example, a group with two leaf children leads to three calls in all.
        if (vg instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) vg;
            final int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                setChildrenChecked(group.getChildAt(i), checked);
            }
        }
    }
}
