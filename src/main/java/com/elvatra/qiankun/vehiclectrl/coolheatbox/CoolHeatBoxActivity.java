/*
 * Screen for a cool/heat box where the user picks off, cooling or heating, steps a target
 * temperature and can set a close time. initView draws a neutral off state, loads the temperature
 * limits from vehicle config and observes the box's LiveData through CoolHeatBoxUpdateHandler.
 * setCoolView, setHeatView and setCloseView each rewire the buttons for one mode, and updateTempUI
 * shows the target while marking the stepper at a limit, reading the limit fields that initView
 * fills. showCloseTimePicker offers quarter-hour close times, and startTimer keeps a single
 * delayed task queued on the main thread.
 */
package com.elvatra.qiankun.vehiclectrl.coolheatbox;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import com.huawei.business.basebiz.bean.WarmCoolingBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.model.vehicleconfig.entity.CoolHeatBoxTemp;
import com.elvatra.qiankun.model.vehicleconfig.entity.ThermalBoxData;
import com.elvatra.qiankun.model.vehicleconfig.entity.VehicleControlFunctionImage;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutCoolHeatBoxBinding;
import com.elvatra.qiankun.vehiclectrl.vm.LoadingViewModel;

import app.core.ActionRunnable2;
import app.core.BottomSelectDialog;
import app.core.ClickListenerWrapper2;
import app.core.CloseActivityAction;
import app.core.CoolHeatBoxClick;
import app.core.MakeHeatClickHandler;
import kotlin.collections.CollectionsKt;
import app.core.CoolHeatBoxClickListener;
import app.core.CoolHeatBoxHelper;
import app.core.CoolHeatTempClickListener;
import app.core.CoolViewCloseClickAction;
import app.core.FunctionObserver;
import app.core.ImageLoader;
import app.core.AutoCloseTipClickListener;
import kotlin.jvm.internal.Ref;
import app.core.ItemClickHandler;
import kotlin.collections.ArraysKt;
import app.core.Logger2;
import kotlin.text.StringsKt;
import app.core.ObserverAdapter;
import app.core.PhoneUtil;
import app.core.VehicleStatusStore;
import app.core.CoolHeatBoxUpdateHandler;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CoolHeatBoxActivity extends BindingActivity<VehicleCtrlLayoutCoolHeatBoxBinding> {
    public AppCompatImageView timerView;
    public Long closeTimeMillis;
    public Integer lastTemp;
    public Integer currentTemp;
    /**
     * Pending delayed task; startTimer keeps at most one queued by cancelling the previous one
     * before posting a new one.
     */
    public ActionRunnable2 timerRunnable;
    public int coolMin;
    public int coolMax;
    public int heatMin;
    public int heatMax;
    public final Handler mainHandler;
    public final String logTag;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Puts the screen into heating mode for a reported box state, or into the off state when the
     * state is null. The heat icon shows and the cool icon is gone (visibility 8 is GONE, 0 is
     * VISIBLE); close and cool get fresh click handlers, while the heat label is only marked
     * selected and keeps whatever listener it already had.
     */
    public static final void setHeatView(WarmCoolingBox warmCoolingBox, CoolHeatBoxActivity coolHeatBoxActivity) {
        Logger2 logger = Logger2.INSTANCE;
        String[] messages = new String[1];
        messages[0] = "setHeatView";
        logger.log(coolHeatBoxActivity.logTag, messages);
        if (warmCoolingBox == null) {
            coolHeatBoxActivity.setCloseView();
            return;
        }
        VehicleCtrlLayoutCoolHeatBoxBinding viewBinding = coolHeatBoxActivity.getViewBinding();
        if (viewBinding != null) {
            viewBinding.ivCool.setVisibility(8);
            viewBinding.ivHeat.setVisibility(0);
            View tvClose = viewBinding.tvClose;
            tvClose.setSelected(false);
            tvClose.setOnClickListener(new ClickListenerWrapper2(new CoolViewCloseClickAction(coolHeatBoxActivity, 3), 1));
            View tvCool = viewBinding.tvCool;
            tvCool.setSelected(false);
            tvCool.setOnClickListener(new ClickListenerWrapper2(new CoolHeatBoxClick(coolHeatBoxActivity), 1));
            viewBinding.tvHeat.setSelected(true);
            // The reported target passes through the helper with mode 3, and updateTempUI then
            // gets mode 3, which, not being 2, is checked against the heat limits.
            int targetTemp = CoolHeatBoxHelper.getTargetTemp(warmCoolingBox.getTargetTemp(), 3);
            coolHeatBoxActivity.updateTempUI(targetTemp, 3);
            // Both steppers receive this one IntRef seeded with the shown target, so they share a
            // single mutable value rather than each holding a copy.
            Ref.IntRef intWrapper = new Ref.IntRef();
            intWrapper.element = targetTemp;
            viewBinding.ivSub.setOnClickListener(new CoolHeatTempClickListener(coolHeatBoxActivity, intWrapper, 2));
            viewBinding.ivAdd.setOnClickListener(new CoolHeatTempClickListener(coolHeatBoxActivity, intWrapper, 3));
        }
    }

    /**
     * Cooling counterpart of setHeatView: null falls back to the off state; otherwise the cool
     * icon shows, close and heat get fresh handlers, the cool label is only marked selected, and
     * mode 2 selects the cool limits in updateTempUI.
     */
    public static final void setCoolView(WarmCoolingBox warmCoolingBox, CoolHeatBoxActivity coolHeatBoxActivity) {
        Logger2 logger = Logger2.INSTANCE;
        String[] messages = new String[1];
        messages[0] = "setCoolView";
        logger.log(coolHeatBoxActivity.logTag, messages);
        if (warmCoolingBox == null) {
            coolHeatBoxActivity.setCloseView();
            return;
        }
        VehicleCtrlLayoutCoolHeatBoxBinding viewBinding = coolHeatBoxActivity.getViewBinding();
        if (viewBinding != null) {
            viewBinding.ivCool.setVisibility(0);
            viewBinding.ivHeat.setVisibility(8);
            View tvClose = viewBinding.tvClose;
            tvClose.setSelected(false);
            tvClose.setOnClickListener(new ClickListenerWrapper2(new CoolViewCloseClickAction(coolHeatBoxActivity, 2), 1));
            viewBinding.tvCool.setSelected(true);
            View tvHeat = viewBinding.tvHeat;
            tvHeat.setSelected(false);
            tvHeat.setOnClickListener(new ClickListenerWrapper2(new MakeHeatClickHandler(coolHeatBoxActivity), 1));
            int targetTemp = CoolHeatBoxHelper.getTargetTemp(warmCoolingBox.getTargetTemp(), 2);
            coolHeatBoxActivity.updateTempUI(targetTemp, 2);
            // The sub and add listeners again share one IntRef; they get 0 and 1 where heating
            // mode passes 2 and 3.
            Ref.IntRef intWrapper = new Ref.IntRef();
            intWrapper.element = targetTemp;
            viewBinding.ivSub.setOnClickListener(new CoolHeatTempClickListener(coolHeatBoxActivity, intWrapper, 0));
            viewBinding.ivAdd.setOnClickListener(new CoolHeatTempClickListener(coolHeatBoxActivity, intWrapper, 1));
        }
    }

    public CoolHeatBoxActivity() {
        this.logTag = "CoolHeatBoxActivity";
        this.mainHandler = new Handler(Looper.getMainLooper());
        // These defaults matter only if updateTempUI runs before initView loads the configured
        // range.
        this.coolMin = -6;
        this.coolMax = 20;
        this.heatMin = 35;
        this.heatMax = 50;
    }

    /**
     * Wires the back arrow to close the screen and the info icon to a tip that carries the
     * auto-close battery level, then observes the shared loading map with this screen as lifecycle
     * owner.
     */
    @Override
    public final void initListener(Bundle bundle, Intent intent) {
        VehicleCtrlLayoutCoolHeatBoxBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            View ivNavigation = viewBinding.toolbar.getBinding().ivNavigation;
            ivNavigation.setOnClickListener(new ClickListenerWrapper2(new CloseActivityAction(this), 1));
            ThermalBoxData thermalBoxData = VehicleConfigManager.INSTANCE.vehicleConfig().thermalBoxData();
            // Without thermal box config the tip uses 10 as the auto-close level.
            int autoCloseSoc = thermalBoxData != null ? thermalBoxData.getAutoCloseSoc() : 10;
            View ivIfo = viewBinding.ivIfo;
            ivIfo.setOnClickListener(new ClickListenerWrapper2(new AutoCloseTipClickListener(this, viewBinding, autoCloseSoc), 1));
        }
        LoadingViewModel vMLoading = VehicleStatusStore.loadingViewModel;
        vMLoading.itemLoadingMapLiveData.observe(getBind_2(), new ObserverAdapter(this, 23));
    }

    /**
     * Starts from the off look so nothing is shown as selected or enabled before the first box
     * state arrives.
     */
    @Override
    public final void initView(Bundle bundle, Intent intent) {
        super.initView(bundle, intent);
        VehicleCtrlLayoutCoolHeatBoxBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.tvClose.setSelected(true);
            viewBinding.tvTemp.setText("--");
            viewBinding.tvTemp.setEnabled(false);
            viewBinding.ivSub.setSelected(true);
            viewBinding.ivAdd.setSelected(true);
            viewBinding.ivCool.setVisibility(8);
            viewBinding.ivHeat.setVisibility(8);
            // cool and heat answer before the box's state arrives (setCloseView sets them again)
            viewBinding.tvCool.setOnClickListener(new ClickListenerWrapper2(new CoolHeatBoxClick(this), 1));
            viewBinding.tvHeat.setOnClickListener(new ClickListenerWrapper2(new MakeHeatClickHandler(this), 1));
        }
        VehicleCtrlLayoutCoolHeatBoxBinding viewBinding2 = getViewBinding();
        if (viewBinding2 != null) {
            BaseSupportActivity bind_2 = getBind_2();
            String thermalBox = VehicleConfigManager.INSTANCE.vehicleConfig().vehicleControlImage(VehicleControlFunctionImage.THERMAL_BOX);
            HwImageView hwImageView = viewBinding2.ivThermalBox;
            // The thermal box picture comes from vehicle config, with
            // vehicle_ctrl_ic_cool_box_heat passed as the default.
            ImageLoader.loadBigImageWithDefault(bind_2, thermalBox, hwImageView, R.mipmap.vehicle_ctrl_ic_cool_box_heat, false, 16);
        }
        CoolHeatBoxTemp coolHeatBoxTemp = VehicleConfigManager.INSTANCE.vehicleConfig().coolHeatBoxTempRange();
        // A vehicle without its own range takes the default config list, so the four limits are
        // set either way.
        if (coolHeatBoxTemp == null) {
            coolHeatBoxTemp = DefaultConfigList.INSTANCE.getCoolHeatBoxTempRange();
        }
        this.coolMin = coolHeatBoxTemp.getCoolMin();
        this.coolMax = coolHeatBoxTemp.getCoolMax();
        this.heatMin = coolHeatBoxTemp.getHeatMin();
        this.heatMax = coolHeatBoxTemp.getHeatMax();
        LiveData warmCoolingBoxLiveData = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getWarmCoolingBoxLiveData();
        // Registered after the limits are set, so anything it triggers that reaches updateTempUI
        // sees the configured range.
        warmCoolingBoxLiveData.observe(getBind_2(), new FunctionObserver(new CoolHeatBoxUpdateHandler(this), 8));
    }

    /**
     * Off state: clears both mode labels, restores the cool and heat click handlers, shows "--"
     * with the temperature disabled, hides both icons, and gives the steppers
     * CoolHeatBoxClickListener in place of the shared-target listeners set by the cool and heat
     * views.
     */
    public final void setCloseView() {
        Logger2 logger = Logger2.INSTANCE;
        String[] messages = new String[1];
        messages[0] = "setCloseView";
        logger.log(this.logTag, messages);
        VehicleCtrlLayoutCoolHeatBoxBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.tvClose.setSelected(true);
            View tvCool = viewBinding.tvCool;
            tvCool.setSelected(false);
            tvCool.setOnClickListener(new ClickListenerWrapper2(new CoolHeatBoxClick(this), 1));
            View tvHeat = viewBinding.tvHeat;
            tvHeat.setSelected(false);
            tvHeat.setOnClickListener(new ClickListenerWrapper2(new MakeHeatClickHandler(this), 1));
            viewBinding.tvTemp.setText("--");
            viewBinding.tvTemp.setEnabled(false);
            viewBinding.ivSub.setSelected(true);
            viewBinding.ivSub.setOnClickListener(new CoolHeatBoxClickListener(this, 1));
            viewBinding.ivAdd.setSelected(true);
            viewBinding.ivAdd.setOnClickListener(new CoolHeatBoxClickListener(this, 2));
            viewBinding.ivCool.setVisibility(8);
            viewBinding.ivHeat.setVisibility(8);
        }
    }

    /**
     * Opens a picker for the box's close time in HHmm, limited to quarter-hour minutes. A null
     * stopTime starts from the next quarter after now; a given time whose minutes are not a
     * multiple of 15 is snapped to the nearest quarter. Confirming goes to ItemClickHandler. The
     * time must have at least four characters, since characters 2 to 4 are read as minutes.
     */
    public final void showCloseTimePicker(String stopTime) {
        String nearestTime;
        Integer[] elements = new Integer[]{0, 15, 30, 45};
        Iterable values = (Iterable) ArraysKt.asList(elements);
        ArrayList minuteList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Object item : values) {
            // Each option is zero padded to two digits, giving 00, 15, 30 and 45.
            String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{((Number) item).intValue()}, 1));
            minuteList.add(minuteText);
        }
        String[] strArr = (String[]) minuteList.toArray(new String[0]);
        if (stopTime == null) {
            DateTimeFormatter pattern = DateTimeFormatter.ofPattern("HHmm");
            String[] messages = new String[1];
            LocalTime time = LocalTime.now();
            int localMinute = time.getMinute();
            Logger2 logger = Logger2.INSTANCE;
            messages[0] = "[findNearest15MinuteTime]currentTime:" + time;
            logger.log("TimeUtils", messages);
            // round up to the next quarter hour
            int nextQuarter = localMinute < 15 ? 15 : localMinute < 30 ? 30 : localMinute < 45 ? 45 : 0;
            if (nextQuarter == 0) {
                stopTime = LocalTime.of((time.getHour() + 1) % 24, nextQuarter).format(pattern);
            } else {
                String formatted = LocalTime.of(time.getHour() % 24, nextQuarter).format(pattern);
                stopTime = formatted;
            }
        }
        String mString = stopTime.substring(2, 4);
        // Unparsable minutes count as 0 and pass the check below, so no snapping happens for them.
        Integer mInteger = StringsKt.toIntOrNull(mString);
        int stop = 0;
        if ((mInteger != null ? mInteger.intValue() : stop) % 15 != 0) {
            Logger2 logger = Logger2.INSTANCE;
            String[] messages = new String[1];
            messages[0] = "stopTime % 15 != 0";
            logger.log(this.logTag, messages);
            // Used when stopTime does not parse as HHmm.
            nearestTime = "0800";
            if (stopTime != null) {
                logger.log("TimeUtils", "findNearest15MinuteTime: ".concat(stopTime));
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HHmm");
                LocalTime nearest = null;
                LocalTime dt = null;
                try {
                    LocalTime parsed = LocalTime.parse(stopTime, formatter);
                    dt = parsed;
                } catch (DateTimeParseException e) {
                    Logger2 errorLogger = Logger2.INSTANCE;
                    errorLogger.error("TimeUtils", "[findNearest15MinuteTime]Invalid time format: ".concat(stopTime));
                }
                if (dt != null) {
                    int parsedMinute = dt.getMinute();
                    int remainder = parsedMinute % 15;
                    // snap to the nearest quarter hour
                    int roundedMinute = remainder < 8 ? parsedMinute / 15 * 15 : (parsedMinute / 15 + 1) * 15 % 60;
                    if (roundedMinute == 0 && parsedMinute != 0) {
                        // The hour wraps with %24, so 2353 becomes 0000.
                        nearest = LocalTime.of((dt.getHour() + 1) % 24, stop);
                    } else {
                        nearest = LocalTime.of(dt.getHour() % 24, roundedMinute);
                    }
                    DateTimeFormatter pattern2 = DateTimeFormatter.ofPattern("HHmm");
                    nearestTime = nearest.format(pattern2);
                }
            }
            stopTime = nearestTime;
        }
        // LocalTime never formats 2400, so only a caller-supplied 2400 reaches this and is shown
        // as midnight.
        if ("2400".equals(stopTime)) {
            stopTime = "0000";
        }
        BottomSelectDialog bottomSelectDialog = new BottomSelectDialog(this);
        // The hour is the first two characters and the minute the next two, set as the dialog's
        // default selection.
        String hour = PhoneUtil.takeFirst(2, stopTime);
        String minute = stopTime.substring(2, 4);
        bottomSelectDialog.setDefaultTime(hour, minute);
        if (strArr != null) {
            bottomSelectDialog.minuteOptions = strArr;
        }
        bottomSelectDialog.setTitle("设置关闭时间");
        bottomSelectDialog.onConfirmListener = new ItemClickHandler(this, 2);
        BottomSelectDialog.show(bottomSelectDialog);
    }

    /**
     * Replaces any queued timer task with a new one holding the view and box state, posted to the
     * main thread for 1000 ms later; the view is also kept in timerView.
     */
    public final void startTimer(AppCompatImageView appCompatImageView, WarmCoolingBox warmCoolingBox) {
        Logger2 logger = Logger2.INSTANCE;
        String[] messages = new String[1];
        messages[0] = "startTimer";
        logger.log(this.logTag, messages);
        ActionRunnable2 runnable = this.timerRunnable;
        Handler handler = this.mainHandler;
        if (runnable != null) {
            // Cancelling first means calling startTimer twice leaves only the newest task queued.
            handler.removeCallbacks(runnable);
            this.timerRunnable = null;
        }
        this.timerView = appCompatImageView;
        ActionRunnable2 newRunnable = new ActionRunnable2(this, 13, appCompatImageView, warmCoolingBox);
        this.timerRunnable = newRunnable;
        handler.postDelayed(newRunnable, 1000);
    }

    /**
     * Shows a target temperature and stores it in currentTemp. Mode 2 checks the cool limits and
     * any other mode the heat limits; at the upper limit add is marked selected, at the lower
     * limit sub, otherwise neither, and only in that last case is the value passed through the
     * helper for display. Both arguments are unboxed, so a null throws.
     */
    public final void updateTempUI(Integer temp, Integer globalLoading) {
        this.currentTemp = temp;
        Logger2 logger = Logger2.INSTANCE;
        String[] messages = new String[1];
        messages[0] = "[updateTempUI] temp: " + temp + ", mode: " + globalLoading + ", paramTemp: " + temp;
        logger.log(this.logTag, messages);
        VehicleCtrlLayoutCoolHeatBoxBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.tvTemp.setEnabled(true);
            viewBinding.ivAdd.setEnabled(true);
            viewBinding.ivSub.setEnabled(true);
            TextView textView = viewBinding.tvTemp;
            int displayTemp;
            if (globalLoading.intValue() == 2) {
                // With coolMax 20, temp 20 shows 20 with add selected; temp 5 clears both and
                // shows the helper's value for mode 2.
                if (temp.intValue() == this.coolMax) {
                    viewBinding.ivAdd.setSelected(true);
                    viewBinding.ivSub.setSelected(false);
                    displayTemp = this.coolMax;
                } else if (temp.intValue() == this.coolMin) {
                    viewBinding.ivAdd.setSelected(false);
                    viewBinding.ivSub.setSelected(true);
                    displayTemp = this.coolMin;
                } else {
                    viewBinding.ivAdd.setSelected(false);
                    viewBinding.ivSub.setSelected(false);
                    displayTemp = CoolHeatBoxHelper.getTargetTemp(temp, 2);
                }
            } else if (temp.intValue() == this.heatMax) {
                viewBinding.ivAdd.setSelected(true);
                viewBinding.ivSub.setSelected(false);
                displayTemp = this.heatMax;
            } else if (temp.intValue() == this.heatMin) {
                viewBinding.ivAdd.setSelected(false);
                viewBinding.ivSub.setSelected(true);
                displayTemp = this.heatMin;
            } else {
                viewBinding.ivAdd.setSelected(false);
                viewBinding.ivSub.setSelected(false);
                // The heat side passes mode 3 to the helper whatever mode value was given.
                displayTemp = CoolHeatBoxHelper.getTargetTemp(temp, 3);
            }
            textView.setText(String.valueOf(displayTemp));
        }
    }
}
