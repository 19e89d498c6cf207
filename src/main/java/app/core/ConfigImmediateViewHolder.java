/*
 * Builds the panel of switches for an immediate departure-plan run and turns its current settings
 * into a DeparturePlanRequest. The constructor titles and configures each PrepareConfigLayout in
 * the binding, makes the mapped items visible and attaches switch listeners. fillRequest reads the
 * switches of visible items into a request. getUpdateRequest applies that to a reused request
 * object and logs it, and isAllOff reports whether every switch is off. With a null binding,
 * fillRequest writes nothing and isAllOff returns true.
 */
package app.core;

import android.content.Context;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.model.vehicleconfig.entity.DeparturePlanMode;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.ConfigData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SeatData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SelectMode;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;

import java.util.Map;

/**
 * 立即执行参数配置View
 */
public final class ConfigImmediateViewHolder {

    /**
     * Generated view binding holding every config item; it may be null, and the constructor,
     * fillRequest and isAllOff check it before touching any item.
     */
    public final VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding binding;

    /**
     * Lookup from string keys to config items, built once in the constructor; with a null binding
     * every value is null.
     */
    public final Map<String, PrepareConfigLayout> layoutMap;

    /**
     * Read once from vehicle config at construction; when true, the steering-wheel item gets a
     * single-select list of heat-level options.
     */
    public final boolean isHeatLevelSupported;

    public final DeparturePlanRequest planRequest = new DeparturePlanRequest();

    /**
     * Reused by every getUpdateRequest call and filled in place, so a field that fillRequest skips
     * (a hidden item, or a level left unset because its switch is off) keeps the value from an
     * earlier call.
     */
    public final DeparturePlanRequest updateRequest = new DeparturePlanRequest();

    /**
     * Log tag used by getUpdateRequest.
     */
    public final String tag = "ConfigImmediateVH";

    /**
     * Returns true only when none of nine switches is on: AC, seat heat, seat ventilation,
     * steering-wheel heat, front defrost, air purify, rear defrost, side-mirror heat and cool/heat
     * box. A null binding or a null item counts as off, so with no binding the result is true.
     * Each nested check runs only if the previous one found its switch off; e.g. if only rear
     * defrost is on, the seventh check fails and control falls through to false. Visibility is not
     * consulted, so a hidden item that is switched on still yields false.
     */
    public final boolean isAllOff() {
        boolean result;
        PrepareConfigLayout coolHeatBoxItem;
        PrepareConfigLayout sideMirrorHeatItem;
        PrepareConfigLayout rearDefrostItem;
        PrepareConfigLayout airPurifyItem;
        PrepareConfigLayout frontDefrostItem;
        PrepareConfigLayout steeringWheelHeatItem;
        PrepareConfigLayout seatVentilationItem;
        PrepareConfigLayout seatHeatItem;
        PrepareConfigLayout acItem;
        VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding acBinding = this.binding;
        if (!((acBinding == null || (acItem = acBinding.acItem) == null) ? false : acItem.getSwitchState())) {
            VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding seatHeatBinding = this.binding;
            if (!((seatHeatBinding == null || (seatHeatItem = seatHeatBinding.seatHeatItem) == null) ? false : seatHeatItem.getSwitchState())) {
                VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding seatVentilationBinding = this.binding;
                if (!((seatVentilationBinding == null || (seatVentilationItem = seatVentilationBinding.seatVentilationItem) == null) ? false : seatVentilationItem.getSwitchState())) {
                    VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding steeringWheelHeatBinding = this.binding;
                    if (!((steeringWheelHeatBinding == null || (steeringWheelHeatItem = steeringWheelHeatBinding.steeringWheelHeatItem) == null) ? false : steeringWheelHeatItem.getSwitchState())) {
                        VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding frontDefrostBinding = this.binding;
                        if (!((frontDefrostBinding == null || (frontDefrostItem = frontDefrostBinding.frontDefrostItem) == null) ? false : frontDefrostItem.getSwitchState())) {
                            VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding airPurifyBinding = this.binding;
                            if (!((airPurifyBinding == null || (airPurifyItem = airPurifyBinding.airPurifyItem) == null) ? false : airPurifyItem.getSwitchState())) {
                                VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding rearDefrostBinding = this.binding;
                                if (!((rearDefrostBinding == null || (rearDefrostItem = rearDefrostBinding.rearDefrostItem) == null) ? false : rearDefrostItem.getSwitchState())) {
                                    VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding sideMirrorHeatBinding = this.binding;
                                    if (!((sideMirrorHeatBinding == null || (sideMirrorHeatItem = sideMirrorHeatBinding.sideMirrorHeatItem) == null) ? false : sideMirrorHeatItem.getSwitchState())) {
                                        VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding coolHeatBoxBinding = this.binding;
                                        if (!((coolHeatBoxBinding == null || (coolHeatBoxItem = coolHeatBoxBinding.coolHeatBoxItem) == null) ? false : coolHeatBoxItem.getSwitchState())) {
                                            result = true;
                                            return result;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any one of the switches is on.
        result = false;
        return result;
    }

    /**
     * Fills the shared updateRequest from the current switches, logs it as JSON and returns that
     * same instance rather than a new one, so a later call overwrites what an earlier caller
     * received.
     */
    public final DeparturePlanRequest getUpdateRequest() {
        fillRequest(this.updateRequest);
        Logger.INSTANCE.log(this.tag, StringHelper.plus("getUpdateRequest, updatePlanReq: ", new Gson().toJson(this.updateRequest)));
        return this.updateRequest;
    }

    /**
     * Writes the state of each visible item into the given request; hidden items leave their
     * fields untouched. Type is set to 0 on every call that has a binding, and nothing at all is
     * written when the binding is null.
     */
    public final void fillRequest(DeparturePlanRequest departurePlanRequest) {
        VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding currentViewHolder = this.binding;
        if (currentViewHolder != null) {
            departurePlanRequest.setType(0);
            PrepareConfigLayout acItem = currentViewHolder.acItem;
            // Visibility 0 is View.VISIBLE. The target temperature is the item's AC temperature
            // while the switch is on and 0 while it is off.
            if (acItem.getVisibility() == 0) {
                departurePlanRequest.setAirCondition((currentViewHolder.acItem.getSwitchState() ? 1 : 0) != 0 ? 1 : 0);
                departurePlanRequest.setTargetTemp(currentViewHolder.acItem.getSwitchState() ? Integer.valueOf(currentViewHolder.acItem.getACTemp()) : 0);
            }
            PrepareConfigLayout seatHeatItem = currentViewHolder.seatHeatItem;
            // Seat fields are written if either seat item is visible. All four seats receive the
            // same heat and ventilation switch states and the same two layouts; only the seat
            // location passed to getSeatStatusMode differs, so the helper decides each seat's
            // value per location.
            if (seatHeatItem.getVisibility() == 0 || currentViewHolder.seatVentilationItem.getVisibility() == 0) {
                boolean heatSwitchState = currentViewHolder.seatHeatItem.getSwitchState();
                boolean ventilationSwitchState = currentViewHolder.seatVentilationItem.getSwitchState();
                String leftFrontLocation = SeatData.LEFT_FRONT_SEAT.getLocation();
                PrepareConfigLayout leftFrontHeatItem = currentViewHolder.seatHeatItem;
                PrepareConfigLayout leftFrontVentilationItem = currentViewHolder.seatVentilationItem;
                departurePlanRequest.setLeftFrontSeat(PrepareHelper.getSeatStatusMode(heatSwitchState, ventilationSwitchState, leftFrontLocation, leftFrontHeatItem, leftFrontVentilationItem));
                // The heat level is derived from the seat value stored just above, so that setter
                // must run first; the same order repeats for each of the other three seats.
                departurePlanRequest.setLeftFrontSeatHeatLv(PrepareHelper.toLevelValue(departurePlanRequest.getLeftFrontSeat().intValue()));
                String rightFrontLocation = SeatData.RIGHT_FRONT_SEAT.getLocation();
                PrepareConfigLayout rightFrontHeatItem = currentViewHolder.seatHeatItem;
                PrepareConfigLayout rightFrontVentilationItem = currentViewHolder.seatVentilationItem;
                departurePlanRequest.setRightFrontSeat(PrepareHelper.getSeatStatusMode(heatSwitchState, ventilationSwitchState, rightFrontLocation, rightFrontHeatItem, rightFrontVentilationItem));
                departurePlanRequest.setRightFrontSeatHeatLv(PrepareHelper.toLevelValue(departurePlanRequest.getRightFrontSeat().intValue()));
                String leftBackLocation = SeatData.LEFT_BACK_SEAT.getLocation();
                PrepareConfigLayout leftBackHeatItem = currentViewHolder.seatHeatItem;
                PrepareConfigLayout leftBackVentilationItem = currentViewHolder.seatVentilationItem;
                departurePlanRequest.setLeftBackSeat(PrepareHelper.getSeatStatusMode(heatSwitchState, ventilationSwitchState, leftBackLocation, leftBackHeatItem, leftBackVentilationItem));
                departurePlanRequest.setLeftBackSeatHeatLv(PrepareHelper.toLevelValue(departurePlanRequest.getLeftBackSeat().intValue()));
                String rightBackLocation = SeatData.RIGHT_BACK_SEAT.getLocation();
                PrepareConfigLayout rightBackHeatItem = currentViewHolder.seatHeatItem;
                PrepareConfigLayout rightBackVentilationItem = currentViewHolder.seatVentilationItem;
                departurePlanRequest.setRightBackSeat(PrepareHelper.getSeatStatusMode(heatSwitchState, ventilationSwitchState, rightBackLocation, rightBackHeatItem, rightBackVentilationItem));
                departurePlanRequest.setRightBackSeatHeatLv(PrepareHelper.toLevelValue(departurePlanRequest.getRightBackSeat().intValue()));
            }
            PrepareConfigLayout steeringWheelHeatItem = currentViewHolder.steeringWheelHeatItem;
            // The level is written only while the switch is on; when it is off, a reused request
            // keeps whatever level it held before.
            if (steeringWheelHeatItem.getVisibility() == 0) {
                departurePlanRequest.setSteeringWheelHeater(currentViewHolder.steeringWheelHeatItem.getSwitchState());
                if (currentViewHolder.steeringWheelHeatItem.getSwitchState()) {
                    PrepareConfigLayout steeringWheelLevelItem = currentViewHolder.steeringWheelHeatItem;
                    departurePlanRequest.setSteeringWheelHeaterLevel(PrepareHelper.getSeatHeatLevel(steeringWheelLevelItem));
                }
            }
            PrepareConfigLayout frontDefrostItem = currentViewHolder.frontDefrostItem;
            if (frontDefrostItem.getVisibility() == 0) {
                departurePlanRequest.setFrontDefrost(currentViewHolder.frontDefrostItem.getSwitchState() ? 1 : 0);
            }
            if (VehicleConfigUtils.DeparturePlan.INSTANCE.isSupportAirPurify(DeparturePlanMode.NOW)) {
                departurePlanRequest.setAirPurify(currentViewHolder.acItem.getSwitchState() ? 1 : 0);
            }
            PrepareConfigLayout rearDefrostItem = currentViewHolder.rearDefrostItem;
            if (rearDefrostItem.getVisibility() == 0) {
                departurePlanRequest.setRearDefrost(currentViewHolder.rearDefrostItem.getSwitchState() ? 1 : 0);
            }
            PrepareConfigLayout sideMirrorHeatItem = currentViewHolder.sideMirrorHeatItem;
            if (sideMirrorHeatItem.getVisibility() == 0) {
                // Mirror heat is sent as level 3 when switched on and 0 when off.
                departurePlanRequest.setExteriorMirrorHeatLevel(currentViewHolder.sideMirrorHeatItem.getSwitchState() ? 3 : 0);
            }
            PrepareConfigLayout coolHeatBoxItem = currentViewHolder.coolHeatBoxItem;
            // As with the steering wheel, the mode is read from the item's selected option only
            // while its switch is on.
            if (coolHeatBoxItem.getVisibility() == 0) {
                departurePlanRequest.setCoolHeatBoxSwitch(currentViewHolder.coolHeatBoxItem.getSwitchState());
                if (currentViewHolder.coolHeatBoxItem.getSwitchState()) {
                    PrepareConfigLayout coolHeatBoxModeItem = currentViewHolder.coolHeatBoxItem;
                    departurePlanRequest.setCoolHeatBoxMode(PrepareHelper.getCoolHeatBoxMode(coolHeatBoxModeItem));
                }
            }
        }
    }

    /**
     * Sets the panel up in a fixed order: build layoutMap, read the heat-level support flag, make
     * mapped items visible, set titles and default options, then attach listeners last.
     */
    public ConfigImmediateViewHolder(final BindingActivity context, final VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding binding) {
        this.binding = binding;
        // Keys are plain strings; four seat-heat keys point to the same seatHeatItem and four
        // ventilation keys to the same seatVentilationItem, giving 14 pairs for 8 distinct items.
        this.layoutMap = (Map) MapUtils.mapOfPairs(new ObjectPair("0A31", binding == null ? null : binding.acItem), new ObjectPair("0A17", binding == null ? null : binding.seatHeatItem), new ObjectPair("0A19", binding == null ? null : binding.seatHeatItem), new ObjectPair("0A21", binding == null ? null : binding.seatHeatItem), new ObjectPair("0A23", binding == null ? null : binding.seatHeatItem), new ObjectPair("0A18", binding == null ? null : binding.seatVentilationItem), new ObjectPair("0A20", binding == null ? null : binding.seatVentilationItem), new ObjectPair("0A22", binding == null ? null : binding.seatVentilationItem), new ObjectPair("0A24", binding == null ? null : binding.seatVentilationItem), new ObjectPair("0A12", binding == null ? null : binding.steeringWheelHeatItem), new ObjectPair("0A11", binding == null ? null : binding.frontDefrostItem), new ObjectPair("0A15", binding == null ? null : binding.rearDefrostItem), new ObjectPair("0A32", binding == null ? null : binding.coolHeatBoxItem), new ObjectPair("0A16", binding == null ? null : binding.sideMirrorHeatItem));
        this.isHeatLevelSupported = VehicleConfigUtils.SteeringWheel.INSTANCE.isSupportSetHeatLevel();
        // Only mapped items are shown here; airPurifyItem has no key, so its visibility stays as
        // the layout defines it.
        for (final PrepareConfigLayout layout : CollectionHelper.mapValues(this.layoutMap, true)) {
            layout.setVisibility(0);
        }
        final VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding currentViewHolder = binding;
        if (currentViewHolder != null) {
            currentViewHolder.acItem.setTitle(ConfigData.AIR_CONDITIONER.getConfigName());
            currentViewHolder.acItem.updateSwitchVisibility();
            // Starting AC temperature, read back by fillRequest through getACTemp while the AC
            // switch is on.
            currentViewHolder.acItem.setACTemp(250);
            // The info bubble is added only when air purify is supported for immediate plans; its
            // text falls back to an empty string when the application has no resources.
            if (VehicleConfigUtils.DeparturePlan.INSTANCE.isSupportAirPurify(DeparturePlanMode.NOW)) {
                Context application = ApplicationWrapper.mApplication;
                String acInfo;
                if (application.getResources() == null) {
                    acInfo = "";
                } else {
                    acInfo = ApplicationWrapper.mApplication.getString(R.string.vehicle_ctrl_vehicle_prepare_ac_info);
                }
                currentViewHolder.acItem.setInfoBubbleOnClick(acInfo);
            }
            currentViewHolder.seatHeatItem.setTitle(ConfigData.SEAT_HEAT.getConfigName());
            // Seat heat and seat ventilation get their defaults from seatOptions, differing only
            // in the last flag.
            PrepareConfigLayout.setConfigDetailsDefault(currentViewHolder.seatHeatItem, ConfigOptions.seatOptions(null, false, true, true));
            currentViewHolder.seatVentilationItem.setTitle(ConfigData.SEAT_VENTILATION.getConfigName());
            PrepareConfigLayout.setConfigDetailsDefault(currentViewHolder.seatVentilationItem, ConfigOptions.seatOptions(null, false, true, false));
            currentViewHolder.steeringWheelHeatItem.setTitle(ConfigData.STEERING_WHEEL_HEAT.getConfigName());
            // Without heat-level support, no option list is set on the steering-wheel item here.
            if (this.isHeatLevelSupported) {
                currentViewHolder.steeringWheelHeatItem.setConfigDetails(ConfigOptions.steeringWheelHeatOptions(null, Boolean.FALSE), SelectMode.SINGLE);
            }
            currentViewHolder.frontDefrostItem.setTitle(ConfigData.FRONT_DEFROST.getConfigName());
            currentViewHolder.airPurifyItem.setTitle(ConfigData.AIR_PURIFY.getConfigName());
            currentViewHolder.rearDefrostItem.setTitle(ConfigData.REAR_DEFROST.getConfigName());
            currentViewHolder.sideMirrorHeatItem.setTitle(ConfigData.SIDE_MIRROR_HEAT.getConfigName());
            currentViewHolder.coolHeatBoxItem.setTitle(ConfigData.COOL_HEAT_BOX.getConfigName());
            currentViewHolder.coolHeatBoxItem.setConfigDetails(ConfigOptions.coolHeatBoxOptions(null, Boolean.FALSE), SelectMode.SINGLE);
        }
        VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding listenerBinding = this.binding;
        // Only four items get switch listeners, each a SwitchListener on the binding with its own
        // index from 0 to 3; the remaining items get no switch listener here.
        if (listenerBinding != null) {
            listenerBinding.seatHeatItem.setOnSwitchChangedListener(new SwitchListener(listenerBinding, 0));
            listenerBinding.seatVentilationItem.setOnSwitchChangedListener(new SwitchListener(listenerBinding, 1));
            listenerBinding.acItem.setOnSwitchChangedListener(new SwitchListener(listenerBinding, 2));
            listenerBinding.frontDefrostItem.setOnSwitchChangedListener(new SwitchListener(listenerBinding, 3));
        }
    }
}
