/*
 * Turns vehicle state updates from two sources into AvpMsgStateDto objects and hands each one to
 * the listener's onUpdateAvpMsgState. The AvpMsgDto path parses the message through GsonUtil,
 * drops stale timestamps and derives the real state from the AVP and cooperative-drive states. The
 * VehicleDataNotify path builds the DTO from the function-state list of FeatureOperationStateV2
 * through the private handle helpers. Both paths share the update counter used for throttled
 * logging and the last DTO, so a state is logged in full only when it differs from the previous
 * one from either path.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.ApaFuncSubState;
import com.huawei.ads.mobile.sdk.net.data.signal.HmiFuncState;
import com.huawei.ads.mobile.sdk.net.data.signal.NcaFuncSubState;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.DciFeatureOperationState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The strategy of handling the message type that state update.
 */
public class StateUpdateStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "StateUpdateStrategy";

    /**
     * Counts every call of either dispatch that gets past the null checks, including messages
     * later dropped as stale; LogUtil2.filterCount uses it to throttle the per-message log.
     */
    private long mStateUpdateCount;
    /**
     * Timestamp of the newest AvpMsgDto accepted; it starts at 0 and only grows, so a message
     * stamped 0 or less, a duplicate or an older one is never processed.
     */
    private long mLastTimestamp;
    /**
     * Last DTO built by either dispatch, compared with equals to decide whether to log; a failed
     * parse sets it to null, which makes the next parsed state log again.
     */
    private AvpMsgStateDto mLastAvpMsgState;

    /**
     * STATE_UPDATE messages are logged through a count filter.
     */
    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener listener) {
        // Besides null arguments, every message is ignored while RtcConfig.useRtcV2 is true, and
        // the same warning is logged in that case.
        if (avpMsg == null || listener == null || RtcConfig.useRtcV2 == true) {
            LogUtil2.w(TAG, "onMessage avpMsg null", (avpMsg == null), ", msgListener null",
                    (listener == null));
            return;
        }
        mStateUpdateCount++;
        LogUtil2.filterCount("i", mStateUpdateCount, TAG, "onMessage STATE_UPDATE");

        // Equal timestamps count as stale too: after accepting 1000, a message stamped 1000 or 999
        // returns here without reaching the listener.
        if (avpMsg.getTimeStamp() <= mLastTimestamp) {
            return;
        }
        mLastTimestamp = avpMsg.getTimeStamp();
        AvpMsgStateDto stateDto = GsonUtil.parseAvpMsg(avpMsg, AvpMsgStateDto.class);

        // only log when state update
        if (mLastAvpMsgState == null || !mLastAvpMsgState.equals(stateDto)) {
            LogUtil2.i(TAG, "onMessage ", avpMsg.toString());
        }
        mLastAvpMsgState = stateDto;

        // Because this check follows the assignment above, a failed parse still clears
        // mLastAvpMsgState before returning.
        if (stateDto == null) {
            LogUtil2.w(TAG, "onMessage avpMsgState null");
            return;
        }
        // The real state is derived here rather than parsed: cooperative-drive state 4 or 5
        // overrides the AVP state, as toUAvpRealState shows.
        stateDto.setRealState(toUAvpRealState(stateDto.getAvpState(),
                stateDto.getAvpCoopDriveState()));
        listener.onUpdateAvpMsgState(stateDto);
    }

    /**
     * Session id from the previous RTC message; starting at "-1" means the first message logs its
     * id unless that id is itself "-1".
     */
    private String preFsmTaskId = "-1";
    /**
     * The Callback of the RTC.
     *
     * @param message RTC
     */
    @Override
    public void dispatch(VehicleDataNotify message, AvpMsgDispatcher.MsgListener listener) {
        // Every field below is read from FeatureOperationStateV2, so a message without it is
        // dropped without a warning; unlike the AvpMsgDto path there is no timestamp check.
        if (message == null || listener == null
                || message.getFeatureOperationStateV2() == null) {
            return;
        }
        mStateUpdateCount++;
        LogUtil2.filterCount("i", mStateUpdateCount, TAG,
                " RTSA onMessage STATE_UPDATE");
        AvpMsgStateDto stateDto = new AvpMsgStateDto();

        // Must run first: it fills the real state that the next line turns into avpState.
        unpackRealState(message, stateDto);

        // avpState is the enum's ordinal, so it depends on the declaration order of UAvpRealState.
        stateDto.setAvpState(stateDto.getRealState().ordinal());

        stateDto.setAvpCommandCode(convertAvpCommand(
                message.getFeatureOperationStateV2().getAvpCommandCode()));
        stateDto.setAvpMissionState(message.getFeatureOperationStateV2().getAvpMission());
        // A mission state of 0 is raised to 1 when any function other than ids 4, 9 and 10 reports
        // state 3; a nonzero mission state is kept as sent.
        if (stateDto.getAvpMissionState() == 0
                && handleAdsState(message.getFeatureOperationStateV2().getFuncStatesList())) {
            stateDto.setAvpMissionState(1);
        }
        stateDto.setVpdFsmAuthorized(message.getFeatureOperationStateV2().getVpdFsmAuthorized());
        stateDto.setRaState(handleRaState(message.getFeatureOperationStateV2().getFuncStatesList()));
        // Stays null when the basic state carries no ss block.
        stateDto.setSsState(handleSsState(message));
        String fsmTaskId = message.getFeatureOperationStateV2().getSessionId();
        stateDto.setFsmTaskId(fsmTaskId);
        // Logs only when the session id changes, so a steady session is logged once.
        if (!preFsmTaskId.equals(fsmTaskId)) {
            preFsmTaskId = fsmTaskId;
            LogUtil2.i("StateUpdateStrategy[NTSD]","onRtcMessage===>FeatureOperationStateV2.fsmTaskId = ", fsmTaskId);
        }

        // only log when state update
        if (mLastAvpMsgState == null || !mLastAvpMsgState.equals(stateDto)) {
            LogUtil2.i(TAG, "onRtcMessage ", stateDto.toString());
        }
        mLastAvpMsgState = stateDto;
        // The listener gets the DTO on every call, even when it equals the previous one; only the
        // logging is deduplicated.
        listener.onUpdateAvpMsgState(stateDto);
    }

    /**
     * Returns true as soon as one entry has state 3 and a function id other than 4, 9 and 10; an
     * empty list gives false.
     */
    private boolean handleAdsState(List<DciFeatureOperationState.FunctionState> message) {
        for (DciFeatureOperationState.FunctionState functionState : message) {
            if (9 != functionState.getFuncId()
                    && 10 != functionState.getFuncId()
                    && 4 != functionState.getFuncId()
                    && functionState.getState() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as handleAdsState except that only ids 9 and 10 are excluded, so function 4 in
     * state 3 counts; an empty list returns false before looping.
     */
    private boolean handleAdsTask(List<DciFeatureOperationState.FunctionState> message) {
        if (ValidationUtils.isEmpty(message)) {
            return false;
        }
        for (DciFeatureOperationState.FunctionState functionState : message) {
            if (functionState.getState() == 3
                    && functionState.getFuncId() != 9
                    && functionState.getFuncId() != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sub-state of the first entry with function id 4, or 0 when there is none; unpackRealState
     * reads it as an ApaFuncSubState.
     */
    private int handleApaState(List<DciFeatureOperationState.FunctionState> message) {
        int apaState = 0;
        for (DciFeatureOperationState.FunctionState functionState : message) {
            if (4 == functionState.getFuncId()) {
                apaState = functionState.getSubState();
                break;
            }
        }
        return apaState;
    }

    /**
     * True when an entry with function id 10 has state 3; the result becomes the EPD task running
     * flag.
     */
    private boolean handleEPDTask(List<DciFeatureOperationState.FunctionState> message) {
        if (ValidationUtils.isEmpty(message)) {
            return false;
        }
        for (DciFeatureOperationState.FunctionState functionState : message) {
            if (functionState.getFuncId() == 10
                    && functionState.getState() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the state of the first entry with function id 8, or 0 when absent, and reports 3 only
     * if it equals the value of HmiFuncState.FUNC_RUNNING, otherwise 0.
     */
    private long handleRaState(List<DciFeatureOperationState.FunctionState> message) {
        int raState = 0;
        for (DciFeatureOperationState.FunctionState functionState : message) {
            if (8 == functionState.getFuncId()) {
                raState = functionState.getState();
                break;
            }
        }
        return HmiFuncState.FUNC_RUNNING.getVal() == raState ? 3 : 0;
    }

    private SsStateDto handleSsState(VehicleDataNotify message) {
        // Returns null when any level is missing or hasSs() is false; otherwise copies power mode,
        // ss state and ADS mode in that constructor order.
        if (message == null || message.getBasicState() == null
                || message.getBasicState().getSs() == null || !message.getBasicState().hasSs()) {
            return null;
        }
       return new SsStateDto(
                message.getBasicState().getSs().getVehiclePowermode(),
                message.getBasicState().getSs().getSsState(),
                message.getBasicState().getSs().getAdsMode());
    }

    /**
     * Returns the sub-state of the first entry whose id matches any of the three given ids and
     * whose state is 3; with no match the passed-in vpdState comes back unchanged, and a match
     * with sub-state 0 also yields 0, so the caller's fallbacks still run.
     */
    private int handleVpdAndEpdAndNcaRunning(List<DciFeatureOperationState.FunctionState> message,
                                             int funcIdVpd, int funcIdEpd, int funcIdNca,
                                             int vpdState) {
        for (DciFeatureOperationState.FunctionState functionState : message) {
            if ((funcIdVpd == functionState.getFuncId()
                    || funcIdEpd == functionState.getFuncId()
                    || funcIdNca == functionState.getFuncId())
                    && functionState.getState() == 3) {
                vpdState = functionState.getSubState();
                break;
            }
        }
        return vpdState;
    }

    /**
     * Same as the state-3 scan, but matches only the two given ids in state 2.
     */
    private int handleVpdAndEpdStandby(List<DciFeatureOperationState.FunctionState> message,
                                       int funcIdVpd, int funcIdEpd, int vpdState) {
        for (DciFeatureOperationState.FunctionState functionState : message) {
            if ((funcIdVpd == functionState.getFuncId() || funcIdEpd == functionState.getFuncId())
                    && functionState.getState() == 2) {
                vpdState = functionState.getSubState();
                break;
            }
        }
        return vpdState;
    }

    /**
     * Picks one sub-state by priority, stopping at the first nonzero result: ids 9, 10 or 2 in
     * state 3, then ids 9 or 10 in state 2, then the sub-state of function 9, then of function 10.
     * Example: entries {id 10, state 2, sub 5} and {id 9, state 3, sub 0} give 0 from the first
     * pass and 5 from the state-2 pass.
     */
    private int handleVpdState(List<DciFeatureOperationState.FunctionState> message) {
        DciFeatureOperationState.FunctionState vpdFuncId = null;
        DciFeatureOperationState.FunctionState epdFuncId = null;
        // No break: if an id repeats, the last entry with it is kept for the fallbacks, whereas
        // the scans below take the first match.
        for (DciFeatureOperationState.FunctionState functionState : message) {
            if (9 == functionState.getFuncId()) {
                vpdFuncId = functionState;
            }
            if (10 == functionState.getFuncId()) {
                epdFuncId = functionState;
            }
        }

        int vpdState = handleVpdAndEpdAndNcaRunning(message,
                9, 10,
                2,
                0);

        if (vpdState == 0) {
            vpdState = handleVpdAndEpdStandby(message,
                    9, 10,
                    vpdState);
        }
        if (vpdState == 0 && vpdFuncId != null) {
            vpdState = vpdFuncId.getSubState();
        }
        if (vpdState == 0 && epdFuncId != null) {
            vpdState = epdFuncId.getSubState();
        }

        return vpdState;
    }

    /**
     * Convert AvpState to UAvpRealState
     *
     * @param avpState     avp state
     * @param avpCoopDriveState The state of avp coopDrive
     * @return UAvpRealState
     */
    private UAvpRealState toUAvpRealState(int avpState, int avpCoopDriveState) {
        // Cooperative-drive states 4 and 5 take priority over avpState, and every other value
        // falls through to StateConverter with avpState alone; for example, avpState 2 with coop
        // state 5 gives CRUISE_PAUSED whatever the 2 means.
        if (avpCoopDriveState == 4) {
            return UAvpRealState.RPA_PAUSED;
        } else if (avpCoopDriveState == 5) {
            return UAvpRealState.CRUISE_PAUSED;
        }

        return StateConverter.toUAvpRealState(avpState);
    }

    /**
     * Feeds the APA sub-state of function 4 and the sub-state picked by handleVpdState to
     * StateConverter's two-argument overload, then sets the EPD task flag from the same list.
     */
    private void unpackRealState(VehicleDataNotify message, AvpMsgStateDto stateDto) {
        List<DciFeatureOperationState.FunctionState> message1 =
                message.getFeatureOperationStateV2().getFuncStatesList();
        int realState = handleApaState(message1);
        int epdState = handleVpdState(message1);
        stateDto.setRealState(StateConverter.toUAvpRealState(ApaFuncSubState.getEnum(realState),
                NcaFuncSubState.getEnum(epdState)));

        stateDto.setEPDTaskRunning(handleEPDTask(message1));
    }

    // Maps the RTC command code to the AVP command code
    public Map<Integer, Integer> avpCommandMap = new HashMap<Integer, Integer>() {
        {
            put(0, 0);
            put(1, 2);
            put(2, 4);
            put(3, 3);
            put(4, 5);
            put(5, 1);
            // RTC codes 3 and 6 both map to AVP code 3; every other key maps to a distinct value.
            put(6, 3);
        }
    };

    /**
     * Convert Command
     *
     * @param avpCommand the command of avp
     * @return int
     */
    public int convertAvpCommand(int avpCommand) {

        // A code outside keys 0 to 6, such as 7 or -1, converts to 0, the same result as code 0.
        if (avpCommandMap.containsKey(avpCommand)) {
            return avpCommandMap.get(avpCommand);
        }
        return 0;
    }
}
