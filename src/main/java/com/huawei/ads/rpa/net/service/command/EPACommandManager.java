/*
 * Queues remote control commands and sends them over the WebSocket channel at a fixed period,
 * sending a heartbeat in any due period that has no queued command. A single runnable loops on a
 * dedicated handler thread and calls handleWifiCommand on each tick. The public sendCommand fills
 * a concurrent queue, and each due tick takes one entry. Once sync has succeeded and a vehicle id
 * is set, commands are signed through the host callback and sent as E2E operations; otherwise they
 * go out unsigned. setWssCommand must be called before the loop starts.
 */
package com.huawei.ads.rpa.net.service.command;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.HeartBeatEnum;
import com.huawei.ads.rpa.net.data.command.CommandMap;
import com.huawei.ads.rpa.net.data.command.CommandType;
import com.huawei.ads.rpa.net.service.WssCommand;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.mobile.net.proto.CloudEncryptOperationOuterClass.CloudEncryptOperation;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd;
import com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VersionReq;

import app.core.ListUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * EPACommandManager
 *
 */
public class EPACommandManager {
    private static final String TAG = EPACommandManager.class.getSimpleName();

    private static final String MSG_TYPE = "RmtCtrlCmd";

    /**
     * Modulus for the sequence number, which therefore runs from 0 to 65534 and wraps: 65534 + 1
     * gives 0.
     */
    private static final int SHORT_MAX_VALUE = 65535;

    /**
     * Wall-clock time of the last tick that sent something. Starting at 0 makes the first tick
     * always due.
     */
    private long lastWifiInstructionTime = 0L;

    private long wifiPeriod = 100L;

    private static EPACommandManager INSTANCE = new EPACommandManager();

    private WssCommand wssCommand;

    private String vehicleId;

    private AdsRpaCallback callback;

    private boolean isNeedHeart = true;

    private boolean syncSuccess = false;

    private final ConcurrentLinkedQueue<CommandMap> commandQueue = new ConcurrentLinkedQueue<>();

    private Runnable commandRunnable = new Runnable() {
        @Override
        public void run() {
            long currentWifiPeriod = handleWifiCommand();
            // The delay is the period minus the time since the last send, measured before this
            // tick. With a 100 ms period, 40 ms elapsed sends nothing and waits 60 ms. 105 ms
            // elapsed sends and gives a delay of -5, which the handler runs at once, so the next
            // tick sees about 0 ms and waits about 100 ms.
            mHandler.postDelayed(commandRunnable, wifiPeriod - currentWifiPeriod);
        }
    };

    /**
     * Receives the host's signing result for a queued command. The map is read for protectDataStr
     * and signInfo, which become the payload and sign of the E2E message. On failure the command
     * is only logged, not retried or re-queued.
     */
    private RpaTransactionCallback<Map<String, Object>> transactionCallback
            = new RpaTransactionCallback<Map<String, Object>>() {
        @Override
        public void onSuccess(Map<String, Object> put) {
            // 收集到op的数据和签名之后做protobuff序列化
            String payload = String.valueOf(put.get("protectDataStr"));
            String sign = String.valueOf(put.get("signInfo"));
            CloudEncryptOperation e2eOp
                    = CloudEncryptOperation.newBuilder().setPayload(payload).setSign(sign).build();
            wssCommand.sendE2EOperate(e2eOp);
        }

        @Override
        public void onFailure(int code, String message) {
            AdsLogUtil.w(TAG, "e2e failed, code is " + code + ", msg is " + message);
        }
    };

    private Handler mHandler;

    // 控制器（单例）
    private EPACommandManager() {
        // All polling, heartbeat and queued sends run on this one thread, so ticks never overlap
        // each other.
        HandlerThread thread = ListUtils.startHandlerThread("WifiHeartbeatManager");
        mHandler = new Handler(thread.getLooper());
    }

    /**
     * 获取单例
     *
     * @return EPACommandManager
     */
    public static EPACommandManager getInstance() {
        return INSTANCE;
    }

    /**
     * 根据时间间隔，轮询发送心跳或执行指令
     */
    public void startUpEpaCommand(long period, boolean isEnableHeartBeat) {
        isNeedHeart = isEnableHeartBeat;
        wifiPeriod = period;
        // Removing first keeps a single pending loop. Without it, a second start would post
        // another runnable and double the send rate.
        mHandler.removeCallbacks(commandRunnable);
        mHandler.post(commandRunnable);
    }

    /**
     * 停止轮询心跳或指令
     */
    public void stopEpaCommand() {
        // Only stops the loop; queued commands stay until clearQueue is called.
        mHandler.removeCallbacks(commandRunnable);
    }

    /**
     * 具体的指令消息加入队列
     *
     * @param isRda 是否是rda命令
     * @param rtsaRmtCtrlCmd 命令内容
     * @param commandCount 指令重发的次数
     */
    public synchronized void sendCommand(boolean isRda, RtsaRmtCtrlCmd rtsaRmtCtrlCmd, int commandCount) {
        // Each copy gets its own sequence number when it is queued, not when it is sent. With
        // commandCount 3 and commandSeqNum 10, the queue gains copies numbered 10, 11 and 12, and
        // commandSeqNum is left at 13. A count of 0 or less queues nothing.
        for (int index = 0; index < commandCount; index++) {
            RtsaRmtCtrlCmd rtsaCommand;
            // The flag picks which inner command is carried over. Both paths add the current WiFi
            // channel, the online or offline heartbeat value and the sequence number.
            if (isRda) {
                rtsaCommand = rtsaRmtCtrlCmd.toBuilder().setRdaCtrlCmd(rtsaRmtCtrlCmd.getRdaCtrlCmd()
                        .toBuilder().build()).setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                        .setHeartBeat((VariableUtil.isIsOnline() ? HeartBeatEnum.ONLINE
                                : HeartBeatEnum.OFFLINE).getVal())
                        .setHeartbeatCnt(AdsParamUtil.commandSeqNum)
                        .build();
            } else {
                rtsaCommand = rtsaRmtCtrlCmd.toBuilder().setRpaCtrlCmd(rtsaRmtCtrlCmd.getRpaCtrlCmd()
                        .toBuilder().build()).setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                        .setHeartBeat((VariableUtil.isIsOnline() ? HeartBeatEnum.ONLINE
                                : HeartBeatEnum.OFFLINE).getVal())
                        .setHeartbeatCnt(AdsParamUtil.commandSeqNum)
                        .build();
            }

            // cmd塞入CommandMap的obj中
            CommandMap commandMap = new CommandMap();
            commandMap.setType(CommandType.RPA_COMMAND);
            commandMap.setObj(rtsaCommand);
            commandQueue.offer(commandMap);

            AdsParamUtil.commandSeqNum = (AdsParamUtil.commandSeqNum + 1) % SHORT_MAX_VALUE;
        }
    }

    /**
     * wifi情况下，心跳与指令下发的处理
     */
    private long handleWifiCommand() {
        // 两次心跳间隔是要固定
        long currentWifiPeriod = System.currentTimeMillis() - lastWifiInstructionTime;
        // A queued command takes the slot instead of a heartbeat, so at most one message leaves
        // per tick and heartbeats pause while the queue is non-empty.
        if (currentWifiPeriod >= wifiPeriod) {
            lastWifiInstructionTime = System.currentTimeMillis();
            if (!commandQueue.isEmpty()) {
                sendCommand();
            } else {
                sendHeartBeat();
            }
        }
        return currentWifiPeriod;
    }

    /**
     * 清空指令队列
     */
    public void clearQueue() {
        commandQueue.clear();
    }

    /**
     * 发送指令消息
     */
    private void sendCommand() {
        // 获取及删除
        CommandMap commandMap = commandQueue.poll();
        // 判空
        if (commandMap != null && CommandType.RPA_COMMAND.equals(commandMap.getType())) {
            Gson gson = new Gson();
            RtsaRmtCtrlCmd rpaCommand = gson.fromJson(gson.toJson(commandMap.getObj()), RtsaRmtCtrlCmd.class);
            // Signed path: the command bytes go as a hex string under the RmtCtrlCmd key, with the
            // vehicle id as use type and AVP_CTRL as sign type. The result arrives later in
            // transactionCallback. With no callback set, the polled command is not sent.
            if (syncSuccess && !TextUtils.isEmpty(vehicleId)) {
                HashMap<String, Object> dataMap = new HashMap<>();
                byte[] data = rpaCommand.toByteArray();
                dataMap.put(MSG_TYPE, ByteUtils.bytesToHexString(data));
                if (callback != null) {
                    callback.signProtectData(vehicleId, dataMap, "AVP_CTRL", false,
                            transactionCallback);
                }
            } else {
                wssCommand.sendCmdOperate(rpaCommand);
            }
        }
    }

    /**
     * 消息体都构造为RtsaRmtCtrlCmd，因此心跳消息可直接构造RtsaRmtCtrlCmd
     *
     */
    public void sendHeartBeat() {
        // Disabled heartbeats also leave the sequence number unchanged.
        if (!isNeedHeart) {
            return;
        }
        RtsaRmtCtrlCmd heartbeat = RtsaRmtCtrlCmd.newBuilder().build();
        RtsaRmtCtrlCmd builder;
        // Uses the same monitor as the synchronized sendCommand, so within this class a heartbeat
        // and a queued copy never take the same sequence number.
        synchronized (this) {
            builder = heartbeat.toBuilder().setChannelSelection(ChannelSelectUtil
                    .getWifiSelectedChannel())
                    .setHeartBeat((VariableUtil.isIsOnline() ? HeartBeatEnum.ONLINE : HeartBeatEnum.OFFLINE).getVal())
                    .setHeartbeatCnt(AdsParamUtil.commandSeqNum).build();
            AdsParamUtil.commandSeqNum = (AdsParamUtil.commandSeqNum + 1) % SHORT_MAX_VALUE;
        }
        wssCommand.sendCmdOperate(builder);
    }

    /**
     * These calls pass straight through, without queueing or signing, so they are not held to the
     * tick period.
     */
    public void sendE2EOperate(CloudEncryptOperation operation) {
        wssCommand.sendE2EOperate(operation);
    }

    public void sendE2eSyc(CloudEncryptOperation operation) {
        wssCommand.sendE2eSync(operation);
    }

    public void sendVersionReqOperate(VersionReq versionReq) {
        wssCommand.sendVersionCommand(versionReq);
    }

    public void setSyncSuccess(boolean isSuccess) {
        this.syncSuccess = isSuccess;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setNeedHeart(boolean isNeedHeart) {
        this.isNeedHeart = isNeedHeart;
    }

    public void setWssCommand(WssCommand wssCommand) {
        this.wssCommand = wssCommand;
    }

    public void setCallback(AdsRpaCallback callback) {
        this.callback = callback;
    }

    public AdsRpaCallback getCallback() {
        return callback;
    }
}
