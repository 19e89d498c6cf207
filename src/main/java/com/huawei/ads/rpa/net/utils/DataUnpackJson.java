/*
 * Turns one vehicle-state message into a BtRawData frame and fans the results out to the rest of
 * the app. setBluetoothData and setRtsaRemoteData wrap the payload in a VehicleDataNotify, and
 * handleFrame fills a fresh BtRawData through the RPA or RDA unpack chain. The frame is stored in
 * DataProcessor, and page listeners are notified only while the RPA page is shown. The same
 * message then yields a barrier result for AdsObserver, a location for UAvpModule and, for
 * Bluetooth input only, an EpaMode event on EventBus.
 */
package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.EpaMode;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;
import com.huawei.ads.mobile.sdk.net.data.signal.location.Gcj02Location;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.ParkInMod;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.sdk.mobile.net.proto.Location;
import com.huawei.releaseadssdk.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DataUnpackJson {
    private static final String TAG = "DataUnpackJson";
    private static final Object LOCK = new Object();
    /**
     * volatile makes the double-checked lazy creation in getInstance publish a fully built object,
     * so only one instance is created even when threads race.
     */
    private static volatile DataUnpackJson INSTANCE;

    private DataUnpackJson() {

    }

    /**
     * 单例获取方法
     *
     * @return instance
     */
    public static DataUnpackJson getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new DataUnpackJson();
                }
            }
        }
        return INSTANCE;
    }

    public void unpackFrame(BtRawData data, VehicleDataNotify vehicleDataNotify) {
        //rpa流程数据解析
        updateRpaRawData(vehicleDataNotify, data);
    }

    public void unpackRdaFrame(BtRawData data, VehicleDataNotify vehicleDataNotify) {
        //rda流程数据解析
        updateRdaRawData(vehicleDataNotify, data);
    }

    /**
     * The RDA chain skips slot data; it fills state and remaining distance, then car data, then
     * the message lists.
     */
    private void updateRdaRawData(VehicleDataNotify vehicleDataNotify, BtRawData btRawData) {
        unpackRdaData(vehicleDataNotify, btRawData);
        unpackCarData(vehicleDataNotify, btRawData);
        unpackMsg(vehicleDataNotify, btRawData);
    }

    /**
     * The RPA chain fills park state and directions, the target slot corners, car data and the
     * message lists, each writing its own part of the frame.
     */
    private void updateRpaRawData(VehicleDataNotify vehicleDataNotify, BtRawData btRawData) {
        unpackRpaData(vehicleDataNotify, btRawData);
        unpackSlotData(vehicleDataNotify, btRawData);
        unpackCarData(vehicleDataNotify, btRawData);
        unpackMsg(vehicleDataNotify, btRawData);
    }

    /**
     * Starts from a PASS result and lowers it to CHECK with the warning text only when the
     * unavailable-reason list holds FCT_PARKING_SPACE_OCCUPIED. It needs a frame already filled by
     * unpackMsg.
     */
    public void handleBarrierInfo(BtRawData btRawData) {
        ResultInfo resultInfo = new ResultInfo(ResultLevel.PASS, R.string.epa_barrier);
        if (btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PARKING_SPACE_OCCUPIED)) {
            resultInfo.setLevel(ResultLevel.CHECK);
            resultInfo.setDesc(R.string.epa_barrier_warn);
        }
        AdsObserver.getInstance().getBarrierResultInfo().postValue(resultInfo);
    }

    public void handleEpaMode(VehicleDataNotify vehicleDataNotify) {
        if (vehicleDataNotify.getFsmState() != null) {
            EpaMode event = new EpaMode(vehicleDataNotify.getFsmState().getIsEpaMode());
            event.setVersion(vehicleDataNotify.getVersions());
            int rpaState = vehicleDataNotify.getFsmState().getRpaState();
            // The event is posted for every RPA state except 11, and nothing is posted when the
            // message has no FSM state.
            if (rpaState != 11) {
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Each call builds a new BtRawData, so no frame fields carry over between messages. A type
     * other than RPA or RDA returns the frame unfilled and not stored.
     */
    public BtRawData handleFrame(MsgEpa msgEpa, FeatureType type, VehicleDataNotify vehicleDataNotify) {
        BtRawData btRawData = new BtRawData();
        switch (type) {
            case RPA:
                handleRpaFrame(msgEpa, btRawData, vehicleDataNotify);
                break;
            case RDA:
                handleRdaFrame(msgEpa, btRawData, vehicleDataNotify);
                break;
            default:
        }
        return btRawData;
    }

    public void handleLocation(VehicleDataNotify vehicleDataNotify) {
        if (vehicleDataNotify.getLocation() != null) {
            AdsLocation adsLocation = new AdsLocation();
            Location.Point position = vehicleDataNotify.getLocation().getPoseLLA().getPose().getPosition();
            // The point's y coordinate is passed first and x second. No location is sent when the
            // message has none.
            Gcj02Location gcj02Location = new Gcj02Location(position.getY(), position.getX());
            adsLocation.setLocationData(gcj02Location);

            //经纬度数据处理
            UAvpModule.onAdsLocationEvent(adsLocation);
        }
    }

    /**
     * Runs in a fixed order: unpack, stamp the receive time and the message's major and minor
     * interface versions, then store in DataProcessor. Storing happens on every frame;
     * notifyRdaFrame is called only while isRpaPage is true.
     */
    public void handleRdaFrame(MsgEpa msgEpa, BtRawData btRawData, VehicleDataNotify vehicleDataNotify) {
        unpackRdaFrame(btRawData, vehicleDataNotify);
        btRawData.getRpaData().getSignalTime = System.currentTimeMillis();
        btRawData.getCarData().mdcInterfaceVersionM = msgEpa.getMajorVersion();
        btRawData.getCarData().mdcInterfaceVersionS = msgEpa.getMinorVersion();
        DataProcessor.getInstance().updateBtRawData(btRawData);
        if (RpaPageStatusUtils.isRpaPage()) {
            AdsLogUtil.d(TAG, "notifyRdaFrame");
            DataProcessor.getInstance().notifyRdaFrame();
        }
    }

    /**
     * Same order as the RDA path but with the RPA unpack chain and notifyRpaFrame, which is
     * likewise gated on the RPA page being shown.
     */
    public void handleRpaFrame(MsgEpa msgEpa, BtRawData btRawData, VehicleDataNotify vehicleDataNotify) {
        unpackFrame(btRawData, vehicleDataNotify);
        btRawData.getRpaData().getSignalTime = System.currentTimeMillis();
        btRawData.getCarData().mdcInterfaceVersionM = msgEpa.getMajorVersion();
        btRawData.getCarData().mdcInterfaceVersionS = msgEpa.getMinorVersion();
        DataProcessor.getInstance().updateBtRawData(btRawData);
        if (RpaPageStatusUtils.isRpaPage()) {
            AdsLogUtil.d(TAG, "notifyRpaFrame");
            DataProcessor.getInstance().notifyRpaFrame();
        }
    }

    /**
     * Barrier and location handling read the frame and notify object built here, so they must run
     * after handleFrame. This path also posts the EPA-mode event.
     */
    public void setBluetoothData(MsgEpa msgEpa, FeatureType type) {
        VehicleDataNotify vehicleDataNotify = new VehicleDataNotify(msgEpa.getPayload());
        BtRawData btRawData = handleFrame(msgEpa, type, vehicleDataNotify);
        handleBarrierInfo(btRawData);
        handleLocation(vehicleDataNotify);
        handleEpaMode(vehicleDataNotify);
    }

    /**
     * Same as setBluetoothData but without the EPA-mode event.
     */
    public void setRtsaRemoteData(MsgEpa msgEpa, FeatureType type) {
        VehicleDataNotify vehicleDataNotify = new VehicleDataNotify(msgEpa.getPayload());
        BtRawData btRawData = handleFrame(msgEpa, type, vehicleDataNotify);
        handleBarrierInfo(btRawData);
        handleLocation(vehicleDataNotify);
    }

    private void unpackCarData(VehicleDataNotify vehicleDataNotify, BtRawData vehicleData) {
        // Power status is set to true on every frame whatever the message holds; only the gear
        // comes from the payload.
        vehicleData.getCarData().pwrStats = true;
        vehicleData.getCarData().gearPosn = vehicleDataNotify.getBasicState().getGear();
    }

    private void unpackSlotData(VehicleDataNotify vehicleDataNotify, BtRawData vehicleData) {
        if (vehicleDataNotify.getApaPlanning().getTargetSpot() == null) {
            return;
        }

        int size = vehicleDataNotify.getApaPlanning().getTargetSpot().getPointsCount();
        // Points are stored flat as x1, y1 through x4, y4, so eight values are needed for four
        // corners. Each value is multiplied by 100 and cast to int, which truncates toward zero:
        // 3.456 becomes 345 and -1.239 becomes -123. With fewer than eight values the corner
        // fields keep their defaults.
        if (size >= 8) {
            //车位角点坐标点放大100 传给蓝牙
            vehicleData.getSlotData().slot1.setAdsParkRelPos1x1((int) (vehicleDataNotify.getApaPlanning().getTargetSpot().getPoints(0) * 100));
            vehicleData.getSlotData().slot1.setAdsParkRelPos1y1((int) (vehicleDataNotify.getApaPlanning().getTargetSpot().getPoints(1) * 100));
            vehicleData.getSlotData().slot1.setAdsParkRelPos1x2((int) (vehicleDataNotify.getApaPlanning().getTargetSpot().getPoints(2) * 100));
            vehicleData.getSlotData().slot1.setAdsParkRelPos1y2((int) (vehicleDataNotify.getApaPlanning().getTargetSpot().getPoints(3) * 100));
            vehicleData.getSlotData().slot1.setAdsParkRelPos1x3((int) (vehicleDataNotify.getApaPlanning().getTargetSpot().getPoints(4) * 100));
            vehicleData.getSlotData().slot1.setAdsParkRelPos1y3((int) (vehicleDataNotify.getApaPlanning().getTargetSpot().getPoints(5) * 100));
            vehicleData.getSlotData().slot1.setAdsParkRelPos1x4((int) (vehicleDataNotify.getApaPlanning().getTargetSpot().getPoints(6) * 100));
            vehicleData.getSlotData().slot1.setAdsParkRelPos1y4((int) (vehicleDataNotify.getApaPlanning().getTargetSpot().getPoints(7) * 100));
        }
        // The slot source is written whenever a target spot exists, even when the corner
        // coordinates were skipped.
        vehicleData.getSlotData().slot1.setAdsParkChkSrcPosn1(vehicleDataNotify.getApaPlanning().getTargetSpot().getSource());
    }

    private void unpackRpaData(VehicleDataNotify vehicleDataNotify, BtRawData vehicleData) {
        vehicleData.getRpaData().parkAuth = vehicleDataNotify.getFsmState().getRpaAuthorized();
        // The int cast drops the fraction, so a remaining percentage of 42.9 is stored as 42.
        vehicleData.getRpaData().parkProgress = (int) vehicleDataNotify.getApaPlanning().getRemainPercentTotal();
        vehicleData.getRpaData().parkStateMac = vehicleDataNotify.getFsmState().getRpaState();
        vehicleData.getRpaData().parkInterruptDuration = vehicleDataNotify.getApaPlanning().getParkInterruptDuration();
        vehicleData.getRpaData().isEpa = vehicleDataNotify.getFsmState().getIsEpaMode();
        vehicleData.getRpaData().parkingResult = vehicleDataNotify.getFsmState().getParkingResult();
        vehicleData.getRpaData().parkPatternSelect = vehicleDataNotify.getFsmState().getParkingMode();
        int dir = vehicleDataNotify.getApaPlanning().getCurrentParkinDir();
        // The current park-in direction is passed as both arguments to ParkInMod.getParkInMod.
        vehicleData.getRpaData().isParkInMod = ParkInMod.getParkInMod(dir, dir);
        // 当前泊出方向
        vehicleData.getRpaData().parkOutDirConfirm = vehicleDataNotify.getApaPlanning().getCurrentParkoutDir();
        // 可泊出方向
        updateDirs(vehicleData, vehicleDataNotify.getApaPlanning().getAvailableParkoutDirs());
    }

    /**
     * RDA reuses the RPA data block: the RDA state goes into the same parkStateMac field that the
     * RPA path fills from the RPA state.
     */
    private void unpackRdaData(VehicleDataNotify vehicleDataNotify, BtRawData vehicleData) {
        vehicleData.getRpaData().parkStateMac = vehicleDataNotify.getFsmState().getRdaState();
        vehicleData.getRpaData().parkRemainDistance = vehicleDataNotify.getApaPlanning().getRemainDistance();
    }

    /**
     * Each list is rebuilt from scratch in the frame, so reasons from an earlier frame never
     * remain.
     */
    private void unpackMsg(VehicleDataNotify vehicleDataNotify, BtRawData vehicleData) {
        unpackFctUnavlMsgs(vehicleDataNotify.getFsmState().getFuncUnavlReasonsList(), vehicleData);
        unpackCnclMsgs(vehicleDataNotify.getFsmState().getFuncCnclReasonsList(), vehicleData);
        unpackPauseMsgs(vehicleDataNotify.getFsmState().getFuncPauseReasonsList(), vehicleData);
    }

    /**
     * Codes map one to one through RpaCncl.getEnum, keeping order and duplicates.
     */
    private void unpackCnclMsgs(List<Integer> cnclReasonsList, BtRawData vehicleData) {
        List<RpaCncl> rpaCnclList = new ArrayList<RpaCncl>();
        for (Integer cncl : cnclReasonsList) {
            rpaCnclList.add(RpaCncl.getEnum(cncl));
        }
        vehicleData.getMsgData().rpaCnclMsg = rpaCnclList;
    }

    private void unpackFctUnavlMsgs(List<Integer> funcUnavlReasonsList, BtRawData vehicleData) {
        //去除后视镜障碍物提示
        List<FctUnavl> rpaFctUnavlList = new ArrayList<FctUnavl>();
        for (Integer fctUnavl : funcUnavlReasonsList) {
            FctUnavl valIndex = FctUnavl.getEnum(fctUnavl);
            // Only FCT_REAR_MIRROR is dropped; every other code keeps its order, so the
            // occupied-slot check in handleBarrierInfo still sees its reason.
            if (FctUnavl.FCT_REAR_MIRROR.equals(valIndex)) {
                continue;
            }
            rpaFctUnavlList.add(valIndex);
        }
        vehicleData.getMsgData().rpaFctUnavlMsg = rpaFctUnavlList;
    }

    /**
     * Pause codes map one to one through RpaPause.getEnum, in order and with duplicates kept.
     */
    private void unpackPauseMsgs(List<Integer> pauseReasonsList, BtRawData vehicleData) {
        List<RpaPause> rpaFctUnavlList = new ArrayList<RpaPause>();
        for (Integer cncl : pauseReasonsList) {
            rpaFctUnavlList.add(RpaPause.getEnum(cncl));
        }
        vehicleData.getMsgData().rpaPauseMsg = rpaFctUnavlList;
    }

    public void updateDirs(BtRawData carBtSignal, int dirs) {
        // Each flag takes one bit of dirs: shifting left by 7 - n, masking with 0xff and shifting
        // right by 7 leaves bit n as 0 or 1. For dirs = 5 (binary 101), 5 << 7 is 640, and 640 &
        // 0xff is 128, so 128 >> 7 gives 1 for parallel left. 5 << 6 & 0xff is 64, which gives 0
        // for parallel right, and 5 << 5 & 0xff is 160, which gives 1 for perpendicular forward.
        carBtSignal.getRpaData().parkOutDirParallelLeft = (dirs << 7 & 0xff) >> 7;
        carBtSignal.getRpaData().parkOutDirParallelRight = (dirs << 6 & 0xff) >> 7;
        carBtSignal.getRpaData().parkOutDirPerpendicularForward = (dirs << 5 & 0xff) >> 7;
        carBtSignal.getRpaData().parkOutDirPerpendicularLeftForward = (dirs << 4 & 0xff) >> 7;
        carBtSignal.getRpaData().parkOutDirPerpendicularRightForward = (dirs << 3 & 0xff) >> 7;
        carBtSignal.getRpaData().parkOutDirPerpendicularLeftBack = (dirs << 2 & 0xff) >> 7;
        carBtSignal.getRpaData().parkOutDirPerpendicularRightBack = (dirs << 1 & 0xff) >> 7;
        // Bit 7 needs no mask; for a value in 0..255 the right shift alone leaves 0 or 1. The
        // direction set is rebuilt from the flags only after all eight are written.
        carBtSignal.getRpaData().parkOutDirPerpendicularBack = dirs >> 7;
        carBtSignal.getRpaData().updateSummonDirsSet();
    }
}
