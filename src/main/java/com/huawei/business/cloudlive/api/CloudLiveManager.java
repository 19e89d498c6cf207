/*
 * Singleton facade that routes each cloud-live operation for a vehicle to a per-vehicle
 * CloudLiveHelper, created lazily in a map keyed by vehicle id. Each public method logs the
 * desensitized vehicle id, then looks up or creates the helper and delegates to it; the overloads
 * without EnvConfig pass null for it. Because every lookup uses computeIfAbsent, even stop or
 * release on an unknown vehicle creates a helper, and nothing in this class removes an entry.
 * Settings that span vehicles (SDK log path and size, protocol type) are held outside the map.
 */
package com.huawei.business.cloudlive.api;

import android.view.Surface;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.cloudlive.bean.ActivationUrlRsp;
import com.huawei.business.cloudlive.bean.CloudLiveReadyStateRsp;
import com.huawei.business.cloudlive.listener.CloudLiveStateChangedListener;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.ivcs.cloudliving.CloudLivingManager;

import java.util.HashMap;
import java.util.Map;

public class CloudLiveManager {

    private static final String TAG = "CloudLiveManager";

    /**
     * Monitor used only by getInstance while the singleton is being created.
     */
    private static final Object LOCK = new Object();

    /**
     * One helper per vehicle id; entries are added on first use and never removed by this class.
     */
    private final Map<Long, CloudLiveHelper> cloudLiveHelperMap = new HashMap<>();
    /**
     * Stays CLOUD_LIVE_PROTOCOL_INIT until setCloudLiveProtocolType changes it; this class only
     * stores and returns the value.
     */
    private CloudLiveProtocolType protocolType = CloudLiveProtocolType.CLOUD_LIVE_PROTOCOL_INIT;

    /**
     * 获取激活地址
     *
     * @param vehicleId 车辆编号
     * @param callback 回调方法
     */
    public void getActivationUrl(long vehicleId, ICallback<ActivationUrlRsp, BasicError> callback) {
        // The null EnvConfig is forwarded unchanged; how the helper treats it is decided there.
        getActivationUrl(null, vehicleId, callback);
    }

    /**
     * 获取激活地址
     *
     * @param envConfig 第三方环境相关信息
     * @param vehicleId 车辆编号
     * @param callback 回调方法
     */
    public void getActivationUrl(EnvConfig envConfig, long vehicleId,
            ICallback<ActivationUrlRsp, BasicError> callback) {
        BaseLogHelper.getInstance()
                .i(TAG, "getActivationUrl " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // computeIfAbsent calls the CloudLiveHelper constructor with the vehicle id only when no
        // helper is mapped yet, so two calls for vehicle 42 reach the same helper and share its
        // state.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .queryActivationUrl(envConfig, callback);
    }

    /**
     * 请求房间号
     *
     * @param vehicleId vehicleId
     * @param callback  回调
     */
    public void queryRoom(long vehicleId, ICallback<Void, BasicError> callback) {
        queryRoom(null, vehicleId, callback);
    }

    /**
     * 请求房间号
     *
     * @param envConfig 第三方环境相关信息
     * @param vehicleId vehicleId
     * @param callback 回调方法
     */
    public void queryRoom(EnvConfig envConfig, long vehicleId, ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance()
                .i(TAG, "queryRoom " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // Room query and start are one helper call here, whereas retry goes to startCloudLive.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .queryRoomAndStart(envConfig, callback);
    }

    /**
     * 设置SDK日志路径
     *
     * @param dirPath 日志路径
     */
    public void setRTSALogPath(String dirPath) {
        // The path goes straight to the CloudLivingManager SDK singleton, so it applies to all
        // vehicles rather than to one helper.
        CloudLivingManager.getInstance().setLogPath(dirPath);
    }


    /**
     * 设置SDK日志路径和大小
     *
     * @param dirPath 日志路径
     * @param logSize 日志大小
     */
    public void setRTSALogPath(String dirPath, int logSize) {
        setRTSALogPath(dirPath);
        BaseLogHelper.getInstance().i(TAG, "setRTSALogPath size = " + logSize);
        // The path is set first through the one-argument overload; the size goes to a static
        // method on CloudLiveHelper, so one value covers every helper instead of being stored per
        // vehicle.
        CloudLiveHelper.setLogSize(logSize);
    }

    /**
     * 设置云直播协议
     *
     * @param cloudLiquiProtocolType 云直播协议类型
     */
    public void setCloudLiveProtocolType(CloudLiveProtocolType cloudLiquiProtocolType) {
        Logger.i(TAG, "setCloudLiveProtocolType " + cloudLiquiProtocolType.name());
        // Only stores the value and notifies no helper; a null argument throws at name() before
        // the field changes.
        this.protocolType = cloudLiquiProtocolType;
    }

    /**
     * 查询云直播是否可以启动
     *
     * @param vehicleId vehicleId 车辆标识
     * @param callback 回调方法
     */
    public void queryState(long vehicleId, ICallback<CloudLiveReadyStateRsp, BasicError> callback) {
        queryState(null, vehicleId, callback);
    }

    /**
     * 查询云直播是否可以启动
     *
     * @param envConfig 第三方环境相关信息
     * @param vehicleId vehicleId 车辆标识
     * @param callback 回调方法
     */
    public void queryState(EnvConfig envConfig, long vehicleId,
            ICallback<CloudLiveReadyStateRsp, BasicError> callback) {
        BaseLogHelper.getInstance()
                .i(TAG, "queryState " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .queryReadyState(envConfig, callback);
    }

    /**
     * 启动云直播，并设置SurfaceView
     *
     * @param vehicleId vehicleId
     * @param surface 播放视图
     * @param callback 回调方法
     */
    public void start(long vehicleId, Surface surface, ICallback<Void, BasicError> callback) {
        start(null, vehicleId, surface, callback);
    }

    /**
     * 启动云直播，并设置SurfaceView
     *
     * @param envConfig 第三方环境相关信息
     * @param vehicleId vehicleId
     * @param surface 播放视图
     * @param callback 回调方法
     */
    public void start(EnvConfig envConfig, long vehicleId, Surface surface,
            ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance()
                .i(TAG, "start " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // Start and surface binding are handed to the helper together in startWithSurface.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .startWithSurface(envConfig, surface, callback);
    }

    /**
     * 单独设置Surface
     *
     * @param vehicleId vehicleId
     * @param surface 播放视图
     */
    public void setRenderSurface(long vehicleId, Surface surface) {
        BaseLogHelper.getInstance()
                .i(TAG, "setSurface " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .resetRenderSurface(surface);
    }

    /**
     * 仅单独设置Surface
     *
     * @param vehicleId vehicleId
     * @param surface 播放视图
     */
    public void setOnlyRenderSurface(long vehicleId, Surface surface) {
        BaseLogHelper.getInstance()
                .i(TAG, "setOnlyRenderSurface " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .setOnlyRenderSurface(surface);
    }

    /**
     * 单独设置Surface和surface尺寸大小
     *
     * @param vehicleId vehicleId
     * @param surface 播放视图
     * @param width 播放视图宽度
     * @param height 播放视图高度
     */
    public void setRenderSurface(long vehicleId, Surface surface, int width, int height) {
        BaseLogHelper.getInstance().i(TAG, "setSurface "
                + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + "Resolution:" + width + "*"
                + height);
        // Width and height are logged and passed on without bounds checks, so zero or negative
        // sizes reach the helper as given.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .setRenderSurfaceAndSize(surface, width, height);
    }

    /**
     * 重新启动云直播
     *
     * @param vehicleId vehicleId
     * @param callback 回调方法
     */
    public void retry(long vehicleId, ICallback<Void, BasicError> callback) {
        retry(null, vehicleId, callback);
    }

    /**
     * 重新启动云直播
     *
     * @param envConfig 第三方环境相关信息
     * @param vehicleId vehicleId
     * @param callback 回调方法
     */
    public void retry(EnvConfig envConfig, long vehicleId, ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().i(TAG, "retry " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // Unlike start, no Surface is passed; the helper's startCloudLive is called with only the
        // config and callback.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .startCloudLive(envConfig, callback);
    }

    /**
     * 释放Surface和RTSA
     *
     * @param vehicleId vehicleId
     */
    public void release(long vehicleId) {
        release(null, vehicleId);
    }

    /**
     * 释放Surface和RTSA
     *
     * @param envConfig 第三方环境相关信息
     * @param vehicleId vehicleId
     */
    public void release(EnvConfig envConfig, long vehicleId) {
        BaseLogHelper.getInstance().i(TAG, "release " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // Release still creates a helper if the vehicle had none, then calls releaseRender; the
        // map entry remains afterwards.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new).releaseRender(envConfig);
    }


    /**
     * 停止云直播
     *
     * @param vehicleId vehicleId
     */
    public void stop(long vehicleId) {
        stop(null, vehicleId);
    }

    /**
     * 停止云直播
     *
     * @param envConfig 第三方环境相关信息
     * @param vehicleId vehicleId
     */
    public void stop(EnvConfig envConfig, long vehicleId) {
        BaseLogHelper.getInstance().i(TAG, "stop " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // Like release, stop keeps the helper in the map, so a later call for the same vehicle
        // reuses it.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new).stop(envConfig);
    }

    /**
     * 停止显示
     *
     * @param vehicleId vehicleId
     */
    public void stopRender(long vehicleId) {
        BaseLogHelper.getInstance().i(TAG, "setSurface " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // Takes no EnvConfig and no callback, so the caller gets no result back from this path.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new).stopRender();
    }

    /**
     * 直接关闭房间
     *
     * @param vehicleId vehicleId
     * @param callback 回调方法
     */
    public void stopCloudLiveDirectly(long vehicleId, ICallback<Void, BasicError> callback) {
        stopCloudLiveDirectly(null, vehicleId, callback);
    }

    /**
     * 直接关闭房间
     *
     * @param envConfig 第三方环境相关信息
     * @param vehicleId vehicleId
     * @param callback 回调方法
     */
    public void stopCloudLiveDirectly(EnvConfig envConfig, long vehicleId,
            ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().i(TAG, "stopCloudLiveDirectly "
                + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // The result of closing the room reaches the caller only through the callback.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .closeRoom(envConfig, callback);
    }

    /**
     * 注册云直播状态监听
     *
     * @param vehicleId vehicleId
     * @param listener 状态监听回调
     */
    public void registerCloudLiveStateChangedListener(long vehicleId,
            CloudLiveStateChangedListener listener) {
        BaseLogHelper.getInstance().i(TAG, "registerCloudLiveStateChangedListener "
                + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // The listener is attached to this vehicle's helper only, so each vehicle needs its own
        // registration.
        cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new).setStateListener(listener);
    }

    /**
     * 切换云直播摄像头位置
     *
     * @param vehicleId vehicleId
     * @param cameraPosition 摄像头位置
     * @return 切换结果
     */
    public boolean switchCameraPosition(long vehicleId, CloudLiveStateChangedListener.CameraPosition cameraPosition) {
        return switchCameraPosition(null, vehicleId, cameraPosition);
    }

    /**
     * 切换云直播摄像头位置
     *
     * @param envConfig 第三方环境相关信息
     * @param vehicleId vehicleId
     * @param cameraPosition 摄像头位置
     * @return 切换结果
     */
    public boolean switchCameraPosition(EnvConfig envConfig, long vehicleId,
            CloudLiveStateChangedListener.CameraPosition cameraPosition) {
        BaseLogHelper.getInstance().i(TAG, "switchCameraPosition "
                + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // Returns the helper's boolean result unchanged.
        return cloudLiveHelperMap.computeIfAbsent(vehicleId, CloudLiveHelper::new)
                .sendCameraSwitch(envConfig, cameraPosition);
    }

    /**
     * volatile so a thread that reads a non-null value also sees a fully constructed manager,
     * which the double-checked locking in getInstance depends on.
     */
    private static volatile CloudLiveManager instance;

    private CloudLiveManager() {
        // Turns event reporting on once, when the singleton is first built, before any helper
        // exists.
        HiEventReportManager.getInstance().setReportEnabled(true);
    }

    /**
     * @return 云直播协议类型
     */
    public CloudLiveProtocolType getCloudLiveProtocolType() {
        return protocolType;
    }


    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static CloudLiveManager getInstance() {
        // Copying the volatile field into a local makes the common already-built path one volatile
        // read with no locking; the second check under LOCK stops two threads that both saw null
        // from each building a manager.
        CloudLiveManager tempInstance = instance;
        if (tempInstance == null) {
            synchronized (LOCK) {
                tempInstance = instance;
                if (tempInstance == null) {
                    tempInstance = new CloudLiveManager();
                    instance = tempInstance;
                }
            }
        }
        return tempInstance;
    }

    /**
     * Values accepted by setCloudLiveProtocolType; INIT is the default held in protocolType.
     */
    public enum CloudLiveProtocolType {
        CLOUD_LIVE_PROTOCOL_INIT,
        CLOUD_LIVE_PROTOCOL_E1X,
    }
}
