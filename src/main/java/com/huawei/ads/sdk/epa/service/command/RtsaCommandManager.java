/*
 * Schedules outbound remote-control traffic for an RTSA link from a single handler thread. On each
 * timer tick it does one of three things: sends one queued signed operation, replays the last
 * signed operation while the RDA button is held, or otherwise sends a heartbeat.
 * sendCommand(boolean, ...) builds control commands stamped with the current channel, the online
 * state and a shared sequence number, then hex-encodes them and hands them to the callback for
 * signing. The signing result arrives in transactionCallback, which queues the encrypted operation
 * and also caches a copy in lastCommandQueue. The timer runs only after startUpEpaCommand, nothing
 * is sent until setRtsaCommand supplies a target, and nothing is signed until setCallback and
 * setVehicleId have supplied values.
 */
package com.huawei.ads.sdk.epa.service.command;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.HeartBeatEnum;
import com.huawei.ads.rpa.net.data.command.CommandMap;
import com.huawei.ads.rpa.net.data.command.CommandType;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.mobile.net.proto.CloudEncryptOperationOuterClass.CloudEncryptOperation;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd;
import com.huawei.ads.sdk.services.RtsaThreadExecute;

import app.core.ListUtils;
import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * RtsaCommandManager
 *
 */
public class RtsaCommandManager {
    /**
     * TAG
     */
    public static final String TAG = "RtsaCommandManager";
    private static final String MSG_TYPE = "RmtCtrlCmd";
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile RtsaCommandManager INSTANCE;
    public RtsaCommand rtsaCommand;
    /**
     * Wall-clock time of the last tick that sent something; it starts at 0, so the first tick
     * always sends.
     */
    private long lastWifiInstructionTime = 0L;
    /**
     * Tick period in milliseconds; it stays 100 until startUpEpaCommand replaces it.
     */
    private long wifiPeriod = 100L;
    /**
     * Signed operations waiting to go out, one per tick; a concurrent queue because the signing
     * path and the background task fill it while ticks drain it.
     */
    private final ConcurrentLinkedQueue<CommandMap> commandQueue = new ConcurrentLinkedQueue<>();
    private final Handler mHandler;
    /**
     * Gates only the no-argument heartbeat; cancel commands and queued commands ignore it.
     */
    private boolean isNeedHeart = true;
    private RtsaThreadExecute rtsaThreadExecute = new RtsaThreadExecute();
    /**
     * Self-rescheduling tick whose delay is the period minus the elapsed time. With period 100:
     * elapsed 40 sends nothing and reposts after 60. Elapsed 130 sends and reposts with -30, which
     * Handler runs without delay, and that next tick sees elapsed near 0 and waits about 100.
     */
    private final Runnable commandRunnable = new Runnable() {
        @Override
        public void run() {
            long waitTime = handleWifiCommand();
            mHandler.postDelayed(commandRunnable, wifiPeriod - waitTime);
        }
    };
    private AdsRpaCallback callback;
    private String vehicleId;
    /**
     * Most recent signed operation, kept for replay while the RDA button is held; set by
     * transactionCallback and cleared by clearQueue and by the end of a non-RDA sendCommand batch.
     */
    private CommandMap lastCommandQueue;
    private RpaTransactionCallback<Map<String, Object>> transactionCallback =
            new RpaTransactionCallback<Map<String, Object>>() {
                @Override
                public void onSuccess(Map<String, Object> response) {
                    Object protectDataStr = response.get("protectDataStr");
                    String payload = String.valueOf(protectDataStr);
                    Object signInfo = response.get("signInfo");
                    String sign = String.valueOf(signInfo);
                    CloudEncryptOperation cloudEncryptOperation = CloudEncryptOperation.newBuilder()
                            .setPayload(payload)
                            .setSign(sign)
                            .build();
                    AdsLogUtil.d(TAG, "sign success");
                    CommandMap map = new CommandMap();
                    map.setType(CommandType.RPA_COMMAND);
                    map.setObj(cloudEncryptOperation);
                    // A separate CommandMap holding the same operation serves as the cache, so
                    // polling the queued entry leaves the replay copy in place.
                    CommandMap lastMap = new CommandMap();
                    lastMap.setType(CommandType.RPA_COMMAND);
                    lastMap.setObj(cloudEncryptOperation);
                    commandQueue.offer(map);
                    lastCommandQueue = lastMap;
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Failure only logs; nothing is queued and the cached operation stays as it
                    // was.
                    AdsLogUtil.w(TAG, "e2e failed, code is " + code + ", msg is " + msg);
                }
            };

    private void sendCommand() {
        // The entry is polled before the rtsaCommand check, so it is consumed and discarded when
        // rtsaCommand is unset.
        CommandMap resMap = commandQueue.poll();
        if (rtsaCommand == null) {
            AdsLogUtil.d(TAG, "rtsaCommand is null and not send command");
            return;
        }
        if (resMap != null && resMap.getObj() != null && CommandType.RPA_COMMAND.equals(resMap.getType())) {
            Gson gson = new Gson();
            // Converts the stored object into a CloudEncryptOperation by serialising it to JSON
            // and parsing it back.
            CloudEncryptOperation cloudEncryptOperation =
                    gson.fromJson(gson.toJson(resMap.getObj()), CloudEncryptOperation.class);
            // The send is routed through EPACommandManager; rtsaCommand only acts as a guard in
            // this method.
            EPACommandManager.getInstance().sendE2EOperate(cloudEncryptOperation);
        }
    }

    /**
     * sendHeartBeat
     *
     * @param count count
     */
    public void sendHeartBeat(int count) {
        // Sends count heartbeats back to back, and each one consumes its own sequence number.
        for (int i = 0; i < count; i++) {
            sendHeartBeat();
        }
    }

    /**
     * sendHeartBeat
     */
    public void sendHeartBeat() {
        if (!isNeedHeart) {
            return;
        }
        if (rtsaCommand == null) {
            return;
        }
        // Starts from an empty command and sets only the channel, the online or offline state and
        // the next sequence number.
        RtsaRmtCtrlCmd cmd = RtsaRmtCtrlCmd.newBuilder()
                .build()
                .toBuilder()
                .setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                .setHeartBeat((VariableUtil.isIsOnline()
                        ? HeartBeatEnum.ONLINE : HeartBeatEnum.OFFLINE).getVal())
                .setHeartbeatCnt(nextSeqNum())
                .build();
        rtsaCommand.sendCmdOperate(cmd);
    }

    /**
     * Returns the shared AdsParamUtil counter and then advances it modulo 65535 under LOCK, so
     * values run from 0 to 65534: after returning 65534 the stored value becomes 0.
     */
    private static int nextSeqNum() {
        synchronized (LOCK) {
            int seqNum = AdsParamUtil.commandSeqNum;
            AdsParamUtil.commandSeqNum = (seqNum + 1) % 65535;
            return seqNum;
        }
    }

    /**
     * sendCommand
     * isRdaCommand :是否是RDA指令
     * cmd 控制指令
     */
    public void sendCommand(boolean isRdaCommand, RtsaRmtCtrlCmd cmd, int count) {
        // Only an explicit FALSE from cert sync stops here; a null value passes, but the loop
        // below then refuses to sign unless the value is TRUE.
        if (rtsaCommand == null || Boolean.FALSE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue())) {
            AdsLogUtil.d(TAG, "rtsaCommand is null and not send command or sync failed");
            return;
        }
        // Runs the batch as a task on rtsaThreadExecute, whose tasks stopEpaCommand stops.
        rtsaThreadExecute.executeTask(() -> {
            for (int i = 0; i < count; i++) {
                // Builds and signs a fresh command unless this is an RDA command and a signed one
                // is cached; in that case the cached operation is queued again instead of being
                // re-signed.
                if (lastCommandQueue == null || lastCommandQueue.getObj() == null || !isRdaCommand) {
                    int seqNum = nextSeqNum();
                    RtsaRmtCtrlCmd rdtRtsaRmtCtrlCmd;
                    if (isRdaCommand) {
                        rdtRtsaRmtCtrlCmd = cmd.toBuilder()
                                .setRdaCtrlCmd(cmd.getRdaCtrlCmd().toBuilder().build())
                                .setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                                .setHeartBeat((VariableUtil.isIsOnline()
                                        ? HeartBeatEnum.ONLINE : HeartBeatEnum.OFFLINE).getVal())
                                .setHeartbeatCnt(seqNum)
                                .build();
                    } else {
                        rdtRtsaRmtCtrlCmd = cmd.toBuilder()
                                .setRpaCtrlCmd(cmd.getRpaCtrlCmd().toBuilder().build())
                                .setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                                .setHeartBeat((VariableUtil.isIsOnline()
                                        ? HeartBeatEnum.ONLINE : HeartBeatEnum.OFFLINE).getVal())
                                .setHeartbeatCnt(seqNum)
                                .build();
                    }
                    Gson gson = new Gson();
                    // The command bytes after a JSON round trip, hex-encoded under the RmtCtrlCmd
                    // key, form the data handed over for signing.
                    MessageLite res = gson.fromJson(gson.toJson(rdtRtsaRmtCtrlCmd), RtsaRmtCtrlCmd.class);
                    HashMap<String, Object> resMap = new HashMap<>();
                    resMap.put(MSG_TYPE, ByteUtils.bytesToHexString(res.toByteArray()));
                    if (TextUtils.isEmpty(vehicleId) || callback == null
                            || !Boolean.TRUE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue())) {
                        AdsLogUtil.d(TAG, "vehicleId is null!");
                        // This return leaves the whole task, so the later iterations and the cache
                        // reset after the loop are skipped.
                        return;
                    }
                    AdsLogUtil.d(TAG, "start sign data");
                    try {
                        // The signed result comes back through transactionCallback, which queues
                        // it for a later tick; an exception is logged and the loop continues.
                        callback.signProtectData(vehicleId, resMap, "AVP_CTRL", false, transactionCallback);
                    } catch (Exception e) {
                        AdsLogUtil.e(TAG, "sign failed: " + e.getMessage());
                    }
                    AdsLogUtil.d(TAG, "end sign data");
                    // The counter advanced before signing, so sequence numbers may skip when
                    // signing throws or is skipped.
                } else {
                    Gson gson = new Gson();
                    CloudEncryptOperation cloudEncryptOperation =
                            gson.fromJson(gson.toJson(lastCommandQueue.getObj()), CloudEncryptOperation.class);
                    CommandMap map = new CommandMap();
                    map.setType(CommandType.RPA_COMMAND);
                    map.setObj(cloudEncryptOperation);
                    commandQueue.add(map);
                }
            }
            // A non-RDA batch drops the cached operation so a held RDA button stops replaying it;
            // an RDA batch keeps the cache.
            if (!isRdaCommand) {
                lastCommandQueue = null;
            }
        });
    }

    private RtsaCommandManager() {
        // The handler is bound to this thread's looper, so commandRunnable and all the tick work
        // it calls run there one after another.
        HandlerThread handlerThread = ListUtils.createHandlerThread("RtsaHeartbeatManager");
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * getInstance
     */
    public static RtsaCommandManager getInstance() {
        // Double-checked locking: the unsynchronised check avoids taking LOCK once the instance
        // exists.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new RtsaCommandManager();
                }
            }
        }
        return INSTANCE;
    }

    private long handleWifiCommand() {
        // Elapsed time since the last send; it is returned even when a send happens, so the tick
        // can shorten its next delay.
        long time = System.currentTimeMillis() - lastWifiInstructionTime;
        if (time >= wifiPeriod) {
            lastWifiInstructionTime = System.currentTimeMillis();
            // Priority order is queued operation, then replay while the RDA button is down with a
            // cache present, then heartbeat; one action per tick.
            if (!commandQueue.isEmpty()) {
                sendCommand();
            } else if (VariableUtil.isIsRdaButtonDown() && lastCommandQueue != null) {
                sendCacheCommand();
            } else {
                sendHeartBeat();
            }
        }
        return time;
    }

    private void sendCacheCommand() {
        // A local copy ensures the null check and the call use the same object even if
        // setRtsaCommand changes the field meanwhile.
        RtsaCommand command = rtsaCommand;
        if (command != null && lastCommandQueue != null
                && lastCommandQueue.getObj() != null &&
                CommandType.RPA_COMMAND.equals(lastCommandQueue.getType())) {
            Gson gson = new Gson();
            CloudEncryptOperation cloudEncryptOperation =
                    gson.fromJson(gson.toJson(lastCommandQueue.getObj()), CloudEncryptOperation.class);
            // This call goes directly to rtsaCommand, not through EPACommandManager as queued
            // commands do, and is skipped while rtsaCommand is unset.
            command.sendE2EOperate(cloudEncryptOperation);
        }
    }

    public void clearQueue() {
        // Clears both the pending queue and the replay cache, so a held RDA button has nothing
        // left to resend.
        commandQueue.clear();
        lastCommandQueue = null;
    }

    /**
     * 通知IVHB取消订单指令
     */
    public void sendCancelRpaCmd(int count) {
        // Sends count cancel commands straight to rtsaCommand with heartbeat state 2; they bypass
        // isNeedHeart, the queue and the sequence counter.
        for (int i = 0; i < count; i++) {
            RtsaRmtCtrlCmd cmd = RtsaRmtCtrlCmd.newBuilder()
                    .setHeartBeat(2)
                    // 取消订单的心跳计数设置为0
                    .setHeartbeatCnt(0)
                    .build();
            // Checked on every iteration; when unset, that cancel is silently skipped.
            if (rtsaCommand != null) {
                AdsLogUtil.d(TAG, "send cancel command");
                rtsaCommand.sendCmdOperate(cmd);
            }
        }
    }

    public void setCallback(AdsRpaCallback callback) {
        this.callback = callback;
    }

    public void setNeedHeart(boolean needHeart) {
        isNeedHeart = needHeart;
    }

    public void setRtsaCommand(RtsaCommand rtsaCommand) {
        this.rtsaCommand = rtsaCommand;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * 启动定时发送指令
     */
    public void startUpEpaCommand(long wifiPeriod, boolean isNeedHeart) {
        AdsLogUtil.d(TAG, "RtsaHeartbeatManager startUpEpaCommand");
        this.isNeedHeart = isNeedHeart;
        // A fresh executor is created on each start, since stopEpaCommand stops the tasks of the
        // previous one.
        rtsaThreadExecute = new RtsaThreadExecute();
        this.wifiPeriod = wifiPeriod;
        // Removing pending posts first keeps only one tick loop alive when this is called again;
        // the new loop's first tick is posted immediately.
        mHandler.removeCallbacks(commandRunnable);
        this.isNeedHeart = isNeedHeart;
        mHandler.post(commandRunnable);
    }

    /**
     * 停止定时发送指令
     */
    public void stopEpaCommand() {
        AdsLogUtil.d(TAG, "RtsaHeartbeatManager stopEpaCommand");
        // Disables heartbeats, stops pending send tasks and cancels the next tick; the queue and
        // the cache are left for clearQueue.
        this.isNeedHeart = false;
        rtsaThreadExecute.stopAllTask();
        mHandler.removeCallbacks(commandRunnable);
    }
}
