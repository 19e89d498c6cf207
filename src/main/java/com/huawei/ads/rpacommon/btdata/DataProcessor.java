/*
 * Holds the latest decoded Bluetooth frame for the active vehicle and republishes its fields to
 * the RPA and RDA observers and to RealTimeData. Callers store a frame with updateBtRawData and
 * then call notifyRpaFrame or notifyRdaFrame. Each of these reads the frame back through
 * getBtRawData and posts the derived values. Within notifyRpaFrame the order matters: notifyRpa
 * records currentRpaState, which notifySlots then reads to decide whether to update the
 * mechanical-parking flag.
 */
package com.huawei.ads.rpacommon.btdata;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.ParkInMod;
import com.huawei.ads.rpacommon.btdata.datatype.Slot;
import com.huawei.ads.rpacommon.btdata.datatype.SlotSource;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.RdaState;
import com.huawei.ads.rpacommon.rda.StandbyPauseReason;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaInfo;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;
import com.huawei.ads.rpacommon.utils.SlotTypeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data processor
 *
 */
public class DataProcessor {
    private static final String TAG = "DataProcessor";

    private static volatile DataProcessor INSTANCE;

    /**
     * Frames keyed by car type, used whenever VariableUtil reports a car type.
     */
    private final Map<CarType, BtRawData> btRawDataMap = new HashMap<>();

    /**
     * Fallback store keyed by project code, used when the car type is null.
     */
    private final Map<String, BtRawData> btRawDataZeroCodeMap = new HashMap<>();

    /**
     * Pause-message values that postStandbyPauseReason reports as STOP_BY_CAR_OPERATION.
     */
    private final List<Integer> pauseByCar = Arrays.asList(2, 3, 4);

    /**
     * Set only by notifyRpa and read by notifySlots. It stays PARK_OFF until the first RPA frame
     * is processed.
     */
    private RpaState currentRpaState = RpaState.PARK_OFF;

    private DataProcessor() {
    }

    public static synchronized DataProcessor getInstance() {
        if (INSTANCE == null) {
            synchronized (DataProcessor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataProcessor();
                }
            }
        }
        return INSTANCE;
    }

    private void notifyCar() {
        BtRawData btData = getBtRawData();
        CoreObserverManager.getInstance().getGear().postValue(Gear.getEnum(btData.getCarData().gearPosn));
        CoreObserverManager.getInstance().getPdcuPwrAntithefAllwtRdyFlg()
                .postValue(btData.getCarData().pdcuPwrAntithefAllwtRdyFlg);

        RealTimeData.setMdcInterfaceVersionM(btData.getCarData().mdcInterfaceVersionM);
        RealTimeData.setMdcInterfaceVersionS(btData.getCarData().mdcInterfaceVersionS);
    }

    private void notifyMsg() {
        BtRawData btData = getBtRawData();
        CoreObserverManager.getInstance().getRpaFctUnavlMsg().postValue(btData.getMsgData().getUnavlMsg());
        CoreObserverManager.getInstance().getRpaPauseMsg().postValue(btData.getMsgData().getPauseMsg());
        CoreObserverManager.getInstance().getRpaCnclMsg().postValue(btData.getMsgData().getCnclMsg());
    }

    private void notifyRda() {
        BtRawData btData = getBtRawData();

        // The RDA state comes from the same parkStateMac field that notifyRpa uses, but it is
        // mapped through RdaState.
        RdaState rdaState = RdaState.getEnum(btData.getRpaData().parkStateMac);
        RdaObserverManager.getInstance().getRdaState().postValue(rdaState);
        RdaObserverManager.getInstance().getRemainDistance().postValue(btData.getRpaData().parkRemainDistance);
        // This only logs a zero or negative distance. The value has already been posted unchanged.
        if (btData.getRpaData().parkRemainDistance <= 0) {
            AdsLogUtil.i(TAG, "parkRemainDistance is the" + btData.getRpaData().parkRemainDistance);
        }
        // Forward and backward moves are both enabled only in STATE_RDA_STANDBY, and disabled in
        // every other state.
        RdaObserverManager.getInstance().getForwardEnable().postValue(rdaState == RdaState.STATE_RDA_STANDBY);
        RdaObserverManager.getInstance().getBackwardEnable().postValue(rdaState == RdaState.STATE_RDA_STANDBY);
        CoreObserverManager.getInstance().getRpaInfo().postValue(new RpaInfo());
        postStandbyPauseReason();

        Slot slot = btData.getSlotData().slot1;
        // True only when slot1's check source is MIXED and parkPatternSelect equals 2.
        RealTimeData.setMechanicalParkingConfirm(SlotSource.MIXED.equals(SlotSource.getEnum(slot.getAdsParkChkSrcPosn1()))
                && (btData.getRpaData().parkPatternSelect == 2));
    }

    private void notifyRpa() {
        BtRawData btData = getBtRawData();
        RpaState rpaState = RpaState.getEnum(btData.getRpaData().parkStateMac, btData.getRpaData().parkPatternSelect,
                btData.getRpaData().isEpa, btData.getRpaData().parkingResult);

        CoreObserverManager.getInstance().getRpaState().postValue(rpaState);
        CoreObserverManager.getInstance().getSummonDir().postValue(SummonDir.getEnum(btData.getRpaData().parkOutDirConfirm));
        CoreObserverManager.getInstance().getParkProgress().postValue(btData.getRpaData().parkProgress);
        CoreObserverManager.getInstance().getRpaInfo().postValue(new RpaInfo());
        // Stored after posting so that the notifySlots call that follows sees this frame's state.
        currentRpaState = rpaState;
    }

    private void notifySlots() {
        BtRawData btRawData = getBtRawData();
        LottieAniCreator slotType = SlotTypeUtil.getSlotType(btRawData.getSlotData().slot1);
        CoreObserverManager.getInstance().getTargetSlot().postValue(slotType);

        // Outside the two standby states the flag keeps its previous value. In PARK_IN_STANDBY it
        // is always set to false, because isMixedState also requires PARK_OUT_STANDBY.
        if (RpaState.PARK_IN_STANDBY.equals(currentRpaState) || RpaState.PARK_OUT_STANDBY.equals(currentRpaState)) {
            boolean isMixedState = RpaState.PARK_OUT_STANDBY.equals(currentRpaState) &&
                    SlotSource.MIXED.equals(SlotSource.getEnum(btRawData.getSlotData().slot1.getAdsParkChkSrcPosn1()));
            RealTimeData.setMechanicalParkingConfirm(isMixedState);
        }

        ParkInMod isParkInMod = btRawData.getRpaData().isParkInMod;
        // Front parking is reported only when the park-in check passes and the frame's ParkInMod
        // flag is set.
        boolean isFrontParking = RpaState.isParkIn() && isParkInMod.getIsParkMod() ? true : false;
        RealTimeData.setParkInModeFrontParking(isFrontParking);
    }

    private void postStandbyPauseReason() {
        BtRawData btRawData = getBtRawData();

        // For example, a pause message of value 3 posts STOP_BY_CAR_OPERATION, while 0 or 5 posts
        // NORMAL.
        if (pauseByCar.contains(btRawData.getMsgData().getPauseMsg().getValue())) {
            RdaObserverManager.getInstance().getStandbyPauseReason()
                    .postValue(StandbyPauseReason.STOP_BY_CAR_OPERATION);
        } else {
            RdaObserverManager.getInstance().getStandbyPauseReason()
                    .postValue(StandbyPauseReason.NORMAL);
        }
    }

    /**
     * Never returns null: if no frame is stored under the current key, an empty BtRawData is
     * created and stored. It is keyed by car type, or by project code when the car type is null,
     * so later calls return the same object.
     */
    public BtRawData getBtRawData() {
        CarType carType = VariableUtil.getCarType();
        String dbcCode = VariableUtil.getProjectCode();

        BtRawData btRawData;
        if (carType != null) {
            btRawData = btRawDataMap.get(carType);
        } else {
            btRawData = btRawDataZeroCodeMap.get(VariableUtil.getProjectCode());
        }

        if (btRawData == null) {
            btRawData = new BtRawData();
            if (carType != null) {
                btRawDataMap.put(carType, btRawData);
            } else {
                btRawDataZeroCodeMap.put(dbcCode, btRawData);
            }
        }

        return btRawData;
    }

    /**
     * Republishes the stored frame as an RPA frame without taking new data.
     */
    public void reloadRpaData() {
        notifyRpaFrame();
    }

    /**
     * RDA frames skip notifyRpa and notifySlots, so currentRpaState and the target slot are not
     * updated here.
     */
    public void notifyRdaFrame() {
        notifyRda();
        notifyCar();
        notifyMsg();
    }

    public void notifyRpaFrame() {
        notifyRpa();
        notifySlots();
        notifyCar();
        notifyMsg();
    }

    /**
     * Replaces the stored frame under the same key rule as getBtRawData. Nothing is posted until
     * one of the notify methods runs.
     */
    public void updateBtRawData(BtRawData btRawData) {
        CarType carType = VariableUtil.getCarType();
        String dbcCode = VariableUtil.getProjectCode();

        if (carType != null) {
            btRawDataMap.put(carType, btRawData);
        } else {
            btRawDataZeroCodeMap.put(dbcCode, btRawData);
        }
    }
}
