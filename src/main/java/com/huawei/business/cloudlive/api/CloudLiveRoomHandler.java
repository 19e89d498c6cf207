/*
 * Receives CloudLivingManager engine callbacks for one engine init and forwards them to its
 * CloudLiveHelper, together with the EnvConfig it was built with, so event reports carry that
 * configuration. Only join success does work here: it completes the caller's start callback, sets
 * the helper's state to STARTED and publishes it. The other events go to the helper's
 * package-private handlers.
 */
package com.huawei.business.cloudlive.api;

import android.annotation.SuppressLint;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.listener.CloudLiveStateChangedListener;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.ivcs.cloudliving.interfaces.CloudLivingHandler;

class CloudLiveRoomHandler implements CloudLivingHandler {
    /**
     * Untyped ICallback from the caller of the start flow; it may be null and is used only on join
     * success.
     */
    final ICallback callback;

    final CloudLiveHelper helper;

    final EnvConfig envConfig;

    /**
     * initRtsa creates a new instance for each engine init, so each handler keeps the callback of
     * the start that created it.
     */
    public CloudLiveRoomHandler(CloudLiveHelper cloudLiveHelper, ICallback responseCallback, EnvConfig envConfig) {
        this.helper = cloudLiveHelper;
        this.callback = responseCallback;
        this.envConfig = envConfig;
    }

    /**
     * 切换摄像头的回调
     *
     * @param cameraId 参考CloudLiveStateChangedListener.CameraPosition
     */
    @Override
    public void onChangeCamera(int cameraId) {
        helper.handleRenderCameraPos(envConfig, cameraId);
    }

    /**
     * RTSA引擎的错误回调
     *
     * @param errorCode errorCode
     * @param errorMsg  errorMsg
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onCloudLivingError(int errorCode, String errorMsg) {
        helper.notifyRtsaError(envConfig, errorCode, errorMsg);
    }

    /**
     * 进房成功消息的回调
     *
     * @param userId 用户名
     * @param roomId 房间号
     * @param ctime  ctime
     */
    @Override
    public void onJoinRoomSuccess(String userId, String roomId, int ctime) {
        // The caller's callback runs before STARTED is set and published, so it fires before the
        // listener sees the state change.
        if (callback != null) {
            callback.onSuccess(null);
        }
        helper.getReporter().reportEvent(envConfig, "100-8", "0");
        BaseLogHelper.getInstance()
            .i("CloudLiveHelper",
                "onJoinRoomSuccess" + DesensitizeUtil.desensitizeStr(userId) + "," + roomId + "," + ctime);
        // Writes through the helper's own AtomicInteger; notifyStateChanged then sends it to the
        // listener and the reporter.
        helper.getState().set(CloudLiveStateChangedListener.CloudLiveState.STARTED.getState());
        helper.notifyStateChanged(envConfig);
    }

    @Override
    public void onNetworkCheckNotify(int result) {
        helper.notifyNetworkCheck(result);
    }

    /**
     * 命令回执的回调
     *
     * @param data 数据解析参见CloudLiveStateChangedListener.CommandResultData
     */
    @Override
    public void onRemoteCommandData(byte[] data) {
        helper.handleRemoteCommandData(envConfig, data);
    }

    /**
     * 远端编码器下线或者掉线的通知
     *
     * @param userName userName
     * @param result   result
     */
    @Override
    public void onRemoteUserOffline(String userName, int result) {
        helper.notifyRemoteOffline(envConfig, userName, result);
    }

    @Override
    public void onRenderSuccess(byte[] data) {
        helper.handleRenderSuccess(envConfig, data);
    }
}
