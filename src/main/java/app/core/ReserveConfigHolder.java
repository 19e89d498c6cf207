/*
 * Builds and reads the reserve departure-plan form, a set of setting rows inside one data binding,
 * and turns it into DeparturePlanRequest objects. The constructor uses the vehicle's reserve
 * config list to decide which rows and dividers are visible. It then sets titles, option details
 * and click and switch listeners on the rows. The check methods (all switches off, plan name valid
 * or empty, scheduled today) read the live row and input state. fillRequest copies every visible
 * row into a request; getAddRequest and getUpdateRequest each reuse their own request object.
 * getPlanCycleStr turns a stored cycle string back into a display label.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.model.vehicleconfig.entity.DeparturePlanData;
import com.elvatra.qiankun.model.vehicleconfig.entity.DeparturePlanMode;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.ConfigData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.DepartureCycleData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SeatData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SelectMode;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.TimePickerCardLayout;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;

public final class ReserveConfigHolder {

    public final BindingActivity activity;
    public final VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding binding;
    public final boolean steeringHeatLevelSupported;
    /**
     * These two request objects live as long as the holder and are refilled on each getAddRequest
     * or getUpdateRequest call. Any field that fillRequest skips keeps whatever it held before.
     */
    public final DeparturePlanRequest addRequest = new DeparturePlanRequest();
    public final DeparturePlanRequest updateRequest = new DeparturePlanRequest();
    /**
     * Fixed at construction as an "HHmm" string, so it does not move forward while the form stays
     * open.
     */
    public final String defaultStartTime;
    /**
     * Public and not assigned in this class. fillRequest copies startTime into the request
     * unchanged, and isScheduledToday and fillRequest read weeks as a comma-separated list of ISO
     * day numbers.
     */
    public String startTime, weeks;
    public String cycle;
    /**
     * Maps a config code to its row; several codes can share one row, as the seat rows do.
     */
    public final Map configLayouts;
    /**
     * Maps only the codes whose rows have a divider; codes not present here show no divider.
     */
    public final Map dividerViews;

    /**
     * The binding may be null, so every row lookup below is guarded. With a null binding, only the
     * default start time, the cycle and the two maps are set up, and the maps then hold only null
     * values.
     */
    public ReserveConfigHolder(BindingActivity context, VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding binding) {
        this.activity = context;
        this.binding = binding;
        Integer minutesToAdd = 10;
        LocalTime currentTime = LocalTime.now();
        Logger2.INSTANCE.log("TimeUtils", "[getCurrentTime]minutesToAdd:" + minutesToAdd + ",currentTime:" + currentTime);
        // LocalTime wraps around midnight, so at 23:55 this gives "0005" and not a time on the
        // next day.
        this.defaultStartTime = currentTime.plusMinutes(10).format(DateTimeFormatter.ofPattern("HHmm"));
        // The cycle starts as the ONCE number in string form, the same form getPlanCycleStr
        // compares against.
        this.cycle = String.valueOf(DepartureCycleData.ONCE.getNum());
        // Keys are the vehicle config codes listed by reserveDeparturePlanConfig()
        this.configLayouts = MapUtils.mapOfPairs(new ObjectPair[]{
            new ObjectPair("0A64", binding != null ? binding.acItem : null),
            new ObjectPair("0A41", binding != null ? binding.frontDefrostItem : null),
            new ObjectPair("0A45", binding != null ? binding.rearDefrostItem : null),
            new ObjectPair("0A46", binding != null ? binding.sideMirrorHeatItem : null),
            new ObjectPair("0A47", binding != null ? binding.seatHeatItem : null),
            new ObjectPair("0A49", binding != null ? binding.seatHeatItem : null),
            new ObjectPair("0A51", binding != null ? binding.seatHeatItem : null),
            new ObjectPair("0A53", binding != null ? binding.seatHeatItem : null),
            new ObjectPair("0A48", binding != null ? binding.seatVentilationItem : null),
            new ObjectPair("0A50", binding != null ? binding.seatVentilationItem : null),
            new ObjectPair("0A52", binding != null ? binding.seatVentilationItem : null),
            new ObjectPair("0A54", binding != null ? binding.seatVentilationItem : null),
            new ObjectPair("0A42", binding != null ? binding.steeringWheelHeatItem : null),
            new ObjectPair("0A61", binding != null ? binding.chargeHeatItem : null),
            new ObjectPair("0A62", binding != null ? binding.chargeHeatOpenItem : null),
            new ObjectPair("0A63", binding != null ? binding.coolHeatBoxItem : null)
        });
        // The seat ventilation divider sits under four keys, so it can be added to the dividers
        // list more than once below.
        this.dividerViews = MapUtils.mapOfPairs(new ObjectPair[]{
            new ObjectPair("0A41", binding != null ? binding.frontDefrostItemDivider : null),
            new ObjectPair("0A45", binding != null ? binding.rearDefrostItemDivider : null),
            new ObjectPair("0A46", binding != null ? binding.sideMirrorHeatItemDivider : null),
            new ObjectPair("0A48", binding != null ? binding.seatVentilationItemDivider : null),
            new ObjectPair("0A50", binding != null ? binding.seatVentilationItemDivider : null),
            new ObjectPair("0A52", binding != null ? binding.seatVentilationItemDivider : null),
            new ObjectPair("0A54", binding != null ? binding.seatVentilationItemDivider : null),
            new ObjectPair("0A42", binding != null ? binding.steeringWheelHeatItemDivider : null)
        });
        this.steeringHeatLevelSupported = VehicleConfigUtils.SteeringWheel.INSTANCE.isSupportSetHeatLevel();

        // Every mapped row is hidden here (8 is View.GONE) and shown below when the vehicle config
        // lists its code. The seat rows appear under several keys, so they are simply set more than once.
        for (PrepareConfigLayout layout : (List<PrepareConfigLayout>) CollectionsKt.filterNotNull(configLayouts.values())) {
            layout.setVisibility(8);
        }

        // A vehicle config with no reserve list falls back to the default list. An empty list is
        // not null, so it keeps every row hidden.
        List<String> configList = VehicleConfigManager.INSTANCE.vehicleConfig().reserveDeparturePlanConfig();
        if (configList == null) {
            configList = DefaultConfigList.INSTANCE.getReserveDeparturePlanConfig();
        }
        // Dividers are gathered first and made visible only after the loop. Duplicates in the list
        // are harmless because setting VISIBLE again changes nothing.
        ArrayList<View> dividers = new ArrayList<>();
        for (String key : configList) {
            PrepareConfigLayout layout = (PrepareConfigLayout) configLayouts.get(key);
            if (layout != null) {
                layout.setVisibility(0);
            }
            View divider = (View) dividerViews.get(key);
            if (divider != null) {
                dividers.add(divider);
            }
        }
        for (View divider : dividers) {
            divider.setVisibility(0);
        }

        // When the steering wheel row is shown but both seat rows are gone, the steering wheel
        // divider is hidden again, even though the loop above turned it on.
        if (this.binding != null && this.binding.steeringWheelHeatItem.getVisibility() == 0 && this.binding.seatHeatItem.getVisibility() == 8 && this.binding.seatVentilationItem.getVisibility() == 8) {
            this.binding.steeringWheelHeatItemDivider.setVisibility(8);
        }

        // All titles, option sets and listeners below need a binding, so nothing here runs without
        // one.
        if (this.binding != null) {
            TimePickerCardLayout departureTime = this.binding.departureTime;
            departureTime.setTitle("\u51fa\u884c\u65f6\u95f4");
            DepartureTimeClickListener timeClick = new DepartureTimeClickListener(this, departureTime);
            departureTime.setOnClickListener(new ClickListenerWrapper2(timeClick, 1));
            TimePickerCardLayout departureCycle = this.binding.departureCycle;
            departureCycle.setTitle("\u51fa\u884c\u5468\u671f");
            CycleClickListener cycleClick = new CycleClickListener(this, departureCycle);
            departureCycle.setOnClickListener(new ClickListenerWrapper2(cycleClick, 1));
            TimePickerCardLayout planName = this.binding.planName;
            planName.setTitle("\u5907\u8f66\u540d\u79f0");
            planName.setRowImageVisibility(false);
            planName.setSubtitleVisibility(false);
            planName.setInputVisibility(true);
            PrepareConfigLayout acItem = this.binding.acItem;
            acItem.setTitle(ConfigData.AIR_CONDITIONER.getConfigName());
            acItem.updateSwitchVisibility();
            // The info bubble is added only when reserve mode supports air purify. If the
            // application has no resources, the bubble gets an empty string and the string
            // resource is not read.
            if (VehicleConfigUtils.DeparturePlan.INSTANCE.isSupportAirPurify(DeparturePlanMode.RESERVE)) {
                int acInfoId = R.string.vehicle_ctrl_vehicle_prepare_ac_info;
                Context application = AppHolder.mApplication;
                String acInfo;
                if (application.getResources() == null) {
                    acInfo = "";
                } else {
                    acInfo = AppHolder.mApplication.getString(acInfoId);
                }

                acItem.setInfoBubbleOnClick(acInfo);
            }

            this.binding.frontDefrostItem.setTitle(ConfigData.FRONT_DEFROST.getConfigName());
            this.binding.rearDefrostItem.setTitle(ConfigData.REAR_DEFROST.getConfigName());
            this.binding.airPurifyItem.setTitle(ConfigData.AIR_PURIFY.getConfigName());
            this.binding.sideMirrorHeatItem.setTitle(ConfigData.SIDE_MIRROR_HEAT.getConfigName());
            PrepareConfigLayout seatHeatItem = this.binding.seatHeatItem;
            seatHeatItem.setTitle(ConfigData.SEAT_HEAT.getConfigName());
            // Both seat rows get default option details from seatOptions; the last argument is
            // true for heating and false for ventilation.
            PrepareConfigLayout.setConfigDetailsDefault(seatHeatItem, ConfigOptions.seatOptions(null, false, false, true));
            PrepareConfigLayout seatVentilationItem = this.binding.seatVentilationItem;
            seatVentilationItem.setTitle(ConfigData.SEAT_VENTILATION.getConfigName());
            PrepareConfigLayout.setConfigDetailsDefault(seatVentilationItem, ConfigOptions.seatOptions(null, false, false, false));
            PrepareConfigLayout steeringWheelHeatItem = this.binding.steeringWheelHeatItem;
            steeringWheelHeatItem.setTitle(ConfigData.STEERING_WHEEL_HEAT.getConfigName());
            // The single-choice heat level options are added only when the vehicle supports
            // setting a steering wheel heat level. Otherwise the row offers just its switch.
            if (this.steeringHeatLevelSupported) {
                steeringWheelHeatItem.setConfigDetails(ConfigOptions.steeringWheelHeatOptions(null, Boolean.FALSE), SelectMode.SINGLE);
            }

            PrepareConfigLayout chargeHeatItem = this.binding.chargeHeatItem;
            ConfigData batteryPreHeat = ConfigData.BATTERY_PRE_HEAT;
            chargeHeatItem.setTitle(batteryPreHeat.getConfigName());
            DeparturePlanData planData = VehicleConfigManager.INSTANCE.vehicleConfig().departurePlanData();
            String batteryHeatInfo;
            // The text from the vehicle config wins; the string resource is used when there is no
            // plan data or it has no battery heat info.
            if (planData == null || (batteryHeatInfo = planData.getBatteryHeatInfo()) == null) {
                batteryHeatInfo = ResUtils.getString(R.string.vehicle_ctrl_vehicle_prepare_vehicle_config_battery_heat_info);
            }

            chargeHeatItem.setInfo(batteryHeatInfo);
            PrepareConfigLayout chargeHeatOpenItem = this.binding.chargeHeatOpenItem;
            // This row is a fixed always-on display: its switch is checked and cannot be changed,
            // and its title and info take the dimmer black_a60 and black_a40 colors.
            HwSwitch configSwitch = chargeHeatOpenItem.configSwitch;
            configSwitch.setChecked(true);
            configSwitch.setEnabled(false);
            int color = ContextCompat.getColor(chargeHeatOpenItem.getContext(),
                                                     com.elvatra.qiankun.base.R.color.black_a60);
            chargeHeatOpenItem.titleText.setTextColor(color);
            color = ContextCompat.getColor(chargeHeatOpenItem.getContext(),
                                                     com.elvatra.qiankun.base.R.color.black_a40);
            chargeHeatOpenItem.infoText.setTextColor(color);
            chargeHeatOpenItem.setTitle(batteryPreHeat.getConfigName());
            String defaultOpenInfo = ResUtils.getString(R.string.vehicle_ctrl_vehicle_prepare_vehicle_config_battery_heat_default_open_info);
            chargeHeatOpenItem.setInfo(defaultOpenInfo);
            PrepareConfigLayout coolHeatBoxItem = this.binding.coolHeatBoxItem;
            coolHeatBoxItem.setTitle(ConfigData.COOL_HEAT_BOX.getConfigName());
            coolHeatBoxItem.setConfigDetails(ConfigOptions.coolHeatBoxOptions(null, Boolean.FALSE), SelectMode.SINGLE);
        }

        Logger2.INSTANCE.log("ConfigReserveVH", "setSwitchListener");
        if (this.binding != null) {
            // Listeners are attached after the seat rows have their default details, so a switch
            // change never finds a row that is not set up.
            this.binding.seatHeatItem.setOnSwitchChangedListener(new SeatSwitchListener(this.binding, 0));
            this.binding.seatVentilationItem.setOnSwitchChangedListener(new SeatSwitchListener(this.binding, 1));
        }
    }

    /**
     * Returns true only when none of the ten rows reports a true switch state and the fixed
     * battery pre-heat row is hidden. A row missing because the binding is null counts as false.
     * Hidden rows are still read, so a hidden row whose switch is on makes the result false.
     */
    public final boolean isAllSwitchesOff() {
        boolean acIsOff = false;
        PrepareConfigLayout item = this.binding != null ? this.binding.acItem : null;
        if (item != null) {
            acIsOff = item.getSwitchState();
        }

        boolean frontDeforstIsOff = false;
        item = this.binding != null ? this.binding.frontDefrostItem : null;
        if (item != null) {
            frontDeforstIsOff = item.getSwitchState();
        }

        boolean backDeforstIsOff = false;
        item = this.binding != null ? this.binding.rearDefrostItem : null;
        if (item != null) {
            backDeforstIsOff = item.getSwitchState();
        }

        boolean airPurificationIsOff = false;
        item = this.binding != null ? this.binding.airPurifyItem : null;
        if (item != null) {
            airPurificationIsOff = item.getSwitchState();
        }

        boolean sideMirrorHeatIsOff = false;
        item = this.binding != null ? this.binding.sideMirrorHeatItem : null;
        if (item != null) {
            sideMirrorHeatIsOff = item.getSwitchState();
        }

        boolean seatHeatIsOff = false;
        item = this.binding != null ? this.binding.seatHeatItem : null;
        if (item != null) {
            seatHeatIsOff = item.getSwitchState();
        }

        boolean seatVentIsOff = false;
        item = this.binding != null ? this.binding.seatVentilationItem : null;
        if (item != null) {
            seatVentIsOff = item.getSwitchState();
        }

        boolean steeringWheelHeatIsOff = false;
        item = this.binding != null ? this.binding.steeringWheelHeatItem : null;
        if (item != null) {
            steeringWheelHeatIsOff = item.getSwitchState();
        }

        boolean batteryHeatIsOff = false;
        item = this.binding != null ? this.binding.chargeHeatItem : null;
        if (item != null) {
            batteryHeatIsOff = item.getSwitchState();
        }

        boolean coolHeatIsOff = false;
        item = this.binding != null ? this.binding.coolHeatBoxItem : null;
        if (item != null) {
            coolHeatIsOff = item.getSwitchState();
        }

        boolean result;
        label98:
        {
            // A visible fixed battery row means battery heating is always sent as on, so the form
            // is never treated as all off and the switch states are not checked.
            if (this.binding != null) {
                View chargeHeatOpenItem = this.binding.chargeHeatOpenItem;
                if (chargeHeatOpenItem != null && chargeHeatOpenItem.getVisibility() == 0) {
                    result = false;
                    break label98;
                }
            }

            result = !acIsOff && !seatHeatIsOff && !seatVentIsOff && !steeringWheelHeatIsOff && !frontDeforstIsOff && !airPurificationIsOff && !backDeforstIsOff && !sideMirrorHeatIsOff && !batteryHeatIsOff && !coolHeatIsOff;
        }

        return result;
    }

    /**
     * Null or empty input gives false. Otherwise the whole name must be at most 10 characters with
     * none of @ # $ % ^ & * < > or a backslash. For example, "Morning" passes, while "Trip#1" and
     * an 11-character name fail. Because empty input is rejected first, the regex's lower bound of
     * 0 never applies.
     */
    public final boolean isPlanNameValid() {
        String name = this.binding != null && this.binding.planName != null ? this.binding.planName.getInputContent() : null;
        Logger2.INSTANCE.log("RegexUtils", "isAvailablePlanName");
        return !TextUtils.isEmpty(name) && name != null
                ? Pattern.compile("^[^@#$%^&*<>\\\\]{0,10}$").matcher(name).matches() : false;
    }

    /**
     * A missing binding, a missing name field, null content or zero-length content all count as
     * empty. Content made only of spaces counts as not empty.
     */
    public final boolean isPlanNameEmpty() {
        boolean isEmpty = true;
        if (this.binding != null) {
            TimePickerCardLayout planName = this.binding.planName;
            if (planName != null) {
                CharSequence content = planName.getInputContent();
                if (content != null && content.length() != 0) {
                    isEmpty = false;
                }
            }
        }

        return isEmpty;
    }

    public final DeparturePlanRequest getAddRequest() {
        DeparturePlanRequest request = this.addRequest;
        this.fillRequest(request);
        // Only the add request is marked valid; getUpdateRequest leaves the valid flag as it was.
        request.setValid(true);
        Logger2.INSTANCE.log("ConfigReserveVH", "getAddRequest, addPlanReq: " + new Gson().toJson(request));
        return request;
    }

    public final DeparturePlanRequest getUpdateRequest() {
        DeparturePlanRequest request = this.updateRequest;
        this.fillRequest(request);
        Logger2.INSTANCE.log("ConfigReserveVH", "getUpdateRequest, updatePlanReq: " + new Gson().toJson(request));
        return request;
    }

    /**
     * Returns true when weeks is null or contains the character "0" anywhere. Otherwise it
     * compares each comma-separated, trimmed entry with today's ISO day number, where Monday is 1
     * and Sunday is 7. For example, weeks "1, 3" on a Wednesday matches "3" and returns true.
     */
    public final boolean isScheduledToday() {
        Logger2.INSTANCE.log("ConfigReserveVH", "[isToday] myWeeks: " + this.weeks);
        String weekList = this.weeks;
        if (weekList == null) {
            weekList = "0";
        }

        if (!StringsKt.contains(weekList, "0", false)) {
            Iterable days = (Iterable) StringsKt.split(weekList, new String[]{","}, false, 0);
            if (days instanceof Collection && ((Collection) days).isEmpty()) {
                return false;
            }

            for (Object day : days) {
                if (Objects.equals(StringsKt.trim((String) day).toString(),
                        String.valueOf(LocalDate.now().getDayOfWeek().getValue()))) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Does nothing when the binding is null. Each hidden row is skipped, so its request fields
     * keep their previous values.
     */
    public final void fillRequest(DeparturePlanRequest planReq) {
        VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding binding = this.binding;
        if (binding != null) {
            planReq.setType(1);
            planReq.setStartTime(this.startTime);
            // The plan type comes from the cycle card's displayed subtitle, not from the cycle
            // field. Any label other than the ONCE or EVERYDAY name, such as the work day or
            // weekend label, becomes CUSTOMIZE and sends weeks with it.
            String subtitle = binding.departureCycle.getSubtitle();
            int planType;
            if (Objects.equals(subtitle, DepartureCycleData.ONCE.getCycleName())) {
                planType = DepartureCycleData.ONCE.getNum();
            } else if (Objects.equals(subtitle, DepartureCycleData.EVERYDAY.getCycleName())) {
                planType = DepartureCycleData.EVERYDAY.getNum();
            } else {
                planType = DepartureCycleData.CUSTOMIZE.getNum();
            }

            planReq.setPlanType(planType);
            if (planReq.getPlanType() == DepartureCycleData.CUSTOMIZE.getNum()) {
                planReq.setWeeks(this.weeks);
            }

            planReq.setPlanName(binding.planName.getInputContent());
            // The target temperature is read only when the switch is on; an off switch sends both
            // values as 0.
            if (binding.acItem.getVisibility() == 0) {
                planReq.setAirCondition(binding.acItem.getSwitchState() ? Integer.valueOf(1) : Integer.valueOf(0));
                planReq.setTargetTemp(binding.acItem.getSwitchState() ? Integer.valueOf(binding.acItem.getACTemp()) : Integer.valueOf(0));
            }

            if (binding.frontDefrostItem.getVisibility() == 0) {
                planReq.setFrontDefrost(binding.frontDefrostItem.getSwitchState() ? Integer.valueOf(1) : Integer.valueOf(0));
            }

            if (binding.rearDefrostItem.getVisibility() == 0) {
                planReq.setRearDefrost(binding.rearDefrostItem.getSwitchState() ? Integer.valueOf(1) : Integer.valueOf(0));
            }

            if (VehicleConfigUtils.DeparturePlan.INSTANCE.isSupportAirPurify(DeparturePlanMode.RESERVE)) {
                planReq.setAirPurify(binding.acItem.getSwitchState() ? Integer.valueOf(1) : Integer.valueOf(0));
            }

            if (binding.sideMirrorHeatItem.getVisibility() == 0) {
                // The mirror heat level is sent as 3 when the switch is on and 0 when it is off.
                planReq.setExteriorMirrorHeatLevel(binding.sideMirrorHeatItem.getSwitchState() ? Integer.valueOf(3) : Integer.valueOf(0));
            }

            // If either seat row is visible, all four seats are filled from both switch states.
            // Each seat's heat level is taken from the status mode just stored for that seat, so
            // the mode must be set before the level is read.
            if (binding.seatHeatItem.getVisibility() == 0 || binding.seatVentilationItem.getVisibility() == 0) {
                boolean seatHeatState = binding.seatHeatItem.getSwitchState();
                boolean seatVentState = binding.seatVentilationItem.getSwitchState();
                String location = SeatData.LEFT_FRONT_SEAT.getLocation();
                planReq.setLeftFrontSeat(PrepareHelper.getSeatStatusMode(seatHeatState, seatVentState, location, binding.seatHeatItem, binding.seatVentilationItem));
                planReq.setLeftFrontSeatHeatLv(PrepareHelper.toLevelValue(((Number) planReq.getLeftFrontSeat()).intValue()));
                location = SeatData.RIGHT_FRONT_SEAT.getLocation();
                planReq.setRightFrontSeat(PrepareHelper.getSeatStatusMode(seatHeatState, seatVentState, location, binding.seatHeatItem, binding.seatVentilationItem));
                planReq.setRightFrontSeatHeatLv(PrepareHelper.toLevelValue(((Number) planReq.getRightFrontSeat()).intValue()));
                location = SeatData.LEFT_BACK_SEAT.getLocation();
                planReq.setLeftBackSeat(PrepareHelper.getSeatStatusMode(seatHeatState, seatVentState, location, binding.seatHeatItem, binding.seatVentilationItem));
                planReq.setLeftBackSeatHeatLv(PrepareHelper.toLevelValue(((Number) planReq.getLeftBackSeat()).intValue()));
                location = SeatData.RIGHT_BACK_SEAT.getLocation();
                planReq.setRightBackSeat(PrepareHelper.getSeatStatusMode(seatHeatState, seatVentState, location, binding.seatHeatItem, binding.seatVentilationItem));
                planReq.setRightBackSeatHeatLv(PrepareHelper.toLevelValue(((Number) planReq.getRightBackSeat()).intValue()));
            }

            if (binding.steeringWheelHeatItem.getVisibility() == 0) {
                planReq.setSteeringWheelHeater(binding.steeringWheelHeatItem.getSwitchState());
                // The steering wheel level is set only when the switch is on. With the switch off,
                // the reused request keeps any level set earlier.
                if (binding.steeringWheelHeatItem.getSwitchState()) {
                    planReq.setSteeringWheelHeaterLevel(PrepareHelper.getSeatHeatLevel(binding.steeringWheelHeatItem));
                }
            }

            // If the fixed battery row is visible, battery heating is always sent as TRUE.
            // Otherwise the switchable battery row's state is sent, but only when that row is
            // visible.
            if (binding.chargeHeatOpenItem.getVisibility() != 0) {
                if (binding.chargeHeatItem.getVisibility() == 0) {
                    planReq.setBatteryHeating(binding.chargeHeatOpenItem.getVisibility() == 0 ? Boolean.TRUE
                            : Boolean.valueOf(binding.chargeHeatItem.getSwitchState()));
                }
            } else {
                planReq.setBatteryHeating(binding.chargeHeatOpenItem.getVisibility() == 0 ? Boolean.TRUE
                        : Boolean.valueOf(binding.chargeHeatItem.getSwitchState()));
            }

            // As with the steering wheel, the cool and heat box mode is written only when its
            // switch is on.
            if (binding.coolHeatBoxItem.getVisibility() == 0) {
                planReq.setCoolHeatBoxSwitch(binding.coolHeatBoxItem.getSwitchState());
                if (binding.coolHeatBoxItem.getSwitchState()) {
                    planReq.setCoolHeatBoxMode(PrepareHelper.getCoolHeatBoxMode(binding.coolHeatBoxItem));
                }
            }
        }
    }

    /**
     * Null, or the ONCE number as a string, gives the ONCE label. The work day, weekend and every
     * day labels need an exact match with no spaces and in ascending order; "1, 2, 3, 4, 5" or
     * "5,4,3,2,1" go to convertWeekdays instead.
     */
    public static String getPlanCycleStr(String cycle) {
        Logger2.INSTANCE.log("ConfigReserveVH", "getPlanCycleStr, cycle: " + cycle);
        if (cycle == null) {
            return DepartureCycleData.ONCE.getCycleName();
        }

        DepartureCycleData once = DepartureCycleData.ONCE;
        if (Objects.equals(cycle, String.valueOf(once.getNum()))) {
            return once.getCycleName();
        } else if (Objects.equals(cycle, "1,2,3,4,5")) {
            return DepartureCycleData.WORK_DAY.getCycleName();
        } else if (Objects.equals(cycle, "6,7")) {
            return DepartureCycleData.WEEKEND.getCycleName();
        } else if (Objects.equals(cycle, "1,2,3,4,5,6,7")) {
            return DepartureCycleData.EVERYDAY.getCycleName();
        } else {
            return AppHolder.convertWeekdays(cycle);
        }
    }
}
