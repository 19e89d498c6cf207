/*
 * Drives the charge-info card of a vehicle-control screen through an optional view binding. The
 * constructor shows a not-charging prompt and a disabled start button. updateChargeView fills the
 * card from a Charge snapshot and a charge status, then binds the button to a handler built from
 * this holder and that charge. startOrStopCharge checks the charge, shows a loading state and asks
 * the remote-control manager to start or stop charging, with ChargeStartCallback receiving the
 * result. When the binding is null, every view update is skipped, but the logging and value
 * computations still run.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.base.utils.MathUtils;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.model.vehicleconfig.entity.ChargingData;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeInfoBinding;
import com.elvatra.qiankun.vehiclectrl.charge.constant.ChargeConstant$ChargeStatus;

public final class ChargeInfoViewHolder {
    public final BindingActivity activity;
    public final VehicleCtrlLayoutChargeInfoBinding binding;
    /**
     * Log tag used by every Logger2 call made through this holder.
     */
    public final String tag;

    /**
     * The activity must be non-null or checkNotNullParameter throws; the binding may be null, and
     * later view updates then do nothing.
     */
    public ChargeInfoViewHolder(BindingActivity bindingActivity, VehicleCtrlLayoutChargeInfoBinding vehicleCtrlLayoutChargeInfoBinding) {
        Intrinsics.checkNotNullParameter(bindingActivity, "context");
        this.activity = bindingActivity;
        this.binding = vehicleCtrlLayoutChargeInfoBinding;
        this.tag = "ChargeInfoVH";
        if (vehicleCtrlLayoutChargeInfoBinding != null) {
            // 8 and 0 are View.GONE and View.VISIBLE, so the sub-info line is hidden until charge
            // data arrives.
            vehicleCtrlLayoutChargeInfoBinding.tvSubInfo.setVisibility(8);
            vehicleCtrlLayoutChargeInfoBinding.tvInfo.setText("未充电，请插入充电枪");
            TextView chargeButton = vehicleCtrlLayoutChargeInfoBinding.tvChargeButton;
            chargeButton.setVisibility(0);
            chargeButton.setText("开始充电");
            chargeButton.setEnabled(false);
        }
    }

    /**
     * Resets the remote-control gate first; each early return below calls
     * setRemoteCtrlEnable(true) before leaving, while the path that sends the request does not
     * call it here.
     */
    public static final void startOrStopCharge(ChargeInfoViewHolder holder, Charge charge, boolean isStart) {
        PermissionChecker.resetRemoteCtrl();
        Logger2.INSTANCE.log(holder.tag, StringConcat.withBoolean("startOrStopCharge, isStart: ", isStart));
        if (charge == null) {
            PermissionChecker.setRemoteCtrlEnable(true);
            ToastHelper.show(R.string.vehicle_ctrl_vehicle_info_error, null, 0, 6);
            return;
        }
        // The max-SOC check runs only when the vehicle config supports it, the request is a start,
        // and soc is known; soc 85 with a maximum of 80 shows a toast and returns, while 80
        // against 80 passes because the test is strictly greater.
        if (VehicleConfigUtils.Charge.INSTANCE.isSupportSetMaxSoc() && isStart && charge.getSoc() != null) {
            Number soc = charge.getSoc();
            Intrinsics.checkNotNullExpressionValue(soc, "charge.soc");
            if (soc.intValue() > charge.getMaxSocPercent()) {
                ToastHelper.show(null, "当前电量高于设置的最大充电值，请重新设置", 0, 5);
                PermissionChecker.setRemoteCtrlEnable(true);
                return;
            }
        }
        holder.activity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        VehicleStatusStore.INSTANCE.track("startOrStopCharge");
        IRemoteCtrlManager remoteCtrlMng = ApiFactory.getRemoteCtrlMng();
        Vehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        // With no current vehicle the id falls back to 0L and the request is still sent.
        remoteCtrlMng.startOrStopCarCharge(value != null ? value.getVehicleId() : 0L, isStart, new ChargeStartCallback(isStart, holder, 2));
    }

    /**
     * Rebuilds the card for one status; the mapped status index picks the current source, with 3
     * reading AC values, 4 reading DC values, and any other index having no current.
     */
    public final void updateChargeView(Charge charge, ChargeConstant$ChargeStatus chargeStatus) {
        Number acChargeCurrent;
        Number dcChargeCurrent;
        Double dataEfficiency;
        String timeText;
        String subInfoText;
        Logger2.INSTANCE.log(this.tag, "setOnChargeStsView");
        int statusIndex = ChargeStatusMappings.$SwitchMap$com$elvatra$qiankun$vehiclectrl$charge$constant$ChargeConstant$ChargeStatus[chargeStatus.ordinal()];
        Double chargeCurrent;
        if (statusIndex == 3) {
            if (charge != null) {
                chargeCurrent = charge.getAcChargeCurrent();
            } else {
                chargeCurrent = null;
            }
        } else {
            if (statusIndex == 4 && charge != null) {
                chargeCurrent = charge.getDcChargeCurrent();
            } else {
                chargeCurrent = null;
            }
        }
        // Vehicle config derives ChargingData from current, voltage and efficiency; a null result
        // hides the sub-info line, although its text is still written below.
        ChargingData chargingData = VehicleConfigManager.INSTANCE.vehicleConfig().chargingData(chargeCurrent, charge != null ? Double.valueOf(charge.getChargeVoltage()) : null, charge != null ? charge.getChargeEfficiency() : null);
        VehicleCtrlLayoutChargeInfoBinding vehicleCtrlLayoutChargeInfoBinding = this.binding;
        TextView subInfoView = vehicleCtrlLayoutChargeInfoBinding != null ? vehicleCtrlLayoutChargeInfoBinding.tvSubInfo : null;
        if (subInfoView != null) {
            subInfoView.setVisibility(chargingData == null ? 8 : 0);
        }
        Logger2.INSTANCE.log(this.tag, "getChargeCurrent");
        String currentText = "--";
        if (charge != null) {
            int currentIndex = ChargeStatusMappings.$SwitchMap$com$elvatra$qiankun$vehiclectrl$charge$constant$ChargeConstant$ChargeStatus[chargeStatus.ordinal()];
            if (currentIndex == 3) {
                if (charge.getAcChargeCurrent() != null && (acChargeCurrent = charge.getAcChargeCurrent()) != null) {
                    // The current is shown only inside -400 to 1000 inclusive; 1200 or a null
                    // reading leaves "--".
                    if (acChargeCurrent.doubleValue() >= -400.0d && charge.getAcChargeCurrent().doubleValue() <= 1000.0d) {
                        currentText = MathUtils.INSTANCE.formatDoubleData(charge.getAcChargeCurrent().doubleValue());
                    }
                }
            } else if (currentIndex == 4 && charge.getDcChargeCurrent() != null && (dcChargeCurrent = charge.getDcChargeCurrent()) != null) {
                if (dcChargeCurrent.doubleValue() >= -400.0d && charge.getDcChargeCurrent().doubleValue() <= 1000.0d) {
                    currentText = MathUtils.INSTANCE.formatDoubleData(charge.getDcChargeCurrent().doubleValue());
                }
            }
        }
        String voltageText = "--";
        if (charge != null) {
            // Voltage is accepted from 0 to 1000 inclusive, otherwise "--".
            if (0.0d <= charge.getChargeVoltage() && charge.getChargeVoltage() <= 1000.0d) {
                voltageText = MathUtils.INSTANCE.formatDoubleData(charge.getChargeVoltage());
            }
        }
        // The vehicle-reported efficiency is used for index 3; a null or negative value shows
        // "--".
        String efficiencyText = (charge != null ? charge.getChargeEfficiency() : null) != null ? charge.getChargeEfficiency().doubleValue() >= 0.0d ? MathUtils.INSTANCE.formatDoubleData(charge.getChargeEfficiency().doubleValue()) : "--" : "--";
        if (chargingData != null) {
            dataEfficiency = chargingData.getEfficiency();
        } else {
            dataEfficiency = null;
        }
        // Efficiency from the vehicle config, shown for DC charging
        String dataEfficiencyText = "--";
        if (dataEfficiency != null && dataEfficiency.doubleValue() >= 0.0d) {
            // The config efficiency is rounded to one decimal place before formatting.
            dataEfficiencyText = MathUtils.INSTANCE.formatDoubleData(MathUtils.INSTANCE.roundToOneDecimalPlace(dataEfficiency.doubleValue()));
        }
        if (vehicleCtrlLayoutChargeInfoBinding != null) {
            TextView infoView = vehicleCtrlLayoutChargeInfoBinding.tvInfo;
            int chargeTimeResId = R.string.vehicle_ctrl_vehicle_charge_time;
            Object[] args = new Object[1];
            // The remaining time must lie in 0..65534 inclusive to be formatted; a null charge or
            // an out-of-range value gives the placeholder.
            if (charge == null || charge.getRemainChargeTime() < 0.0d || charge.getRemainChargeTime() > 65534.0d) {
                timeText = "--分钟";
            } else {
                Logger2.INSTANCE.log("TimeUtils", "[formatMinutesToDaysHoursAndMinutes]minutes:" + charge.getRemainChargeTime());
                // The fraction is dropped by the int cast, then the minutes are split into days,
                // hours and minutes, and zero parts are left out.
                int totalMinutes = (int) charge.getRemainChargeTime();
                // Example: 1565 gives days 1, remainder 125, hours 2 and minutes 5, so all three
                // parts appear; 1440 gives only the day part, and 0 falls through to the
                // zero-minutes text.
                int days = totalMinutes / 1440;
                int dayRemainder = totalMinutes % 1440;
                int hours = dayRemainder / 60;
                int minutes = dayRemainder % 60;
                if (days > 0 && hours > 0 && minutes > 0) {
                    timeText = days + "天" + hours + "小时" + minutes + "分钟";
                } else if (days > 0 && hours > 0) {
                    timeText = days + "天" + hours + "小时";
                } else if (days > 0 && minutes > 0) {
                    timeText = days + "天" + minutes + "分钟";
                } else if (days > 0) {
                    timeText = StringFormatter.concat(days, "天");
                } else if (hours > 0 && minutes > 0) {
                    timeText = hours + "小时" + minutes + "分钟";
                } else if (hours > 0) {
                    timeText = StringFormatter.concat(hours, "小时");
                } else if (minutes > 0) {
                    timeText = StringFormatter.concat(minutes, "分钟");
                } else {
                    timeText = "0分钟";
                }
            }
            args[0] = timeText;
            infoView.setText(ResUtils.getString(chargeTimeResId, args));
            TextView subInfoTextView = vehicleCtrlLayoutChargeInfoBinding.tvSubInfo;
            int subInfoIndex = ChargeStatusMappings.$SwitchMap$com$elvatra$qiankun$vehiclectrl$charge$constant$ChargeConstant$ChargeStatus[chargeStatus.ordinal()];
            // Index 3 pairs the reported efficiency with km/hr, index 4 pairs the config
            // efficiency with km/min, and any other index shows a fixed placeholder.
            if (subInfoIndex != 3) {
                if (subInfoIndex != 4) {
                    subInfoText = "--A·--V";
                } else {
                    subInfoText = currentText + "A·" + voltageText + "V·" + dataEfficiencyText + "km/min";
                }
            } else {
                subInfoText = currentText + "A·" + voltageText + "V·" + efficiencyText + "km/hr";
            }
            subInfoTextView.setText(subInfoText);
            TextView chargeButton = vehicleCtrlLayoutChargeInfoBinding.tvChargeButton;
            chargeButton.setVisibility(0);
            // Whenever a binding exists, this method sets the stop label and enables the button
            // regardless of status, and it replaces the click listener on each call so the handler
            // sees the latest charge.
            chargeButton.setText("结束充电");
            chargeButton.setSelected(false);
            chargeButton.setEnabled(true);
            chargeButton.setOnClickListener(new ClickListenerWrapper2(new ErrorDismissClickHandler(this, charge), 1));
        }
        // Logs the raw inputs, not the formatted or range-checked text.
        Logger2.INSTANCE.log(this.tag, "acChargeStatus: " + (charge != null ? Integer.valueOf(charge.getAcChargeStatus()) : null) + ", dcChargeStatus: " + (charge != null ? Integer.valueOf(charge.getDcChargeStatus()) : null) + ", chargeTime: " + (charge != null ? Double.valueOf(charge.getRemainChargeTime()) : null) + ", acChargeCurrent: " + (charge != null ? charge.getAcChargeCurrent() : null) + ", dcChargeCurrent: " + (charge != null ? charge.getDcChargeCurrent() : null) + ", chargeVoltage:" + (charge != null ? Double.valueOf(charge.getChargeVoltage()) : null) + ", chargeEfficiency: " + (charge != null ? charge.getChargeEfficiency() : null));
    }
}
