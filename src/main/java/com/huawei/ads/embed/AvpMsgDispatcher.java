/*
 * Turns raw text messages into AvpMsgDto objects and routes them to one MsgListener.
 * parseAvpInstruction filters out null, empty and "receive client" text, then parses the JSON with
 * a shared Gson. It can report the raw instruction to the listener, then asks
 * DispatchStrategyFactory for the VehicleMessageDispatcher for that instruction. That strategy
 * receives the DTO and the listener and chooses which callbacks to fire. The connection KPI calls
 * skip parsing and go straight to the listener. Almost every MsgListener method is a default
 * no-op, so implementers override only what they need.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpGuideMatchResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapStringDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgApaPlanRstV2;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveCacheDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPlanResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgSlotDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgTorDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgWarnDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgStatisticDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleHeartbeatDto;

import core.StringFormatter;
import okhttp3.Response;

/**
 * uAVP消息分发处理类
 *
 * */
public class AvpMsgDispatcher {
    private static final String TAG = "UAvpMsgDispatcher";
    /**
     * May be null; every forwarding path checks it and silently drops the call, since there is
     * nothing to deliver to.
     */
    private final MsgListener mMsgListener;
    /**
     * Built once per dispatcher and consulted on every parsed message to map an instruction string
     * to its strategy.
     */
    private final DispatchStrategyFactory mStrategyFactory;
    /**
     * Reused across messages instead of creating a parser per call.
     */
    private final Gson mGson = new Gson();

    public AvpMsgDispatcher(MsgListener listener) {
        this.mMsgListener = listener;
        this.mStrategyFactory = new DispatchStrategyFactory();
    }

    /**
     * Forwards a websocket connection failure with its cause and HTTP response; a no-op when no
     * listener is set.
     */
    public void kpiReportWsConnectErrorState(Throwable t, Response response) {
        if (mMsgListener != null) {
            mMsgListener.kpiReportWsConnectErrorState(t, response);
        }
    }

    public void kpiReportWsConnectSuccessState() {
        if (mMsgListener != null) {
            mMsgListener.kpiReportWsConnectSuccessState();
        }
    }

    /**
     * 解析avp消息中的指令并分发
     *
     */
    public void parseAvpInstruction(TimedMessage<String> message) {
        // A null wrapper is logged and dropped before its content is read.
        if (message == null) {
            LogUtil2.error(TAG, "parseAvpInstruction message is null");
            return;
        }
        // uAvp Msg
        String msg = message.getContent();
        AvpMsgDto avpMsg;
        // Checked before parsing so no JSON work is done when there is no content or no one to
        // notify.
        if (mMsgListener == null || ValidationUtils.isEmpty(msg)) {
            LogUtil2.error(TAG, "MsgListener should be add or message is null");
            return;
        }
        // Text containing "receive client" is treated as a plain acknowledgement: it is logged and
        // never parsed as JSON.
        if (msg.contains("receive client")) {
            LogUtil2.info(TAG, "onMessage ", msg);
            return;
        }
        // Malformed JSON is turned into null here, so the check below handles both a failed parse
        // and a parse that yields null.
        try {
            avpMsg = mGson.fromJson(msg, AvpMsgDto.class);
        } catch (Exception e) {
            avpMsg = null;
            LogUtil2.error(TAG, "Parse avpMsg data failed.");
        }
        // Without an instruction no strategy can be chosen, so the message stops here.
        if (avpMsg == null || avpMsg.getInstruction() == null) {
            LogUtil2.error(TAG, "parseAvpInstruction avpMsg == null:", avpMsg == null);
            return;
        }
        // The raw instruction is reported only while the RTC v2 flag is off. It runs before the
        // strategy lookup, so the listener sees the instruction even when no strategy matches it.
        if (!VpdUtils.useRtcV2) {
            mMsgListener.onUAvpMsgUpdate(avpMsg.getInstruction());
        }
        // 按指令获取分发策略
        VehicleMessageDispatcher dispatchStrategy = mStrategyFactory.getStrategy(avpMsg.getInstruction());
        // An instruction unknown to the factory yields null; the whole message is logged for
        // diagnosis.
        if (dispatchStrategy == null) {
            LogUtil2.error(TAG, "parseAvpInstruction strategy is null:" + message);
            return;
        }
        // The strategy decides which typed listener callback receives the parsed DTO.
        dispatchStrategy.dispatch(avpMsg, mMsgListener);
    }

    /**
     * avp消息更新回调类
     *
     */
    public interface MsgListener {
        /**
         * 根据车辆心跳进行版本判断
         */
        default void onVersionJudgment(@NonNull VehicleHeartbeatDto vehicleHeartbeatDto) {
        }

        /**
         * 接收到task_done指令回调
         */
        default void onNotifyTaskDone() {
        }

        /**
         * 通知重新获取avp路径
         */
        default void onNotifyAvpRetryPath() {
        }

        /**
         * A default no-op like the callbacks around it.
         */
        default void onNotifyCloudOrChargeAvpRetryPath() {
        }

        /**
         * 重连后重新获取路径
         */
        default void onReconnectGetAvpPath() {
        }

        /**
         * 收到了车端更新的信息
         */
        default void onUAvpMsgUpdate(String instruction) {
        }

        /**
         * 获取avp状态信息回调
         */
        default void onUpdateAvpMsgState(AvpMsgStateDto avpMsgState) {
        }

        /**
         * 获取所有车位点回调
         */
        default void onUpdateSlot(@NonNull AvpMsgSlotDto avpMsgSlot) {
        }

        /**
         * 获取告警信息回调
         */
        default void onUpdateAvpWarn(@NonNull AvpMsgWarnDto avpWarn) {
        }

        /**
         * 获取位置信息回调
         */
        default void onUpdateAvpMsgPosition(@NonNull AvpMsgPositionDto avpPosition) {
        }

        /**
         * 获取行驶缓存信息回调
         */
        default void onUpdateDriveCache(@NonNull AvpMsgDriveCacheDto drivingCache) {
        }

        /**
         * 获取行驶信息回调
         */
        default void onUpdateAvpDriveInfo(@NonNull AvpMsgDriveInfoDto driveInfo) {
        }

        /**
         * 获取地图字符串信息回调
         */
        default void onUpdateMapString(@NonNull AvpMapStringDto mapString) {
        }

        /**
         * 获取引导匹配结果回调
         */
        default void onUpdateAvpGuideMatchResult(@NonNull AvpGuideMatchResultDto avpGuideMatchResult) {
        }

        /**
         * 获取TOR信息回调
         */
        default void onUpdateTorInfo(@NonNull AvpMsgTorDto torInfo) {
        }

        /**
         * 获取车辆ack消息回调
         */
        default void onUpdateVehicleAck(@NonNull VehicleAckDto vehicleAck) {
        }

        /**
         * 处理车辆蓝牙连接状态信息
         */
        default void onUpdateVehicleBleStatus(boolean status) {
        }

        /**
         * 更新是否处于车位内的状态
         */
        default void onUpdateSlotState(boolean isInSlot) {
        }

        /**
         * 接口回调更新车辆账户
         */
        default void onUpdateVehicleAccount(String account) {
        }

        /**
         * 更新后视镜状态
         */
        default void onUpdateRearViewMirrorStatus(int status) {
            // This is the only default that does something: it logs the status, so an unhandled
            // mirror update still leaves a trace.
            LogUtil2.info("MIRROR_CALLBACK", StringFormatter.concat("状态更新回调触发: ", status));
        }

        /**
         * 更新是否有导航路径
         */
        default void onUpdateHasNaviPath(int status) {
        }

        /**
         * 停车图片加载回调
         */
        default void onParkPicLoad() {
        }

        /**
         * 更新统计信息
         */
        default void onUpdateStatistic(@NonNull UAvpMsgStatisticDto s, int opt) {
        }

        /**
         * 清除VPD路径
         */
        default void onClearVpdRoute(String vehicleId) {
        }

        /**
         *处理下发的avpMapPlanResult结果
         */
        default void onUpdatePlanResult(@NonNull AvpMsgPlanResultDto planResult) {
        }

        /**
         * 处理下发的apaPlanRst结果
         */
        default void onUpdateApaPlanRstV2(@NonNull AvpMsgApaPlanRstV2 planRst) {
        }

        /**
         * 连接状态为成功时触发回调
         */
        default void kpiReportWsConnectSuccessState() {
        }

        /**
         * 连接状态为异常时触发回调
         */
        default void kpiReportWsConnectErrorState(Throwable t, Response response) {
        }

        /**
         * E2e响应错误回调
         */
        default void onE2eResError(@NonNull E2eDto e2eDto) {
        }
    }
}
