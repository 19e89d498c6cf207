/*
 * Fills the main body of the vehicle-control screen: remaining range per test cycle, fuel and
 * battery bars with tinted icons, a reminder tip, and the time of the last update. The view
 * binding is built lazily and always reached through getMainBinding. The constructor subscribes to
 * tire-pressure, model-state and BLE-connection LiveData, each tied to the context's lifecycle.
 * setDrvMileageView is the main entry. It renders the endurance layout, picks text, icon and bar
 * tint from the charging state and state of charge, then calls setRemindView and writes the update
 * time. setRemindView sets hasRemind and hasTireAlert, and through updateModelClick it turns on
 * the model-area click only when a tire reminder exists.
 */
package app.core;

import kotlin.Lazy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.elvatra.qiankun.model.base.utils.MathUtils;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.helper.ChargeHelper;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutAbnormalTipBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutMainBodyBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusDescriptionBinding;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.vh.ElectricStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class VehicleMainBodyViewHolder extends BaseVehicleViewHolder {

    public final Context context;

    /**
     * Created on the first getValue call through MainBodyBindingInitializer, which is given this
     * holder; later calls reuse the same binding.
     */
    public final Lazy binding = LazyFactory.lazy(new MainBodyBindingInitializer(this));

    /**
     * Set by setRemindView: true once a non-null first reminder is shown, false when the list is
     * empty or its first entry is null.
     */
    public boolean hasRemind;
    /**
     * Reset to false at the start of every setRemindView call. It becomes true when any reminder
     * has controlType TIRE.
     */
    public Boolean hasTireAlert = false;

    public VehicleMainBodyViewHolder(Context context) {
        this.context = context;

        // The context is cast to LifecycleOwner here without a check, so this constructor requires
        // a context that is a LifecycleOwner; otherwise ClassCastException is thrown.
        VehicleConfigManager.INSTANCE.getVehicleViewModel().getCurVehicleTirePressureLiveData().observe(
            (LifecycleOwner) context,
            new FunctionObserver(new TirePressureListObserver(this),16)
        );

        VehicleModelFactory.getInstance().modelStateLiveData.observe(
            (LifecycleOwner) context,
            new FunctionObserver(new ModelFactoryObserver(this), 16)
        );

        // The BLE connection status observer is registered only inside this instanceof check; the
        // two subscriptions above have no such check.
        if (context instanceof LifecycleOwner) {
            VehicleControlManager.INSTANCE.getVehicleStatusViewModel()
                    .getBleConnectStatusLiveData().observe((LifecycleOwner) context
                            ,new FunctionObserver(new BluetoothIconVisibilityAction(this),16));
        }
    }

    /**
     * Every view access in this class goes through here, so the binding is inflated on first use.
     */
    public VehicleCtrlLayoutMainBodyBinding getMainBinding() {
        return (VehicleCtrlLayoutMainBodyBinding) binding.getValue();
    }

    /**
     * The color is chosen by ordinal, not by constant. Ordinal 2 uses vehicle_ctrl_color_33CD69,
     * ordinal 0 uses vehicle_ctrl_color_E92E2E, and any other ordinal uses
     * vehicle_ctrl_color_FE7B00. Reordering the ElectricStatus constants therefore changes which
     * status gets which color.
     */
    public void setBarTint(HwProgressBar hwProgressBar, ElectricStatus electricStatus) {
        switch (electricStatus.ordinal()) {
            case 2:
                hwProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.vehicle_ctrl_color_33CD69)));
                break;
            case 0:
                hwProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.vehicle_ctrl_color_E92E2E)));
                break;
            default:
                hwProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.vehicle_ctrl_color_FE7B00)));
                break;
        }
    }

    /**
     * Only ever attaches a listener and never removes one; setRemindView clears it before calling
     * this. It needs a non-null state, showModelClick true, and a ModelLoadedState or Downloaded
     * state. Any other state leaves the current listener as it is.
     */
    public void updateModelClick(boolean showModelClick, ModelState modelState) {
        if (modelState != null && showModelClick && (modelState instanceof ModelLoadedState || modelState instanceof Downloaded)) {
            getMainBinding().modelViewArea.setOnClickListener(new IndexedClickListener(this, 9));
        }
    }

    /**
     * 设置 MainBody 提醒区域
     */
    public void setRemindView(CombinedVehicleInfo info) {
        Logger2.INSTANCE.log("VehicleMainBodyVH", "setRemindView");
        // Clears the model-area click and the tire flag first, so nothing from a previous call
        // survives. updateModelClick may attach the listener again further down.
        getMainBinding().modelViewArea.setOnClickListener((View.OnClickListener)null);
        hasTireAlert = false;
        VehicleCtrlLayoutAbnormalTipBinding varAbnormalTipBinding = getMainBinding().layoutAbnormalTip;

        // An empty list skips to the else branch at the end, which hides the tip and sets
        // hasRemind false.
        List<RemindItem> list = VehicleRemindHelper.buildReminders(info);
        if (!list.isEmpty()) {
            Iterator<RemindItem> iterator = list.iterator();

            // Scans for the first reminder whose controlType is TIRE and leaves tireRemind null if
            // the iterator runs out. For example, with a non-tire reminder followed by a tire one,
            // the loop stops on the second and hasTireAlert becomes true.
            RemindItem tireRemind;
            do {
                if (!iterator.hasNext()) {
                    tireRemind = null;
                    break;
                }
                tireRemind = iterator.next();
            } while(tireRemind.controlType != VehicleControlType.TIRE);
            hasTireAlert = tireRemind != null;
            // The first reminder decides the icon and text; its type must be REMIND, ALERT or
            // WARNING, otherwise NoWhenBranchMatchedException is thrown.
            RemindItem remindItem = list.get(0);
            // A null first entry hides the tip just as an empty list does, and the click listeners
            // are not attached.
            if (remindItem == null) {
                varAbnormalTipBinding.getRoot().setVisibility(View.INVISIBLE);
                hasRemind = false;
            } else {
                hasRemind = true;
                Drawable iconSrc;
                switch (remindItem.remindType) {
                    case REMIND:
                        iconSrc = ContextCompat.getDrawable(context,R.mipmap.vehicle_ctrl_ic_remind);
                        break;
                    case ALERT:
                        iconSrc = ContextCompat.getDrawable(context,R.mipmap.vehicle_ctrl_ic_alert);
                        break;
                    case WARNING:
                        iconSrc = ContextCompat.getDrawable(context,R.mipmap.vehicle_ctrl_ic_warning);
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                varAbnormalTipBinding.ivIcon.setImageDrawable(iconSrc);
                // In repair mode the tip stays invisible, even though hasRemind is true and the
                // icon and text are still filled in.
                varAbnormalTipBinding.getRoot().setVisibility(RepairModeManager.isRepairMode()  ? View.INVISIBLE : View.VISIBLE);
                String tips;
                // One reminder shows its title alone. With more, vehicle_ctrl_status_remind_notify
                // is formatted with the first title and the total count; three reminders pass the
                // first title and 3.
                if (list.size() == 1) {
                    varAbnormalTipBinding.tvTip.setText(remindItem.title);
                } else {
                    tips = remindItem.title;
                    varAbnormalTipBinding.tvTip.setText(ResUtils.getString(R.string.vehicle_ctrl_status_remind_notify,tips,list.size()));
                }

                View root = varAbnormalTipBinding.getRoot();
                // Tapping the tip hands the first reminder, not the tire reminder, to
                // RemindClickAction.
                root.setOnClickListener((View.OnClickListener) (new ClickListenerWrapper2(new RemindClickAction(this, remindItem),1)));
                // Passes hasTireAlert and the current model state. That state may be null if the
                // LiveData has no value yet, in which case no model click is attached.
                updateModelClick(hasTireAlert, (ModelState) VehicleModelFactory.getInstance().modelStateLiveData.getValue());
            }
        } else {
            varAbnormalTipBinding.getRoot().setVisibility(View.INVISIBLE);
            hasRemind = false;
        }

    }

    /**
     * 设置电量标记
     */
    public void setElecIcon(AppCompatTextView textView, ElectricStatus status) {
        // RED maps to the low-endurance icon, ORANGE to the _20 icon, and GREEN to the plain one.
        // Any other status falls back to the _20 icon.
        int resId;
        switch (status) {
            case RED:
                resId = R.drawable.vehicle_ctrl_ic_elec_endurance_low;
                break;
            case ORANGE:
                resId = R.drawable.vehicle_ctrl_ic_elec_endurance_20;
                break;
            case GREEN:
                resId = R.drawable.vehicle_ctrl_ic_elec_endurance;
                break;
            default:
                resId = R.drawable.vehicle_ctrl_ic_elec_endurance_20;
                break;
        }
        Drawable drawable = ContextCompat.getDrawable(context,resId);

        if (drawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to 12
            // scaled pixels. A scaledDensity of 3.0 gives a 36×36 box. A null context or null
            // resources yields a 0×0 box.
            drawable.setBounds(0, 0, (int)(12 * (context == null || context.getResources() == null ? 0 : context.getResources().getDisplayMetrics().scaledDensity)), (int)(12 * (context == null || context.getResources() == null ? 0 : context.getResources().getDisplayMetrics().scaledDensity)));
        }
        // A null drawable clears the left compound drawable.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置 MainBody 动力&续航区域
     */
    public void setDrvMileageView( CombinedVehicleInfo info) {
        Logger2.INSTANCE.log("VehicleMainBodyVH", "setDrvMileageView");
        // A null info makes every source null. The mode is then null, every figure shows "--" and
        // the mode label is hidden.
        VehicleInfo.VehicleStatus vehicleStatus = info != null ? info.getVehicleStatus() : null;
        Charge vehicleChargeInfo = info != null ? info.getCharge() : null;
        VehicleInfo.Fuel vhFuelData = info != null ? info.getFuel() : null;
        Integer remainMode = vehicleStatus != null ? vehicleStatus.getRemainingMimode() : null;

        Logger2.INSTANCE.log("DrvMileageHelper", "[getMileageByMode] remainMode : " + remainMode);
        Double mileageData;
        Double fuelMileageData;
        Double chargeMileageData;
        // The remaining-mileage mode picks the test cycle for all three figures at once: 1 is
        // WLTC, 2 is NEDC, 3 is SUM and 4 is CLTC, the same order as the labels below. Any other
        // value leaves all three null.
        if (remainMode != null && remainMode == 1) {
            mileageData = vehicleStatus != null ? Double.valueOf(vehicleStatus.getWltcRemainingMileage()) : null;
            fuelMileageData = vhFuelData != null ? Double.valueOf(vhFuelData.getFuelWltcRemainingMileage()) : null;
            chargeMileageData = vehicleChargeInfo != null ? Double.valueOf(vehicleChargeInfo.getVcuWltcRemainingMileage()) : null;
        } else if (remainMode != null && remainMode == 2) {
            mileageData = vehicleStatus != null ? Double.valueOf(vehicleStatus.getNedcRemainingMileage()) : null;
            fuelMileageData = vhFuelData != null ? Double.valueOf(vhFuelData.getFuelNedcRemainingMileage()) : null;
            chargeMileageData = vehicleChargeInfo != null ? Double.valueOf(vehicleChargeInfo.getVcuNedcRemainingMileage()) : null;
        } else if (remainMode != null && remainMode == 3) {
            mileageData = vehicleStatus != null ? Double.valueOf(vehicleStatus.getSumRemainingMileage()) : null;
            fuelMileageData = vhFuelData != null ? Double.valueOf(vhFuelData.getFuelSumRemainingMileage()) : null;
            chargeMileageData = vehicleChargeInfo != null ? Double.valueOf(vehicleChargeInfo.getVcuSumRemainingMileage()) : null;
        } else if (remainMode != null && remainMode == 4) {
            mileageData = vehicleStatus != null ? Double.valueOf(vehicleStatus.getCltcRemainingMileage()) : null;
            fuelMileageData = vhFuelData != null ? Double.valueOf(vhFuelData.getFuelCltcRemainingMileage()) : null;
            chargeMileageData = vehicleChargeInfo != null ? Double.valueOf(vehicleChargeInfo.getVcuCltcRemainingMileage()) : null;
        } else {
            mileageData = null;
            fuelMileageData = null;
            chargeMileageData = null;
        }
        // Slot 0 is total range, slot 1 fuel range and slot 2 electric range. Each slot is checked
        // for null when shown, and null prints as "--".
        Double[] records = new Double[]{ValueSanitizer.sanitize(mileageData), ValueSanitizer.sanitize(fuelMileageData), ValueSanitizer.sanitize(chargeMileageData)};

        TextView warningModeView = null;
        String str;
        if (remainMode != null && remainMode == 1) {
            str = "WLTC";
        } else if (remainMode != null && remainMode == 2) {
            str = "NEDC";
        } else if (remainMode != null && remainMode == 3) {
            str =  "SUM";
        } else if (remainMode != null && remainMode == 4) {
            str = "CLTC";
        } else {
            str = "--";
        }
        warningModeView = getMainBinding().layoutEndurance.tvDriveMode;
        // INVISIBLE rather than GONE, so the label keeps its space in the layout when the mode is
        // unknown.
        warningModeView.setVisibility(str.equals("--") ? View.INVISIBLE : View.VISIBLE);
        warningModeView.setText(str);

        // Math.floor drops the fraction before formatting, so 123.7 km is shown from 123.0 and the
        // range is never rounded up.
        getMainBinding().layoutEndurance.tvDrvMileageNumber.setText(records[0] == null ? "--" : MathUtils.INSTANCE.formatDoubleData(Math.floor(records[0])));
        getMainBinding().layoutEndurance.tvOilEndurance.setText(context.getString(R.string.vehicle_ctrl_text_km_str_holder, records[1] == null ? "--" : MathUtils.INSTANCE.formatDoubleData(Math.floor(records[1]))));
        getMainBinding().layoutEndurance.tvElecEndurance.setText(context.getString(R.string.vehicle_ctrl_text_km_str_holder, records[2] == null ? "--" : MathUtils.INSTANCE.formatDoubleData(Math.floor(records[2]))));
        AppCompatTextView tvElecEndurance = getMainBinding().layoutEndurance.tvElecEndurance;
        // Default green icon; the charging-state branches below set it again.
        setElecIcon(tvElecEndurance, ElectricStatus.GREEN);
        // The fuel bar uses leftPercent and the battery bar uses soc, each falling back to 0 when
        // its data is missing.
        int fuelProgress = vhFuelData != null ? vhFuelData.getLeftPercent() : 0;
        getMainBinding().layoutEndurance.fuelHpb.setProgress(fuelProgress);
        HwProgressBar electricityBar = getMainBinding()
                .layoutEndurance.electricityHpb;
        Integer soc = vehicleChargeInfo == null ? null : vehicleChargeInfo.getSoc();
        int electricityProgress = soc == null ? 0 : soc;
        electricityBar.setProgress(electricityProgress);

        // Flicker starts off on every render, and only the charging branch turns it back on.
        // Otherwise a bar that stopped charging would keep flickering.
        getMainBinding().layoutEndurance.electricityHpb.setFlickerEnable(false);
        boolean isPureElectric = VehicleConfigUtils.Power.INSTANCE.isPureElectric();

        // socPercent stays "--" unless soc is between 0 and 100 inclusive. For example, 85 gives
        // "85%", while 120 or -1 gives "--".
        String socPercent = "--";
        if ((vehicleChargeInfo != null ? vehicleChargeInfo.getSoc() : null) != null) {
            Number socNumber = vehicleChargeInfo.getSoc();
            int socInt = socNumber.intValue();
            if (socInt >= 0 && socInt < 101) {
                socPercent = vehicleChargeInfo.getSoc() + "%";
            }
        }

        // Three exclusive paths: charging, charge error, and otherwise a state-of-charge band.
        // isChargeError is consulted only when isCharging returns false.
        if (ChargeHelper.INSTANCE.isCharging(vehicleChargeInfo)) {
            Logger2.INSTANCE.log("VehicleMainBodyVH", "is charging");
            AppCompatTextView elecEnduranceView = getMainBinding().layoutEndurance.tvElecEndurance;
            String elecText;
            // Non-pure-electric vehicles show the electric range in the charging string; pure
            // electric ones show the soc percentage instead.
            if (!isPureElectric) {
                elecText = context.getString(R.string.vehicle_ctrl_text_km_str_holder_charging, records[2] == null ? "--" : MathUtils.INSTANCE.formatDoubleData(Math.floor(records[2])));
            } else {
                elecText = socPercent;
            }
            elecEnduranceView.setText(elecText);
            getMainBinding().layoutEndurance.electricityHpb.setFlickerEnable(true);
            HwProgressBar chargingBar = getMainBinding().layoutEndurance.electricityHpb;
            this.setBarTint(chargingBar, ElectricStatus.GREEN);
            AppCompatTextView chargingTextView = getMainBinding().layoutEndurance.tvElecEndurance;
            this.setElecIcon(chargingTextView, ElectricStatus.GREEN);
        } else if (ChargeHelper.INSTANCE.isChargeError(vehicleChargeInfo)) {
            Logger2.INSTANCE.log("VehicleMainBodyVH", "charge error");
            // The error text replaces the range and the icon is always red. Only the bar tint
            // depends on soc: 0–10 is red, 11–20 is orange, and null, negative or above 20 is
            // green. For example, soc 15 gives an orange bar.
            getMainBinding().layoutEndurance.tvElecEndurance.setText(context.getString(R.string.vehicle_ctrl_text_km_str_holder_charging_error));
            AppCompatTextView errorTextView = getMainBinding().layoutEndurance.tvElecEndurance;
            this.setElecIcon(errorTextView, ElectricStatus.RED);
            HwProgressBar errorBar;
            // Each break out of this labeled block skips the later bands, so only one tint is
            // applied.
            errorTint:
            {
                if ((vehicleChargeInfo != null ? vehicleChargeInfo.getSoc() : null) != null) {
                    Number socNumber = vehicleChargeInfo.getSoc();
                    if (socNumber.intValue() >= 0) {
                        socNumber = vehicleChargeInfo.getSoc();
                        if (socNumber.intValue() <= 10) {
                            errorBar = getMainBinding().layoutEndurance.electricityHpb;
                            this.setBarTint(errorBar, ElectricStatus.RED);
                            // Leaves the block with the red tint; the 11–20 band and the green
                            // fallback are not reached.
                            break errorTint;
                        }
                    }
                }

                if ((vehicleChargeInfo != null ? vehicleChargeInfo.getSoc() : null) != null) {
                    Number socNumber = vehicleChargeInfo.getSoc();
                    if (socNumber.intValue() > 10) {
                        socNumber = vehicleChargeInfo.getSoc();
                        if (socNumber.intValue() <= 20) {
                            errorBar = getMainBinding().layoutEndurance.electricityHpb;
                            this.setBarTint(errorBar, ElectricStatus.ORANGE);
                            break errorTint;
                        }
                    }
                }
                // Reached when soc is null, negative or above 20.
                errorBar = getMainBinding().layoutEndurance.electricityHpb;
                this.setBarTint(errorBar, ElectricStatus.GREEN);
            }
        } else {
            AppCompatTextView elecTextView;
            HwProgressBar electricityProgressBar;
            // Same bands as the error path, but the text, icon and bar all follow the band. For
            // example, soc 8 on a pure electric vehicle gives a red icon, a red bar and the text
            // "8%".
            lowChargeTint:
            {
                if ((vehicleChargeInfo != null ? vehicleChargeInfo.getSoc() : null) != null) {
                    Number socNumber = vehicleChargeInfo.getSoc();
                    if (socNumber.intValue() >= 0) {
                        socNumber = vehicleChargeInfo.getSoc();
                        if (socNumber.intValue() <= 10) {
                            Logger2.INSTANCE.log("VehicleMainBodyVH", "low charge 10");
                            AppCompatTextView lowTextView = getMainBinding().layoutEndurance.tvElecEndurance;
                            Context lowContext = context;
                            electricityProgressBar = getMainBinding().layoutEndurance.electricityHpb;
                            Double[] args2 = new Double[]{records[2]};
                            // A one-element copy of the electric range; it is formatted the same
                            // way as records[2] elsewhere.
                            lowTextView.setText(lowContext.getString(R.string.vehicle_ctrl_text_km_str_holder, args2[0] == null ? "--" : MathUtils.INSTANCE.formatDoubleData(Math.floor(args2[0]))));
                            AppCompatTextView lowIconView = getMainBinding().layoutEndurance.tvElecEndurance;
                            elecTextView = lowIconView;
                            this.setElecIcon(elecTextView, ElectricStatus.RED);
                            this.setBarTint(electricityProgressBar, ElectricStatus.RED);
                            // On pure electric vehicles the percentage overwrites the km text set
                            // just above.
                            if (isPureElectric) {
                                lowTextView = getMainBinding().layoutEndurance.tvElecEndurance;
                                lowTextView.setText(socPercent);
                            }
                            // Stops here so the orange band and the green fallback do not
                            // overwrite the red styling.
                            break lowChargeTint;
                        }
                    }
                }

                if ((vehicleChargeInfo != null ? vehicleChargeInfo.getSoc() : null) != null) {
                    Number socNumber = vehicleChargeInfo.getSoc();
                    if (socNumber.intValue() > 10) {
                        socNumber = vehicleChargeInfo.getSoc();
                        if (socNumber.intValue() <= 20) {
                            Logger2.INSTANCE.log("VehicleMainBodyVH", "low charge 20, charge above 10");
                            AppCompatTextView midTextView = getMainBinding().layoutEndurance.tvElecEndurance;
                            Context midContext = context;
                            electricityProgressBar = getMainBinding().layoutEndurance.electricityHpb;
                            Double[] args2 = new Double[]{records[2]};
                            midTextView.setText(midContext.getString(R.string.vehicle_ctrl_text_km_str_holder, args2[0] == null ? "--" : MathUtils.INSTANCE.formatDoubleData(Math.floor(args2[0]))));
                            AppCompatTextView midIconView = getMainBinding().layoutEndurance.tvElecEndurance;
                            elecTextView = midIconView;
                            this.setElecIcon(elecTextView, ElectricStatus.ORANGE);
                            this.setBarTint(electricityProgressBar, ElectricStatus.ORANGE);
                            if (isPureElectric) {
                                midTextView = getMainBinding().layoutEndurance.tvElecEndurance;
                                midTextView.setText(socPercent);
                            }
                            // Stops here so the green fallback does not replace the orange
                            // styling.
                            break lowChargeTint;
                        }
                    }
                }
                // Reached when soc is above 20, negative, or null, including when no charge info
                // exists.
                Logger2.INSTANCE.log("VehicleMainBodyVH", " charge above 20");
                getMainBinding().layoutEndurance.tvElecEndurance.setText(context.getString(R.string.vehicle_ctrl_text_km_str_holder, records[2] == null ? "--" : MathUtils.INSTANCE.formatDoubleData(Math.floor(records[2]))));
                AppCompatTextView highTextView = getMainBinding().layoutEndurance.tvElecEndurance;
                this.setElecIcon(highTextView, ElectricStatus.GREEN);
                HwProgressBar highBar = getMainBinding().layoutEndurance.electricityHpb;
                this.setBarTint(highBar, ElectricStatus.GREEN);
                if (isPureElectric) {
                    getMainBinding().layoutEndurance.tvElecEndurance.setText(socPercent);
                }
            }
        }
        // Called after the endurance figures, so every mileage update also rebuilds the reminder
        // tip and the model-area click.
        setRemindView(info);
        VehicleCtrlLayoutStatusDescriptionBinding bindingStatusDescription = getMainBinding().layoutStatusDescription;
        Long lastUpdatedAt = info != null ? info.getLastUpdatedAt() : null;
        TextView statusDescriptionView = bindingStatusDescription.tvStatusDescription;
        String lastUpdatedAtText = "--";
        // Only positive values are formatted, read as epoch milliseconds. Null or 0 shows "--".
        if (lastUpdatedAt != null && lastUpdatedAt > 0) {
            Logger2.INSTANCE.log("TimeUtils", "[formatTimestamp]timestamp:" + lastUpdatedAt);
            Date date = new Date(lastUpdatedAt);
            // Formatted in the device's default locale and time zone, for example "2024/01/05
            // 09:30"; a new formatter is built on each call.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            lastUpdatedAtText = dateFormat.format(date);
        }
        // The formatted time, or "--", fills the vehicle_ctrl_status_update_time template.
        statusDescriptionView.setText(ResUtils.getString(R.string.vehicle_ctrl_status_update_time,new Object[]{lastUpdatedAtText}));
    }
}
