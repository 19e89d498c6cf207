package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

/**
 * VideoCallback
 *
 */
public interface CameraVideoCallback {
    /**
     * app重新启动引擎
     */
    void appRestartEngine();

    /**
     * app是否在前台
     *
     * @param value true:app在前台；false:app在后台
     */
    void isAppOnResume(boolean value);

    /**
     * 通知切换相机失败并播放视频
     */
    void notifySwitchCameraFailedShowVideo();

    /**
     * 视频创建成功
     */
    void onCreateVideoSuccess();

    /**
     * 切换后的相机已经绘制到画面
     *
     * @param currentCameraType 相机类型
     */
    void onDecodeFrameSuccess(Camera currentCameraType);

    /**
     * 视频源切换成功
     */
    void onFrameVideoChange(Camera cameraType, String cameraId);

    /**
     * 视频播放器相机数据恢复
     */
    void onFrameDataReversionCallBack();

    /**
     * 视频播放器无相机数据接收
     */
    void onNoFrameDataReceiveCallBack();

    /**
     * 视频播放器初始化失败
     */
    void onSignalFail();

    /**
     * 视频切换相机成功
     *
     * @param changeCameraType 改变的相机类型
     */
    void onSwitchCameraSuccess(Camera changeCameraType);

    /**
     * 重置视频相机初始化中状态
     */
    void resetVideoInitState();

    /**
     * 重试切换相机
     */
    void retrySwitchCamera();

    /**
     * 远程服务是否正常或者是断开重连
     *
     * @param flag 0:断开重连，1:远程服务恢复正常
     */
    void setRemoteServiceReconnection(int flag);
}
