/*
 * Fills a vehicle-status screen with the state of four tires taken from a CombinedVehicleInfo
 * snapshot. The snapshot comes from the constructor or from updateFragmentView, and both initView
 * and updateFragmentView pass it to setPressureView. setPressureView writes the update time and
 * then calls updateTireStatus once per tire, each call with that tire's own views.
 * updateTireStatus turns sensor, leakage, pressure and temperature codes into visibility, labels
 * and colours. initView and onConfigurationChanged both size the vehicle container to the screen
 * width, and initView also loads the vehicle picture before the first fill.
 */
package com.elvatra.qiankun.vehiclectrl.status.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.Tire;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.model.base.utils.MathUtils;
import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.entity.VehicleControlFunctionImage;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusItemPressureBinding;

import app.core.AppHelper;
import kotlin.collections.CollectionsKt;
import app.core.ArrayUtils2;
import app.core.ImageLoader;
import app.core.Logger2;
import app.core.VehicleRemindHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 车况-胎压页面
 */
public final class TirePressureFragment extends BindingFragment<VehicleCtrlLayoutStatusItemPressureBinding> {
    /**
     * Log tag; updateTireStatus also logs under the separate "StatusHelper" tag.
     */
    private final String TAG;
    /**
     * Snapshot that every redraw reads; null is allowed and makes each tire show "--"
     * placeholders, and the update time shows "--".
     */
    private CombinedVehicleInfo mVehicleInfo;

    /**
     * Android recreates fragments through the public no-argument constructor, so this path starts
     * with no snapshot until updateFragmentView supplies one.
     */
    public TirePressureFragment() {
        this(null);
    }

    public TirePressureFragment(CombinedVehicleInfo combinedVehicleInfo) {
        this.mVehicleInfo = combinedVehicleInfo;
        this.TAG = "TirePressureFragment";
    }

    /**
     * Renders one tire; location only feeds the log line. A null tireStatus makes every contains
     * check test null against Integer lists, which is false, and makes tempHigh false, so no alarm
     * flags are raised. The branches pick one status label by precedence: sensor fault, then
     * leakage, then pressure code, then the configured low-pressure check. For example, sensor 0,
     * leakage 2 and status 1 selects the leakage branch and its slow-leak label. The pressure,
     * bar, temperature and unit views are then hidden.
     */
    @SuppressLint("RestrictedApi")
    private final void updateTireStatus(int location, TextView tvHigh, TextView tvPressure, TextView tvBar, View tvLine, View tvDot, TextView tvTemp, TextView tvUnit, TextView tvLow, AppCompatImageView ivAlarm, Tire.TireStatus tireStatus) {
        Logger2 logger = Logger2.instance;
        boolean isPressureLow;
        String statusText;
        logger.log(this.TAG, "[updateTireStatus]location:" + location + ",tireStatus:" + new Gson().toJson(tireStatus));
        // Colours are read through requireContext(), so this must only run while the fragment is
        // attached.
        int alarmColor = requireContext().getColor(com.elvatra.qiankun.base.R.color.theme_alarm);
        int warningColor = requireContext().getColor(R.color.vehicle_ctrl_color_FF7B00);
        int black40 = requireContext().getColor(com.elvatra.qiankun.base.R.color.black_a40);
        int black60 = requireContext().getColor(com.elvatra.qiankun.base.R.color.black_a60);
        int black90 = requireContext().getColor(com.elvatra.qiankun.base.R.color.black_a90);
        // Sensor codes 1 to 4 each count as abnormal, and each has its own label below.
        boolean sensorAbnormal = CollectionsKt.contains(ArrayUtils2.asList(new Integer[]{1, 2, 3, 4}), tireStatus != null ? Integer.valueOf(tireStatus.getSensorStatus()) : null);
        boolean leaking = CollectionsKt.contains(ArrayUtils2.asList(new Integer[]{1, 2}), tireStatus != null ? Integer.valueOf(tireStatus.getLeakageStatus()) : null);
        boolean pressureAbnormal = CollectionsKt.contains(ArrayUtils2.asList(new Integer[]{1, 2}), tireStatus != null ? Integer.valueOf(tireStatus.getStatus()) : null);
        boolean tempHigh = (tireStatus != null ? tireStatus.getTemptureSts() : 0) == 1;
        // Only the first configuration entry is used as the low-pressure reference; a null or
        // empty list means the tire is never flagged as low.
        List<TirePressureConfigEntity> value = VehicleConfigManager.INSTANCE.getVehicleViewModel().getCurVehicleTirePressureLiveData().getValue();
        if (value != null && (!value.isEmpty())) {
            isPressureLow = VehicleRemindHelper.isPressureLow(tireStatus != null ? tireStatus.getPressure() : null, value.get(0));
        } else {
            isPressureLow = false;
        }
        // isPressureLow is kept out of hasAlarm so that a merely low tire gets the warning colour
        // rather than the alarm colour.
        boolean hasAlarm = sensorAbnormal || leaking || pressureAbnormal || tempHigh;
        // 0 and 8 are View.VISIBLE and View.GONE; the icon appears for any alarm or a low reading.
        ivAlarm.setVisibility((hasAlarm || isPressureLow) ? 0 : 8);
        ivAlarm.setSupportImageTintList(ColorStateList.valueOf(hasAlarm ? alarmColor : warningColor));
        tvLine.setBackgroundColor(hasAlarm ? alarmColor : isPressureLow ? warningColor : black40);
        tvDot.setBackgroundColor(hasAlarm ? alarmColor : isPressureLow ? warningColor : black40);
        // A high temperature is left out here because it is reported through tvLow, not tvHigh.
        boolean showStatusText = sensorAbnormal || leaking || pressureAbnormal || isPressureLow;
        tvHigh.setVisibility(showStatusText ? 0 : 8);
        // Only one label is chosen, even when several conditions hold, so the order of these
        // branches sets which condition is reported.
        if (sensorAbnormal) {
            Integer sensorStatus = tireStatus != null ? Integer.valueOf(tireStatus.getSensorStatus()) : null;
            if (sensorStatus != null && sensorStatus.intValue() == 1) {
                statusText = "\u4f20\u611f\u5668\u4e22\u5931";
            } else if (sensorStatus != null && sensorStatus.intValue() == 2) {
                statusText = "\u4f20\u611f\u5668\u4f4e\u7535\u91cf";
            } else if (sensorStatus != null && sensorStatus.intValue() == 3) {
                statusText = "\u4f20\u611f\u5668\u6545\u969c";
            } else {
                statusText = (sensorStatus != null && sensorStatus.intValue() == 4) ? "\u4f20\u611f\u5668\u672a\u5b66\u4e60" : "\u4f20\u611f\u5668\u5f02\u5e38";
            }
            tvHigh.setTextColor(alarmColor);
        } else if (leaking) {
            Integer leakageStatus = tireStatus != null ? Integer.valueOf(tireStatus.getLeakageStatus()) : null;
            if (leakageStatus != null && leakageStatus.intValue() == 1) {
                statusText = "\u5feb\u901f\u6f0f\u6c14";
            } else {
                statusText = "\u7f13\u6162\u6f0f\u6c14";
            }
            tvHigh.setTextColor(alarmColor);
        } else if (pressureAbnormal) {
            Integer pressureStatus = tireStatus != null ? Integer.valueOf(tireStatus.getStatus()) : null;
            if (pressureStatus != null && pressureStatus.intValue() == 1) {
                statusText = "\u8fc7\u9ad8";
            } else if (pressureStatus != null && pressureStatus.intValue() == 2) {
                statusText = "\u8fc7\u4f4e";
            } else {
                statusText = "\u80ce\u538b\u5f02\u5e38";
            }
            tvHigh.setTextColor(alarmColor);
        } else if (isPressureLow) {
            statusText = "\u504f\u4f4e";
            tvHigh.setTextColor(warningColor);
        } else {
            // This branch runs only when showStatusText is false, so tvHigh is already hidden and
            // the "--" and colour are never visible.
            statusText = "--";
            tvHigh.setTextColor(alarmColor);
        }
        tvHigh.setText(statusText);
        // A missing sensor or a leak makes the readings meaningless, so the same sensorAbnormal ||
        // leaking test hides pressure, bar, temperature, unit and tvLow.
        tvPressure.setVisibility((sensorAbnormal || leaking) ? 8 : 0);
        logger.log("StatusHelper", "getTirePressure, pressure: " + (tireStatus != null ? tireStatus.getPressure() : null));
        Double pressure = tireStatus != null ? tireStatus.getPressure() : null;
        // A null or negative pressure shows "--"; any other value is passed through the vehicle
        // config's tirePressure conversion before display.
        tvPressure.setText((pressure == null || pressure.doubleValue() < 0.0d) ? "--" : String.valueOf(VehicleConfigManager.INSTANCE.vehicleConfig().tirePressure(pressure)));
        // The pressure text uses the alarm colour only for an abnormal pressure code. A low
        // reading gets the warning colour and all else the normal text colour.
        tvPressure.setTextColor(pressureAbnormal ? alarmColor : isPressureLow ? warningColor : black90);
        tvBar.setVisibility((sensorAbnormal || leaking) ? 8 : 0);
        // warningColor is reused as the bar colour: alarm for a pressure code, unchanged for low
        // pressure, otherwise black60. No later line reads it as the warning colour.
        if (pressureAbnormal) {
            warningColor = alarmColor;
        } else if (!isPressureLow) {
            warningColor = black60;
        }
        tvBar.setTextColor(warningColor);
        tvTemp.setVisibility((sensorAbnormal || leaking) ? 8 : 0);
        logger.log("StatusHelper", "getTireTemp, temp: " + (tireStatus != null ? tireStatus.getTempture() : null));
        // Temperatures outside -40..125 are shown as "--"
        tvTemp.setText((tireStatus != null ? tireStatus.getTempture() : null) != null && tireStatus.getTempture().doubleValue() >= -40.0 && tireStatus.getTempture().doubleValue() <= 125.0 ? String.valueOf(MathUtils.INSTANCE.roundToInteger(tireStatus.getTempture().doubleValue())) : "--");
        // The temperature text uses the alarm colour only when the high-temperature flag is 1,
        // even though the range check above decides whether a number is shown at all.
        tvTemp.setTextColor(tempHigh ? alarmColor : black90);
        tvUnit.setVisibility((sensorAbnormal || leaking) ? 8 : 0);
        tvUnit.setTextColor(tempHigh ? alarmColor : black60);
        // tvLow appears only when readings are visible and the temperature flag is set, always
        // with the same fixed label in the alarm colour.
        tvLow.setVisibility((sensorAbnormal || leaking || !tempHigh) ? 8 : 0);
        tvLow.setTextColor(alarmColor);
        tvLow.setText("\u8fc7\u9ad8");
    }

    /**
     * Safe to call before the view exists: a null binding skips all work.
     */
    private final void setPressureView() {
        Logger2.instance.log(this.TAG, "setPressureView");
        VehicleCtrlLayoutStatusItemPressureBinding vehicleCtrlLayoutStatusItemPressureBinding = getViewBinding();
        if (vehicleCtrlLayoutStatusItemPressureBinding != null) {
            CombinedVehicleInfo combinedVehicleInfo = this.mVehicleInfo;
            // Date(long) takes epoch milliseconds, and the pattern uses the device's default
            // locale and time zone.
            Long lastUpdatedAt = combinedVehicleInfo != null ? combinedVehicleInfo.getLastUpdatedAt() : null;
            String updateTime;
            if (lastUpdatedAt != null) {
                Logger2.instance.log("TimeUtils", "[formatTimestamp]timestamp:" + lastUpdatedAt);
                Date date = new Date(lastUpdatedAt.longValue());
                updateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date);
            } else {
                updateTime = "--";
            }
            // The formatted time, or "--", fills the single placeholder of the update-time string
            // resource.
            vehicleCtrlLayoutStatusItemPressureBinding.tvUpdateTime.setText(ResUtils.getString(R.string.vehicle_ctrl_status_update_time_second, new Object[]{updateTime}));
            AppCompatTextView tvHigh1 = vehicleCtrlLayoutStatusItemPressureBinding.tvHigh1;
            AppCompatTextView tvPressure1 = vehicleCtrlLayoutStatusItemPressureBinding.tvPressure1;
            AppCompatTextView tvBar1 = vehicleCtrlLayoutStatusItemPressureBinding.tvBar1;
            View tvLine1 = vehicleCtrlLayoutStatusItemPressureBinding.tvLine1;
            View tvDot1 = vehicleCtrlLayoutStatusItemPressureBinding.tvDot1;
            AppCompatTextView tvTemp1 = vehicleCtrlLayoutStatusItemPressureBinding.tvTemp1;
            AppCompatTextView tvUnit1 = vehicleCtrlLayoutStatusItemPressureBinding.tvUnit1;
            AppCompatTextView tvLow1 = vehicleCtrlLayoutStatusItemPressureBinding.tvLow1;
            AppCompatImageView ivAlarm1 = vehicleCtrlLayoutStatusItemPressureBinding.ivAlarm1;
            CombinedVehicleInfo vehicleInfo1 = this.mVehicleInfo;
            Tire tire1;
            // Slot 1 is bound to getLeftFront(); a null snapshot or null tire group passes null,
            // which renders as placeholders.
            updateTireStatus(1, tvHigh1, tvPressure1, tvBar1, tvLine1, tvDot1, tvTemp1, tvUnit1, tvLow1, ivAlarm1, (vehicleInfo1 == null || (tire1 = vehicleInfo1.getTire()) == null) ? null : tire1.getLeftFront());
            AppCompatTextView tvHigh2 = vehicleCtrlLayoutStatusItemPressureBinding.tvHigh2;
            AppCompatTextView tvPressure2 = vehicleCtrlLayoutStatusItemPressureBinding.tvPressure2;
            AppCompatTextView tvBar2 = vehicleCtrlLayoutStatusItemPressureBinding.tvBar2;
            View tvLine2 = vehicleCtrlLayoutStatusItemPressureBinding.tvLine2;
            View tvDot2 = vehicleCtrlLayoutStatusItemPressureBinding.tvDot2;
            AppCompatTextView tvTemp2 = vehicleCtrlLayoutStatusItemPressureBinding.tvTemp2;
            AppCompatTextView tvUnit2 = vehicleCtrlLayoutStatusItemPressureBinding.tvUnit2;
            AppCompatTextView tvLow2 = vehicleCtrlLayoutStatusItemPressureBinding.tvLow2;
            AppCompatImageView ivAlarm2 = vehicleCtrlLayoutStatusItemPressureBinding.ivAlarm2;
            CombinedVehicleInfo vehicleInfo2 = this.mVehicleInfo;
            Tire tire2;
            // Slot 2 is bound to getRightFront().
            updateTireStatus(2, tvHigh2, tvPressure2, tvBar2, tvLine2, tvDot2, tvTemp2, tvUnit2, tvLow2, ivAlarm2, (vehicleInfo2 == null || (tire2 = vehicleInfo2.getTire()) == null) ? null : tire2.getRightFront());
            AppCompatTextView tvHigh3 = vehicleCtrlLayoutStatusItemPressureBinding.tvHigh3;
            AppCompatTextView tvPressure3 = vehicleCtrlLayoutStatusItemPressureBinding.tvPressure3;
            AppCompatTextView tvBar3 = vehicleCtrlLayoutStatusItemPressureBinding.tvBar3;
            View tvLine3 = vehicleCtrlLayoutStatusItemPressureBinding.tvLine3;
            View tvDot3 = vehicleCtrlLayoutStatusItemPressureBinding.tvDot3;
            AppCompatTextView tvTemp3 = vehicleCtrlLayoutStatusItemPressureBinding.tvTemp3;
            AppCompatTextView tvUnit3 = vehicleCtrlLayoutStatusItemPressureBinding.tvUnit3;
            AppCompatTextView tvLow3 = vehicleCtrlLayoutStatusItemPressureBinding.tvLow3;
            AppCompatImageView ivAlarm3 = vehicleCtrlLayoutStatusItemPressureBinding.ivAlarm3;
            CombinedVehicleInfo vehicleInfo3 = this.mVehicleInfo;
            Tire tire3;
            // Slot 3 is bound to getLeftBack().
            updateTireStatus(3, tvHigh3, tvPressure3, tvBar3, tvLine3, tvDot3, tvTemp3, tvUnit3, tvLow3, ivAlarm3, (vehicleInfo3 == null || (tire3 = vehicleInfo3.getTire()) == null) ? null : tire3.getLeftBack());
            AppCompatTextView tvHigh4 = vehicleCtrlLayoutStatusItemPressureBinding.tvHigh4;
            AppCompatTextView tvPressure4 = vehicleCtrlLayoutStatusItemPressureBinding.tvPressure4;
            AppCompatTextView tvBar4 = vehicleCtrlLayoutStatusItemPressureBinding.tvBar4;
            View tvLine4 = vehicleCtrlLayoutStatusItemPressureBinding.tvLine4;
            View tvDot4 = vehicleCtrlLayoutStatusItemPressureBinding.tvDot4;
            AppCompatTextView tvTemp4 = vehicleCtrlLayoutStatusItemPressureBinding.tvTemp4;
            AppCompatTextView tvUnit4 = vehicleCtrlLayoutStatusItemPressureBinding.tvUnit4;
            AppCompatTextView tvLow4 = vehicleCtrlLayoutStatusItemPressureBinding.tvLow4;
            AppCompatImageView ivAlarm4 = vehicleCtrlLayoutStatusItemPressureBinding.ivAlarm4;
            CombinedVehicleInfo vehicleInfo4 = this.mVehicleInfo;
            Tire tire4;
            // Slot 4 is bound to getRightBack(); each slot number must match its view suffix, or
            // readings appear under the wrong wheel.
            updateTireStatus(4, tvHigh4, tvPressure4, tvBar4, tvLine4, tvDot4, tvTemp4, tvUnit4, tvLow4, ivAlarm4, (vehicleInfo4 == null || (tire4 = vehicleInfo4.getTire()) == null) ? null : tire4.getRightBack());
        }
    }

    /**
     * Runs the base setup first so getViewBinding() is available, then sizes the container, loads
     * the picture and draws the tires.
     */
    @Override
    public void initView(Bundle bundle, Bundle extras) {
        super.initView(bundle, extras);
        VehicleCtrlLayoutStatusItemPressureBinding vehicleCtrlLayoutStatusItemPressureBinding = getViewBinding();
        if (vehicleCtrlLayoutStatusItemPressureBinding != null) {
            View clVehicle = vehicleCtrlLayoutStatusItemPressureBinding.clVehicle;
            ViewGroup.LayoutParams layoutParams = clVehicle.getLayoutParams();
            Context context = vehicleCtrlLayoutStatusItemPressureBinding.getRoot().getContext();
            // 328dp wide, but never wider than the screen minus 32dp
            int width = AppHelper.dpToPx(context, 328.0f);
            // Example: on a screen 340dp wide the limit is 308dp, so the 328dp target is cut to
            // 308dp; on a 400dp screen the limit is 368dp and 328dp is kept.
            int maxWidth = AppHelper.getScreenWidth(context) - AppHelper.dpToPx(context, 32.0f);
            if (width > maxWidth) {
                width = maxWidth;
            }
            layoutParams.width = width;
            clVehicle.setLayoutParams(layoutParams);
            Context imageContext = vehicleCtrlLayoutStatusItemPressureBinding.getRoot().getContext();
            // The image source comes from the vehicle config's TIRE entry. The mipmap resource and
            // the last two arguments are passed unchanged to ImageLoader.
            String vehicleControlImage = VehicleConfigManager.INSTANCE.vehicleConfig().vehicleControlImage(VehicleControlFunctionImage.TIRE);
            AppCompatImageView ivVehicle = vehicleCtrlLayoutStatusItemPressureBinding.ivVehicle;
            ImageLoader.loadImage(imageContext, vehicleControlImage, ivVehicle, R.mipmap.vehicle_ctrl_ic_vehicle_overview, false, 16);
        }
        // Called outside the binding check; setPressureView repeats that check itself.
        setPressureView();
    }

    /**
     * The screen width can change with the configuration, for example on rotation, so the
     * container width is worked out again with the same 328dp and 32dp rule. Tire data is not
     * redrawn here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VehicleCtrlLayoutStatusItemPressureBinding vehicleCtrlLayoutStatusItemPressureBinding = getViewBinding();
        if (vehicleCtrlLayoutStatusItemPressureBinding != null) {
            View clVehicle = vehicleCtrlLayoutStatusItemPressureBinding.clVehicle;
            ViewGroup.LayoutParams layoutParams = clVehicle.getLayoutParams();
            Context context = vehicleCtrlLayoutStatusItemPressureBinding.getRoot().getContext();
            int width = AppHelper.dpToPx(context, 328.0f);
            int maxWidth = AppHelper.getScreenWidth(context) - AppHelper.dpToPx(context, 32.0f);
            if (width > maxWidth) {
                width = maxWidth;
            }
            layoutParams.width = width;
            clVehicle.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces the stored snapshot and redraws at once. If the view is not yet created, the
     * snapshot is kept and drawn later by initView.
     */
    public final void updateFragmentView(CombinedVehicleInfo combinedVehicleInfo) {
        this.mVehicleInfo = combinedVehicleInfo;
        setPressureView();
    }
}
