/*
 * Turns two kinds of vehicle messages into AvpMsgWarnDto updates for a MsgListener. AvpMsgDto
 * messages are parsed with GsonUtil. VehicleDataNotify messages are built from the PNC warning and
 * cruise fault lists of the feature operation state. Both paths share mLastAvpMsgWarn and log the
 * full JSON only when the DTO differs from the previous one, yet they forward every non-null
 * result. The second path also tracks hasNaviPath and notifies only when it changes.
 */
package com.huawei.ads.embed;

import com.google.gson.Gson;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.DciFaultState;
import com.huawei.ads.sdk.mobile.net.proto.DciFeatureOperationState;
import com.huawei.ads.sdk.mobile.net.proto.DciPncWarning;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgWarnDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPncWarnDto;

import app.core.PredicateDispatcher;
import app.core.ValueMapper2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StateWarningStrategy implements VehicleMessageDispatcher {

    public static final String TAG = "StateWarningStrategy";

    // onMessage日志采样过滤比例
    private static final int FILTER_RATIO = 20;
    /**
     * Last DTO from either path; it is replaced even by a null parse, so the next non-null message
     * always counts as changed.
     */
    private AvpMsgWarnDto mLastAvpMsgWarn;
    /**
     * Starts at -1, so the first received hasNaviPath value other than -1 triggers
     * onUpdateHasNaviPath.
     */
    private int mHasNaviPath = -1;

    @Override
    public void dispatch(final AvpMsgDto avpMsg, final AvpMsgDispatcher.MsgListener msgListener) {
        // Messages are also dropped whenever VpdUtils.useRtcV2 is set; that case logs the same
        // warning with both null flags false.
        if (avpMsg == null || msgListener == null || VpdUtils.useRtcV2) {
            LogUtil2.w(TAG, "onMessage avpMsg null", avpMsg == null, ", msgListener null", msgListener == null);
            return;
        }
        LogUtil2.filterRandom("i", FILTER_RATIO, TAG, "onMessage ", avpMsg.toString());
        AvpMsgWarnDto msgWarn = GsonUtil.parseAvpMsg(avpMsg, AvpMsgWarnDto.class);
        // Changes are detected through AvpMsgWarnDto.equals against the previous DTO.
        if (mLastAvpMsgWarn == null || !mLastAvpMsgWarn.equals(msgWarn)) {
            LogUtil2.i(TAG, "onMessage ", new Gson().toJson(msgWarn));
        }
        mLastAvpMsgWarn = msgWarn;
        // A null parse is stored above, but nothing is forwarded.
        if (msgWarn == null) {
            LogUtil2.w(TAG, "onMessage msgWarn null");
            return;
        }
        msgListener.onUpdateAvpWarn(msgWarn);
    }

    @Override
    public void dispatch(final VehicleDataNotify rtsaMessage, final AvpMsgDispatcher.MsgListener msgListener) {
        // Notifications without a FeatureOperationStateV2 are ignored and leave both cached values
        // unchanged.
        if (rtsaMessage == null || msgListener == null || rtsaMessage.getFeatureOperationStateV2() == null) {
            return;
        }
        DciFeatureOperationState.FeatureOperationStateV2 state = rtsaMessage.getFeatureOperationStateV2();
        // Warnings come from the PNC warning list through a PredicateDispatcher filter and two
        // ValueMapper2 steps.
        List warnings = (List) state.getPncWarningListList().stream()
                .filter(new PredicateDispatcher(1))
                .map(new ValueMapper2(11))
                .map(new ValueMapper2(12))
                .collect(Collectors.toList());
        // Reminds read the same PNC warning list with a different filter and a single mapping
        // step.
        List reminds = (List) state.getPncWarningListList().stream()
                .filter(new PredicateDispatcher(2))
                .map(new ValueMapper2(13))
                .collect(Collectors.toList());
        // flatMap expands each cruise fault state into a stream and merges the results into one
        // list.
        List errorCodes = (List) state.getCruiseFaultStateList()
                .stream()
                .flatMap(new ValueMapper2(14))
                .collect(Collectors.toList());
        // The third list is always empty on this path.
        AvpMsgWarnDto msgWarn = new AvpMsgWarnDto(
                warnings,
                reminds,
                new ArrayList<>(),
                errorCodes
        );
        if (mLastAvpMsgWarn == null || !mLastAvpMsgWarn.equals(msgWarn)) {
            LogUtil2.i(TAG, "onRtsaMessage ", new Gson().toJson(msgWarn));
        }
        mLastAvpMsgWarn = msgWarn;
        // Every DTO built here is forwarded, even when unchanged.
        msgListener.onUpdateAvpWarn(msgWarn);
        // States reporting 1, 1, 0 give two notifications: one for the first 1 and one for the 0.
        if (mHasNaviPath != state.getHasNaviPath()) {
            mHasNaviPath = state.getHasNaviPath();
            msgListener.onUpdateHasNaviPath(mHasNaviPath);
            LogUtil2.i(TAG, "onRtsaMessage CarPreCalcPath hasNaviPath:", state.getHasNaviPath());
        }
    }

    /**
     * Public static wrappers that expose the private helpers below.
     */
    public static Stream faultErrorCodesStream(DciFaultState.FaultState faultState) {
        return faultErrorCodes(faultState);
    }

    public static boolean isTakeoverWarning(final DciPncWarning.PncWarning warning) {
        return isTakeoverWarningCheck(warning);
    }

    public static AvpPncWarnDto toAvpPncWarn(final DciPncWarning.PncWarning warning) {
        return toAvpPncWarnImpl(warning);
    }

    public static boolean isTakeoverRemind(final DciPncWarning.PncWarning warning) {
        return isTakeoverRemindCheck(warning);
    }

    // 接管提醒类型为6或告警ID为364
    private static boolean isTakeoverWarningCheck(final DciPncWarning.PncWarning warning) {
        // Evaluated as (non-empty remind list and first remind type 6) or id 364, since && binds
        // tighter than ||; the id test matches even when the list is empty.
        return !ValidationUtils.isEmpty(warning.getTakeoverRemindInfoList())
                && warning.getTakeoverRemindInfo(0).getType() == 6 || warning.getWarningId() == 364L;
    }

    // 接管提醒类型为6或告警ID为364
    private static boolean isTakeoverRemindCheck(final DciPncWarning.PncWarning warning) {
        // Same condition as isTakeoverWarningCheck, so a warning is a remind exactly when it is a
        // takeover warning.
        return !ValidationUtils.isEmpty(warning.getTakeoverRemindInfoList())
                && warning.getTakeoverRemindInfo(0).getType() == 6 || warning.getWarningId() == 364L;
    }

    private static AvpPncWarnDto toAvpPncWarnImpl(final DciPncWarning.PncWarning warning) {
        // Builds the DTO from level, id and remind string, plus the data of the first takeover
        // remind info, with each item mapped through ValueMapper2.
        return new AvpPncWarnDto(
                warning.getWarningLevel(),
                warning.getWarningId(),
                (List) warning.getTakeoverRemindInfo(0).getDataList().stream()
                        .map(new ValueMapper2(10))
                        .collect(Collectors.toList()),
                warning.getRemindStr()
        );
    }

    private static Stream faultErrorCodes(final DciFaultState.FaultState faultState) {
        return faultState.getErrorCodeList().stream();
    }
}
