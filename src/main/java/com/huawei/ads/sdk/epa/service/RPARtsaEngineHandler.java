package com.huawei.ads.sdk.epa.service;

import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.utils.DataUtils;
import com.huawei.ads.sdk.epa.service.command.RtsaCommand;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandV2;

/**
 * The callbacks below pick the command version for RtsaCommandManager, in addition to the base
 * handler's behaviour.
 */
public class RPARtsaEngineHandler extends RtsaEngineHandler {
    /**
     * 远程命令包回调
     *
     * @param userId 用户ID
     * @param data   数据
     * @param size   数据长度
     */
    @Override
    public void onRemoteCommandPacket(String userId, byte[] data, int size) {
        // This calls the base command-packet callback.
        super.onRemoteCommandPacket(userId, data, size);
        // 直接使用1版本的命令
        RtsaCommandManager.getInstance().setRtsaCommand(new RtsaCommand());
        // Too short to hold vehicle data
        if (size < 10) {
            // Packets of fewer than 10 bytes are ignored after the command version is set. Parse
            // failures are only logged.
            return;
        }
        // Receiving Car Data
        try {
            DataUtils.setRtsaVehicleInfo(data);
        } catch (Exception e) {
            AdsLogUtil.w("RTSAEngineCallback", "parse data error: " + e.getMessage());
        }
    }

    /**
     * 用户在线监听回调
     *
     * @param userId userId
     */

    @Override
    public void onRemoteUserOnline(String userId) {
        super.onRemoteUserOnline(userId);
        // car join room
        if (userId.length() < 64) {
            if (VpdUtils.useRtcV2) {
                // set rtsa command version 2
                RtsaCommandManager.getInstance().setRtsaCommand(new RtsaCommandV2());
            } else {
                RtsaCommandManager.getInstance().setRtsaCommand(new RtsaCommand());
            }
        }
    }

    /**
     * 远程用户视频状态变化监听
     *
     * @param userId 用户ID
     * @param handle handle
     * @param state  视频状态，1 为开始播放
     * @param reason 状态变化的原因
     */
    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int handle, int state, int reason) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteVideoStateChangedNotify, userId: " + userId + ", state: "
            + state + ", reason: " + reason);
        // A state of 1 means playback started. That is the only state that switches the command
        // version.
        if (state == 1) {
            if (VpdUtils.useRtcV2) {
                // set rtsa command version 2
                RtsaCommandManager.getInstance().setRtsaCommand(new RtsaCommandV2());
            } else {
                RtsaCommandManager.getInstance().setRtsaCommand(new RtsaCommand());
            }
        } else {
            AdsLogUtil.d("RTSAEngineCallback", "stop, reason is " + reason);
        }
        // Runs after the version is set, so the base handler's view creation sees the new command.
        super.onRemoteVideoStateChangedNotify(userId, handle, state, reason);
    }

}
