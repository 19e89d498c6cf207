/*
 * Reads, changes and watches four seat features (heating level, ventilation level, massage
 * intensity and massage mode) by turning a ZoneId into a SeatZone and sending get, set or
 * subscribe requests for the seat service through VehicleCabinManager. Every reading, from a get
 * reply or a subscription report, goes to the one SeatCallback stored by registerCallback, which
 * must run first. Massage subscription reports are also stored per zone in two concurrent maps,
 * and setSeatMassageLevel reads them to decide whether to send a mode change before the intensity.
 * Gear lists per zone come from CarControlCapAnalyst, and the heating and ventilation lists are
 * returned as reordered copies.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.controller;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.callback.SeatCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.NumberUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.config.CarControlCapAnalyst;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.VehicleControlService;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.SeatBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.IntegerCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.SetCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager.VehicleCabinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles seat control for the type codes below and forwards readings to a single SeatCallback;
 * all remote work runs through the static VehicleCabinManager calls, so an instance holds only the
 * callback and the last reported massage state.
 */
public class SeatController implements IController {
    /**
     * Type codes for get and set; any other value makes both return false without sending a
     * request.
     */
    public static final int SEAT_HEAT = 0;
    public static final int SEAT_VENT = 1;

    public static final int SEAT_MASSAGE_LEVEL = 2;

    public static final int SEAT_MASSAGE_MODE = 3;

    private static final int ERROR_POS = -1;

    /**
     * Massage level 0, read as "massage stopped"; it is also the level assumed for a zone with no
     * report yet.
     */
    private static final int START_POS = 0;

    private static final Object MANAGER_LOCK = new Object();

    private static final String TAG = "SeatController";

    /**
     * Mode sent when massage is started from level 0 while the stored mode is off.
     */
    private static final int MASSAGE_MODE_DEFAULT = 1;

    /**
     * Mode sent when the level is set to 0, and the mode assumed for a zone with no report yet.
     */
    private static final int MASSAGE_MODE_OFF = 0;

    /**
     * Stays null until registerCallback gets a non-null callback; the get reply handlers check it,
     * while the subscription handlers assume it is set.
     */
    private SeatCallback mSeatCallback;

    /**
     * Last massage intensity reported per zone by the massage-level subscriptions; get replies do
     * not write here.
     */
    private final Map<ZoneId, Integer> zoneLevels = new ConcurrentHashMap<>();

    /**
     * Last massage mode reported per zone by the massage-mode subscriptions.
     */
    private final Map<ZoneId, Integer> zoneModes = new ConcurrentHashMap<>();

    /**
     * Shared by every set request; a failure is only logged through reportSetError and never
     * reaches mSeatCallback.
     */
    private final SetCallback mSetCallback = SeatController::reportSetError;

    public SeatController() {
    }

    /**
     * Returns true once the type is recognised. The reading itself arrives later through
     * mSeatCallback. Before registerCallback has run, the reading is dropped.
     */
    public boolean get(int type, ZoneId zoneId) {
        LogUtil.info(TAG, "Seat get type: {} zone: {}", type, zoneId);
        switch (type) {
            case SEAT_HEAT:
                getSeatHeatLevel(zoneId);
                break;
            case SEAT_VENT:
                getSeatVentLevel(zoneId);
                break;
            case SEAT_MASSAGE_LEVEL:
                getSeatMassageLevel(zoneId);
                break;
            case SEAT_MASSAGE_MODE:
                getSeatMassageMode(zoneId);
                break;
            // Unknown types stop here, so no request goes out and nothing reaches the callback.
            default:
                LogUtil.error(TAG, "Invalid type");
                return false;
        }
        return true;
    }

    /**
     * Returns a copy of the analyst's heating list with each gear list reordered by
     * reverseHeatVentList, or null (not an empty list) when the analyst has no zones, so callers
     * must check for null.
     */
    public List<SeatBody> getHeatingList() {
        LogUtil.info(TAG, "getHeatingList");
        List<SeatBody> mHeatingList = reverseHeatVentList(CarControlCapAnalyst.getInstance().getmHeatingList());
        if (mHeatingList.isEmpty()) {
            LogUtil.error(TAG, "getHeatingList error");
            return null;
        }
        for (SeatBody heatingList : mHeatingList) {
            LogUtil.info(TAG, "heat zone:{}, list:{}", heatingList.getZoneId(), heatingList.getGearList());
        }
        return mHeatingList;
    }

    /**
     * Returns the analyst's massage list as given, without the reordering applied to heating and
     * ventilation, or null when it is empty.
     */
    public List<SeatBody> getMassageIntensityList() {
        List<SeatBody> list = CarControlCapAnalyst.getInstance().getmMassageIntensityList();
        if (list.isEmpty()) {
            LogUtil.error(TAG, "getMassageIntensityList error");
            return null;
        }
        return list;
    }

    /**
     * Same as getHeatingList but for ventilation: a reordered copy, or null when the analyst
     * reports no zones.
     */
    public List<SeatBody> getVentilatingList() {
        LogUtil.info(TAG, "getVentilatingList");
        List<SeatBody> mVentilatingList = reverseHeatVentList(CarControlCapAnalyst.getInstance().getmVentilatingList());
        if (mVentilatingList.isEmpty()) {
            LogUtil.error(TAG, "getVentilatingList error");
            return null;
        }
        for (SeatBody ventilatingList : mVentilatingList) {
            LogUtil.info(TAG, "vent zone:{}, list:{}", ventilatingList.getZoneId(), ventilatingList.getGearList());
        }
        return mVentilatingList;
    }

    /**
     * Stores the callback and subscribes to all four features for ROW2_POS1, ROW2_POS2 and
     * ROW1_POS2, twelve subscriptions in all; ROW1_POS1 is not subscribed, so for ROW1_LEFT the
     * maps stay empty and setSeatMassageLevel works from level 0 and mode off.
     */
    public void registerCallback(SeatCallback callback) {
        // A null callback leaves any earlier callback in place and makes no subscriptions.
        if (callback == null) {
            LogUtil.error(TAG, "callback is null");
            return;
        }
        // Set before subscribing because the subscription handlers call mSeatCallback without a
        // null check.
        mSeatCallback = callback;
        subSeatHeatLevel(SeatZone.ROW2_POS1);
        subSeatHeatLevel(SeatZone.ROW2_POS2);
        subSeatHeatLevel(SeatZone.ROW1_POS2);
        subSeatVentLevel(SeatZone.ROW2_POS1);
        subSeatVentLevel(SeatZone.ROW2_POS2);
        subSeatVentLevel(SeatZone.ROW1_POS2);
        subSeatMassageLevel(SeatZone.ROW2_POS1);
        subSeatMassageLevel(SeatZone.ROW2_POS2);
        subSeatMassageLevel(SeatZone.ROW1_POS2);
        subSeatMassageMode(SeatZone.ROW2_POS1);
        subSeatMassageMode(SeatZone.ROW2_POS2);
        subSeatMassageMode(SeatZone.ROW1_POS2);
    }

    /**
     * Returns true once a request is dispatched; the vehicle's answer to a set is not waited for,
     * and its errors only reach the log.
     */
    public boolean set(int type, Number value, ZoneId zoneId) {
        LogUtil.info(TAG, "Seat set type: {} value: {} zone: {}", type, value, zoneId);
        // Non-integer numbers, as judged by NumberUtil.isIntegerType, are rejected here before
        // intValue() is taken.
        if (!NumberUtil.isIntegerType(value)) {
            LogUtil.error(TAG, "number type error");
            return false;
        }
        switch (type) {
            case SEAT_HEAT:
                setSeatHeatLevel(value.intValue(), zoneId);
                break;
            case SEAT_VENT:
                setSeatVentLevel(value.intValue(), zoneId);
                break;
            case SEAT_MASSAGE_LEVEL:
                setSeatMassageLevel(value.intValue(), zoneId);
                break;
            case SEAT_MASSAGE_MODE:
                setSeatMassageMode(value.intValue(), zoneId);
                break;
            default:
                LogUtil.error(TAG, "Invalid type");
                return false;
        }
        return true;
    }

    /**
     * zoneId.name() is called before mapping, so a null zoneId throws NullPointerException here; a
     * ZoneId outside the four mapped values becomes a null SeatZone, which setHeating logs and
     * ignores.
     */
    public void setSeatHeatLevel(int value, ZoneId zoneId) {
        LogUtil.info(TAG, "setSeatHeatLevel: value = {}, SeatZone = {}", value, zoneId.name());
        SeatZone seatZone = ZoneIdToSeatZone(zoneId);
        setHeating(value, seatZone, mSetCallback);
    }

    /**
     * Maps four of the nine seat zones back to ZoneId and returns null for the rest; the
     * subscription handlers use it, and every zone they subscribe is among the four.
     */
    private ZoneId SeatZoneToZoneId(SeatZone zoneId) {
        switch (zoneId) {
            case ROW1_POS1:
                return ZoneId.ROW1_LEFT;
            case ROW1_POS2:
                return ZoneId.ROW1_RIGHT;
            case ROW2_POS1:
                return ZoneId.ROW2_LEFT;
            case ROW2_POS2:
                return ZoneId.ROW2_RIGHT;
            default:
                return null;
        }
    }

    /**
     * Inverse of SeatZoneToZoneId for the four row 1 and row 2 left/right zones; any other ZoneId
     * gives null, and a null zoneId makes the switch throw NullPointerException.
     */
    private SeatZone ZoneIdToSeatZone(ZoneId zoneId) {
        SeatZone seatZone;
        switch (zoneId) {
            case ROW1_LEFT:
                seatZone = SeatZone.ROW1_POS1;
                break;
            case ROW1_RIGHT:
                seatZone = SeatZone.ROW1_POS2;
                break;
            case ROW2_LEFT:
                seatZone = SeatZone.ROW2_POS1;
                break;
            case ROW2_RIGHT:
                seatZone = SeatZone.ROW2_POS2;
                break;
            default:
                seatZone = null;
                break;
        }
        return seatZone;
    }

    /**
     * Sends a one-entry parameter map such as {SeatId=ROW2_POS1} with the heating get API and the
     * get method; the reply goes straight to the given callback.
     */
    private void getHeating(SeatZone zoneId, IntegerCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        // Collections.singletonMap gives an immutable map holding only the SeatId key.
        Map<String, String> paramMap = Collections.singletonMap("SeatId", String.valueOf(zoneId.getName()));
        VehicleCabinManager.getVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.GET_HEATING_LEVEL_API.getApiId(),
                SeatMethod.GET_SEAT_INFO_METHOD.getMethodId(),
                paramMap,
                callback);
    }

    /**
     * Returns the gear list of the first non-null entry whose zone matches, or null when the
     * analyst lists no massage entry for that zone.
     */
    private List<Integer> getMassGearListByZoneId(ZoneId zoneId) {
        List<SeatBody> list = CarControlCapAnalyst.getInstance().getmMassageIntensityList();
        for (SeatBody seatBody : list) {
            if (seatBody != null && seatBody.getZoneId() == zoneId) {
                return seatBody.getGearList();
            }
        }
        return null;
    }

    /**
     * Same request shape as getHeating but with the massage intensity get API.
     */
    private void getMassageIntensity(SeatZone zoneId, IntegerCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> paramMap = Collections.singletonMap("SeatId", String.valueOf(zoneId.getName()));
        VehicleCabinManager.getVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.GET_MASSAGE_INTENSITY_API.getApiId(),
                SeatMethod.GET_SEAT_INFO_METHOD.getMethodId(),
                paramMap,
                callback);
    }

    /**
     * Same request shape as getHeating but with the massage mode get API.
     */
    private void getMassageMode(SeatZone zoneId, IntegerCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> paramMap = Collections.singletonMap("SeatId", String.valueOf(zoneId.getName()));
        VehicleCabinManager.getVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.GET_MASSAGE_MODE_API.getApiId(),
                SeatMethod.GET_SEAT_INFO_METHOD.getMethodId(),
                paramMap,
                callback);
    }

    /**
     * The reply handler keeps the caller's ZoneId, so the level is reported under that value
     * without converting back from SeatZone.
     */
    private void getSeatHeatLevel(ZoneId zoneId) {
        getHeating(ZoneIdToSeatZone(zoneId), new IntegerCallback() {
            @Override
            public void onReceived(Integer level) {
                if (level == null) {
                    LogUtil.error(TAG, "getSeatHeatLevel onReceived but level is null");
                    return;
                }
                LogUtil.info(TAG, "getSeatHeatLevel onReceived: level = {}", level);
                // Checked when the reply arrives, not when the request is made, so a callback
                // registered in between still gets the reading.
                if (mSeatCallback == null) {
                    LogUtil.error(TAG, "getSeatHeatLevel onReceived but callback is null");
                    return;
                }
                mSeatCallback.onSeatHeatLevel(zoneId, level);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "getSeatHeatLevel onError: {}", code);
            }
        });
    }

    /**
     * A reply here goes to the callback only; zoneLevels is left unchanged.
     */
    private void getSeatMassageLevel(ZoneId zoneId) {
        getMassageIntensity(ZoneIdToSeatZone(zoneId), new IntegerCallback() {
            @Override
            public void onReceived(Integer level) {
                if (level == null) {
                    LogUtil.error(TAG, "getSeatMassageLevel onReceived but level is null");
                    return;
                }
                LogUtil.info(TAG, "getSeatMassageLevel onReceived: level = {}", level);
                if (mSeatCallback == null) {
                    LogUtil.error(TAG, "getSeatMassageLevel onReceived but callback is null");
                    return;
                }
                mSeatCallback.onSeatMassageLevel(zoneId, level);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "getSeatMassageLevel onError: {}", code);
            }
        });
    }

    /**
     * Like the other get wrappers, but forwards the massage mode; zoneModes is left unchanged.
     */
    private void getSeatMassageMode(ZoneId zoneId) {
        getMassageMode(ZoneIdToSeatZone(zoneId), new IntegerCallback() {
            @Override
            public void onReceived(Integer mode) {
                if (mode == null) {
                    LogUtil.error(TAG, "getSeatMassageMode onReceived but mode is null");
                    return;
                }
                LogUtil.info(TAG, "getMassageMode onReceived: SeatZone = {}, mode = {}", zoneId.name(), mode);
                if (mSeatCallback == null) {
                    LogUtil.error(TAG, "getSeatMassageMode onReceived but callback is null");
                    return;
                }
                mSeatCallback.onSeatMassageMode(zoneId, mode);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "getMassageMode onError: SeatZone = {}, errorCode = {}", zoneId.name(), code);
            }
        });
    }

    /**
     * Same pattern as getSeatHeatLevel for the ventilation level.
     */
    private void getSeatVentLevel(ZoneId zoneId) {
        getVentilating(ZoneIdToSeatZone(zoneId), new IntegerCallback() {
            @Override
            public void onReceived(Integer level) {
                if (level == null) {
                    LogUtil.error(TAG, "getSeatVentLevel onReceived but level is null");
                    return;
                }
                LogUtil.info(TAG, "getSeatVentLevel onReceived: level = {}", level);
                if (mSeatCallback == null) {
                    LogUtil.error(TAG, "getSeatVentLevel onReceived but callback is null");
                    return;
                }
                mSeatCallback.onSeatVentLevel(zoneId, level);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "getSeatVentLevel onError: {}", code);
            }
        });
    }

    /**
     * Same request shape as getHeating but with the ventilation get API; the name is used directly
     * rather than through String.valueOf.
     */
    private void getVentilating(SeatZone zoneId, IntegerCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> paramMap = Collections.singletonMap("SeatId", zoneId.getName());
        VehicleCabinManager.getVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.GET_VENTILATING_LEVEL_API.getApiId(),
                SeatMethod.GET_SEAT_INFO_METHOD.getMethodId(),
                paramMap,
                callback);
    }

    /**
     * Serves as the SetCallback for every set request; it logs the code and nothing else.
     */
    public static void reportSetError(int code) {
        LogUtil.error(TAG, "setCallback onError: code = {}", code);
    }

    // Keeps the first gear in place and reverses the order of the remaining gears.
    private List<SeatBody> reverseHeatVentList(List<SeatBody> list) {
        // Each SeatBody and its gear list are copied first, so the analyst's objects keep their
        // order.
        List<SeatBody> receiveList = new ArrayList<>();
        for (SeatBody hv : list) {
            receiveList.add(new SeatBody(hv.getZoneId(), new ArrayList<>(hv.getGearList())));
        }
        for (SeatBody hv : receiveList) {
            List<Integer> gearList = new ArrayList<>(hv.getGearList());
            List<Integer> newGearList = new ArrayList<>();
            // The first gear stays in front; for example [0, 1, 2, 3] becomes [0, 3, 2, 1].
            newGearList.add(gearList.get(0));
            // For a one-gear list, subList(1, 1) is empty, so the list comes out unchanged.
            List<Integer> reverseList = new ArrayList<>(gearList.subList(1, gearList.size()));
            Collections.reverse(reverseList);
            newGearList.addAll(reverseList);
            hv.setGearList(newGearList);
        }
        return receiveList;
    }

    /**
     * Sends two string entries, for example level 2 on ROW1_POS2 gives {SeatId=ROW1_POS2,
     * HeatingLevel=2}; the level is not checked against the gear list.
     */
    private void setHeating(int level, SeatZone zoneId, SetCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> propMap = new HashMap<String, String>() {{
            put("SeatId", String.valueOf(zoneId.getName()));
            put("HeatingLevel", String.valueOf(level));
        }};
        VehicleCabinManager.setVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.SET_HEATING_LEVEL_API.getApiId(),
                SeatMethod.SET_SEAT_INFO_METHOD.getMethodId(),
                propMap,
                callback);
    }

    /**
     * Sends SeatId and MassageIntensity with the intensity set API; the value is sent as given.
     */
    private void setMassageIntensity(int intensity, SeatZone zoneId, SetCallback callback)
            throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> propMap = new HashMap<String, String>() {{
            put("SeatId", String.valueOf(zoneId.getName()));
            put("MassageIntensity", String.valueOf(intensity));
        }};
        VehicleCabinManager.setVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.SET_MASSAGE_INTENSITY_API.getApiId(),
                SeatMethod.SET_SEAT_INFO_METHOD.getMethodId(),
                propMap,
                callback);
    }

    /**
     * Sends SeatId and MassageMode with the massage mode set API.
     */
    private void setMassageMode(int mode, SeatZone zoneId, SetCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> propMap = new HashMap<String, String>() {{
            put("SeatId", String.valueOf(zoneId.getName()));
            put("MassageMode", String.valueOf(mode));
        }};
        VehicleCabinManager.setVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.SET_MASSAGE_MODE_API.getApiId(),
                SeatMethod.SET_SEAT_INFO_METHOD.getMethodId(),
                propMap,
                callback);
    }

    /**
     * Decides whether a mode change must go out before the intensity, based on stored state and
     * not on a fresh get.
     */
    private void setSeatMassageLevel(int value, ZoneId zoneId) {
        LogUtil.info(TAG, "setSeatMassageLevel value = {}, SeatZone = {}", value, zoneId.name());
        SeatZone seatZone = ZoneIdToSeatZone(zoneId);
        // The zone needs an entry in the analyst's massage list, but the value is not checked
        // against the gears in it.
        List<Integer> massageStepList = getMassGearListByZoneId(zoneId);
        if (massageStepList == null) {
            LogUtil.error(TAG, "cannot get massageStepList");
            return;
        }
        // The set logic depends on the level and mode last reported for this zone, which only
        // the massage subscriptions update.
        Integer reportedLevel = zoneLevels.get(zoneId);
        // Missing reports count as level 0 and mode off, so a zone with no subscription report is
        // treated as stopped.
        int seatLevel = reportedLevel == null ? START_POS : reportedLevel;
        Integer reportedMode = zoneModes.get(zoneId);
        int seatMode = reportedMode == null ? MASSAGE_MODE_OFF : reportedMode;
        // Examples: stored 2, value 2 sends nothing; stored 0 (or none) with mode off and value 3
        // sends mode 1 then intensity 3; stored 0 with mode 2 sends intensity only; stored 2,
        // value 0 sends mode 0 then intensity 0; stored 2, value 3 sends intensity only.
        if (seatLevel == value) {
            LogUtil.error(TAG, "setSeatMassageLevel: same level");
            return;
        } else if (seatLevel == START_POS) {
            if (seatMode == MASSAGE_MODE_OFF) {
                setSeatMassageMode(MASSAGE_MODE_DEFAULT, zoneId);
            }
        } else if (value == START_POS) {
            setSeatMassageMode(MASSAGE_MODE_OFF, zoneId);
        }
        // The intensity request always follows any mode request made above, and both use the
        // shared set callback.
        setMassageIntensity(value, seatZone, mSetCallback);
    }

    /**
     * Sends the mode without writing zoneModes; the map changes only when the subscription reports
     * the new mode.
     */
    private void setSeatMassageMode(int value, ZoneId zoneId) {
        LogUtil.info(TAG, "setSeatMassageMode: value = {}, SeatZone = {}", value, zoneId.name());
        SeatZone seatZone = ZoneIdToSeatZone(zoneId);
        setMassageMode(value, seatZone, mSetCallback);
    }

    /**
     * Maps the zone and sends the ventilation level as given, with the same null handling as
     * setSeatHeatLevel.
     */
    private void setSeatVentLevel(int value, ZoneId zoneId) {
        LogUtil.info(TAG, "setSeatVentLevel: value = {}, SeatZone = {}", value, zoneId.name());
        SeatZone seatZone = ZoneIdToSeatZone(zoneId);
        setVentilating(value, seatZone, mSetCallback);
    }

    /**
     * Sends SeatId and VentilatingLevel with the ventilation set API.
     */
    private void setVentilating(int level, SeatZone zoneId, SetCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> propMap = new HashMap<String, String>() {{
            put("SeatId", zoneId.getName());
            put("VentilatingLevel", String.valueOf(level));
        }};
        VehicleCabinManager.setVehicleProperty(VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.SET_VENTILATING_LEVEL_API.getApiId(),
                SeatMethod.SET_SEAT_INFO_METHOD.getMethodId(),
                propMap,
                callback);
    }

    /**
     * The handler keeps the SeatZone and converts it back to ZoneId on each report; the callback
     * is called without a null check because registerCallback sets it before subscribing.
     */
    private void subSeatHeatLevel(SeatZone seatZone) {
        subscribeHeating(seatZone, new IntegerCallback() {
            @Override
            public void onReceived(Integer level) {
                if (level == null) {
                    LogUtil.error(TAG, "subSeatHeatLevel onReceived but level is null, seatZone: {}", seatZone.name());
                    return;
                }
                LogUtil.info(TAG, "subSeatHeatLevel onReceived: seatZone = {}, level = {}", seatZone.name(), level);
                mSeatCallback.onSeatHeatLevel(SeatZoneToZoneId(seatZone), level);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "subSeatHeatLevel onError: seatZone = {}, errorCode = {}", seatZone.name(), code);
            }
        });
    }

    /**
     * Stores every non-null massage level report in zoneLevels before forwarding it.
     */
    private void subSeatMassageLevel(SeatZone seatZone) {
        subscribeMassageIntensity(seatZone, new IntegerCallback() {
            @Override
            public void onReceived(Integer level) {
                if (level == null) {
                    LogUtil.error(TAG, "subSeatMassageLevel onReceived but level is null, seatZone: {}", seatZone.name());
                    return;
                }
                LogUtil.info(TAG, "subSeatMassageLevel onReceived: seatZone = {}, level = {}", seatZone.name(), level);
                // The level is recorded for its zone before the callback runs, so the next
                // setSeatMassageLevel call for that zone compares against it.
                zoneLevels.put(SeatZoneToZoneId(seatZone), level);
                mSeatCallback.onSeatMassageLevel(SeatZoneToZoneId(seatZone), level);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "subSeatMassageLevel onError: seatZone = {}, errorCode = {}", seatZone.name(), code);
            }
        });
    }

    /**
     * Stores every non-null massage mode report in zoneModes before forwarding it.
     */
    private void subSeatMassageMode(SeatZone seatZone) {
        subscribeMassageMode(seatZone, new IntegerCallback() {
            @Override
            public void onReceived(Integer mode) {
                if (mode == null) {
                    LogUtil.error(TAG, "subSeatMassageMode onReceived but mode is null, seatZone: {}", seatZone.name());
                    return;
                }
                LogUtil.info(TAG, "subSeatMassageMode onReceived: seatZone = {}, mode = {}", seatZone.name(), mode);
                // The mode is recorded for its zone; setSeatMassageLevel reads it to decide
                // whether to send the default mode.
                zoneModes.put(SeatZoneToZoneId(seatZone), mode);
                mSeatCallback.onSeatMassageMode(SeatZoneToZoneId(seatZone), mode);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "subSeatMassageMode onError: seatZone = {}, errorCode = {}", seatZone.name(), code);
            }
        });
    }

    /**
     * Forwards ventilation reports under the ZoneId matching the subscribed SeatZone; nothing is
     * stored.
     */
    private void subSeatVentLevel(SeatZone seatZone) {
        subscribeVentilating(seatZone, new IntegerCallback() {
            @Override
            public void onReceived(Integer level) {
                if (level == null) {
                    LogUtil.error(TAG, "subSeatVentLevel onReceived but level is null, seatZone: {}", seatZone.name());
                    return;
                }
                LogUtil.info(TAG, "subSeatVentLevel onReceived: seatZone = {}, level = {}", seatZone.name(), level);
                mSeatCallback.onSeatVentLevel(SeatZoneToZoneId(seatZone), level);
            }

            @Override
            public void onError(int code) {
                LogUtil.error(TAG, "subSeatVentLevel onError: seatZone = {}, errorCode = {}", seatZone.name(), code);
            }
        });
    }

    /**
     * Registers the callback for heating reports using the subscribe API and subscribe method,
     * with the same SeatId map as the get request.
     */
    private void subscribeHeating(SeatZone zoneId, IntegerCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> paramMap = Collections.singletonMap("SeatId", String.valueOf(zoneId.getName()));
        VehicleCabinManager.subscribeVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.SUBSCRIBE_HEATING_LEVEL_API.getApiId(),
                SeatMethod.SUBSCRIBE_SEAT_INFO_METHOD.getMethodId(),
                paramMap,
                callback);
    }

    /**
     * Subscribe counterpart of getMassageIntensity; its reports feed zoneLevels through
     * subSeatMassageLevel.
     */
    private void subscribeMassageIntensity(SeatZone zoneId, IntegerCallback callback)
            throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> paramMap = Collections.singletonMap("SeatId", String.valueOf(zoneId.getName()));
        VehicleCabinManager.subscribeVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.SUBSCRIBE_MASSAGE_INTENSITY_API.getApiId(),
                SeatMethod.SUBSCRIBE_SEAT_INFO_METHOD.getMethodId(),
                paramMap,
                callback);
    }

    /**
     * Subscribe counterpart of getMassageMode; its reports feed zoneModes through
     * subSeatMassageMode.
     */
    private void subscribeMassageMode(SeatZone zoneId, IntegerCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> paramMap = Collections.singletonMap("SeatId", String.valueOf(zoneId.getName()));
        VehicleCabinManager.subscribeVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.SUBSCRIBE_MASSAGE_MODE_API.getApiId(),
                SeatMethod.SUBSCRIBE_SEAT_INFO_METHOD.getMethodId(),
                paramMap,
                callback);
    }

    /**
     * Subscribe counterpart of getVentilating, using the ventilation subscribe API.
     */
    private void subscribeVentilating(SeatZone zoneId, IntegerCallback callback) throws IllegalArgumentException {
        if (zoneId == null) {
            LogUtil.error(TAG, "zoneId is null");
            return;
        }
        Map<String, String> paramMap = Collections.singletonMap("SeatId", String.valueOf(zoneId.getName()));
        VehicleCabinManager.subscribeVehicleProperty(
                VehicleControlService.BCM_SEAT_SERVICE.getServiceId(),
                SeatApi.SUBSCRIBE_VENTILATING_LEVEL_API.getApiId(),
                SeatMethod.SUBSCRIBE_SEAT_INFO_METHOD.getMethodId(),
                paramMap,
                callback);
    }

    /**
     * Three rows of three positions; each name matches the constant's own name and is sent as the
     * SeatId value in every request.
     */
    public enum SeatZone {
        ROW1_POS1(4160, "ROW1_POS1"),
        ROW1_POS2(4224, "ROW1_POS2"),
        ROW1_POS3(4352, "ROW1_POS3"),
        ROW2_POS1(8256, "ROW2_POS1"),
        ROW2_POS2(8320, "ROW2_POS2"),
        ROW2_POS3(8448, "ROW2_POS3"),
        ROW3_POS1(12352, "ROW3_POS1"),
        ROW3_POS2(12416, "ROW3_POS2"),
        ROW3_POS3(12544, "ROW3_POS3");

        private int number;

        private String zoneSeatName;

        SeatZone(int number, String zoneSeatName) {
            this.number = number;
            this.zoneSeatName = zoneSeatName;
        }

        public String getName() {
            return zoneSeatName;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * Each request pairs one of these method ids with the SeatApi entry for the same action: get
     * with get, set with set, subscribe with subscribe.
     */
    public enum SeatMethod {
        GET_SEAT_INFO_METHOD(0x1002, "GET_SEAT_INFO_METHOD"),
        SET_SEAT_INFO_METHOD(2, "SET_SEAT_INFO_METHOD"),
        SUBSCRIBE_SEAT_INFO_METHOD(0x9002, "SUBSCRIBE_SEAT_INFO_METHOD");

        private int methodId;

        private String methodName;

        SeatMethod(int methodId, String methodName) {
            this.methodId = methodId;
            this.methodName = methodName;
        }

        public int getMethodId() {
            return methodId;
        }

        public String getMethodName() {
            return methodName;
        }
    }

    /**
     * Each feature has one small get id; its set id adds 0x1000 (4096) and its subscribe id adds
     * 0x2000 (8192), so heating 1 gives 4097 and 8193. This class uses only the heating,
     * ventilating, massage mode and massage intensity entries.
     */
    public enum SeatApi {
        GET_HEATING_LEVEL_API(0x1, "GET_HEATING_LEVEL_API"), // 1
        SET_HEATING_LEVEL_API((0x1 << 12) + 1, "SET_HEATING_LEVEL_API"), // 4097
        SUBSCRIBE_HEATING_LEVEL_API((0x2 << 12) + 1, "SUBSCRIBE_HEATING_LEVEL_API"), // 8193
        GET_VENTILATING_LEVEL_API(0x2, "GET_VENTILATING_LEVEL_API"), // 2
        SET_VENTILATING_LEVEL_API((0x1 << 12) + 2, "SET_VENTILATING_LEVEL_API"), // 4098
        SUBSCRIBE_VENTILATING_LEVEL_API((0x2 << 12) + 2, "SUBSCRIBE_VENTILATING_LEVEL_API"), // 8194
        GET_MASSAGE_MODE_API(0x3, "GET_MASSAGE_MODE_API"), // 3
        SET_MASSAGE_MODE_API((0x1 << 12) + 3, "SET_MASSAGE_MODE_API"), // 4099
        SUBSCRIBE_MASSAGE_MODE_API((0x2 << 12) + 3, "SUBSCRIBE_MASSAGE_MODE_API"), // 8195
        GET_MASSAGE_INTENSITY_API(0x4, "GET_MASSAGE_INTENSITY_API"), // 4
        SET_MASSAGE_INTENSITY_API((0x1 << 12) + 4, "SET_MASSAGE_INTENSITY_API"), // 4100
        SUBSCRIBE_MASSAGE_INTENSITY_API((0x2 << 12) + 4, "SUBSCRIBE_MASSAGE_INTENSITY_API"), // 8196

        // Front / back position
        GET_FORWARD_POSITION_API(0x7, "GET_FORWARD_POSITION_API"), // 7
        SET_FORWARD_POSITION_API((0x1 << 12) + 7, "SET_FORWARD_POSITION_API"), // 4103
        SUBSCRIBE_FORWARD_POSITION_API((0x2 << 12) + 7, "SUBSCRIBE_FORWARD_POSITION_API"), // 8199

        GET_BACK_ANGLE_API(0x8, "GET_BACK_ANGLE_API"), // 8
        SET_BACK_ANGLE_API((0x1 << 12) + 8, "SET_BACK_ANGLE_API"), // 4104
        SUBSCRIBE_BACK_ANGLE_API((0x2 << 12) + 8, "SUBSCRIBE_BACK_ANGLE_API"), // 8200

        // Seat cushion angle
        GET_CUSHION_ANGLE_API(0x9, "GET_CUSHION_ANGLE_API"), // 9
        SET_CUSHION_ANGLE_API((0x1 << 12) + 9, "SET_CUSHION_ANGLE_API"), // 4105
        SUBSCRIBE_CUSHION_ANGLE_API((0x2 << 12) + 9, "SUBSCRIBE_CUSHION_ANGLE_API"), // 8201

        // Rest foot angle
        GET_LEG_REST_ANGLE_API(0x0A, "GET_LEG_REST_ANGLE_API"),
        SET_LEG_REST_ANGLE_API((0x1 << 12) + 0x0A, "SET_LEG_REST_ANGLE_API"), // 4106
        SUBSCRIBE_LEG_REST_ANGLE_API((0x2 << 12) + 0x0A, "SUBSCRIBE_LEG_REST_ANGLE_API"), // 8202

        // Rest foot length
        GET_LEG_REST_LENGTH_API(0x0B, "GET_LEG_REST_LENGTH_API"),
        SET_LEG_REST_LENGTH_API((0x1 << 12) + 0x0B, "SET_LEG_REST_LENGTH_API"), // 4107
        SUBSCRIBE_LEG_REST_LENGTH_API((0x2 << 12) + 0x0B, "SUBSCRIBE_LEG_REST_LENGTH_API"), // 8203

        // Seat folding status
        GET_FOLD_STATUS_API(0xC, "GET_FOLD_STATUS_API"), // 12
        SET_FOLD_STATUS_API((0x1 << 12) + 0xC, "SET_FOLD_STATUS_API"), // 4108
        SUBSCRIBE_FOLD_STATUS_API((0x2 << 12) + 0xC, "SUBSCRIBE_FOLD_STATUS_API"), // 8204

        // Cushion heating
        GET_CUSHION_HEATING_API(0xD, "GET_CUSHION_HEATING_API"), // 13
        SET_CUSHION_HEATING_API((0x1 << 12) + 0xD, "SET_CUSHION_HEATING_API"), // 4109
        SUBSCRIBE_CUSHION_HEATING_API((0x2 << 12) + 0xD, "SUBSCRIBE_CUSHION_HEATING_API"), // 8205

        // Backrest heating
        GET_BACK_HEATING_API(0x0E, "GET_BACK_HEATING_API"),
        SET_BACK_HEATING_API((0x1 << 12) + 0x0E, "SET_BACK_HEATING_API"), // 4110
        SUBSCRIBE_BACK_HEATING_API((0x2 << 12) + 0x0E, "SUBSCRIBE_BACK_HEATING_API"), // 8206

        // Cushion wind
        GET_CUSHION_VENTILATING_API(0x0F, "GET_CUSHION_VENTILATING_API"),
        SET_CUSHION_VENTILATING_API((0x1 << 12) + 0x0F, "SET_CUSHION_VENTILATING_API"), // 4111
        SUBSCRIBE_CUSHION_VENTILATING_API((0x2 << 12) + 0x0F, "SUBSCRIBE_CUSHION_VENTILATING_API"), // 8207

        // Back wind
        GET_BACK_VENTILATING_API(0x10, "GET_BACK_VENTILATING_API"), // 16
        SET_BACK_VENTILATING_API((0x1 << 12) + 0x10, "SET_BACK_VENTILATING_API"), // 4112
        SUBSCRIBE_BACK_VENTILATING_API((0x2 << 12) + 0x10, "SUBSCRIBE_BACK_VENTILATING_API"), // 8208


        /**
         * These three have set ids only, with no get or subscribe entries.
         */
        SET_LUMBAR_FORWARD_API((0x1 << 12) + 0x11, "SET_LUMBAR_FORWARD_API"), // 4113
        SET_LUMBAR_HEIGHT_API((0x1 << 12) + 0x12, "SET_LUMBAR_HEIGHT_API"), // 4114
        SET_WING_FORWARD_API((0x1 << 12) + 0x13, "SET_WING_FORWARD_API"), // 4115
        // Headrest height
        GET_HEADREST_HEIGHT_API(0x14, "GET_HEADREST_HEIGHT_API"), // 20
        SET_HEADREST_HEIGHT_API((0x1 << 12) + 0x14, "SET_HEADREST_HEIGHT_API"), // 4116
        SUBSCRIBE_HEADREST_HEIGHT_API((0x2 << 12) + 0x14, "SUBSCRIBE_HEADREST_HEIGHT_API"), // 8212
        GET_HEADREST_FORWARD_API(0x15, "GET_HEADREST_FORWARD_API"), // 21
        SET_HEADREST_FORWARD_API((0x1 << 12) + 0x15, "SET_HEADREST_FORWARD_API"), // 4117
        SUBSCRIBE_HEADREST_FORWARD_API((0x2 << 12) + 0x15, "SUBSCRIBE_HEADREST_FORWARD_API"), // 8213

        // Stone massage switch status
        GET_STONE_MASSAGE_SWITCH_STATUS_API(0x16, "GET_STONE_MASSAGE_SWITCH_STATUS_API"), // 22
        SET_STONE_MASSAGE_SWITCH_STATUS_API((0x1 << 12) + 0x16, "SET_STONE_MASSAGE_SWITCH_STATUS_API"), // 4118
        SUBSCRIBE_STONE_MASSAGE_SWITCH_STATUS_API((0x2 << 12) + 0x16, "SUBSCRIBE_STONE_MASSAGE_SWITCH_STATUS_API"); // 8214

        private int apiId;
        private String apiName;

        SeatApi(int apiId, String apiName) {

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
}
