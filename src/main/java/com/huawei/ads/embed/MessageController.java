/*
 * Merges a vehicle's parking-control inputs into one observable TorMessageController, choosing
 * between a base status message, emergency TOR messages and warning messages. addMessageSource
 * registers every input LiveData on the mMessage mediator, and each change re-reads the other
 * inputs' current values and routes to onBaseMsgUpdate, onEmergencyMsgUpdate or onWarnMsgUpdate,
 * each of which first requires the selected element to be on the UAVP control panel. Emergency and
 * warning updates publish at once, set lockUpdate and start a 2-second ctrlUpdateMsg timer on the
 * main-thread handler. While locked, base updates only refresh mBaseMessage, and the timer later
 * merges it into the output and unlocks. updateMsg and handleDrivingInfo use setValue, so these
 * paths must run on the main thread.
 */
package com.huawei.ads.embed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

import java.util.List;

public class MessageController implements Clearable2 {
    private static final String TAG = "MsgController";

    /**
     * Latest gear with any dot suffix removed; it is also an mMessage source, so a change re-runs
     * onBaseMsgUpdate.
     */
    private final MutableLiveData<String> mGear = new MutableLiveData<>();
    /**
     * Copy of the selected element, filled by the selectedElement source; isUavpPanel reads it to
     * gate every update path.
     */
    private final MutableLiveData<SelectElement> mSelectedElement = new MutableLiveData<>();
    /**
     * Working copies per message kind: each is updated in place and then passed to update() on the
     * single object held by mMessage.
     */
    private final TorMessageController mBaseMessage = new TorMessageController();
    private final TorMessageController mEmergencyMessage = new TorMessageController();
    private final TorMessageController mWarnMessage = new TorMessageController();
    /**
     * True while an emergency or warning message holds the display; base updates are then only
     * stored until ctrlUpdateMsg clears it. It starts true, but removeSource sets it false, so
     * after addMessageSource the first base update publishes.
     */
    private boolean lockUpdate = true;
    /**
     * Warning TOR id last shown in begin-task state (364, 74 or 365); the emergency, prepare and
     * normal warning paths clear it.
     */
    private Long mPreWarnTorId;

    public void addMessageSource(@NonNull LiveData<Integer> status,
                                 @NonNull LiveData<Integer> subStatus,
                                 @NonNull LiveData<UAvpRealState> realState,
                                 @NonNull LiveData<Long> torId,
                                 @NonNull LiveData<List<AvpPncWarnInfo>> warnInfoList,
                                 @NonNull LiveData<ElementRoute> element,
                                 @NonNull LiveData<Boolean> eleok,
                                 @NonNull LiveData<Integer> prepare,
                                 @NonNull LiveData<Boolean> onlineControl,
                                 @NonNull LiveData<SlopeSituation> spotHintInfo,
                                 @NonNull LiveData<Boolean> telOngoing,
                                 @NonNull LiveData<Boolean> isBaseStation,
                                 @NonNull LiveData<SlopeSituation> slopeSituation,
                                 @NonNull LiveData<SelectElement> selectedElement) {
        // MediatorLiveData.addSource throws if a source is already registered with a different
        // observer, and every lambda below is new, so the old sources are removed first;
        // removeSource also cancels the timer and unlocks.
        removeSource(status, subStatus, realState, torId, warnInfoList, element, eleok, prepare, telOngoing,
            isBaseStation, slopeSituation);
        // spotHintInfo and selectedElement are not among removeSource's parameters, so they are
        // removed here.
        mMessage.removeSource(spotHintInfo);
        mMessage.removeSource(selectedElement);

        // Each base source below calls onBaseMsgUpdate with its new value in its own slot and the
        // current getValue() of every other input; Boolean inputs pass through castToPrimitive so
        // null reads as false.
        mMessage.addSource(mGear, gear -> {
            LogUtil2.info(TAG, "onBaseMsgUpdate Gear:", gear);
            onBaseMsgUpdate(status.getValue(), subStatus.getValue(), realState.getValue(), element.getValue(),
                castToPrimitive(eleok.getValue()), prepare.getValue(), gear,
                spotHintInfo.getValue(), castToPrimitive(onlineControl.getValue()),
                telOngoing.getValue(), isBaseStation.getValue());
        });

        mMessage.addSource(status, statusVal -> onBaseMsgUpdate(statusVal, subStatus.getValue(), realState.getValue(),
            element.getValue(), castToPrimitive(eleok.getValue()), prepare.getValue(), mGear.getValue(),
            spotHintInfo.getValue(), castToPrimitive(onlineControl.getValue()),
            telOngoing.getValue(), isBaseStation.getValue()));
        mMessage.addSource(eleok, eleokVal -> onBaseMsgUpdate(status.getValue(), subStatus.getValue(), realState.getValue(),
            element.getValue(), eleokVal, prepare.getValue(), mGear.getValue(),
            spotHintInfo.getValue(), castToPrimitive(onlineControl.getValue()),
            telOngoing.getValue(), isBaseStation.getValue()));
        mMessage.addSource(subStatus, subStatusVal -> onBaseMsgUpdate(status.getValue(), subStatusVal, realState.getValue(),
            element.getValue(), castToPrimitive(eleok.getValue()), prepare.getValue(), mGear.getValue(),
            spotHintInfo.getValue(), castToPrimitive(onlineControl.getValue()),
            telOngoing.getValue(), isBaseStation.getValue()));
        mMessage.addSource(realState, realStateVal -> onBaseMsgUpdate(status.getValue(), subStatus.getValue(), realStateVal,
            element.getValue(), castToPrimitive(eleok.getValue()), prepare.getValue(), mGear.getValue(),
            spotHintInfo.getValue(), castToPrimitive(onlineControl.getValue()),
            telOngoing.getValue(), isBaseStation.getValue()));
        mMessage.addSource(element, elementVal -> onBaseMsgUpdate(status.getValue(), subStatus.getValue(), realState.getValue(),
            elementVal, castToPrimitive(eleok.getValue()), prepare.getValue(), mGear.getValue(),
            spotHintInfo.getValue(), castToPrimitive(onlineControl.getValue()),
            telOngoing.getValue(), isBaseStation.getValue()));
        mMessage.addSource(prepare, prepareVal -> onBaseMsgUpdate(status.getValue(), subStatus.getValue(), realState.getValue(),
            element.getValue(), castToPrimitive(eleok.getValue()), prepareVal, mGear.getValue(),
            spotHintInfo.getValue(), castToPrimitive(onlineControl.getValue()),
            telOngoing.getValue(), isBaseStation.getValue()));
        mMessage.addSource(telOngoing, telOngoingVal -> onBaseMsgUpdate(status.getValue(), subStatus.getValue(), realState.getValue(),
            element.getValue(), castToPrimitive(eleok.getValue()), prepare.getValue(), mGear.getValue(),
            spotHintInfo.getValue(), castToPrimitive(onlineControl.getValue()), telOngoingVal, isBaseStation.getValue()));
        mMessage.addSource(isBaseStation, isBaseStationVal -> onBaseMsgUpdate(status.getValue(), subStatus.getValue(), realState.getValue(),
            element.getValue(), castToPrimitive(eleok.getValue()), prepare.getValue(), mGear.getValue(),
            spotHintInfo.getValue(), castToPrimitive(onlineControl.getValue()), telOngoing.getValue(), isBaseStationVal));
        mMessage.addSource(spotHintInfo, slopeSituationVal -> onBaseMsgUpdate(status.getValue(), subStatus.getValue(), realState.getValue(),
            element.getValue(), castToPrimitive(eleok.getValue()), prepare.getValue(), mGear.getValue(),
            slopeSituationVal, castToPrimitive(onlineControl.getValue()), telOngoing.getValue(),
            isBaseStation.getValue()));

        // torId drives the emergency path and warnInfoList the warning path; onlineControl is not
        // a source, so its changes alone never trigger an update.
        mMessage.addSource(torId, torIdVal -> onTorIdChanged(this, element, realState, eleok, torIdVal));
        mMessage.addSource(warnInfoList, warnInfoVal -> onWarnSourceChanged(this, realState, eleok, onlineControl, warnInfoVal));

        // selectedElement is only mirrored into mSelectedElement, which is not itself an mMessage
        // source, so a panel change re-runs nothing until another input changes.
        mMessage.addSource(selectedElement, mSelectedElement::setValue);
    }

    /**
     * Maps null to false, e.g. for a LiveData that has no value yet.
     */
    private static boolean castToPrimitive(Boolean d) {
        return Boolean.TRUE.equals(d);
    }

    private boolean isUavpPanel() {
        return mSelectedElement.getValue() != null
            && BottomPanelState.UAVP_CONTROL_PANEL.equals(mSelectedElement.getValue().getPanelState());
    }

    private void onBaseMsgUpdate(Integer status, Integer subStatus, UAvpRealState realState, ElementRoute element,
                                 boolean eleok, Integer prepare, String gear, SlopeSituation spotHintInfo,
                                 boolean onlineControl, Boolean telOngoing, Boolean isBaseStation) {
        if (!isUavpPanel()) {
            return;
        }
        // During a VPD switch with the state OFF, the base shows the prepare message at once, and
        // ctrlUpdateMsg is posted without delay so updateMsgCtrlBo re-merges the base and clears
        // lockUpdate on the next loop turn.
        if (VpdUtils.isNeedLockBplState() && realState == UAvpRealState.OFF) {
            LogUtil2.info(TAG, "onBaseMsgUpdate() realState OFF and vpd path is ready, no need to update");
            // 切换中：更新为准备中，并清空预警TOR id
            mBaseMessage.updatePrepareMsg();
            mPreWarnTorId = null;
            updateMsg(mBaseMessage, "onBaseMsgUpdate() update prepare: ");
            mHandler.post(ctrlUpdateMsg);
            return;
        }
        // The base controller always gets the latest inputs, even when locked, so the delayed
        // ctrlUpdateMsg later shows current data; mLastTorId and mPreWarnTorId come from the
        // emergency and warning paths.
        mBaseMessage.updateInfo(status, subStatus, realState, mIsStartTask, element, eleok, prepare,
            mLastTorId, gear, spotHintInfo, onlineControl, telOngoing, castToPrimitive(isBaseStation),
            mPreWarnTorId);
        // Publishes now only if unlocked, or if realState is exit/stop or STANDBY, which override
        // a held emergency or warning message; the pending timer is cancelled because the base is
        // already shown.
        if (!lockUpdate || realState.isExitOrStop() || realState == UAvpRealState.STANDBY) {
            mHandler.removeCallbacks(ctrlUpdateMsg);
            updateMsg(mBaseMessage, "onBaseMsgUpdate() update message: ");
            lockUpdate = false;
        }
    }

    public void handleDrivingInfo(@NonNull VehicleDrivingInfo drivingInfo) {
        final String gear = drivingInfo.getGear();
        if (ValidationUtils.isNotEmpty(gear)) {
            // The literal text "null" is treated as no gear and leaves mGear unchanged.
            if ("null".equals(gear)) {
                return;
            }
            String newGear = gear;
            // Keeps only the part before the first dot, e.g. "D.0" becomes "D".
            if (gear.contains(".")) {
                newGear = gear.substring(0, gear.indexOf("."));
            }
            // Equal values are skipped because setValue would notify observers and re-run
            // onBaseMsgUpdate anyway.
            if (newGear.equals(mGear.getValue())) {
                return;
            }
            // setValue must run on the main thread, so this method must too.
            mGear.setValue(newGear);
        }
    }

    public LiveData<String> getGear() {
        return mGear;
    }

    public void setIsStartTask(boolean startTask) {
        mIsStartTask = startTask;
    }

    /**
     * Null when no message has been published yet.
     */
    public String getTips() {
        TorMessageController torMessageController = mMessage.getValue();
        return torMessageController == null ? null : torMessageController.getTips();
    }

    /**
     * Returns 0 for an empty list or a null state without touching mWarnMessage.
     */
    public long getWarnId(List<AvpPncWarnInfo> warnInfoList, UAvpRealState realState) {
        if (ValidationUtils.isEmpty(warnInfoList) || realState == null) {
            return 0L;
        }
        return mWarnMessage.getWarnIdByState(warnInfoList, realState);
    }

    /**
     * "P" is the gear value onWarnMsgUpdate accepts even when no task has started.
     */
    public void resetGear() {
        MainLiveData.updateValue(mGear, "P");
    }

    /**
     * Body of ctrlUpdateMsg: when an emergency or warning hold expires, it merges the stored base
     * message into the published object, re-publishes only if update() reports a change, and
     * always unlocks so later base updates show directly.
     */
    private void updateMsgCtrlBo() {
        TorMessageController message = mMessage.getValue();
        if (message == null) {
            message = new TorMessageController();
        }
        if (message.update(mBaseMessage)) {
            LogUtil2.info(TAG, "onCount() base message: ", message);
            // postValue dispatches later on the main thread, unlike the synchronous setValue in
            // updateMsg.
            postMessage(message);
        }
        lockUpdate = false;
    }

    private void onEmergencyMsgUpdate(ElementRoute element, Long torId, UAvpRealState realState,
                                      Boolean isBaseStation) {
        if (!isUavpPanel()) {
            return;
        }

        // Id 99900001 skips every filter in isSkipEmergencyMsgUpdate and does not start the
        // 2-second hold. The null check comes first because comparing a null Long to a long
        // literal unboxes it and throws.
        if (torId != null && torId == 99900001L) {
            // sdk自定义TOR，立即响应显示
            LogUtil2.info(TAG, "EmergencyMsgUpdate by sdk customized tor => ", torId);
            updateEmergencyMsgImpl(element, torId, realState);
            return;
        }

        if (isSkipEmergencyMsgUpdate(torId, realState, isBaseStation)) {
            return;
        }

        // The hold starts when the emergency message changed the output or still has a title or
        // tips, so a repeated non-empty emergency restarts the 2-second window during which base
        // updates are held.
        if (updateEmergencyMsgImpl(element, torId, realState) ||
            !ValidationUtils.isEmpty(mEmergencyMessage.getTitle()) || !ValidationUtils.isEmpty(mEmergencyMessage.getTips())) {
            mHandler.removeCallbacks(ctrlUpdateMsg);
            mHandler.postDelayed(ctrlUpdateMsg, 2000L);
            lockUpdate = true;
        }
    }

    /**
     * Returns true to drop the emergency update. The third argument carries the eleok value from
     * onTorIdChanged. The null check must precede torId == 157L, which unboxes.
     */
    private boolean isSkipEmergencyMsgUpdate(Long torId, UAvpRealState realState, Boolean eleok) {
        if (torId == null) {
            LogUtil2.info(TAG, "onEmergencyMsgUpdate() invalid torId");
            return true;
        }
        if (!mIsStartTask) {
            LogUtil2.info(TAG, "onEmergencyMsgUpdate() mIsStartTask false");
            return true;
        }
        if (torId == 157L) {
            return true;
        }
        // Ids 260, 5017, 5056 and 5028 are dropped once the state is finishing or exiting.
        if (needBlockTor(torId) && realState.isFinishOrExit()) {
            LogUtil2.info(TAG, "onEmergencyMsgUpdate() isFinishOrExit, torId: ", torId);
            return true;
        }
        if (!eleok) {
            LogUtil2.info(TAG, "onEmergencyMsgUpdate() battery low");
            return true;
        }
        // Continues only outside LEAVE_CAR_VPD_PRE and when the state is not pause-ready or the
        // TOR is a pause-state TOR; e.g. pause-ready with a non-pause TOR falls to the final skip.
        // The VPD/OFF case inside shows the prepare message instead and still skips.
        if (realState != UAvpRealState.LEAVE_CAR_VPD_PRE
            && (!realState.isPauseReady() || ParkingElementHelper.isPauseStateTor(torId))) {
            if (VpdUtils.isNeedLockBplState() && realState == UAvpRealState.OFF) {
                LogUtil2.info(TAG, "onEmergencyMsgUpdate() realState OFF and vpd path is ready, no need to update");
                mBaseMessage.updatePrepareMsg();
                mPreWarnTorId = null;
                updateMsg(mBaseMessage, "onWarnMsgUpdate() update prepare: ");
                mHandler.post(ctrlUpdateMsg);
                return true;
            }
            return false;
        }
        LogUtil2.info(TAG, "onEmergencyMsgUpdate() not update emergency msg: ", realState);
        return true;
    }

    private boolean updateEmergencyMsgImpl(ElementRoute element, Long torId, UAvpRealState realState) {
        // mLastTorId is later fed into mBaseMessage.updateInfo; clearing mPreWarnTorId lets the
        // next begin-task warning with id 364, 74 or 365 show again.
        mLastTorId = torId;
        mPreWarnTorId = null;
        LogUtil2.info(TAG, "onEmergencyMsgUpdate() tor id: ", torId);
        mEmergencyMessage.updateEmergencyInfo(element, torId, realState);
        return updateMsg(mEmergencyMessage, "onEmergencyMsgUpdate() update message: ");
    }

    /**
     * Shared publish step for the base, emergency and warning controllers: the published object is
     * created on first use, updated in place from the given controller, and set again only if
     * update() reports a change, and that flag is returned.
     */
    private boolean updateMsg(TorMessageController emergencyMsg, String tag) {
        boolean res = false;
        TorMessageController message = mMessage.getValue();
        if (message == null) {
            message = new TorMessageController();
        }

        if (message.update(emergencyMsg)) {
            res = true;
            LogUtil2.info(TAG, tag, message);
            mMessage.setValue(message);
        }
        return res;
    }

    private void onWarnMsgUpdate(List<AvpPncWarnInfo> warnInfo, UAvpRealState realState, boolean eleok,
                                 boolean isBaseStation) {
        if (!isUavpPanel()) {
            return;
        }

        // An empty warning list or eleok false ends the update.
        if (ValidationUtils.isEmpty(warnInfo) || !eleok) {
            return;
        }

        // Proceeds only when the gear is "P" or a task has started; using the "P" literal as
        // receiver keeps a null gear from throwing.
        if (!"P".equalsIgnoreCase(mGear.getValue()) && !mIsStartTask) {
            return;
        }

        // This flag is filled from onlineControl by onWarnSourceChanged; true drops the update.
        if (isBaseStation) {
            return;
        }

        long curTorId = getWarnId(warnInfo, realState);
        // In begin-task state, ids 364, 74 and 365 show as soon as they differ from mPreWarnTorId,
        // e.g. null then 364 stores 364 and shows it; a repeat of 364 falls through to the filters
        // below.
        if (realState.isBeginTask()) {
            // 仅在预警TOR id变化时更新
            if (curTorId == 364L || curTorId == 74L || curTorId == 365L) {
                if (mPreWarnTorId == null || curTorId != mPreWarnTorId) {
                    LogUtil2.info(TAG, "onWarnMsgUpdate() curTorId=", curTorId, ", mPreWarnTorId=", mPreWarnTorId);
                    mPreWarnTorId = curTorId;
                    updateWarnInfo(warnInfo, realState);
                    return;
                }
            }
            // Pause-ready accepts only a pause-state TOR, and otherwise only an in-task cruise TOR
            // passes; both tests use the first list entry's warning id, not curTorId.
            if (realState.isPauseReady()) {
                // 暂停状态下，仅更新暂停态TOR
                if (!ParkingElementHelper.isPauseStateTor(warnInfo.get(0).getWarningId())) {
                    LogUtil2.info(TAG, "onWarnMsgUpdate() realState PAUSE but not PauseStateTor, no need to update");
                    return;
                }
            } else if (!realState.isInTask() ||
                // 所有的泊车预警tor都不显示，只显示巡航预警tor
                !ParkingElementHelper.isCruiseStateTor(warnInfo.get(0).getWarningId())) {
                return;
            }
        }
        // Same VPD switch handling as onBaseMsgUpdate: show prepare, clear mPreWarnTorId, and
        // re-merge on the next loop turn.
        if (VpdUtils.isNeedLockBplState() && realState == UAvpRealState.OFF) {
            // 切换中：更新为准备中，并清空预警TOR id
            mBaseMessage.updatePrepareMsg();
            mPreWarnTorId = null;
            updateMsg(mBaseMessage, "onWarnMsgUpdate() update prepare: ");
            mHandler.post(ctrlUpdateMsg);
            return;
        }

        // Cleared so a later begin-task 364, 74 or 365 is treated as new.
        mPreWarnTorId = null;

        updateWarnInfo(warnInfo, realState);

        LogUtil2.info(TAG, "onWarnMsgUpdate() mMessageTimer resume");
    }

    /**
     * Publishes the warning and starts or restarts the 2-second hold that keeps base updates from
     * replacing it.
     */
    private void updateWarnInfo(List<AvpPncWarnInfo> warnInfo, UAvpRealState realState) {
        mWarnMessage.updateWarnInfo(warnInfo, realState);
        updateMsg(mWarnMessage, "onWarnMsgUpdate() update message: ");
        mHandler.removeCallbacks(ctrlUpdateMsg);
        mHandler.postDelayed(ctrlUpdateMsg, 2000L);
        lockUpdate = true;
    }

    /**
     * postValue may be called from any thread; if several posts arrive before dispatch, observers
     * see only the last one.
     */
    private void postMessage(TorMessageController tmp) {
        mMessage.postValue(tmp);
    }

    /**
     * Adds nothing to the Clearable2 default.
     */
    @Override
    public void onCleared() {
        Clearable2.super.onCleared();
    }

    /**
     * Ids that isSkipEmergencyMsgUpdate drops in finish or exit states.
     */
    private boolean needBlockTor(long torId) {
        return (torId == 260) || (torId == 5017) || (torId == 5056) || (torId == 5028);
    }

    public void removeSource(@NonNull LiveData<Integer> status, @NonNull LiveData<Integer> subStatus,
                             @NonNull LiveData<UAvpRealState> realState, @NonNull LiveData<Long> torId,
                             @NonNull LiveData<List<AvpPncWarnInfo>> warnInfoList, @NonNull LiveData<ElementRoute> element,
                             @NonNull LiveData<Boolean> eleok, @NonNull LiveData<Integer> prepare,
                             @NonNull LiveData<Boolean> telOngoing, @NonNull LiveData<Boolean> isBaseStation,
                             @NonNull LiveData<SlopeSituation> slopeSituation) {
        // Drops every pending post on mHandler, including the 2-second ctrlUpdateMsg, then unlocks
        // so the next base update publishes at once. removeSource on an unregistered LiveData does
        // nothing, so calling this before any addSource is harmless.
        mHandler.removeCallbacksAndMessages(null);
        lockUpdate = false;
        mMessage.removeSource(status);
        mMessage.removeSource(subStatus);
        mMessage.removeSource(realState);
        mMessage.removeSource(torId);
        mMessage.removeSource(warnInfoList);
        mMessage.removeSource(element);
        mMessage.removeSource(prepare);
        mMessage.removeSource(eleok);
        mMessage.removeSource(mGear);
        mMessage.removeSource(slopeSituation);
        mMessage.removeSource(telOngoing);
        mMessage.removeSource(isBaseStation);
        mMessage.removeSource(mSelectedElement);
    }

    public LiveData<TorMessageController> getMessage() {
        return mMessage;
    }

    /**
     * The single published message; every source added by addMessageSource hangs off it and is
     * observed only while mMessage itself has an active observer.
     */
    private final MediatorLiveData<TorMessageController> mMessage = new MediatorLiveData<>();
    /**
     * Runs ctrlUpdateMsg on the main thread, where updateMsg's setValue is allowed.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable ctrlUpdateMsg = new Runnable() {
        @Override
        public void run() {
            updateMsgCtrlBo();
        }
    };

    /**
     * Id of the last emergency TOR shown, passed to mBaseMessage.updateInfo.
     */
    private Long mLastTorId;
    /**
     * Set through setIsStartTask; it gates emergency updates and, when the gear is not "P",
     * warning updates, and it is passed to the base message.
     */
    private boolean mIsStartTask;

    /**
     * The tor-id and warning-list observer bodies (also app.core.LiveDataObserver's), with the
     * sources they read in the order they use them.
     */
    public static void onTorIdChanged(MessageController controller, LiveData<ElementRoute> element,
                                      LiveData<UAvpRealState> realState, LiveData<Boolean> eleok, Long torIdVal) {
        // The eleok value goes in as the fourth argument, named isBaseStation in
        // onEmergencyMsgUpdate, and reaches isSkipEmergencyMsgUpdate as its eleok check.
        controller.onEmergencyMsgUpdate(element.getValue(), torIdVal, realState.getValue(),
            castToPrimitive(eleok.getValue()));
    }

    public static void onWarnSourceChanged(MessageController controller, LiveData<UAvpRealState> realState,
                                           LiveData<Boolean> eleok, LiveData<Boolean> onlineControl,
                                           List<AvpPncWarnInfo> warnInfoVal) {
        // onlineControl fills onWarnMsgUpdate's last parameter, which is named isBaseStation
        // there.
        controller.onWarnMsgUpdate(warnInfoVal, realState.getValue(), castToPrimitive(eleok.getValue()),
            castToPrimitive(onlineControl.getValue()));
    }
}
