/*
 * Receives vehicle messages on the main thread and dispatches them by msg.what to per-type
 * handlers. Each handler reads a Bundle, updates the ParkingMapController, and publishes
 * VehicleWorkState, dialog or location topics to other listeners. Several handlers return the
 * Bundle to an object pool once its values are read, so every read happens before that call.
 * Fields carry state across messages: the last car position, the current floor, an external-road
 * counter and a log counter are kept here, while the real state, in-slot flag and route distance
 * arrive only through the public setters and steer slot filtering and remaining distance.
 */
package com.huawei.ads.embed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.mobile.util.IntentUtils;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingSlotV2;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingSlotV2Info;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.bean.RecyclableBundle;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * RTC and WSS message handler.
 */
public class WebsocketRtcMessageHandler extends Handler {
    private static final String TAG = "WebsocketRtcMessageHandler";

    /**
     * Key of the error map passed to SdkCallBack.onFailure when an E2E check fails.
     */
    private static final String POINT_FAIL_KEY = "1002";
    /**
     * Supplied at construction and never reassigned; receives positions, driving data, states and
     * matched slots.
     */
    private final ParkingMapController mMapManagement;
    /**
     * Previously published position, used only to log a jump of more than 500 between consecutive
     * positions.
     */
    private UAvpPoint mLastCarPos;
    /**
     * Set from outside through setVpdRouteDistance; read only by getLeftDistance in PARK_OUT,
     * where values below 1 are ignored.
     */
    private double mVpdRouteDistance;
    private UAvpRealState mRealState;
    /**
     * Starts true, so slot updates reach the map only in a fast-park task until
     * setmIsInSlot(false) is called.
     */
    private boolean mIsInSlot = true;
    /**
     * First entry of the last floor list that was published; null until the first floor arrives,
     * so the first floor always publishes.
     */
    private Integer mCurrentFloor;
    /**
     * Number of consecutive position messages flagged as on an external road; reset by any message
     * without the flag and after reaching 5.
     */
    private int mConsecutiveReceiveExternalRoadTimes;
    /**
     * Counts parking-slot messages that lack info; passed to LogUtil2.filterCount to throttle that
     * warning.
     */
    private long mApaRstV2UpdateCount;

    /**
     * Binds the handler to the main looper, so every handleMessage call and every field update
     * runs on the UI thread, whichever thread sends the message.
     */
    public WebsocketRtcMessageHandler(@NonNull ParkingMapController mapManagement) {
        super(Looper.getMainLooper());
        mMapManagement = mapManagement;
    }

    private void clearRoutes(UAvpRealState realState) {
        // Routes are emptied only when the state is exit/stop or CRUISE_FINISH; every other state
        // leaves them unchanged.
        if (realState.isExitOrStop() || UAvpRealState.CRUISE_FINISH.equals(realState)) {
            MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
            if (mapViewModel != null) {
                mapViewModel.setRoutes(new ArrayList<>(), UAvpConfig.getInstance()
                    .getRouteReqId("handleMessageCtrlState getVpdRouteReqId and set"));
            }
        }
    }

    /**
     * Merges the floor's element spots, with mechanical spots removed, and its DIY or perception
     * spots into a new list; a source that fails isNotEmpty is skipped, so both empty gives an
     * empty list.
     */
    private List<ParkSpot> getAllFloorSpots(ElementFloor elementFloor) {
        List<ParkSpot> elementSpots = getSpotsCutMechanical(elementFloor.getElementSpots());
        List<ParkSpot> diySpots = elementFloor.getDiyOrPerceptionSpots();
        List<ParkSpot> floorSpots = new ArrayList<>();
        if (ValidationUtils.isNotEmpty(elementSpots)) {
            floorSpots.addAll(elementSpots);
        }
        if (ValidationUtils.isNotEmpty(diySpots)) {
            floorSpots.addAll(diySpots);
        }
        return floorSpots;
    }

    /**
     * Picks the remaining distance by state: PARK_IN uses the current remaining distance from the
     * message, PARK_OUT uses the stored route distance when it is at least 1 (0.5 falls through),
     * and anything else, including a null state, uses the message's left distance.
     */
    private Double getLeftDistance(VehicleDrivingInfo drivingInfo) {
        // 泊出时若vpd路线距离有效，则使用该距离作为剩余距离
        if (mRealState != null && mRealState.compareTo(UAvpRealState.PARK_IN) == 0) {
            return drivingInfo.getRemainDistanceCurrent();
        }
        if (mRealState != null && mRealState.compareTo(UAvpRealState.PARK_OUT) == 0
            && mVpdRouteDistance >= 1) {
            return mVpdRouteDistance;
        }
        return drivingInfo.getLeftDistance();
    }

    /**
     * Returns only the element spots whose id matches a slot's parking slot id, in element-list
     * order, each carrying that slot's info. An empty or null-failing list on either side gives an
     * empty result.
     */
    private List<ParkSpot> getMatchedSpots(List<ParkSpot> elementSpotInfoList, List<ParkingSlotV2> slotV2Info) {
        List<ParkSpot> matchedSpot = new ArrayList<>();
        if (ValidationUtils.isEmpty(slotV2Info) || ValidationUtils.isEmpty(elementSpotInfoList)) {
            return matchedSpot;
        }
        // The merge function keeps the first slot for a duplicate id; without it Collectors.toMap
        // would throw IllegalStateException on duplicates.
        Map<Long, ParkingSlotV2> slotId2SlotV2Info = slotV2Info.stream().collect(Collectors.toMap(
            ParkingSlotV2::getParkingSlotId,
            permit -> permit,
            (k1, k2) -> k1
        ));
        // Status 1 is counted as free and 2 as occupied, for the log only; other statuses are
        // counted in neither.
        int freeSlotCnt = 0;
        int occupiedCnt = 0;
        for (ParkSpot parkSpot : elementSpotInfoList) {
            if (parkSpot == null) {
                continue;
            }
            final ParkingSlotV2 parkingSlot = slotId2SlotV2Info.get(parkSpot.getId());
            if (parkingSlot != null) {
                ParkSlotInfo parkSlotInfo = getSlotV2KeyInfo(parkingSlot);
                parkSlotInfo.setElementId(parkSpot.getId());
                // The ParkSpot from the input list is modified in place rather than copied.
                parkSpot.setParkSlotV2KeyInfo(parkSlotInfo);
                matchedSpot.add(parkSpot);
                int parkingSlotV2Status = parkSlotInfo.getParkingSlotV2Status();
                if (parkingSlotV2Status == 1) {
                    freeSlotCnt++;
                }
                if (parkingSlotV2Status == 2) {
                    occupiedCnt++;
                }
            }
        }
        LogUtil2.info("WebsocketRtcMessageHandler[PS2]", "handleMessageParkingSlotV2 getMatchedSpots freeSlotCnt=",
            freeSlotCnt, ", occupiedSlotCnt=", occupiedCnt);
        return matchedSpot;
    }

    /**
     * Chooses which slots to pass on. The finish page wins over everything and yields an empty
     * list; a fast-park task yields all slots with the target moved to the end; a vpd task yields
     * none; otherwise the received list itself is returned.
     */
    private List<ParkingSlotV2> getParkingSlotV2s(ParkingSlotV2Info parkingSlotV2Info, ParkingSlotV2 targetSlot,
        boolean isVpdTask, boolean isFastParkTask, boolean inFinishPage) {
        List<ParkingSlotV2> parkingSlotV2s = new ArrayList<>();
        List<ParkingSlotV2> slotV2Info = parkingSlotV2Info.getParkingSlotV2InfoList();
        LogUtil2.info("WebsocketRtcMessageHandler[PS2]", "handleMessageParkingSlotV2 getParkingSlotV2s "
            + "before slotV2Info.size= ", slotV2Info.size());

        if (inFinishPage) {
            return parkingSlotV2s;
        }

        // 快速泊车时，目标车位放到列表末尾
        if (isFastParkTask) {
            if (targetSlot == null) {
                // Without a target the received list is returned as is, null entries included.
                return slotV2Info;
            }
            for (ParkingSlotV2 slotV2Item : slotV2Info) {
                // Drops null entries and those with the target's id, so the target ends up once,
                // last. Example: ids [4, 7, 9] with target 7 give [4, 9, 7].
                if (slotV2Item != null && slotV2Item.getParkingSlotId() != targetSlot.getParkingSlotId()) {
                    parkingSlotV2s.add(slotV2Item);
                }
            }

            LogUtil2.info("WebsocketRtcMessageHandler[PS2]",
                "handleMessageParkingSlotV2 isFastParkTask add targetSlot");
            parkingSlotV2s.add(targetSlot);
            return parkingSlotV2s;
        }

        // vpd任务中不返回车位
        if (!isVpdTask) {
            // Aliases the received list, so the caller gets the same List object rather than a
            // copy.
            parkingSlotV2s = slotV2Info;
        }

        return parkingSlotV2s;
    }

    /**
     * Copies the slot fields into a new ParkSlotInfo; the caller fills in the element id.
     */
    private ParkSlotInfo getSlotV2KeyInfo(ParkingSlotV2 slotV2) {
        ParkSlotInfo parkSlotInfo = new ParkSlotInfo();
        parkSlotInfo.setSlotId4CarPark(slotV2.getSlotId4Car());
        parkSlotInfo.setParkingSlotV2Status(slotV2.getParkingSlotStatus());
        parkSlotInfo.setAvailableParkInDirections(slotV2.getAvailableParkInDirection());
        parkSlotInfo.setHeadInAvailableParkSideTypes(slotV2.getHeadInAvailableParkSideType());
        parkSlotInfo.setTailInAvailableParkSideTypes(slotV2.getTailInAvailableParkSideType());
        parkSlotInfo.setHeadInSelectParkSideType(slotV2.getHeadInSelectParkSideType());
        parkSlotInfo.setTailInSelectParkSideType(slotV2.getTailInSelectParkSideType());
        parkSlotInfo.setHmiSelectParkInDirection(slotV2.getHmiSelectDirection());
        return parkSlotInfo;
    }

    /**
     * Returns a new list of the non-null, non-mechanical spots; empty input gives an empty list
     * rather than null.
     */
    private List<ParkSpot> getSpotsCutMechanical(List<ParkSpot> elementSpots) {
        List<ParkSpot> earmarkSpots = new ArrayList<>();
        if (ValidationUtils.isEmpty(elementSpots)) {
            return earmarkSpots;
        }
        for (ParkSpot spot : elementSpots) {
            if (spot != null && !spot.isMechanicalParking()) {
                earmarkSpots.add(spot);
            }
        }
        return earmarkSpots;
    }

    private void handleMessageAvpPosition(@NonNull Message msg) {
        Bundle bundle = msg.getData();
        UAvpPoint carPosition = IntentUtils.safeGetParcelable(bundle, "point", UAvpPoint.class);
        // A missing point drops the whole message, so none of the floor, road or work-state
        // updates below run.
        if (carPosition == null) {
            LogUtil2.error(TAG, "handleMessageAvpPosition point==null");
            return;
        }
        // Integer.MAX_VALUE marks an absent key, so floor and layer apply only when present; when
        // both are present the layer runs second and its floor list overwrites the one set from
        // floor.
        int avpFloorId = bundle.getInt("floor", Integer.MAX_VALUE);
        if (avpFloorId != Integer.MAX_VALUE) {
            LogUtil2.info(TAG, "CarRouteMatch at floor " + avpFloorId);
            carPosition.setFloor(MapPbUtil.parseFloorToList(avpFloorId));
            notifyFloorUpdate(avpFloorId);
        }
        int avpFloor = bundle.getInt("avpLayer", Integer.MAX_VALUE);
        if (avpFloor != Integer.MAX_VALUE) {
            LogUtil2.info(TAG, "CarRouteMatch at layer " + avpFloor);
            carPosition.setFloor(MapPbUtil.parseFloorToList(avpFloor));
            notifyFloorUpdate(avpFloor);
        }
        // Long.MAX_VALUE likewise marks an absent road id.
        long roadId = bundle.getLong("roadId", Long.MAX_VALUE);
        if (roadId != Long.MAX_VALUE) {
            handleMessageRoadId(roadId);
        }
        // timestamp and workState fall back to 0 when their keys are absent.
        long timestamp = bundle.getLong("timestamp");
        int workState = bundle.getInt("workState");
        UAvpModule.uavpManagement().notifyWorkState(workState);
        this.onReceiveExternalRoadStatus(bundle);

        // The Bundle goes back to the pool only after every value has been read; carPosition was
        // taken out earlier and is used after this.
        ObjectPoolFactory.recycle(RecyclableBundle.from(bundle));

        mMapManagement.driving(carPosition, timestamp);
        publishAvpPosition(carPosition);
    }

    /**
     * Publishes a VehicleWorkState that carries only the request id to clear; a null Bundle or an
     * empty id publishes nothing. This Bundle is not recycled.
     */
    private void handleMessageClearSdkVpdRoute(@NonNull Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            LogUtil2.error(TAG, "handleMessageClearSdkVpdRoute data is null.");
            return;
        }

        String wsReqId = IntentUtils.safeGetString(bundle, "ws_vpd_route_clear_reqId");
        if (ValidationUtils.isEmpty(wsReqId)) {
            LogUtil2.error(TAG, "handleMessageClearSdkVpdRoute wsReqId is null.");
            return;
        }

        VehicleWorkState vehicleWorkState = new VehicleWorkState();
        vehicleWorkState.setWsReqIdToClear(wsReqId);
        CarStateTopicManager.getInstance().publish(VehicleWorkState.class, vehicleWorkState);
    }

    private void handleMessageDrivingInfo(@NonNull Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            LogUtil2.error(TAG, "handleMessageDrivingInfo data is null.");
            return;
        }

        VehicleDrivingInfo drivingInfo = IntentUtils.safeGetParcelable(
            bundle, "driving_info", VehicleDrivingInfo.class);
        if (drivingInfo == null) {
            LogUtil2.error(TAG, "handleMessageDrivingInfo info is null.");
            return;
        }

        // Recycling is safe here because drivingInfo was already taken out of the Bundle.
        ObjectPoolFactory.recycle(RecyclableBundle.from(bundle));

        Double speed = drivingInfo.getSpeed() == null ? null : drivingInfo.getSpeed();

        // The floor comes from CarFloorManager rather than the message, and the remaining distance
        // depends on the current mRealState through getLeftDistance.
        mMapManagement.setDrivingData(drivingInfo.getRoutePathId(), CarFloorManager.getInstance().getCurrentCarFloor(),
            drivingInfo.getDistanceRouteOffsetToStart(), getLeftDistance(drivingInfo), speed, drivingInfo.getGear());

        VehicleWorkState vehicleWorkState = new VehicleWorkState();
        vehicleWorkState.setTaskInfoUpdate(true);
        // Listeners receive the full driving info, not just the values passed to the map.
        vehicleWorkState.setVehicleDrivingInfo(drivingInfo);
        CarStateTopicManager.getInstance().publish(VehicleWorkState.class, vehicleWorkState);
    }

    private void handleMessageDrivingState(@NonNull Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            LogUtil2.error(TAG, "handleMessageDrivingState data is null.");
            return;
        }

        VehicleStateInfo vehicleStateInfo = IntentUtils.safeGetParcelable(
            bundle, "driving_state", VehicleStateInfo.class);
        if (vehicleStateInfo == null) {
            LogUtil2.error(TAG, "handleMessageDrivingState info is null.");
            return;
        }

        // The tor id is forwarded before the real-state check, so it updates even when the state
        // is missing.
        UAvpModule.retryManagement().notifyTorIdUpdate(vehicleStateInfo.getTorId());

        ObjectPoolFactory.recycle(RecyclableBundle.from(bundle));

        UAvpRealState realState = vehicleStateInfo.getRealState();
        // With no real state, the map and routes are left untouched, but the state info is still
        // published.
        if (realState != null) {
            int drivingState = realState.toDrivingState();
            mMapManagement.setDrivingState(drivingState);
            mMapManagement.setCtrlState(realState, vehicleStateInfo.getUAvpCommand());
            clearRoutes(realState);
        }

        VehicleWorkState vehicleWorkState = new VehicleWorkState();
        vehicleWorkState.setTaskInfoUpdate(true);
        vehicleWorkState.setVehicleStateInfo(vehicleStateInfo);
        CarStateTopicManager.getInstance().publish(VehicleWorkState.class, vehicleWorkState);
    }

    /**
     * Resets the E2E error code, the certificate sync flag and the login state, then reports the
     * failure and schedules a restart.
     */
    private void handleMessageE2EFail() {
        //E2E校验失败：重置登录状态，提示后重启vpd
        UAvpConfig.getInstance().setE2eResErrorCode(-1);
        LocalMapDao.saveSyncedCert(false);
        UAvpConfig.getInstance().setLoginSuccess(false);
        SdkCallBack sdkCallBack =  UAvpModule.listenerManagement().getSdkCallBack();
        PageLifecycleListener pageLifecycleListener =  UAvpModule.listenerManagement().getRestartVpdCallBack();

        // Both callbacks are optional; a null one is skipped while the resets and the toast still
        // happen.
        if (sdkCallBack != null) {
            HashMap<String, Object> errorCode = new HashMap<>();
            errorCode.put(POINT_FAIL_KEY, ContextResources.getString(R.string.command_verify_failed));
            sdkCallBack.onFailure(errorCode);
        }
        ToastUtil.showUiToast(ContextResources.getString(R.string.command_verify_failed_retry), 2000);

        if (pageLifecycleListener != null) {
            // The restart is queued with the same 2000 delay that is given to the toast.
            ThreadUtils.runOnMain(() -> pageLifecycleListener.onRestart(), 2000L);
        }
    }

    /**
     * A missing map id reaches both managers as whatever safeGetString returns; this Bundle is not
     * recycled.
     */
    private void handleMessageMapId(@NonNull Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            LogUtil2.error(TAG, "handleMessageMapId data is null.");
            return;
        }
        String mapId = IntentUtils.safeGetString(bundle, "map_id");
        UAvpModule.uavpManagement().notifyMapIdUpdate(mapId);
        UAvpModule.retryManagement().notifyMapIdUpdate(mapId);
    }

    private void handleMessageNetWork(@NonNull Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            LogUtil2.error(TAG, "handleMessageNetWork data is null.");
            return;
        }

        // A missing net_work key falls back to 0.
        int netWorkStatus = IntentUtils.safeGetInt(bundle, "net_work", 0);
        ObjectPoolFactory.recycle(RecyclableBundle.from(bundle));

        VehicleWorkState vehicleWorkState = new VehicleWorkState();
        vehicleWorkState.setNewWorkStatus(netWorkStatus);
        CarStateTopicManager.getInstance().publish(VehicleWorkState.class, vehicleWorkState);
    }

    /**
     * Each early return drops the message: no info, no view model, no floor map, no element floor
     * for the view model's current floor, or no spots on that floor.
     */
    private void handleMessageParkingSlotV2(@NonNull Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            LogUtil2.error(TAG, "handleMessageParkingSlotV2 data is null.");
            return;
        }

        ParkingSlotV2Info parkingSlotV2Info = IntentUtils.safeGetParcelable(
            bundle, "parking_slot_v2_info", ParkingSlotV2Info.class);
        if (parkingSlotV2Info == null) {
            // filterCount receives the count before it is incremented, so the first missing info
            // is logged with 0.
            LogUtil2.filterCount("w", mApaRstV2UpdateCount, TAG,
                "handleMessageParkingSlotV2 info is null.");
            mApaRstV2UpdateCount++;
            return;
        }

        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            LogUtil2.error(TAG, "handleMessageParkingSlotV2 mapViewModel is null");
            return;
        }

        Map<String, ElementFloor> floorMap = mapViewModel.getFloorMap();
        if (floorMap == null) {
            LogUtil2.error(TAG, "handleMessageParkingSlotV2 floorMap is null");
            return;
        }
        // The floor map is keyed by the string form of the view model's current floor.
        ElementFloor currentFloor = floorMap.get(String.valueOf(mapViewModel.getFloor()));
        if (currentFloor == null) {
            LogUtil2.error(TAG, "handleMessageParkingSlotV2 currentFloor elementFloor is null");
            return;
        }
        List<ParkSpot> currentFloorSpots = getAllFloorSpots(currentFloor);
        if (ValidationUtils.isEmpty(currentFloorSpots)) {
            LogUtil2.error(TAG, "handleMessageParkingSlotV2 currentFloor spots is null");
            return;
        }
        // A missing key gives false for the tracking-lines flag and null for the target slot. This
        // Bundle is not recycled.
        boolean paltBolValid = bundle.getBoolean("tracking_lines_road_points_valid");
        ParkingSlotV2 targetSlot = IntentUtils.safeGetParcelable(
            bundle, "tracking_lines_target_slot", ParkingSlotV2.class);
        upsertParkingSlotV2s(parkingSlotV2Info, currentFloorSpots, paltBolValid, targetSlot);
    }

    private void handleMessageRoadId(long roadId) {
        UAvpModule.uavpManagement().notifyRoadIdUpdate(roadId);
    }

    /**
     * In a fast-park task outside a vpd task, an in-slot report is dropped entirely, and neither
     * the map nor listeners hear it; a not-in-slot report always goes through. mIsInSlot is not
     * changed here.
     */
    private void handleMessageSlotState(@NonNull Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            LogUtil2.error(TAG, "handleMessageSlotState data is null.");
            return;
        }

        boolean isInSlot = bundle.getBoolean("driving_slot_state");
        if (mMapManagement != null) {
            boolean isFastParkTask = !UAvpModule.isInVpdTask() && isFastParkTask();
            if (isInSlot && isFastParkTask) {
                LogUtil2.info(TAG, "handleMessageSlotState isInSlot and isFastParkTask");
                return;
            }
            mMapManagement.updateInSlotState(isInSlot);
        }

        VehicleWorkState vehicleWorkState = new VehicleWorkState();
        vehicleWorkState.setInSlot(isInSlot);
        CarStateTopicManager.getInstance().publish(VehicleWorkState.class, vehicleWorkState);
    }

    /**
     * The message carries no data; it only flags picture loading as done.
     */
    private void handleMessageTaskDonePic() {
        VehicleWorkState vehicleWorkState = new VehicleWorkState();
        vehicleWorkState.setPicLoadDone(true);
        CarStateTopicManager.getInstance().publish(VehicleWorkState.class, vehicleWorkState);
    }

    /**
     * True when mRealState is set and is in a task, park finished or exit/stop; a null state gives
     * false. Callers combine this with not being in a vpd task.
     */
    private boolean isFastParkTask() {
        return mRealState != null && (mRealState.isInTask() || mRealState.isParkFinished()
            || mRealState.isExitOrStop());
    }

    /**
     * Publishes a floor change only when the parsed list lacks the remembered floor, then
     * remembers the list's first entry. Example: remembered 2 and list [2, 3] publish nothing;
     * list [4] publishes and remembers 4.
     */
    private void notifyFloorUpdate(int avpFloor) {
        List<Integer> tmpFloorList = MapPbUtil.parseFloorToList(avpFloor);
        if (ValidationUtils.isEmpty(tmpFloorList)) {
            LogUtil2.error(TAG, "notifyFloorUpdate failed");
            return;
        }
        if (mCurrentFloor == null || !tmpFloorList.contains(mCurrentFloor)) {
            LogUtil2.error(TAG, "do notifyFloorUpdate");
            VehicleWorkState vehicleWorkState = new VehicleWorkState();
            vehicleWorkState.setTaskInfoUpdate(true);
            vehicleWorkState.setFloorInfo(new FloorInfo(avpFloor,
                FloorNameUtils.floorIdToName(avpFloor)));
            CarStateTopicManager.getInstance().publish(VehicleWorkState.class, vehicleWorkState);
            mCurrentFloor = tmpFloorList.get(0);
        }
    }

    private void onReceiveExternalRoadStatus(Bundle data) {
        // Example: five flagged messages in a row publish the dialog config on the fifth and reset
        // the counter to 0; one unflagged message in between restarts the count.
        if (data.getBoolean("isOnExternalRoad", false)) {
            mConsecutiveReceiveExternalRoadTimes++;
        } else {
            mConsecutiveReceiveExternalRoadTimes = 0;
        }
        if (mConsecutiveReceiveExternalRoadTimes >= 5) {
            LogUtil2.info(TAG, "mConsecutiveReceiveExternalRoadTimes >= 5");
            mConsecutiveReceiveExternalRoadTimes = 0;
            CarStateTopicManager.getInstance().publish(
                ParkingDialogConfig.class, new ParkingDialogConfig(true));
        }
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // Codes 4 and 7, and any value outside the handled ones, are ignored.
        switch (msg.what) {
            case 1:
                handleMessageAvpPosition(msg);
                break;
            case 2:
                handleMessageDrivingInfo(msg);
                break;
            case 3:
                handleMessageDrivingState(msg);
                break;
            case 5:
                // Code 5 asks for the latest path using the selected route's calc type, or -1 when
                // none is selected, plus whether the real state is in a task.
                ElementRoute selectedRoute = UAvpModule.mapManagement().getSelectedLastRoute();
                int calculationType = selectedRoute != null ? selectedRoute.getCalcType() : -1;
                UAvpModule.uavpManagement().requestLatestAvpPath(
                    calculationType, this.mRealState != null && this.mRealState.isInTask(),
                    UAvpModule.isCloudOrChargeAvpRetryPath());
                // The retry flag is read for this one request and then cleared, so the next
                // request starts without it.
                UAvpModule.setIsCloudOrChargeAvpRetryPath(false);//重置重试路径标记位
                break;
            case 6:
                handleMessageNetWork(msg);
                break;
            case 8:
                handleMessageMapId(msg);
                break;
            case 9:
                handleMessageE2EFail();
                break;
            case 10:
                // 清除SDK侧vpd路线
                handleMessageClearSdkVpdRoute(msg);
                break;
            case 11:
                handleMessageParkingSlotV2(msg);
                break;
            case 12:
                handleMessageSlotState(msg);
                break;
            case 13:
                handleMessageTaskDonePic();
                break;
            default:
                break;
        }
    }

    /**
     * Converts the AVP UTM position to GCJ-02 with the Y axis negated, then publishes latitude,
     * longitude, height and heading to the location cache. Without a conversion, or with a result
     * shorter than 2, nothing is published and mLastCarPos stays unchanged.
     */
    public void publishAvpPosition(UAvpPoint carPosition) {
        CoordConversion conversion = CoordConversionStore.getInstance().getCoordinateConversion();
        if (conversion == null) {
            LogUtil2.error(TAG, "handleAvpPosition conversion is null.");
            return;
        }

        double[] latLng = conversion.avpUtm2Gcj02(carPosition.getSourceX(),
            -carPosition.getSourceY(), carPosition.getSourceZ());

        if (latLng.length < 2) {
            LogUtil2.error(TAG, "handleAvpPosition conversion latLng.length < 2.");
            return;
        }

        final double sdMapAngle = carPosition.getDegrees();
        LogUtil2.info(TAG, "handleAvpPosition sdMapAngle:" + sdMapAngle);
        // A jump of more than 500 is only logged; the position is still stored and published.
        if (mLastCarPos != null && PointUtils.computeDistanceLatLng(mLastCarPos, carPosition) > 500) {
            LogUtil2.warn(TAG, "wrong rtc/wss car pos, angle=" + sdMapAngle + " distance="
                + PointUtils.computeDistanceLatLng(mLastCarPos, carPosition));
        }
        this.mLastCarPos = carPosition;

        LocationCacheFromWebManager locationCacheFromWebManager = LocationCacheFromWebManager.getInstance();
        VehicleLocationTopic vehicleLocationTopic = new VehicleLocationTopic(latLng[0], latLng[1],
            carPosition.getSourceZ(), sdMapAngle, -1);
        locationCacheFromWebManager.publish(VehicleLocationTopic.class, vehicleLocationTopic);
    }

    /**
     * Read only by getLeftDistance, and only in PARK_OUT.
     */
    public void setVpdRouteDistance(double distance) {
        mVpdRouteDistance = distance;
    }

    /**
     * Only source of the in-slot flag used by upsertParkingSlotV2s; slot-state messages do not
     * update it.
     */
    public void setmIsInSlot(boolean isInSlot) {
        mIsInSlot = isInSlot;
    }

    /**
     * mRealState changes only here; handleMessageDrivingState does not update it.
     */
    public void setmRealState(UAvpRealState realState) {
        mRealState = realState;
    }

    /**
     * Filters the slots for the current task, matches them to the floor spots, then passes the
     * result to the map and to the tracking-lines callback.
     */
    private void upsertParkingSlotV2s(ParkingSlotV2Info parkingSlotV2Info, List<ParkSpot> currentFloorSpots,
        boolean isPlatBolValid, ParkingSlotV2 targetSlot) {
        boolean isVpdTask = UAvpModule.isInVpdTask();
        // 快速泊车
        boolean isFastParkTask = !isVpdTask && isFastParkTask();
        // 停车完成页面
        boolean inFinishPage = VpdUtils.isInFinishPage;

        List<ParkingSlotV2> parkingSlotV2s = getParkingSlotV2s(parkingSlotV2Info, targetSlot, isVpdTask,
            isFastParkTask, inFinishPage);
        List<ParkSpot> matchedSpots = getMatchedSpots(currentFloorSpots, parkingSlotV2s);

        if (ValidationUtils.isNotEmpty(parkingSlotV2s)) {
            LogUtil2.info("WebsocketRtcMessageHandler[PS2]", "handleMessageParkingSlotV2 mMapManagement mIsInSlot=",
                mIsInSlot, ", isFastParkTask=", isFastParkTask, ", isInFinishPage=", inFinishPage);
            LogUtil2.info("WebsocketRtcMessageHandler[PS2]",
                "handleMessageParkingSlotV2 getParkingSlotV2s receive slotV2Info.size= ", parkingSlotV2s.size(),
                ", after matchedSpot.size=", matchedSpots.size());
        }

        // The map is updated only when the car is not in a slot or in a fast-park task; the
        // callback, when registered, always gets the result, even an empty list.
        if (!mIsInSlot || isFastParkTask) {
            mMapManagement.upsertParkingSlotV2(matchedSpots);
        }
        Callback3<ParkingMatchResult> trackingLinesCallback = UAvpModule.listenerManagement()
            .getTrackingLinesCallBack();
        if (trackingLinesCallback != null) {
            trackingLinesCallback.callback(new ParkingMatchResult(matchedSpots, isPlatBolValid, targetSlot));
        }
    }
}
