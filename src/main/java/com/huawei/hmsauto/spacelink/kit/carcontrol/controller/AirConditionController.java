/*
 * Bridges an app-facing air-conditioning API onto the vehicle cabin property service. Callers get
 * or set by control type and ZoneId, and receive results through one ACCallback listener. Each
 * request goes through VehicleCabinManager with the TMS_AC_SERVICE id, one AcServiceApi id, one
 * AcServiceMethod id and a map of string parameters. ZoneId values are turned into AcZone names on
 * the way out, and values returned through IntegerCallback or FloatCallback are turned back into
 * ZoneId before reaching the shared listener. registerCallback stores the listener and opens eight
 * subscriptions; get starts one-shot reads that report to the same listener; set writes a switch
 * or temperature and only logs failures. For rear-row data, the HVAC type from CfgWordUtils (3 or
 * 4) decides which ZoneIds receive each update.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.controller;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.callback.ACCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.NumberUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.config.CarControlCapAnalyst;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.utils.CfgWordUtils;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.VehicleControlService;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.TemperatureBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.FloatCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.IntegerCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.SetCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager.VehicleCabinManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Air Condition Controller
 *
 */
public class AirConditionController implements IController {
    /**
     * Log tag shared by every log call here, including those inside the anonymous callbacks.
     */
    private static final String TAG = "AirConditionController";

    /**
     * Air condition switch
     */
    public static final int AC_SWITCH = 0;

    /**
     * Air condition temperature
     */
    public static final int AC_TEMPERATURE = 1;

    /**
     * Air condition wind speed
     */
    public static final int AC_WIND_SPEED = 2;

    /**
     * HVAC type for which rear-row data is reported as one ROW2 zone: the ROW2_LEFT temperature
     * and the row fan speed are both delivered under ROW2.
     */
    private static final int HVAC_TYPE_THREE = 3;

    /**
     * HVAC type for which one rear row fan speed value is delivered to both ROW2_LEFT and
     * ROW2_RIGHT; any type other than 3 or 4 drops row fan speed updates.
     */
    private static final int HVAC_TYPE_FOUR = 4;

    /**
     * Result handler shared by every write that set() starts; the method reference fits
     * SetCallback because its one abstract method takes the int code, which is only logged.
     */
    private final SetCallback mSetCallback = AirConditionController::logSetCallbackError;

    public static void logSetCallbackError(int code) {
        // Nothing is retried and the listener is not told, so a failed write is visible only in
        // this log line.
        LogUtil.error(TAG, "setCallback onError: code = {}", code);
    }

    /**
     * Sole listener for every get and subscription result; it is replaced on each non-null
     * registerCallback call and never cleared.
     */
    private ACCallback mACCallback;

    /**
     * Convert ZoneId to AcZone
     *
     * @param zoneId zoneId from application
     * @return AcZone
     */
    private AcZone ZoneIdToAcZone(ZoneId zoneId) {
        // ROW1_LEFT is the default, so its case only breaks. Any ZoneId without a case, such as
        // ROW1, is logged and also becomes ROW1_LEFT, and a null zoneId throws
        // NullPointerException at the switch.
        AcZone acZone = AcZone.ROW1_LEFT;
        switch (zoneId) {
            case ROW1_LEFT:
                break;
            case ROW1_RIGHT:
                acZone = AcZone.ROW1_RIGHT;
                break;
            case ROW2:
                acZone = AcZone.ROW2;
                break;
            case ROW2_LEFT:
                acZone = AcZone.ROW2_LEFT;
                break;
            case ROW2_RIGHT:
                acZone = AcZone.ROW2_RIGHT;
                break;
            default:
                LogUtil.error(TAG, "handlePositionChange: invalid ZoneId: {}", zoneId.name());
                break;
        }

        return acZone;
    }

    /**
     * Convert AcZone to ZoneId
     *
     * @param acZone AC zone
     * @return zoneId
     */
    private ZoneId AcZoneToZoneId(AcZone acZone) {
        // Inverse of ZoneIdToAcZone for the five zones it can produce; any other AcZone, for
        // example ROW3 or ROW1_POS1, quietly becomes ROW1_LEFT without a log.
        ZoneId zoneId = ZoneId.ROW1_LEFT;
        switch (acZone) {
            case ROW1_LEFT:
                break;
            case ROW1_RIGHT:
                zoneId = ZoneId.ROW1_RIGHT;
                break;
            case ROW2_LEFT:
                zoneId = ZoneId.ROW2_LEFT;
                break;
            case ROW2_RIGHT:
                zoneId = ZoneId.ROW2_RIGHT;
                break;
            case ROW2:
                zoneId = ZoneId.ROW2;
                break;
            default:
                break;
        }

        return zoneId;
    }

    /**
     * Called for set(AC_TEMPERATURE). An unlisted zone such as ROW1 ends up writing ROW1_LEFT's
     * temperature, because ZoneIdToAcZone falls back to that zone.
     */
    private void setTemperatureValue(final float value, ZoneId zoneId) {
        LogUtil.info(TAG, "setTemperatureValue: value = {}, AcZone = {}", value, zoneId.name());
        AcZone acZone = ZoneIdToAcZone(zoneId);
        // The zone always passes checkAcRearLeftRightZone here, since ZoneIdToAcZone only returns
        // zones that the check accepts.
        setTemperature(acZone, value, mSetCallback);
    }

    /**
     * The declared IllegalArgumentException is unchecked, so callers are not forced to catch it;
     * this applies to every helper below that declares it.
     */
    private void setRowFanSpeed(int gear, SetCallback setCallback) throws IllegalArgumentException {
        // The gear goes out as a decimal string, e.g. 3 becomes {ACSwitch=3}, with no zone
        // parameter.
        Map<String, String> parameter = Collections.singletonMap("ACSwitch", String.valueOf(gear));
        VehicleCabinManager.setVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SET_ROW_FAN_SPEED_API.getApiId(), AcServiceMethod.SET_AC_INFO_METHOD.getMethodId(),
                parameter, setCallback);
    }

    /**
     * Plain read with no parameters, so an empty map is passed; the reply goes to the given
     * callback.
     */
    private void getFanSpeedGlobal(IntegerCallback callback) throws IllegalArgumentException {
        VehicleCabinManager.getVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.GET_FAN_SPEED_GLOBAL_API.getApiId(), AcServiceMethod.GET_AC_INFO_METHOD.getMethodId(),
                Collections.emptyMap(), callback);
    }

    /**
     * Same empty parameters as getFanSpeedGlobal, but it uses the subscribe api and method ids
     * instead of the get ones.
     */
    private void subscribeFanSpeedGlobal(IntegerCallback callback) throws IllegalArgumentException {
        VehicleCabinManager.subscribeVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SUBSCRIBE_FAN_SPEED_GLOBAL_API.getApiId(),
                AcServiceMethod.SUBSCRIBE_AC_INFO_METHOD.getMethodId(), Collections.emptyMap(), callback);
    }

    private void getRowFanSpeed(final AcZone zoneId, IntegerCallback callback) throws IllegalArgumentException {
        // A null zone returns before any request is made, so the callback receives neither
        // onReceived nor onError.
        if (zoneId == null) {
            LogUtil.error(TAG, "AcZoneId is null");
            return;
        }
        // The map carries only the zone name, e.g. AcZone.ROW2 gives {ZoneId=ROW2}.
        Map<String, String> parameter = new HashMap<String, String>() {
            {
                put("ZoneId", String.valueOf(zoneId.getName()));
            }
        };
        VehicleCabinManager.getVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.GET_ROW_FAN_SPEED_API.getApiId(), AcServiceMethod.GET_AC_INFO_METHOD.getMethodId(),
                parameter, callback);
    }

    /**
     * Only reached from registerCallback with AcZone.ROW2, which produces the parameters
     * {ZoneId=ROW2}.
     */
    private void subscribeRowFanSpeed(final AcZone acZone, IntegerCallback callback) throws IllegalArgumentException {
        Map<String, String> parameter = new HashMap<String, String>() {
            {
                put("ZoneId", String.valueOf(acZone.getName()));
            }
        };
        VehicleCabinManager.subscribeVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SUBSCRIBE_ROW_FAN_SPEED_API.getApiId(),
                AcServiceMethod.SUBSCRIBE_AC_INFO_METHOD.getMethodId(), parameter, callback);
    }

    /**
     * Reads the system switch with no parameters; getAirSystemSwitchStatus forwards the reply to
     * onSwitch.
     */
    private void getSystemSwitchStatus(IntegerCallback callback) throws IllegalArgumentException {
        VehicleCabinManager.getVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.GET_SYSTEM_SWITCH_API.getApiId(), AcServiceMethod.GET_AC_INFO_METHOD.getMethodId(),
                Collections.emptyMap(), callback);
    }

    /**
     * Same shape as getSystemSwitchStatus, but against the rear AC switch get api.
     */
    private void getRearSystemSwitchStatus(IntegerCallback callback) throws IllegalArgumentException {
        VehicleCabinManager.getVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.GET_REAR_AC_SWITCH_API.getApiId(), AcServiceMethod.GET_AC_INFO_METHOD.getMethodId(),
                Collections.emptyMap(), callback);
    }

    private void setSystemSwitchStatus(int status, SetCallback setCallback) throws IllegalArgumentException {
        // The int goes out as a boolean string: 0 becomes "false" and any other value, e.g. 1, 2
        // or -1, becomes "true".
        Map<String, String> parameter = Collections.singletonMap("ACSwitch", String.valueOf(status != 0));
        VehicleCabinManager.setVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SET_SYSTEM_SWITCH_API.getApiId(), AcServiceMethod.SET_AC_INFO_METHOD.getMethodId(),
                parameter, setCallback);
    }

    private void setFanSpeedGlobal(int gear, SetCallback setCallback) throws IllegalArgumentException {
        // The gear goes out as a decimal string under the ACSwitch key, e.g. {ACSwitch=2}, to the
        // global fan speed set api.
        Map<String, String> parameter = Collections.singletonMap("ACSwitch", String.valueOf(gear));
        VehicleCabinManager.setVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SET_FAN_SPEED_GLOBAL_API.getApiId(), AcServiceMethod.SET_AC_INFO_METHOD.getMethodId(),
                parameter, setCallback);
    }

    private void setRearSystemSwitchStatus(int status, SetCallback setCallback) throws IllegalArgumentException {
        // Unlike setSystemSwitchStatus, the raw int is sent here, so 1 goes out as "1", not
        // "true".
        Map<String, String> parameter = Collections.singletonMap("ACSwitch", String.valueOf(status));
        VehicleCabinManager.setVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SET_REAR_AC_SWITCH_API.getApiId(), AcServiceMethod.SET_AC_INFO_METHOD.getMethodId(),
                parameter, setCallback);
    }

    /**
     * The subscribe counterpart of getSystemSwitchStatus; subAcSystemSignal supplies the callback.
     */
    private void subscribeSystemSwitchStatus(IntegerCallback callback) throws IllegalArgumentException {
        VehicleCabinManager.subscribeVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SUBSCRIBE_SYSTEM_SWITCH_API.getApiId(),
                AcServiceMethod.SUBSCRIBE_AC_INFO_METHOD.getMethodId(), Collections.emptyMap(), callback);
    }

    /**
     * The subscribe counterpart of getRearSystemSwitchStatus, with the same empty parameter map.
     */
    private void subscribeRearSystemSwitchStatus(IntegerCallback callback) throws IllegalArgumentException {
        VehicleCabinManager.subscribeVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SUBSCRIBE_REAR_AC_SWITCH_API.getApiId(),
                AcServiceMethod.SUBSCRIBE_AC_INFO_METHOD.getMethodId(), Collections.emptyMap(), callback);
    }

    private void getTemperature(AcZone zoneId, FloatCallback callback) throws IllegalArgumentException {
        // Validation runs before the map is built, so an unsupported zone throws
        // IllegalArgumentException and no request is sent.
        checkAcRearLeftRightZone(zoneId);
        // Single-entry map holding the zone name, e.g. {ZoneId=ROW1_RIGHT}.
        Map<String, String> parameter = Collections.singletonMap("ZoneId", String.valueOf(zoneId.getName()));
        VehicleCabinManager.getVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.GET_TEMPERATURE_API.getApiId(), AcServiceMethod.GET_AC_INFO_METHOD.getMethodId(),
                parameter, callback);
    }

    private void setTemperature(final AcZone zoneId, final float setValue, SetCallback setCallback)
            throws IllegalArgumentException {
        // Same zone check as getTemperature; a zone such as ROW3 throws before anything is
        // written.
        checkAcRearLeftRightZone(zoneId);
        // Both values are sent as strings: ROW2_LEFT with 22.5f gives {ZoneId=ROW2_LEFT,
        // Temperature=22.5}.
        Map<String, String> parameter = new HashMap<String, String>() {
            {
                put("ZoneId", String.valueOf(zoneId.getName()));
                put("Temperature", String.valueOf(setValue));
            }
        };
        VehicleCabinManager.setVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SET_TEMPERATURE_API.getApiId(), AcServiceMethod.SET_AC_INFO_METHOD.getMethodId(),
                parameter, setCallback);
    }

    private void subscribeTemperature(AcZone zoneId, FloatCallback callback) throws IllegalArgumentException {
        // Each of the five zones registerCallback subscribes passes this check, so registration
        // does not throw here.
        checkAcRearLeftRightZone(zoneId);
        Map<String, String> parameter = Collections.singletonMap("ZoneId", String.valueOf(zoneId.getName()));
        VehicleCabinManager.subscribeVehicleProperty(VehicleControlService.TMS_AC_SERVICE.getServiceId(),
                AcServiceApi.SUBSCRIBE_TEMPERATURE_API.getApiId(),
                AcServiceMethod.SUBSCRIBE_AC_INFO_METHOD.getMethodId(), parameter, callback);
    }

    private void checkAcRearLeftRightZone(AcZone zoneId) throws IllegalArgumentException {
        // Accepts exactly ROW1_LEFT, ROW1_RIGHT, ROW2, ROW2_LEFT and ROW2_RIGHT. The POS zones,
        // the ROW3 zones and null all fail and throw.
        if (zoneId != AcZone.ROW2_LEFT && zoneId != AcZone.ROW2_RIGHT && zoneId != AcZone.ROW2 && zoneId !=
                AcZone.ROW1_LEFT &&
                zoneId != AcZone.ROW1_RIGHT) {
            throw new IllegalArgumentException("Invalid parameter zoneId.");
        }
    }

    /**
     * Forwards every system switch update unchanged to onSwitch; a null value is logged and
     * dropped.
     */
    private void subAcSystemSignal() {
        subscribeSystemSwitchStatus(new IntegerCallback() {
            @Override
            public void onReceived(Integer value) {
                if (value == null) {
                    LogUtil.error(TAG, "subAcSystemSignal onReceived but status is null");
                    return;
                }
                LogUtil.info(TAG, "subAcSystemSignal onReceived: status = {}", value);
                // mACCallback is only assigned in registerCallback, just before this subscription
                // is made, so it is non-null whenever this runs. A get made before
                // registerCallback drops its result.
                mACCallback.onSwitch(value);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "subAcSystemSignal onError: {}", code);
            }
        });
    }

    private ZoneId parseAcZoneId(ZoneId originZone) {
        // Collapses a seat zone to its row. ROW1_LEFT and ROW1_RIGHT stay ROW1, while ROW2 and its
        // two sides become ROW2.
        ZoneId parsedZone = ZoneId.ROW1;

        switch (originZone) {
            case ROW1_LEFT:
            case ROW1_RIGHT:
                break;
            case ROW2:
            case ROW2_LEFT:
            case ROW2_RIGHT:
                parsedZone = ZoneId.ROW2;
                break;
            default:
                // Any other ZoneId is logged and handled as ROW1, so set(AC_SWITCH) then writes
                // the system switch; a null zone throws NullPointerException at the switch.
                LogUtil.error(TAG, "invalid area");
                break;
        }

        LogUtil.info(TAG, "parsedZone {}", parsedZone);

        return parsedZone;
    }

    /**
     * Writes the system switch; a value of 0 becomes "false" in setSystemSwitchStatus and anything
     * else becomes "true".
     */
    private void setAirSystemSwitchStatus(int value) {
        LogUtil.info(TAG, "setAirSystemSwitchStatus value = {}", value);
        setSystemSwitchStatus(value, mSetCallback);
    }

    /**
     * Writes the rear switch; the int is passed through as its decimal string.
     */
    private void setRearAirSystemSwitchStatus(int value) {
        LogUtil.info(TAG, "setRearAirSystemSwitchStatus value = {}", value);
        setRearSystemSwitchStatus(value, mSetCallback);
    }

    /**
     * The answer is reported under the ZoneId the caller passed, not one rebuilt from the AcZone.
     * So ROW1 is queried as ROW1_LEFT but reported as ROW1.
     */
    private void getTemperatureValue(final ZoneId zoneId) {
        getTemperature(ZoneIdToAcZone(zoneId), new FloatCallback() {
            @Override
            public void onReceived(Float value) {
                if (value == null) {
                    LogUtil.error(TAG, "getTemperatureValue onReceived but value is null");
                    return;
                }
                LogUtil.info(TAG, "getTemperatureValue onReceived: value = {}", value);
                if (mACCallback == null) {
                    LogUtil.error(TAG, "getTemperatureValue onReceived but callback is null");
                    return;
                }
                mACCallback.onTemperature(zoneId, value);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "getTemperatureValue onError: {}", code);
            }
        });
    }

    /**
     * One-shot read that ends in onSwitch, the same listener method that the switch subscription
     * in subAcSystemSignal feeds.
     */
    private void getAirSystemSwitchStatus() {
        getSystemSwitchStatus(new IntegerCallback() {
            @Override
            public void onReceived(Integer value) {
                if (value == null) {
                    LogUtil.error(TAG, "getAirSystemSwitchStatus onReceived but value is null");
                    return;
                }
                LogUtil.info(TAG, "getAirSystemSwitchStatus onReceived: value = {}", value);
                if (mACCallback == null) {
                    LogUtil.error(TAG, "getAirSystemSwitchStatus onReceived but callback is null");
                    return;
                }
                mACCallback.onSwitch(value);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "getAirSystemSwitchStatus onError: {}", code);
            }
        });
    }

    /**
     * Each subscription gets its own callback that keeps its AcZone, so updates for different
     * zones stay apart.
     */
    private void subAcTempSignal(final AcZone acZone) {
        subscribeTemperature(acZone, new FloatCallback() {
            @Override
            public void onReceived(Float value) {
                if (value == null) {
                    LogUtil.error(TAG, "subAcTempSignal onReceived but value is null, acZone: {}", acZone.name());
                    return;
                }
                LogUtil.info(TAG, "subAcTempSignal onReceived: acZone = {}, value = {}", acZone.name(), value);
                // On HVAC type 3, ROW2_LEFT updates are reported as ROW2, the same zone the ROW2
                // subscription uses. On other types, e.g. 4, ROW2_LEFT maps back to ROW2_LEFT.
                if (acZone == AcZone.ROW2_LEFT && CfgWordUtils.getHvacType() == HVAC_TYPE_THREE) {
                    mACCallback.onTemperature(AcZoneToZoneId(AcZone.ROW2), value);
                } else {
                    // AcZoneToZoneId gives an exact inverse for all five subscribed zones, so the
                    // zone reported here matches the one subscribed.
                    mACCallback.onTemperature(AcZoneToZoneId(acZone), value);
                }
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "subAcTempSignal onError: acZone = {}, errorCode = {}", acZone.name(), code);
            }
        });
    }

    /**
     * Row fan speed carries no zone in its reply; the rear ZoneIds it is reported under come only
     * from the HVAC type.
     */
    private void subAcRowWindSpeedSignal(AcZone acZone) {
        subscribeRowFanSpeed(acZone, new IntegerCallback() {
            @Override
            public void onReceived(Integer value) {
                if (value == null) {
                    LogUtil.error(TAG, "subAcRowWindSpeedSignal onReceived but level is null");
                    return;
                }
                LogUtil.info(TAG, "subAcRowWindSpeedSignal onReceived: level = {}", value);
                // getHvacType is called on each update rather than stored here. Type 4 sends one
                // level to both rear sides, type 3 sends it to ROW2, and any other type logs it
                // without notifying the listener.
                if (CfgWordUtils.getHvacType() == HVAC_TYPE_FOUR) {
                    mACCallback.onWindSpeed(ZoneId.ROW2_LEFT, value);
                    mACCallback.onWindSpeed(ZoneId.ROW2_RIGHT, value);
                } else if (CfgWordUtils.getHvacType() == HVAC_TYPE_THREE) {
                    mACCallback.onWindSpeed(ZoneId.ROW2, value);
                }
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "subAcRowWindSpeedSignal onError: {}", code);
            }
        });
    }

    /**
     * Global fan speed subscription with no parameters; each level is reported once per first-row
     * side.
     */
    private void subAcWindSpeedSignal() {
        subscribeFanSpeedGlobal(new IntegerCallback() {
            @Override
            public void onReceived(Integer value) {
                if (value == null) {
                    LogUtil.error(TAG, "subAcWindSpeedSignal onReceived but level is null");
                    return;
                }
                LogUtil.info(TAG, "subAcWindSpeedSignal onReceived: level = {}", value);
                // One level is fanned out to both first-row sides, whereas the one-shot
                // getWindSpeed reports the same reading under ROW1.
                mACCallback.onWindSpeed(ZoneId.ROW1_LEFT, value);
                mACCallback.onWindSpeed(ZoneId.ROW1_RIGHT, value);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "subAcWindSpeedSignal onError: {}", code);
            }
        });
    }

    /**
     * Register callback
     *
     * @param callback callback
     */
    public void registerCallback(ACCallback callback) {
        // Null is rejected before the assignment, so a listener that is already registered stays
        // in place.
        if (callback == null) {
            LogUtil.error(TAG, "callback is null");
            return;
        }
        this.mACCallback = callback;
        // Calling this again repeats all eight subscribe calls. Each callback reads mACCallback
        // when it fires, so every one of them reports to the newest listener.
        subAcSystemSignal();
        // Row fan speed is subscribed only for ROW2; the HVAC type later decides which rear
        // ZoneIds receive it.
        subAcRowWindSpeedSignal(AcZone.ROW2);
        // global
        subAcWindSpeedSignal();
        // These five zones are exactly the ones checkAcRearLeftRightZone accepts, so none of these
        // calls throws.
        subAcTempSignal(AcZone.ROW1_LEFT);
        subAcTempSignal(AcZone.ROW1_RIGHT);
        subAcTempSignal(AcZone.ROW2);
        subAcTempSignal(AcZone.ROW2_LEFT);
        subAcTempSignal(AcZone.ROW2_RIGHT);
    }

    /**
     * True means the type was known and a read was started, not that a value arrived; values come
     * later through the listener.
     */
    public boolean get(final int type, final ZoneId zoneId) {
        LogUtil.info(TAG, "AC get zone: {}", zoneId);
        switch (type) {
            case AC_SWITCH:
                // The zone is ignored for the switch, so a null zoneId is fine on this path.
                getAirSystemSwitchStatus();
                break;
            case AC_TEMPERATURE:
                // A null zoneId throws NullPointerException inside ZoneIdToAcZone on this path.
                getTemperatureValue(zoneId);
                break;
            case AC_WIND_SPEED:
                // Only ZoneId.ROW2 uses the row query. Every other zone, including ROW2_LEFT and
                // null, reads the global speed, which is reported as ROW1.
                if (ZoneId.ROW2.equals(zoneId)) {
                    getRowWindSpeed(zoneId);
                } else {
                    getWindSpeed();
                }
                break;
            default:
                LogUtil.error(TAG, "Invalid control type");
                return false;
        }
        return true;
    }

    /**
     * Reports under ROW2 whatever zone it is given; get calls it only with ROW2, which maps to
     * AcZone.ROW2.
     */
    private void getRowWindSpeed(final ZoneId zoneId) {
        getRowFanSpeed(ZoneIdToAcZone(zoneId), new IntegerCallback() {
            @Override
            public void onReceived(Integer value) {
                if (value == null) {
                    LogUtil.error(TAG, "getRowWindSpeed onReceived but level is null");
                    return;
                }
                LogUtil.info(TAG, "getRowWindSpeed onReceived: level = {}", value);
                if (mACCallback == null) {
                    LogUtil.error(TAG, "getRowWindSpeed onReceived but callback is null");
                    return;
                }
                // Unlike the row subscription, this ignores the HVAC type, so even type 4 cars get
                // the ROW2 key here rather than the two sides.
                mACCallback.onWindSpeed(ZoneId.ROW2, value);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "getRowWindSpeed onError: {}", code);
            }
        });
    }

    /**
     * Reported as ROW1, the whole first row, unlike the per-side updates from
     * subAcWindSpeedSignal.
     */
    private void getWindSpeed() {
        getFanSpeedGlobal(new IntegerCallback() {
            @Override
            public void onReceived(Integer value) {
                if (value == null) {
                    LogUtil.error(TAG, "getWindSpeed onReceived but level is null");
                    return;
                }
                LogUtil.info(TAG, "getWindSpeed onReceived: level = {}", value);
                if (mACCallback == null) {
                    LogUtil.error(TAG, "getWindSpeed onReceived but callback is null");
                    return;
                }
                mACCallback.onWindSpeed(ZoneId.ROW1, value);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "getWindSpeed onError: {}", code);
            }
        });
    }

    /**
     * Get temperature list
     *
     * @return temperature body list
     */
    public List<TemperatureBody> getTemperatureList() {
        // Capability list held by the CarControlCapAnalyst singleton; it is returned as obtained
        // when it is non-empty.
        List<TemperatureBody> temperatureBodyList = CarControlCapAnalyst.getInstance().getmTemperatureBodiesList();
        // A null list and an empty list both give null, so callers must null-check instead of
        // testing for emptiness.
        if (temperatureBodyList == null || temperatureBodyList.isEmpty()) {
            LogUtil.error(TAG, "temperatureBodyList is null");
            return null;
        }
        return temperatureBodyList;
    }

    /**
     * Returns false only for a wrong Number type or an unknown control type. True means the write
     * was handed off, or the type was AC_WIND_SPEED; the vehicle's result only reaches
     * mSetCallback's log.
     */
    public boolean set(final int type, final Number value, ZoneId zoneId) {
        LogUtil.info(TAG, "AC set type: {} value: {} zone: {}", type, value, zoneId);
        switch (type) {
            case AC_SWITCH:
                // intValue() would silently truncate a Float such as 1.7 to 1, so the value is
                // rejected unless NumberUtil reports an integer type.
                if (!NumberUtil.isIntegerType(value)) {
                    LogUtil.error(TAG, "number type error");
                    return false;
                }

                // parseAcZoneId returns only ROW1 or ROW2, so exactly one branch runs: ROW2_LEFT
                // writes the rear switch, while ROW1_RIGHT or an unlisted zone writes the system
                // switch. The zone may be parsed twice, and each parse is logged.
                if (ZoneId.ROW1 == parseAcZoneId(zoneId)) {
                    setAirSystemSwitchStatus(value.intValue());
                } else if (ZoneId.ROW2 == parseAcZoneId(zoneId)) {
                    setRearAirSystemSwitchStatus(value.intValue());
                }

                break;
            case AC_TEMPERATURE:
                // Temperature must be a float type; setTemperatureValue then sends e.g. 22.5 as
                // "22.5".
                if (!NumberUtil.isFloatType(value)) {
                    LogUtil.error(TAG, "number type error");
                    return false;
                }
                setTemperatureValue(value.floatValue(), zoneId);
                break;
            case AC_WIND_SPEED:
                // A wind speed write only logs, then breaks to the shared return true.
                LogUtil.error(TAG, "not support yet");
                break;
            default:
                LogUtil.error(TAG, "Invalid control type");
                return false;
        }
        return true;
    }

    /**
     * Zones the AC service understands. Requests send getName() as the ZoneId parameter, while the
     * int number is reachable through getNumber.
     */
    public enum AcZone {
        /**
         * Zone on the left side of the first row of the vehicle.
         */
        ROW1_LEFT(0x1004, "ROW1_LEFT"),
        /**
         * Zone on the right side of the first row of the vehicle.
         */
        ROW1_RIGHT(0x1002, "ROW1_RIGHT"),
        /**
         * First position in the first row of the vehicle.
         */
        ROW1_POS1(0x1040, "ROW1_POS1"),
        /**
         * Second position in the first row of the vehicle.
         */
        ROW1_POS2(0x1080, "ROW1_POS2"),
        /**
         * Zone on the left side of the second row of the vehicle.
         */
        ROW2_LEFT(0x2004, "ROW2_LEFT"),
        /**
         * Zone on the right side of the second row of the vehicle.
         */
        ROW2_RIGHT(0x2002, "ROW2_RIGHT"),
        /**
         * The whole second row of the vehicle.
         */
        ROW2(0x2000, "ROW2"),
        /**
         * First position in the second row of the vehicle.
         */
        ROW2_POS1(0x2040, "ROW2_POS1"),
        /**
         * Second position in the second row of the vehicle.
         */
        ROW2_POS2(0x2080, "ROW2_POS2"),
        /**
         * The whole third row of the vehicle.
         */
        ROW3(0x3000, "ROW3"),
        /**
         * Zone on the left side of the third row of the vehicle.
         */
        ROW3_LEFT(0x3004, "ROW3_LEFT"),
        /**
         * Zone on the right side of the third row of the vehicle.
         */
        ROW3_RIGHT(0x3002, "ROW3_RIGHT");

        private int number;
        private String zoneName;

        AcZone(int number, String zoneName) {
            this.number = number;
            this.zoneName = zoneName;
        }

        /**
         * For every constant this string equals the constant's own name(), so the parameters read
         * e.g. ZoneId=ROW2_RIGHT.
         */
        public String getName() {
            return zoneName;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * HVAC service api enumeration class
     *
     */
    public enum AcServiceApi {
        /**
         * Get rear AC switch
         */
        GET_REAR_AC_SWITCH_API(0x01, "GET_REAR_AC_SWITCH_API"),

        /**
         * Set rear AC switch
         */
        SET_REAR_AC_SWITCH_API(0x1001, "SET_REAR_AC_SWITCH_API"),

        /**
         * Rear AC switch subscription
         */
        SUBSCRIBE_REAR_AC_SWITCH_API(0x2001, "SUBSCRIBE_REAR_AC_SWITCH_API"),

        /**
         * Get temperature
         */
        GET_TEMPERATURE_API(0x02, "GET_TEMPERATURE_API"),

        /**
         * Set temperature
         */
        SET_TEMPERATURE_API(0x1002, "SET_TEMPERATURE_API"),

        /**
         * Temperature subscription
         */
        SUBSCRIBE_TEMPERATURE_API(0x2002, "SUBSCRIBE_TEMPERATURE_API"),

        /**
         * Get air volume
         */
        GET_AIR_VOLUME_API(0x03, "GET_AIR_VOLUME_API"),

        /**
         * Set air volume
         */
        SET_AIR_VOLUME_API(0x1003, "SET_AIR_VOLUME_API"),

        /**
         * Air volume subscription
         */
        SUBSCRIBE_AIR_VOLUME_API(0x2003, "SUBSCRIBE_AIR_VOLUME_API"),

        /**
         * Get air face mode
         */
        GET_BLOW_FACE_MODE_API(0x04, "GET_BLOW_FACE_MODE_API"),

        /**
         * Set air face mode
         */
        SET_BLOW_FACE_MODE_API(0x1004, "SET_BLOW_FACE_MODE_API"),

        /**
         * Air face mode subscription
         */
        SUBSCRIBE_BLOW_FACE_MODE_API(0x2004, "SUBSCRIBE_BLOW_FACE_MODE_API"),

        /**
         * Get air foot mode
         */
        GET_BLOW_FOOT_MODE_API(0x05, "GET_BLOW_FOOT_MODE_API"),

        /**
         * Set air foot mode
         */
        SET_BLOW_FOOT_MODE_API(0x1005, "SET_BLOW_FOOT_MODE_API"),

        /**
         * Air foot mode subscription
         */
        SUBSCRIBE_BLOW_FOOT_MODE_API(0x2005, "SUBSCRIBE_BLOW_FOOT_MODE_API"),

        /**
         * Get auto switch status
         */
        GET_AUTO_SWITCH_STATUS_API(0x06, "GET_AUTO_SWITCH_STATUS_API"),

        /**
         * Set auto switch status
         */
        SET_AUTO_SWITCH_STATUS_API(0x1006, "SET_AUTO_SWITCH_STATUS_API"),

        /**
         * Auto switch status
         */
        SUBSCRIBE_AUTO_SWITCH_STATUS_API(0x2006, "SUBSCRIBE_AUTO_SWITCH_STATUS_API"),

        /**
         * Get rear air outlet mode
         */
        GET_REAR_AIR_OUTLET_MODE_API(0x07, "GET_REAR_AIR_OUTLET_MODE_API"),

        /**
         * Set rear air outlet mode
         */
        SET_REAR_AIR_OUTLET_MODE_API(0x1007, "SET_REAR_AIR_OUTLET_MODE_API"),

        /**
         * Rear air outlet mode
         */
        SUBSCRIBE_REAR_AIR_OUTLET_MODE_API(0x2007, "SUBSCRIBE_REAR_AIR_OUTLET_MODE_API"),

        /**
         * Get row air volume
         */
        GET_ROW_AIR_VOLUME_API(0x08, "GET_ROW_AIR_VOLUME_API"),

        /**
         * Set row air volume
         */
        SET_ROW_AIR_VOLUME_API(0x1008, "SET_ROW_AIR_VOLUME_API"),

        /**
         * Row air volume api id
         */
        SUBSCRIBE_ROW_AIR_VOLUME_API(0x2008, "SUBSCRIBE_ROW_AIR_VOLUME_API"),

        /**
         * Get rear auto switch
         */
        GET_REAR_AUTO_SWITCH_API(0x09, "GET_REAR_AUTO_SWITCH_API"),

        /**
         * Set rear auto switch
         */
        SET_REAR_AUTO_SWITCH_API(0x1009, "SET_REAR_AUTO_SWITCH_API"),

        /**
         * Rear auto switch api id
         */
        SUBSCRIBE_REAR_AUTO_SWITCH_API(0x2009, "SUBSCRIBE_REAR_AUTO_SWITCH_API"),

        /**
         * Get swing mode
         */
        GET_SWING_MODE_API(0x0b, "GET_SWINGMODE_API"),

        /**
         * Set swing mode
         */
        SET_SWING_MODE_API(0x100b, "SET_SWING_MODE_API"),

        /**
         * Swing mode
         */
        SUBSCRIBE_SWING_MODE_API(0x200b, "SUBSCRIBE_SWING_MODE_API"),

        /**
         * Get swing up down direction
         */
        GET_SWING_UP_DOWN_DIRECTION_API(0x0c, "GET_SWING_UP_DOWN_DIRECTION_API"),

        /**
         * Set swing up down direction
         */
        SET_SWING_UP_DOWN_DIRECTION_API(0x100c, "SET_SWING_UP_DOWN_DIRECTION_API"),

        /**
         * Swing up down direction
         */
        SUBSCRIBE_SWING_UP_DOWN_DIRECTION_API(0x200c, "SUBSCRIBE_SWING_UP_DOWN_DIRECTION_API"),

        /**
         * Get swing right left direction API id
         */
        GET_SWING_RIGHT_LEFT_DIRECTION_API(0x0d, "GET_SWING_RIGHT_LEFT_DIRECTION_API"),

        /**
         * Set swing right left direction API id
         */
        SET_SWING_RIGHT_LEFT_DIRECTION_API(0x100d, "SET_SWING_RIGHT_LEFT_DIRECTION_API"),

        /**
         * Swing right left direction API id
         */
        SUBSCRIBE_SWING_RIGHT_LEFTDIRECTION_API(0x200d, "SUBSCRIBE_SWING_RIGHT_LEFT_DIRECTION_API"),

        /**
         * Get air outlet mode API id
         */
        GET_AIR_OUTLET_MODE_API(0x0a, "GET_AIR_OUTLET_MODE_API"),

        /**
         * Set air outlet mode API id
         */
        SET_AIR_OUTLET_MODE_API(0x100a, "SET_AIR_OUTLET_MODE_API"),

        /**
         * Subscribe air outlet mode API id
         */
        SUBSCRIBE_AIR_OUTLET_MODE_API(0x200a, "SUBSCRIBE_AIR_OUTLET_MODE_API"),

        /**
         * Get third row AC switch status
         */
        GET_THIRD_ROW_AC_SWITCH_API(0x0e, "GET_THIRD_ROW_AC_SWITCH_API"),

        /**
         * Set third row AC switch status
         */
        SET_THIRD_ROW_AC_SWITCH_API(0x100e, "SET_THIRD_ROW_AC_SWITCH_API"),

        /**
         * Third row AC switch status API id
         */
        SUBSCRIBE_THIRD_ROW_AC_SWITCH_API(0x200e, "SUBSCRIBE_THIRD_ROW_AC_SWITCH_API"),


        /**
         * Get system switch
         */
        GET_SYSTEM_SWITCH_API(0x1f, "GET_SYSTEM_SWITCH_API"),

        /**
         * Set system switch
         */
        SET_SYSTEM_SWITCH_API(0x101f, "SET_SYSTEM_SWITCH_API"),

        /**
         * System switch api id
         */
        SUBSCRIBE_SYSTEM_SWITCH_API(0x201F, "SUBSCRIBE_SYSTEM_SWITCH_API"),

        /**
         * Get fan speed global api id
         */
        GET_FAN_SPEED_GLOBAL_API(0x14, "GET_FAN_SPEED_GLOBAL_API"),

        /**
         * Set fan speed global api id
         */
        SET_FAN_SPEED_GLOBAL_API(0x1014, "SET_FAN_SPEED_GLOBAL_API"),

        /**
         * Fan speed global api id
         */
        SUBSCRIBE_FAN_SPEED_GLOBAL_API(0x2014, "SUBSCRIBE_FAN_SPEED_GLOBAL_API"),

        /**
         * Get row fan speed api id
         */
        GET_ROW_FAN_SPEED_API(0x15, "GET_ROW_FAN_SPEED_API"),

        /**
         * Set row fan speed api id
         */
        SET_ROW_FAN_SPEED_API(0x1015, "SET_ROW_FAN_SPEED_API"),

        /**
         * Row fan speed api id
         */
        SUBSCRIBE_ROW_FAN_SPEED_API(0x2015, "SUBSCRIBE_ROW_FAN_SPEED_API");

        /**
         * Passed as the api argument of every VehicleCabinManager call here, next to the
         * TMS_AC_SERVICE id and one AcServiceMethod id.
         */
        private int apiId;
        private String apiName;

        AcServiceApi(int apiId, String apiName) {
            this.apiId = apiId;
            this.apiName = apiName;
        }

        public int getApiId() {
            return apiId;
        }

        public String getApiName() {
            return apiName;
        }
    }

    /**
     * HVAC service method enumeration class
     *
     */
    public enum AcServiceMethod {

        /**
         * Get air condition information method id
         */
        GET_AC_INFO_METHOD(0x1001, "GET_AC_INFO_METHOD"),

        /**
         * Set air condition information method id
         */
        SET_AC_INFO_METHOD(0x03, "SET_AC_INFO_METHOD"),

        /**
         * Subscribe air condition information method id
         */
        SUBSCRIBE_AC_INFO_METHOD(0x9001, "SUBSCRIBE_AC_INFO_METHOD");

        /**
         * Every get, set and subscribe helper in this class uses GET_AC_INFO_METHOD,
         * SET_AC_INFO_METHOD and SUBSCRIBE_AC_INFO_METHOD respectively. Only the AcServiceApi id
         * and the parameters differ between calls.
         */
        private int methodId;
        private String methodName;

        AcServiceMethod(int methodId, String methodName) {
            this.methodId = methodId;
            this.methodName = methodName;
        }

        /**
         * Passed as the method argument of the VehicleCabinManager get, set and subscribe calls.
         */
        public int getMethodId() {
            return methodId;
        }

        public String getMethodName() {
            return methodName;
        }
    }
}
