/*
 * Declares the service facade that the embed layer calls for cloud and vehicle operations,
 * combining the map callback, sign provider, vehicle and charge remote-control and clearable
 * contracts in one type. Setters install the collaborators an implementation works with: remote
 * controllers, an RPA/RDA navigator, token and sign providers, and a power listener. Many requests
 * return nothing and deliver their outcome to an AtomicDisposableObserver supplied by the caller,
 * while a few return an Observable that the caller subscribes to. The remaining methods cover KPI
 * reporting, phone commands, heartbeat control and WebSocket connection handling.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginParamReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyQueryParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyReportParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SvsPathInputDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.interfaces.ChargeRemoteController;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;

import app.core.AtomicDisposableObserver;
import app.core.DisposableGroup;
import app.core.Observable;

import java.util.Map;

/**
 * The interface itself extends VehicleRemoteController and ChargeRemoteController, and
 * setVehicleRemoteController accepts one instance of each of those types, so an implementation
 * both is these controllers and is given them.
 */
public interface VehicleServiceApi extends MapCallback, SignProtectedProvider, VehicleRemoteController, ChargeRemoteController, Clearable2 {
    /**
     * 设置车控监听接口
     *
     * @param remoteController 车控接口
     * @param carRemoteControllerDecorator 装饰接口
     */
    void setVehicleRemoteController(VehicleRemoteController remoteController,
                                    ChargeRemoteController carRemoteControllerDecorator);

    /**
     * 设置RPA/RDA车控监听接口
     *
     * @param remoteController 车控接口
     */
    void setRpaRdaController(RpaRdaNavigator remoteController);

    void setUserTokenProvider(UserTokenProvider impl);

    /**
     * Because the interface also extends SignProtectedProvider, an implementation both is a sign
     * provider and receives one through this setter.
     */
    void setSignProtectedProvider(SignProtectedProvider provider);

    void kpiChargeReport(String key, String reason, int retCode, String ext);

    /**
     * Differs from the overload above by taking a processId in place of a reason and an extra
     * latency value.
     */
    void kpiChargeReport(String key, String processId, int retCode, String ext, long latency);

    /**
     * String parameters and numeric measures travel in two separate maps, keyed by name, alongside
     * the event code.
     */
    void kpiReportWithMap(String code, Map<String, String> params,
        Map<String, Number> measures);

    /**
     * kpiStartTimer and kpiStopTimer take no arguments, so a caller brackets the measured work by
     * calling start before it and stop after it.
     */
    void kpiStartTimer();

    void kpiStopTimer();

    /**
     * The three kpiReport overloads take, besides the key, a PlaceholderHolder with extra text, a
     * return code with extra text, or a non-null EventProperties object.
     */
    void kpiReport(String key, PlaceholderHolder impl, String ext);

    void kpiReport(String key, int retCode, String ext);

    void kpiReport(String key, @NonNull EventProperties info);

    /**
     * 移除标签
     *
     * @param tagIdList 标签ID
     * @param callBack 回调
     */
    void cancelTag(long tagIdList, @NonNull AtomicDisposableObserver callBack);

    /**
     * The only method declared here that returns a boolean directly rather than reporting through
     * an observer or an Observable.
     */
    boolean sendDdiRecord(long diTime, String ddiCases);

    /**
     * Unlike the other Observable-returning requests here, the values are plain Integer and are
     * not wrapped in StandardResponse.
     */
    Observable<Integer> getNullCycleCondition();

    /**
     * 发送手机指令
     * @param naviMag 指令
     * @param isRestart 是否重启
     */
    void sendPhoneCommand(int naviMag, boolean isRestart);

    /**
     * 停止手机指令
     */
    void stopPhoneCommandTimer();

    /**
     * 获取车辆状态
     *
     * @return 车辆状态
     */
    Observable<StandardResponse<EnvInfoDto>> postVehicleCondition();

    /**
     * 新版本的开关
     */
    void startSendVersionNotify(boolean start);

    /**
     * 新版本的接口, 配置基础条件
     *
     * @return 条件
     */
    Observable<StandardResponse<FusionConditions>> getConditionV2();

    /**
     * @param joinRoom 是否需要加入房间
     * @param callback 回调
     */
    void sendNotifyCarJoinRoomCommand(int joinRoom, SimpleCallback2 callback);

    /**
     * @param reqEntity 请求参数
     * @param callback 回调
     */
    void updateRemoteControlPermission(Integer reqEntity, @NonNull AtomicDisposableObserver callback);

    /**
     * 更新ACK信息
     *
     * @param vehicleAckDto ack
     */
    void updateAckInfo(VehicleAckDto vehicleAckDto);

    /**
     * 绑定尾号
     *
     * @param carryNumber 尾号
     * @param carryCallBack 回调
     */
    void registerLicenseplates(String carryNumber, @NonNull AtomicDisposableObserver carryCallBack);

    /**
     * 更新尾号
     * @param carryNumber 尾号
     * @param carryCallBack 回调
     */
    void updateLicenseplates(String carryNumber, @NonNull AtomicDisposableObserver carryCallBack);

    /**
     * 注销尾号
     * @param carryCallBack 回调
     */
    void unRegisterLicenseplates(@NonNull AtomicDisposableObserver carryCallBack);

    /**
     * @param commandId 命令
     */
    void sendConfirmCommand(String commandId);

    void sendParkRequestConfigCommand(String entity);

     void responseTaskDone();

    /**
     * 获取云平台存储的行车尾号
     * @param carryCallBack 回调
     */
    void queryCarLicensePlateBasicApi(@NonNull AtomicDisposableObserver carryCallBack);

    /**
     * 绑定云平台行车尾号
     * @param carryNumber 尾号
     * @param carryCallBack 回调
     */
    void bindCarLicensePlateBasicApi(String carryNumber, @NonNull AtomicDisposableObserver carryCallBack);

    /**
     * 解除云平台行车尾号
     * @param carryCallBack 回调
     */
    void unbindCarLicensePlateBasicApi(@NonNull AtomicDisposableObserver carryCallBack);

    /**
     * 获取车控权限
     * @param carryCallBack 回调
     */
    void queryRemoteControlPermission(@NonNull AtomicDisposableObserver carryCallBack);

    /**
     * @param callBack 回调
     */
    void getParkingCitys(@NonNull AtomicDisposableObserver callBack);

    /**
     * @param callBack  回调
     */
    void queryParkingCityCodes(AvpLatLng param, @NonNull AtomicDisposableObserver callBack);

    /**
     * Paged with a page number and a page size, as are getParkingAreas and getChargeTaskInfoList;
     * getChargeStationList takes only a page number.
     */
    void getParkingOrders(int pageNo, int pageSize, @NonNull AtomicDisposableObserver callBack);

    void getParkingAreas(String cityCode, String keyWord, int page, int size, AvpLatLng params, @NonNull AtomicDisposableObserver callBack);

    void deleteOrder(String id, @NonNull AtomicDisposableObserver callBack);

    void postSendChargeAppoint(String deviceId, AtomicDisposableObserver callBack);

    void cancelChargeAppoint(String taskId, @NonNull AtomicDisposableObserver callback);

    void getChargeStationList(String keyWord, int pageNo, @NonNull AtomicDisposableObserver callBack);

    /**
     * The charge detail comes back as an Observable rather than through an observer, so the caller
     * decides when to subscribe and when to dispose.
     */
    Observable<StandardResponse<AvpChargePollRes>> getChargeDetail(String stationId);

    /**
     * Takes a non-null LifecycleOwner on its own; connectWebSocket receives its owner as a
     * separate argument.
     */
    void bindLifeCycleOwner(@NonNull LifecycleOwner lifecycleOwner);
    void queryVpdComplianceInfo(String sid, AtomicDisposableObserver callBack);

    void getChargeTaskInfo(String stationId, AtomicDisposableObserver callback);

    void getChargeTaskInfoList(int pageNum, int pageSize, AtomicDisposableObserver callback);

    void cancelAfterChargeNoFeelDispatch(String battery, @NonNull AtomicDisposableObserver callback);

    void getChargeAppoint(String startTime, String endTime, String carId, String deviceId,
        @NonNull AtomicDisposableObserver callBack);

    /**
     * The only request here that receives a non-null DisposableGroup in addition to its observer,
     * together with an EmbedProtos.LocalizationRequest.
     */
    void queryArUserLoc(String sid, EmbedProtos.LocalizationRequest locQuery, AtomicDisposableObserver callBack,
        @NonNull DisposableGroup disposableGroup);

    /**
     * agreementReport sends a status together with a vin, while agreementChargeReport sends the
     * status alone.
     */
    void agreementReport(int status, String vin, @NonNull AtomicDisposableObserver callBack);

    void agreementChargeReport(int status, @NonNull AtomicDisposableObserver callBack);

    void syncCert(Map<String, Object> params, @NonNull AtomicDisposableObserver callBack);

    /**
     * getFavoritesListSimple and getFavoritesListWithSid both take a non-null key and a sync flag,
     * named isSync here and syncCloud in the next method.
     */
    void getFavoritesListSimple(@NonNull String key, boolean isSync, @NonNull AtomicDisposableObserver callBack);

    void getFavoritesListWithSid(@NonNull String key, boolean syncCloud, @NonNull AtomicDisposableObserver callBack);

    void queryAnnualReportInfo(AtomicDisposableObserver observer);

    void updateChargeParkingState(int cmdType, @NonNull AtomicDisposableObserver callBack);

    void queryOperateAllGrayAuthInfo(AtomicDisposableObserver callBack);

    void queryPrivacyAgreementInfo(PrivacyQueryParam param, @NonNull AtomicDisposableObserver callBack);

    void reportPrivacyAgreementInfo(PrivacyReportParam param, @NonNull AtomicDisposableObserver callBack);

    /**
     * 删除定时取电任务
     *
     * @param callBack   返回信息
     */
    void deleteChargeTask(String param, AtomicDisposableObserver callBack);

    /**
     * 取电任务新接口封装
     *
     * @param param    appiontId id
     * @param callBack 返回callback
     */
    void getChargeTerminate(String param, @NonNull AtomicDisposableObserver callBack);

    /**
     *
     * 心跳服务销毁
     */
    void stopHeartBeat();

    /**
     * 心跳服务重建
     */
    void restartHeartBeat();

    /**
     * 云端注册接口
     *
     * @param param    用户信息
     * @param callBack 返回信息
     */
    void accountLoginOnly(@NonNull LoginParamReq param, @NonNull AtomicDisposableObserver callBack);

    void queryParkingLightInfo(String param, @NonNull AtomicDisposableObserver callBack);

    /**
     * The add and cancel calls each take a boolean for cloud handling. Cancelling identifies the
     * favorite by address, id, data group and tag.
     */
    void upsertFavoriteWithSid(boolean isNewGroup, @NonNull UAvpCollectionDto addTagEntity, boolean syncCloudFavorite,
                               @NonNull AtomicDisposableObserver callBack);

    void cancelFavoriteWithSid(@NonNull String address, long id, long dataGroup,
                               int tag, boolean removeFromCloud, @NonNull AtomicDisposableObserver callBack);

    void setPowerResultListener(PowerResultListener listener);

    /**
     * 获取底图
     *
     * @param id       id
     * @param callBack 返回
     */
    void downloadMap(String id, @NonNull AtomicDisposableObserver callBack);

    /**
     * Path input is passed as an SvsPathInputDto, while queryLatestAvpPath takes only a flag
     * selecting the last path.
     */
    void querySvsPath(SvsPathInputDto svsPathInput, AtomicDisposableObserver callBack);

    void queryLatestAvpPath(boolean isLastPath,AtomicDisposableObserver callBack);

    /**
     * 保存标签
     *
     * @param name       名称
     * @param table      表格
     * @param callBack   回调
     */
    void addTag(String name, @NonNull UAvpCollectionDto table, @NonNull AtomicDisposableObserver callBack);

    void downloadAvpCommonPic(@NonNull AtomicDisposableObserver callBack);

    void downloadAvpPic(@NonNull AtomicDisposableObserver callBack);

   /**
    * Takes no arguments, whereas connectWebSocket needs a lifecycle owner, a message listener from
    * AvpMsgDispatcher, a MapWebSocketListener and a needCheckWebSocket flag.
    */
   void closeWebSocketWhenLeaveVPD();

   void connectWebSocket(LifecycleOwner lifecycleOwner,
           AvpMsgDispatcher.MsgListener listener, MapWebSocketListener webSocketListener, boolean needCheckWebSocket);

    /**
     * The returned Observable is marked non-null, so callers can subscribe without a null check.
     */
    @NonNull
    Observable<StandardResponse<VTokenDto>> asynGetVToken();

    void postClearCloudVpdRoute(AtomicDisposableObserver callBack);
}
