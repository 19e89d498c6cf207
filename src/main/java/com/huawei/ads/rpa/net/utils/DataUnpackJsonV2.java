/*
 * Turns one received message payload into a BtRawData snapshot for the parking screens.
 * setRtsaRemoteData is the entry point: it wraps the payload in a VehicleDataNotify and posts that
 * object's SsState and the notify itself on the default EventBus. When feature operation state is
 * present, handleFrame then picks the RPA or RDA path by feature type. Each path fills a fresh
 * BtRawData through the unpack helpers, stamps the receive time and interface version, and hands
 * the object to DataProcessor. On the RPA page it also asks DataProcessor to notify, and the
 * finished object then drives the barrier result posted through AdsObserver.
 */
package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.EpaMode;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.rpa.net.data.state.RtsaEpaState;
import com.huawei.ads.rpa.net.data.state.RtsaRdaState;
import com.huawei.ads.rpa.net.data.state.RtsaRpaState;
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
import com.huawei.ads.sdk.mobile.net.proto.DciFeatureOperationState;
import com.huawei.ads.sdk.mobile.net.proto.DciSsState;
import com.huawei.releaseadssdk.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * unpack bluetooth json frame data
 */
public class DataUnpackJsonV2 {
    private static final String TAG = "DataUnpackJsonV2";

    private static final Object LOCK = new Object();

    /**
     * Written once under LOCK; volatile makes the fully built instance visible to threads that
     * read it without taking the lock.
     */
    private static volatile DataUnpackJsonV2 INSTANCE;

    private DataUnpackJsonV2() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static DataUnpackJsonV2 getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new DataUnpackJsonV2();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Sets power state to true for every unpacked frame and copies the gear from the basic state;
     * the interface versions are added later by the handle methods.
     */
    private void unpackCarData(VehicleDataNotify vpdData, BtRawData btRawData) {
        btRawData.getCarData().pwrStats = true;
        btRawData.getCarData().gearPosn = vpdData.getBasicState().getGear();
    }

    /**
     * Maps each raw cancel code through RpaCncl.getEnum in input order, keeping duplicates, and
     * replaces the previous list; an empty input gives an empty list.
     */
    private void unpackCnclMsgs(List<Integer> rpaCnclStatus, BtRawData btRawData) {
        ArrayList<RpaCncl> rpaCnclMsg = new ArrayList<>();
        for (Integer integer : rpaCnclStatus) {
            rpaCnclMsg.add(RpaCncl.getEnum(integer));
        }
        btRawData.getMsgData().rpaCnclMsg = rpaCnclMsg;
    }

    /**
     * Works like the cancel mapping, except that FCT_REAR_MIRROR entries are dropped, so an input
     * of [a, rear mirror, b] yields [a, b]. handleBarrierInfo later searches this list.
     */
    private void unpackFctUnavlMsgs(List<Integer> rpaFctUnavlStatus, BtRawData btRawData) {
        ArrayList<FctUnavl> rpaFctUnavlMsg = new ArrayList<>();
        for (Integer integer : rpaFctUnavlStatus) {
            FctUnavl fctUnavl = FctUnavl.getEnum(integer);
            if (FctUnavl.FCT_REAR_MIRROR.equals(fctUnavl)) {
                continue;
            }
            rpaFctUnavlMsg.add(fctUnavl);
        }
        btRawData.getMsgData().rpaFctUnavlMsg = rpaFctUnavlMsg;
    }

    /**
     * Fills all three message lists from the feature operation state and is shared by both the RPA
     * and RDA paths.
     */
    private void unpackMsg(VehicleDataNotify vpdData, BtRawData btRawData) {
        unpackFctUnavlMsgs(vpdData.getFeatureOperationStateV2().getFuncUnavlReasonsList(), btRawData);
        unpackCnclMsgs(vpdData.getFeatureOperationStateV2().getFuncCnclReasionsList(), btRawData);
        unpackPauseMsgs(vpdData.getFeatureOperationStateV2().getFuncPauseReasonList(), btRawData);
    }

    /**
     * Pause codes are mapped like cancel codes, keeping order and duplicates, and the old list is
     * replaced.
     */
    private void unpackPauseMsgs(List<Integer> rpaPauseStatus, BtRawData btRawData) {
        ArrayList<RpaPause> rpaPauseMsg = new ArrayList<>();
        for (Integer integer : rpaPauseStatus) {
            rpaPauseMsg.add(RpaPause.getEnum(integer));
        }
        btRawData.getMsgData().rpaPauseMsg = rpaPauseMsg;
    }

    /**
     * Sets the RDA state machine value first, then the total remaining distance, narrowed to
     * float.
     */
    private void unpackRdaData(VehicleDataNotify vpdData, BtRawData btRawData) {
        unpackState(vpdData, btRawData, FeatureType.RDA);
        btRawData.getRpaData().parkRemainDistance = (float) vpdData.getApaPlanningRstV2().getRemainDistanceTotal();
    }

    /**
     * parkAuth and parkPatternSelect get the fixed values 0 and 1, and progress and interrupt
     * duration are cast to int. The EPA flag comes from the same epaAuthorized value that
     * unpackState uses to choose its function id.
     */
    private void unpackRpaData(VehicleDataNotify vpdData, BtRawData btRawData) {
        btRawData.getRpaData().parkAuth = 0;
        btRawData.getRpaData().parkProgress = (int) vpdData.getApaPlanningRstV2().getRemainPercentTotal();
        unpackState(vpdData, btRawData, FeatureType.RPA);
        btRawData.getRpaData().parkInterruptDuration = (int) vpdData.getApaPlanningRstV2().getParkInterruptDuration();
        btRawData.getRpaData().isEpa = vpdData.getFeatureOperationStateV2().getEpaAuthorized();
        btRawData.getRpaData().parkPatternSelect = 1;
        int currentParkInDir = vpdData.getApaPlanningRstV2().getCurrentParkinDir();
        btRawData.getRpaData().isParkInMod = ParkInMod.getParkInMod(currentParkInDir, currentParkInDir);
        btRawData.getRpaData().parkOutDirConfirm = vpdData.getApaPlanningRstV2().getCurrentParkoutDir();
        // The available park-out directions arrive as one bit field, which updateDirs splits into
        // separate flags.
        updateDirs(btRawData, vpdData.getApaPlanningRstV2().getAvailableParkoutDirs());
    }

    /**
     * Writes slot1 only; when there is no target slot, the slot data stays as it was.
     */
    private void unpackSlotData(VehicleDataNotify vpdData, BtRawData btRawData) {
        if (vpdData.getApaPlanningRstV2().getTargetSlot() == null) {
            return;
        }
        // Fewer than four vertices leaves the corner coordinates unchanged. Each coordinate is
        // scaled by 100 before the int cast, so x = 1.37 becomes 137.
        if (vpdData.getApaPlanningRstV2().getTargetSlot().getVertexLocalCount() >= 4) {
            btRawData.getSlotData().slot1.setAdsParkRelPos1x1((int) (vpdData.getApaPlanningRstV2().getTargetSlot()
                    .getVertexLocal(0).getX() * 100));
            btRawData.getSlotData().slot1.setAdsParkRelPos1y1((int) (vpdData.getApaPlanningRstV2().getTargetSlot()
                    .getVertexLocal(0).getY() * 100));
            btRawData.getSlotData().slot1.setAdsParkRelPos1x2((int) (vpdData.getApaPlanningRstV2().getTargetSlot()
                    .getVertexLocal(1).getX() * 100));
            btRawData.getSlotData().slot1.setAdsParkRelPos1y2((int) (vpdData.getApaPlanningRstV2().getTargetSlot()
                    .getVertexLocal(1).getY() * 100));
            btRawData.getSlotData().slot1.setAdsParkRelPos1x3((int) (vpdData.getApaPlanningRstV2().getTargetSlot()
                    .getVertexLocal(2).getX() * 100));
            btRawData.getSlotData().slot1.setAdsParkRelPos1y3((int) (vpdData.getApaPlanningRstV2().getTargetSlot()
                    .getVertexLocal(2).getY() * 100));
            btRawData.getSlotData().slot1.setAdsParkRelPos1x4((int) (vpdData.getApaPlanningRstV2().getTargetSlot()
                    .getVertexLocal(3).getX() * 100));
            btRawData.getSlotData().slot1.setAdsParkRelPos1y4((int) (vpdData.getApaPlanningRstV2().getTargetSlot()
                    .getVertexLocal(3).getY() * 100));
        }
        // A source value of 7 is stored as 3, and every other source value is stored as 0.
        if (vpdData.getApaPlanningRstV2().getTargetSlot().getSourceValue() == 7) {
            btRawData.getSlotData().slot1.setAdsParkChkSrcPosn1(3);
        } else {
            btRawData.getSlotData().slot1.setAdsParkChkSrcPosn1(0);
        }
    }

    /**
     * Resolves the parking state machine value by choosing a function id and taking the sub-state
     * of the first matching entry in the function-state list.
     */
    private void unpackState(VehicleDataNotify vpdData, BtRawData btRawData, FeatureType featureType) {
        List<DciFeatureOperationState.FunctionState> funcStatesList =
                vpdData.getFeatureOperationStateV2().getFuncStatesList();
        int parkingType;
        // Function id choice: RPA with epaAuthorized equal to 1 uses 5, RPA otherwise uses 6, RDA
        // uses 7, and any other feature type falls back to 6.
        if (FeatureType.RPA.equals(featureType)) {
            if (vpdData.getFeatureOperationStateV2().getEpaAuthorized() == 1) {
                parkingType = 5;
            } else {
                parkingType = 6;
            }
        } else if (FeatureType.RDA.equals(featureType)) {
            parkingType = 7;
        } else {
            parkingType = 6;
        }
        // The break means only the first entry with a matching id is used; if no entry matches,
        // parkStateMac keeps whatever value it already had.
        for (DciFeatureOperationState.FunctionState functionState : funcStatesList) {
            if (parkingType != functionState.getFuncId()) {
                continue;
            }
            // Each id has its own enum: 6 goes through RtsaRpaState, 5 through RtsaEpaState, and 7
            // through RtsaRdaState, for which the stored value is its getValue().
            if (parkingType == 6) {
                btRawData.getRpaData().parkStateMac = RtsaRpaState.getEnum(functionState.getSubState());
            } else if (parkingType == 5) {
                btRawData.getRpaData().parkStateMac = RtsaEpaState.getEnum(functionState.getSubState());
            } else {
                btRawData.getRpaData().parkStateMac = RtsaRdaState.getEnum(functionState.getSubState()).getValue();
            }
            break;
        }
    }

    /**
     * RDA path: RDA data, car data, then messages; unlike the RPA path, no slot data is unpacked.
     */
    private void updateRdaRawData(VehicleDataNotify vpdData, BtRawData btRawData) {
        unpackRdaData(vpdData, btRawData);
        unpackCarData(vpdData, btRawData);
        unpackMsg(vpdData, btRawData);
    }

    /**
     * RPA path order: RPA data, target slot, car data, then messages; each step writes its own
     * section of btRawData.
     */
    private void updateRpaRawData(VehicleDataNotify vpdData, BtRawData btRawData) {
        unpackRpaData(vpdData, btRawData);
        unpackSlotData(vpdData, btRawData);
        unpackCarData(vpdData, btRawData);
        unpackMsg(vpdData, btRawData);
    }

    /**
     * process barrier warning info
     *
     * @param btRawData bt data
     */
    public void handleBarrierInfo(BtRawData btRawData) {
        // Starts as a pass result with the barrier text. It is raised to a check with the warning
        // text only when the parking-space-occupied reason is in the list filled by
        // unpackFctUnavlMsgs.
        ResultInfo resultInfo = new ResultInfo(ResultLevel.PASS, R.string.epa_barrier);
        if (btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PARKING_SPACE_OCCUPIED)) {
            resultInfo.setLevel(ResultLevel.CHECK);
            resultInfo.setDesc(R.string.epa_barrier_warn);
        }
        // A result is posted for every frame that reaches this method, whether it is a pass or a
        // check.
        AdsObserver.getInstance().getBarrierResultInfo().postValue(resultInfo);
    }

    /**
     * post sdk epa mode broadcast
     */
    public void handleEpaMode(VehicleDataNotify vpdData) {
        // Does nothing without FSM state. Otherwise it builds an EpaMode from the EPA flag and
        // versions, and posts it on the default EventBus unless the RPA state equals 11.
        if (vpdData.getFsmState() != null) {
            EpaMode epaMode = new EpaMode(vpdData.getFsmState().getIsEpaMode());
            epaMode.setVersion(vpdData.getVersions());
            if (vpdData.getFsmState().getRpaState() != 11) {
                EventBus.getDefault().post(epaMode);
            }
        }
    }

    /**
     * bt data handle
     */
    public BtRawData handleFrame(MsgEpa msgEpa, FeatureType featureType, VehicleDataNotify vpdData) {
        // A new object is built for each frame, so no values carry over from earlier frames; a
        // feature type other than RPA or RDA returns it unfilled.
        BtRawData btRawData = new BtRawData();
        switch (featureType) {
            case RPA:
                handleRpaFrame(msgEpa, btRawData, vpdData);
                break;
            case RDA:
                handleRdaFrame(msgEpa, btRawData, vpdData);
                break;
            default:
                break;
        }
        return btRawData;
    }

    /**
     * rda data handle
     */
    public void handleRdaFrame(MsgEpa msgRec, BtRawData btRawData, VehicleDataNotify vpdData) {
        // update bt data
        unpackRdaFrame(btRawData, vpdData);
        btRawData.getRpaData().getSignalTime = System.currentTimeMillis();
        // version of mdc
        btRawData.getCarData().mdcInterfaceVersionM = msgRec.getMajorVersion();
        btRawData.getCarData().mdcInterfaceVersionS = msgRec.getMinorVersion();
        // DataProcessor receives the object only after the time and versions are set. The frame
        // notification follows, and only while the RPA page is shown, even on this RDA path.
        DataProcessor.getInstance().updateBtRawData(btRawData);
        if (RpaPageStatusUtils.isRpaPage()) {
            AdsLogUtil.d(TAG, "notifyRdaFrame");
            DataProcessor.getInstance().notifyRdaFrame();
        }
    }

    /**
     * rpa data handle
     */
    public void handleRpaFrame(MsgEpa msgRec, BtRawData btRawData, VehicleDataNotify vpdData) {
        // update bt data
        unpackFrame(btRawData, vpdData);
        btRawData.getRpaData().getSignalTime = System.currentTimeMillis();
        // version of mdc
        btRawData.getCarData().mdcInterfaceVersionM = msgRec.getMajorVersion();
        btRawData.getCarData().mdcInterfaceVersionS = msgRec.getMinorVersion();
        // Same order as the RDA path: update first, then notify only when isRpaPage reports true.
        DataProcessor.getInstance().updateBtRawData(btRawData);
        if (RpaPageStatusUtils.isRpaPage()) {
            AdsLogUtil.d(TAG, "notifyRpaFrame");
            DataProcessor.getInstance().notifyRpaFrame();
        }
    }

    /**
     * bluetooth msg payload,parse and deal with it
     */
    public void setBluetoothData(MsgEpa msgEpa, FeatureType featureType) {
        // handle rtsa remote control task data
        setRtsaRemoteData(msgEpa, featureType);
    }

    /**
     * handle rtsa remote control task data
     */
    public void setRtsaRemoteData(MsgEpa msgEpa, FeatureType featureType) {
        // The SsState, when present, and the whole notify are posted before the feature-state
        // check, so listeners get them even for frames that stop at the return below.
        VehicleDataNotify vpdData = new VehicleDataNotify(msgEpa.getPayload());
        DciSsState.SsState ss = vpdData.getSsState();
        if (ss != null) {
            EventBus.getDefault().post(ss);
        }
        EventBus.getDefault().post(vpdData);
        if (vpdData.getFeatureOperationStateV2() == null) {
            return;
        }
        // Along this path, the unpack helpers run only after the feature operation state has been
        // checked for null.
        BtRawData btRawData = handleFrame(msgEpa, featureType, vpdData);
        handleBarrierInfo(btRawData);
    }

    /**
     * unpack data for rpa
     */
    public void unpackFrame(BtRawData btRawData, VehicleDataNotify vpdData) {
        updateRpaRawData(vpdData, btRawData);
    }

    /**
     * unpack data for rda
     */
    public void unpackRdaFrame(BtRawData btRawData, VehicleDataNotify vpdData) {
        updateRdaRawData(vpdData, btRawData);
    }

    /**
     * update out parking dirs
     */
    public void updateDirs(BtRawData btRawData, int dirs) {
        // Each shift moves one bit to position 7, the 0xff mask drops higher bits, and >> 7 leaves
        // 0 or 1. For dirs = 5: bit 0 gives left 1, bit 1 gives right 0, and bit 2 gives
        // perpendicular forward 1.
        btRawData.getRpaData().parkOutDirParallelLeft = ((dirs << 7) & 0xff) >> 7;
        btRawData.getRpaData().parkOutDirParallelRight = ((dirs << 6) & 0xff) >> 7;
        btRawData.getRpaData().parkOutDirPerpendicularForward = ((dirs << 5) & 0xff) >> 7;
        btRawData.getRpaData().parkOutDirPerpendicularLeftForward = ((dirs << 4) & 0xff) >> 7;
        btRawData.getRpaData().parkOutDirPerpendicularRightForward = ((dirs << 3) & 0xff) >> 7;
        btRawData.getRpaData().parkOutDirPerpendicularLeftBack = ((dirs << 2) & 0xff) >> 7;
        btRawData.getRpaData().parkOutDirPerpendicularRightBack = ((dirs << 1) & 0xff) >> 7;
        // This flag shifts without masking, so it equals bit 7 only while dirs stays within 0 to
        // 255.
        btRawData.getRpaData().parkOutDirPerpendicularBack = (dirs) >> 7;
        // The summon set is rebuilt after all eight flags are written, so it reflects this frame's
        // values.
        btRawData.getRpaData().updateSummonDirsSet();
    }
}
