package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementInfoVo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpAppointPathRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLightResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PicLoadDoneDto;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;

import java.util.List;

/**
 * Central registry for SDK callbacks. Most slots hold a single listener through set/get, so
 * setting one replaces the previous one. The add/remove pairs and the List getters hold several
 * listeners at once.
 */
public interface ListenerManager extends BaseListenerManager, MapCallback {

    /**
     * 获取重连任务回调列表
     *
     * @return 重连任务回调列表
     */
    List<KeyedCallback> getReconnectTaskCallbacks();

    /**
     * 添加重连任务回调
     */
    void addReconnectTaskCallback(Callback3<FusionConditions> callback, String uuid);

    /**
     * 获取一键回场接口
     *
     * @return 事务状态监听器
     */
    PageLifecycleListener getRestartVpdCallBack();

    /**
     * 设置一键回场接口
     *
     * @param tempListener 一键回场接口
     */
    void setRestartVpdCallBack(PageLifecycleListener tempListener);

    /**
     * 获取停车灯结果监听
     *
     * @return 事务状态监听器
     */
    SuccessListener<ParkingLightResultDto> getParkingLightsListener();

    /**
     * 添加停车灯结果监听
     *
     * @param tempListener 停车灯结果监听
     */
    void addParkingLightsListener(SuccessListener<ParkingLightResultDto> tempListener);


    /**
     * Removal counterpart to addParkingLightsListener. The getter still returns a single listener,
     * so how add and get interact depends on the implementation.
     */
    void removeParkingLightsListener(SuccessListener<ParkingLightResultDto> callback);

    /**
     * 获取Svs信息监听
     *
     * @return Svs信息监听列表
     */
    @NonNull
    List<SvsInfoListener> getSvsInfoObtainedListeners();

    /**
     * 添加Svs信息监听
     *
     * @param callback Svs信息监听
     */
    void addSvsInfoObtainedListeners(SvsInfoListener callback);

    /**
     * 移除Svs信息监听
     *
     * @param callback Svs信息监听
     */
    void removeSvsInfoObtainedListeners(SvsInfoListener callback);

    /**
     * 获取网联任务状态监听
     *
     * @return 事务状态监听器
     */
    Callback3<TaskState> getInitTaskStateListener();

    /**
     * 设置网联任务状态监听
     *
     * @param tempListener 任务状态监听
     */
    void setInitTaskStateListener(Callback3<TaskState> tempListener);

    /**
     * 获取车辆充电状态监听
     *
     * @return 事务状态监听器
     */
    Callback3<Integer> getVehiclePowerStatusListener();

    /**
     * 设置车辆充电状态监听
     *
     * @param tempListener 车辆充电状态监听
     */
    void setVehiclePowerStatusListener(Callback3<Integer> tempListener);

    /**
     * 获取网联预约接口回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<AvpAppointPathRes> getChargeAppointListener();

    /**
     * 设置网联预约接口回调
     *
     * @param tempListener 网联预约接口回调
     */
    void setChargeAppointListener(SuccessListener<AvpAppointPathRes> tempListener);

    /**
     * 获取取消网联预约接口回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<Boolean> getChargeAppointCancelListener();

    /**
     * 设置取消网联预约接口回调
     *
     * @param tempListener 取消网联预约接口回调
     */
    void setChargeAppointCancelListener(SuccessListener<Boolean> tempListener);

    /**
     * 获取网联发起充电接口回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<AvpChargePollRes> getChargeBeginListener();

    /**
     * 设置网联发起充电接口回调
     *
     * @param tempListener 网联发起充电接口回调
     */
    void setChargeBeginListener(SuccessListener<AvpChargePollRes> tempListener);

    /**
     * 获取云端终止充电接口回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<String> getChargeTerminateListener();

    /**
     * 设置云端终止充电接口回调
     *
     * @param tempListener 云端终止充电接口回调
     */
    void setChargeTerminateListener(SuccessListener<String> tempListener);

    /**
     * 获取主动拉取网联运营接口回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<AvpChargePollRes> getChargePollListener();

    /**
     * 设置主动拉取网联运营接口回调
     *
     * @param tempListener 主动拉取网联运营接口回调
     */
    void setChargePollListener(SuccessListener<AvpChargePollRes> tempListener);

    /**
     * 获取充电任务信息回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<AvpChargeTaskInfoRes> getChargeTaskInfoListener();

    /**
     * 设置充电任务信息回调
     *
     * @param tempListener 充电任务信息回调
     */
    void setChargeTaskInfoListener(SuccessListener<AvpChargeTaskInfoRes> tempListener);

    /**
     * 获取充电站列表回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<List<ChargeStationInfo>> getChargingStationsListener();

    /**
     * 设置充电站列表回调
     *
     * @param tempListener 充电站列表回调
     */
    void setChargingStationsListener(SuccessListener<List<ChargeStationInfo>> tempListener);

    /**
     * 获取签署充电合同验证权益回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<AgreementChargeDto> getAgreementChargeListener();

    /**
     * 设置签署充电合同验证权益回调
     *
     * @param tempListener 签署充电合同验证权益回调
     */
    void setAgreementChargeListener(SuccessListener<AgreementChargeDto> tempListener);

    /**
     * 获取签署充电合同信息回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<List<AgreementInfoVo>> getAgreementInfoVoListener();

    /**
     * 设置签署充电合同信息回调
     *
     * @param tempListener 签署充电合同信息回调
     */
    void setAgreementInfoVoListener(SuccessListener<List<AgreementInfoVo>> tempListener);

    /**
     * 获取法律遵从动作回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<LawObeyDto> getVpdComplianceInfoTransactionListener();

    /**
     * 设置法律遵从动作回调
     *
     * @param tempListener 法律遵从动作回调
     */
    void setVpdComplianceInfoTransactionListener(SuccessListener<LawObeyDto> tempListener);

    /**
     * 获取媒体库照片下载状态监听
     *
     * @return 事务状态监听
     */
    SuccessListener<PicLoadDoneDto> getDownloadCommonPicStatusListener();

    /**
     * 设置媒体库照片下载状态监听
     *
     * @param callback 媒体库照片下载状态监听
     */
    void setDownloadCommonPicStatusListener(SuccessListener<PicLoadDoneDto> callback);

    /**
     * 获取完成页媒体库照片下载状态监听
     *
     * @return 事务状态监听
     */
    SuccessListener<PicLoadDoneDto> getDownloadFinishPicStatusListener();

    /**
     * 设置完成页媒体库照片下载状态监听
     *
     * @param tempListener 完成页媒体库照片下载状态监听
     */
    void setDownloadFinishPicStatusListener(SuccessListener<PicLoadDoneDto> tempListener);

    /**
     * 获取充电超时未停弹框操作监听
     *
     * @return 事务状态监听器
     */
    Callback3<Boolean> getChargeTimeoutStateListener();

    /**
     * 设置充电超时未停弹框操作监听
     *
     * @param tempListener 充电超时未停弹框操作监听
     */
    void setChargeTimeoutStateListener(Callback3<Boolean> tempListener);

    /**
     * 获取切换楼层监听
     *
     * @return 事务状态监听器
     */
    FloorSwitchListener getSwitchFloorListener();

    /**
     * 设置切换楼层监听
     *
     * @param tempListener 切换楼层监听
     */
    void setSwitchFloorListener(FloorSwitchListener tempListener);

    /**
     * 获取添加收藏接口回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<UAvpFavoriteInfo> getUpsertFavoriteListener();

    /**
     * 设置添加收藏接口回调
     *
     * @param tempListener 添加收藏接口回调
     */
    void setUpsertFavoriteListener(SuccessListener<UAvpFavoriteInfo> tempListener);

    /**
     * 获取取消收藏接口回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<UAvpFavoriteInfo> getCancelFavoriteListener();

    /**
     * 设置取消收藏接口回调
     *
     * @param tempListener 取消收藏接口回调
     */
    void setCancelFavoriteListener(SuccessListener<UAvpFavoriteInfo> tempListener);

    /**
     * 获取收藏状态回传事务状态监听
     *
     * @return 事务状态监听器
     */
    SuccessListener<UAvpFavoriteInfo> getFinishFragmentFavoriteListener();

    /**
     * 设置收藏状态回传事务状态监听
     *
     * @param tempListener 收藏状态回传事务状态监听
     */
    void setFinishFragmentFavoriteListener(SuccessListener<UAvpFavoriteInfo> tempListener);

    /**
     * 获取收藏列表回调
     *
     * @return 事务状态监听器
     */
    SuccessListener<List<UAvpFavoriteInfo>> getFavoritesListListener();

    /**
     * 设置收藏列表回调
     *
     * @param tempListener 收藏列表回调
     */
    void setFavoritesListListener(SuccessListener<List<UAvpFavoriteInfo>> tempListener);

    /**
     * 获取图片下载状态监听
     *
     * @return 事务状态监听器
     */
    SuccessListener<List<Bitmap>> getDownloadPicStatusListener();

    /**
     * 设置图片下载状态监听
     *
     * @param tempListener 图片下载状态监听
     */
    void setDownloadPicStatusListener(SuccessListener<List<Bitmap>> tempListener);

    /**
     * 获取刷新图标监听
     *
     * @return 事务状态监听器
     */
    SimpleCallback2 getUpdateMapMarkersCallBack();

    /**
     * 设置刷新图标监听
     *
     * @param callback 刷新图标监听
     */
    void setUpdateMapMarkersCallBack(SimpleCallback2 callback);

    /**
     * 获取车辆授权信息监听
     *
     * @return 事务状态监听器
     */
    VehicleAccountListener getNotAuthLocProcessListener();

    /**
     * 设置车辆授权信息监听
     *
     * @param tempListener 车辆授权信息监听
     */
    void setNotAuthLocProcessListener(VehicleAccountListener tempListener);

    /**
     * 获取车辆轨迹线监听
     *
     * @return 事务状态监听器
     */
    Callback3<ParkingMatchResult> getTrackingLinesCallBack();

    /**
     * 设置车辆轨迹线监听
     *
     * @param callback 车辆轨迹线监听
     */
    void setTrackingLinesCallBack(Callback3<ParkingMatchResult> callback);

    /**
     * 获取复位Vpd监听
     *
     * @return 事务状态监听器
     */
    TaskVpdListener getResetVpdListener();

    /**
     * 设置复位Vpd监听
     *
     * @param tempListener 复位Vpd监听
     */
    void setResetVpdListener(TaskVpdListener tempListener);

    /**
     * 获取地图下载状态监听
     *
     * @return 事务状态监听器
     */
    ConditionStatusListener getDownloadMapStatusListener();

    /**
     * 设置地图下载状态监听
     *
     * @param tempListener 地图下载状态监听
     */
    void setDownloadMapStatusListener(ConditionStatusListener tempListener);

    /**
     * 获取车机蓝牙的监听
     *
     * @return 事务状态监听器
     */
    VehicleBleListener getVpdVehicleBleStatusListener();

    /**
     * 设置车机蓝牙的监听
     *
     * @param tempListener 车机蓝牙的监听
     */
    void setVpdVehicleBleStatusListener(VehicleBleListener tempListener);

    /**
     * 添加地图菜单监听
     *
     * @param itemSelectListener 地图菜单监听
     */
    void addOnMapSelectListener(ItemSelectListener itemSelectListener);

    /**
     * 获得地图菜单监听列表
     *
     * @return 地图菜单监听列表
     */
    List<ItemSelectListener> getOnMapSelectedListener();

    /**
     * 设置上次算路回调
     *
     * @param callback 上次算路回调
     */
    void setOnLastCalculateCarRouteListener(RouteEventListener callback);

    /**
     * 获取上次算路回调
     *
     * @return 上次算路回调
     */
    RouteEventListener getOnLastCalculateCarRouteListener();

    /**
     * Single-slot listener for SVS path results carrying ElementHumanRoute; setting it replaces
     * any earlier listener.
     */
    void setSvsPathResultListener(SuccessListener<ElementHumanRoute> svsPathResultListener);

    /**
     * May return null if setSvsPathResultListener was never called.
     */
    SuccessListener<ElementHumanRoute> getSvsPathResultListener();

    /**
     * Single-slot listener for car route calculation; a later call replaces the earlier listener.
     */
    void setOnCalculateCarRouteListener(CarRouteCalculateListener listener);

    /**
     * May return null when no listener has been set.
     */
    CarRouteCalculateListener getOnCalculateCarRouteListener();

    /**
     * Exposes the SDK callback held by the implementation.
     */
    SdkCallBack getSdkCallBack();
}
