/*
 * Static facade over a set of parking, charging, map and favorites managers. Most public methods
 * fetch one manager through module() and forward the call. module() builds a ModuleLoader on first
 * use, which maps each interface (VehicleServiceApi, AvpView, ChargeManager, ParkingMapController,
 * ListenerManager and others) to an implementation class. init registers lifecycle clearables,
 * providers and default listeners before asking the AvpView module to start. The clearable that
 * init registers nulls the loader, so the next module() call builds a new one. The class also
 * keeps a little static state of its own: the last drive action tag and pause flag used for KPI
 * reports, an in-task flag, and a stored map target that updateMapTarget and switchFloor pass
 * between them so a target on another floor is cleared only once that floor is shown.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.loc.LocationStrategy;
import com.huawei.ads.location.loc.PDRLocationStrategy;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.ConvertRelation;
import com.huawei.ads.location.model.PDRData;
import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.RetryManagement;
import com.huawei.ads.uavp.controlcommon.SvsInfoManagement;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargeCommand;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AnnualReportInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpAppointPathRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperateAllGrayAuthDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLightResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PicLoadDoneDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyQueryParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyReportParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCityListDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.tag.ConditionSourceType;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.base.ClearerViewModel;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.interfaces.ChargeRemoteController;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.AbstractToggle;
import app.core.CallbackDispatcher2;
import app.core.ListUtils;
import app.core.BroadcastSubject;
import core.StringFormatter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UAvpModule {
    private static final String TAG = "UAvpModule";

    /**
     * Upper bound on vehicle id length checked in initParam; an id of 51 characters is logged as
     * invalid.
     */
    private static final int PARAM_SIZE = 50;

    /**
     * Set when a pause-ready state is reported and cleared on a navigating state or a drive-exit
     * force stop, so kpiReportVpdState reports a continue only right after a pause. Volatile so a
     * write from one thread is seen by the next report on another.
     */
    private static volatile boolean mIsLastRealStateIsPause = false;
    /**
     * Whether a Vpd task is running, as last passed to setIsInVpdTask; starts false.
     */
    private static boolean mIsInVpdTask = false;
    /**
     * Created lazily by checkModuleLoader and set back to null by the clearable added in
     * registerLifecycleObservers; every manager accessor goes through it.
     */
    private static ModuleLoader sModuleLoader;
    /**
     * Last tag given to setUserAction; kpiReportVpdState compares it with "DRIVE_EXIT" to decide
     * whether a force stop is reported as an exit.
     */
    private static volatile String mCurrDriveActionTag;

    /**
     * True while a target clear is pending because the stored target is on a floor other than the
     * one shown; consumed by clearMapTarget when that floor is switched to.
     */
    private static boolean mClearMapTargetData = false;
    /**
     * Target kept for the deferred clear; replaced by updateMapTarget and dropped by release,
     * clearMapTarget or an update with startOrFinish 1.
     */
    private static TargetData mMapTargetData = null;
    /**
     * Receives the stored target when clearMapTarget completes a pending clear; if it is null the
     * clear still happens, just without a callback.
     */
    private static Callback3<TargetData> mUpdateTargetMakerListener;

    /**
     * Private constructor: the class is used only through its static members.
     */
    private UAvpModule() {}

    /**
     * 获取下一个默认收藏的名称
     *
     * @return 下一个默认名称
     */
    public static synchronized String getNextDefaultName(int type) {
        // Synchronized on the class, so it is serialised with init, initWhenLifeCycleConstruct and
        // checkModuleLoader; the name itself comes from the favorites manager.
        return favoritesManagement().getNextDefaultName(type);
    }

    public static void QKSetPhone(String phone){
        // A null or empty phone leaves the configured phone unchanged rather than clearing it.
        if (!ValidationUtils.isEmpty(phone)) {
            UAvpConfig.getInstance().setPhone(phone);
        }
    }

    /**
     * 注册application中需要被管理生命的ViewModel
     * clear的时候会被清理
     */
    private static void registerLifecycleObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // If the holder can't be obtained for this owner, the method only logs and returns, and
        // none of the clearables below are registered.
        ClearerViewModel globalViewModel = ViewModelExt.getViewModel(lifecycleOwner, ClearerViewModel.class);
        if (globalViewModel == null) {
            LogUtil2.e(TAG, "ClearerViewModel 创建失败!");
            return;
        }
        // 如果有其他组件，可以在这里注册
        globalViewModel.addClearable(serviceManagement());
        // Each accessor call here runs module(), so registering these also makes sure the module
        // loader exists.
        globalViewModel.addClearable(uavpManagement());
        globalViewModel.addClearable(vehicleCommandManagement());
        globalViewModel.addClearable(retryManagement());
        globalViewModel.addClearable(svsInfoManagement());

        // On clear this drops the module loader and releases the ViewModel factory, so a later
        // module() call starts from a new ModuleLoader.
        globalViewModel.addClearable(new BaseClearable() {
            @Override
            public void onCleared() {
                super.onCleared();
                sModuleLoader = null;
                ViewModelFactory.release();
            }
        });
        globalViewModel.addClearable(UAvpConfig.getInstance());
        globalViewModel.addClearable(CarFloorManager.getInstance());
        globalViewModel.addClearable(SelectedPoint.getInstance());
    }

    public static void runReconnectTask(SimpleCallback2 reconnectTaskCallback, FusionConditions fusionConditions) {
        invokeReconnectCallback(reconnectTaskCallback, fusionConditions);
    }

    private static void invokeReconnectCallback(SimpleCallback2 reconnectTaskCallback,
        FusionConditions fusionConditions) {
        // Runs the caller's callback once for each reconnect event.
        reconnectTaskCallback.callback();

    }

    public static void setReconnectTaskCallback(SimpleCallback2 reconnectTaskCallback) {
        // Wraps the caller's no-argument callback in a listener that takes fusion conditions, then
        // registers it with the listener manager; the second argument is passed as null.
        listenerManagement().addReconnectTaskCallback(
            fusionConditions -> runReconnectTask(reconnectTaskCallback, fusionConditions), null);
    }


    /**
     * Overload keyed by a string favorite type; unlike the int version it returns a number and is
     * not synchronized.
     */
    public static int getNextDefaultName(String favoriteType) {
        return favoritesManagement().getNextDefaultName(favoriteType);
    }

    @NonNull
    public static HistoryManager2 historyManagement() {
        // Resolved through module(), so the first call of any accessor builds the module loader.
        return module(HistoryManager2.class);
    }

    @NonNull
    public static List<UAvpHistoryInfo> searchHistory(String... keywords) {
        // The true flag selects keyword search; searchHistoryByRemindStr passes false to search by
        // remind strings instead.
        return historyManagement().searchHistory(true, keywords);
    }

    @NonNull
    public static List<UAvpHistoryInfo> searchHistoryByRemindStr(String... remindStrs) {
        return historyManagement().searchHistory(false, remindStrs);
    }

    @Nullable
    public static UAvpHistoryInfo searchHistoryBySpotId(String spotId) {
        // Returns null when no history entry matches the spot id.
        return historyManagement().searchSpotHistoryById(spotId);
    }

    /**
     * Charge calls from here forward to the ChargeManager module with their arguments unchanged;
     * state such as the exit state, charging flags and first-poll flag lives in that module, not
     * in this class.
     */
    public static void getChargeTaskInfo(String spotId) {
        uavpChargeManagement().getChargeTaskInfo(spotId);
    }

    public static void requestChargeStationList() {
        uavpChargeManagement().requestChargeStationList();
    }

    public static void requestChargeAppoint(String spotId, String spotNo, String spotName) {
        uavpChargeManagement().requestChargeAppoint(spotId, spotNo, spotName);
    }

    public static void requestChargeCancel(String spotId) {
        uavpChargeManagement().requestChargeCancel(spotId);
    }

    public static void requestChargeDetail(ChargePollTaskEnums taskEnums) {
        uavpChargeManagement().requestChargeDetail(taskEnums);
    }

    public static void requestChargeTerminate() {
        uavpChargeManagement().requestChargeTerminate();
    }

    public static void setChargeSpotId(String chargeId) {
        uavpChargeManagement().setChargeSpotId(chargeId);
    }

    public static void setChargeSpotNosMap(Map<String, List<String>> spotNosMap) {
        uavpChargeManagement().setChargeSpotNosMap(spotNosMap);
    }

    public static void setExitState(Integer exitState) {
        uavpChargeManagement().setExitState(exitState);
    }

    public static Integer getExitState() {
        return uavpChargeManagement().getExitState();
    }

    public static void setChargeVirtualId(String chargeVirtualId) {
        uavpChargeManagement().setChargeVirtualId(chargeVirtualId);
    }

    public static void updateChargeParkingState() {
        uavpChargeManagement().updateChargeParkingState();
    }

    @Nullable
    public static ParkingSpotInfo getLastSpotInfo() {
        // Read from the retry manager, not the charge manager, and may be null.
        return retryManagement().getLastSpotInfo();
    }

    public static boolean getIsNeedFirstChargePoll() {
        return uavpChargeManagement().getIsNeedFirstChargePoll();
    }

    public static boolean isAvpAfterCharge() {
        return uavpChargeManagement().isAvpAfterCharge();
    }

    public static boolean isCharging() {
        return uavpChargeManagement().isCharging();
    }

    public static boolean is10minTimerRunning() {
        return uavpChargeManagement().is10minTimerRunning();
    }

    public static void setIsNeedFirstChargePoll(boolean isNeedFirstChargePoll) {
        uavpChargeManagement().setIsNeedFirstChargePoll(isNeedFirstChargePoll);
    }

    public static void setAvpAfterCharge(boolean avpAfterCharge) {
        uavpChargeManagement().setAvpAfterCharge(avpAfterCharge);
    }

    public static void setCharging(boolean isCharging) {
        uavpChargeManagement().setCharging(isCharging);
    }

    public static void getChargeAgreementContent() {
        ChargeManager chargeManager = uavpChargeManagement();
        if(chargeManager != null){
            chargeManager.getChargeAgreementContent();
        }
    }

    public static void cancelOperationalCountdown() {
        uavpChargeManagement().cancelOperationalCountdown();
    }

    public static int getOperationalTime() {
        return uavpChargeManagement().getOperationalTime();
    }

    /**
     * 使用该接口前需调用{@link #setSvsPathResultListener(SuccessListener)}
     * 监听svs返回
     */
    public static void querySvsPath(SvsStartPointType svsStartPointType, boolean moveMap, UAvpPoint startPoint, UAvpPoint endPoint){
        svsInfoManagement().querySvsPath(svsStartPointType, moveMap, startPoint, endPoint);
    }

    /**
     * 要求在初始化是调用{@link #init(LifecycleOwner, UserTokenProvider, VehicleRemoteController, ChargeRemoteController, SignProtectedProvider, RpaRdaNavigator)}
     * 可在初始化后设置监听事件监听svs信息
     * 开启自动更新
     */
    public static void requestVehicleConditions(boolean isAutoUpSvsInfo){
        // Periodic requests started with true can later be paused, stopped or resumed through
        // pauseSvsInfoRequests, endSvsInfoRequests and resumeSvsInoManagement; a single request
        // needs none of these.
        LogUtil2.i(TAG, ListUtils.concat("requestVehicleConditions isInterval=", isAutoUpSvsInfo));
        if (isAutoUpSvsInfo){
            svsInfoManagement().intervalRequestInfo();
        } else {
            svsInfoManagement().singleRequest();
        }
    }

    /**
     * 用于addSvsInfoObtainedListeners
     * 设置监听事件用于监听svs信息
     */
    public static void addSvsInfObtainedListener(SvsInfoListener svsInfoObtainedListeners){
        // Pass the same instance to removeSvsInfObtainedListener to stop receiving updates.
        listenerManagement().addSvsInfoObtainedListeners(svsInfoObtainedListeners);
    }

    /**
     * 移除对{@link #requestVehicleConditions(boolean)}接口的监听
     */
    public static void removeSvsInfObtainedListener(SvsInfoListener svsInfoObtainedListeners){
        listenerManagement().removeSvsInfoObtainedListeners(svsInfoObtainedListeners);
    }

    /**
     * 暂停svs自动更新信息
     */
    public static void pauseSvsInfoRequests(){
        svsInfoManagement().pauseIntervalRequest();
    }

    /**
     * 结束svs自动更新信息
     */
    public static void endSvsInfoRequests(){
        svsInfoManagement().stopIntervalRequest();
    }

    /**
     * 恢复svs自动更新信息
     */
    public static void resumeSvsInoManagement(){
        svsInfoManagement().onAppResume();
    }

    /**
     * 用来监听svs规划路线的信息
     */
    public static void setSvsPathResultListener(SuccessListener<ElementHumanRoute> successListener){
        listenerManagement().setSvsPathResultListener(successListener);
    }

    public static void onAdsLocationEvent(AdsLocation adsLocation) {
        svsInfoManagement().onAdsLocationEvent(adsLocation);
    }

    /**
     * 该方法用于开启统一接口 获取U-AVP条件
     */
    public static void startSendParkRequestConfig() {
        uavpManagement().startLoginSendParkCmd();
    }

    /**
     * 获取车型
     */
    @NonNull
    public static String getVehicleType() {
        return UAvpConfig.getInstance().getVehicleType();
    }

    /**
     * 该方法用于向FINISH页面请求重新获取U-AVP条件状态
     */
    public static void onFinishPageRequestUAvpCondition() {
        // Task and target are reset first, then the cached map id and select suspension. Only then
        // does the heartbeat restart and the condition request go out, so the new request starts
        // from cleared task and map state. The source tag marks the request as coming back from
        // the finish page.
        sendCommand(Command.RESET_TASK);
        sendCommand(Command.CANCEL_TARGET);
        resetCacheMapId();
        LogUtil2.i(TAG, "UAvpModule onFinishPageRequestUAvpCondition");
        resetVpd();
        sendCommand(Command.RESTART_HEARTBEAT); // 重启心跳
        retryManagement().resetAndRequestUAvpCondition(ConditionSourceType.SOURCE_FINISH_PAGE_BACK);
    }

    /**
     * 当进入epdFinishPage时，重新请求UAvp条件状态
     */
    public static void onEpdFinishPageRequestUAvpCondition() {
        // Lighter than onFinishPageRequestUAvpCondition: it only resets the task and restarts the
        // heartbeat, with no target cancel, map reset or new condition request.
        LogUtil2.i(TAG, "UAvpModule onEpdFinishPageRequestUAvpCondition");
        sendCommand(Command.RESET_TASK);
        sendCommand(Command.RESTART_HEARTBEAT); // 重启心跳
    }

    public static void onFinishPageRequestUAvpConditionBySelect() {
        // Resets the task and lifts select suspension, but leaves the target, map id and heartbeat
        // as they are.
        sendCommand(Command.RESET_TASK);
        resetVpd();
    }

    public static void resetVpd() {
        LogUtil2.i(TAG, "UAvpModule resetVpd");
        // Passing false resumes map select events that suspendSelectEvent(true) may have paused.
        mapManagement().suspendSelectEvent(false);
    }

    public static void suspendSelectEvent(boolean isSuspend) {
        mapManagement().suspendSelectEvent(isSuspend);
    }

    /**
     * 该方法用于重置U-AVP遗留的缓存信息
     */
    public static void resetCacheMapId() {
        // The view model may be absent; then only the timer flag below is reset. When present, its
        // map id is cleared and the map is marked as not loaded.
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel != null) {
            mapViewModel.resetCurrentMapId();
            mapViewModel.setMapLoaded(false);
        }
        retryManagement().resetIsStartMapIdTimer(); // 重置请求标志
    }

    public static void setVehiclePowerStatusListener(Callback3<Integer> vehiclePositionListener) {
        listenerManagement().setVehiclePowerStatusListener(vehiclePositionListener);
    }

    public static void setOnCalculateCarRouteListener(CarRouteCalculateListener carVehicleRouteCalculateListener) {
        listenerManagement().setOnCalculateCarRouteListener(carVehicleRouteCalculateListener);
    }

    public static void setOnLastCalculateCarRouteListener(RouteEventListener lastCarVehicleRouteCalculateListener) {
        listenerManagement().setOnLastCalculateCarRouteListener(lastCarVehicleRouteCalculateListener);
    }

    public static void addNaviEndHumanElementRoute(@NonNull ElementHumanRoute elementHumanRoute) {
        mapManagement().addHumanRouteLayer(elementHumanRoute, true);
    }

    public static void setOnChargeTaskInfoListener(SuccessListener<AvpChargeTaskInfoRes> taskInfoListener) {
        listenerManagement().setChargeTaskInfoListener(taskInfoListener);
    }

    public static void setAgreementChargeListener(SuccessListener<AgreementChargeDto> agreementChargeListener) {
        listenerManagement().setAgreementChargeListener(agreementChargeListener);
    }

    public static void setChargingStationsListener(SuccessListener<List<ChargeStationInfo>> chargeStationInfoListener) {
        listenerManagement().setChargingStationsListener(chargeStationInfoListener);
    }

    public static void setChargeAppointListener(SuccessListener<AvpAppointPathRes> appointListener) {
        listenerManagement().setChargeAppointListener(appointListener);
    }

    public static void setChargeAppointCancelListener(SuccessListener<Boolean> chargeCancelListener) {
        listenerManagement().setChargeAppointCancelListener(chargeCancelListener);
    }

    public static void setChargeBeginListener(SuccessListener<AvpChargePollRes> beginListener) {
        listenerManagement().setChargeBeginListener(beginListener);
    }

    public static void setChargePollListener(SuccessListener<AvpChargePollRes> chargePollListener) {
        listenerManagement().setChargePollListener(chargePollListener);
    }

    public static void setChargeTerminateListener(SuccessListener<String> chargeTerminateListener) {
        listenerManagement().setChargeTerminateListener(chargeTerminateListener);
    }

    public static void setChargeTimeoutStateListener(Callback3<Boolean> isTimeoutListener) {
        listenerManagement().setChargeTimeoutStateListener(isTimeoutListener);
    }

    /**
     * 用来监听初始化任务状态
     */
    public static void setInitTaskStateListener(Callback3<TaskState> initTaskStateListener) {
        listenerManagement().setInitTaskStateListener(initTaskStateListener);
    }


    public static void agreementChargeReport(int clauseVersion, SuccessListener<Boolean> agreementChargeReportListener) {
        uavpManagement().agreementChargeReport(clauseVersion, agreementChargeReportListener);
    }

    public static void agreementReport(int vpdAgreement, String appUUIDCode, SuccessListener<Boolean> agreementReportListener) {
        uavpManagement().agreementReport(vpdAgreement, appUUIDCode, agreementReportListener);
    }

    public static void queryRemoteControlPermission(LogSingleObserver<StandardResponse<PermissionResDto>> remoteControlPermissionListener) {
        uavpManagement().queryRemoteControlPermission(remoteControlPermissionListener);
    }

    public static void queryAnnualReportInfo(LogSingleObserver<StandardResponse<AnnualReportInfoDto>> annualReportListener) {
        uavpManagement().queryAnnualReportInfo(annualReportListener);
    }

    public static void queryOperateAllGrayAuthInfo(LogSingleObserver<StandardResponse<OperateAllGrayAuthDto>> grayAuthListener) {
        uavpManagement().queryOperateAllGrayAuthInfo(grayAuthListener);
    }

    public static void updateRemoteControlPermission(Integer permission, SuccessListener<UpdateResDto> updatePermissionListener) {
        uavpManagement().updateRemoteControlPermission(permission, updatePermissionListener);
    }

    public static void queryPrivacyAgreementInfo(PrivacyQueryParam privacyQueryParam) {
        uavpManagement().queryPrivacyAgreementInfo(privacyQueryParam);
    }

    public static void reportPrivacyAgreementInfo(PrivacyReportParam privacyReportParam, SuccessListener<Boolean> getPrivacyReportListener) {
        uavpManagement().reportPrivacyAgreementInfo(privacyReportParam, getPrivacyReportListener);
    }

    public static void requestCurrentParkinglotInfo(AvpLatLng latLng) {
        uavpManagement().requestCurrentParkinglotInfo(latLng);
    }

    public static void syncCert(TransactionCallback<Boolean> callback){
        // Delegates to syncCertAboveThree on the retry manager; the outcome is delivered through
        // the transaction callback.
        retryManagement().syncCertAboveThree(callback);
    }

    public static void syncCertForCharge(TransactionCallback<Boolean> callback){
        // Separate sync path on the retry manager, used for charge appointments.
        retryManagement().syncCertForChargeAppoint(callback);
    }

    /**
     * Starts a map download for mapId and returns a subject that later carries the result. A
     * failure message becomes onError, and a successful response is converted into AvpSDData and
     * emitted with onNext. Callers receive the data by subscribing to the returned toggle.
     */
    public static AbstractToggle requestAvpSDData(String mapId) {
        BroadcastSubject parkingData = new BroadcastSubject();
        serviceManagement().downloadMap(mapId, new StandardResponseCallback<AvpMapDataDto>() {
            @Override
            public void handleTransactionMsg(TransactionMsg tm) {
                // Only failure messages are acted on; other transaction messages are ignored here.
                if (tm.isFailure()) {
                    parkingData.onError(new ApplicationException("avp map download failed, mapId=" + mapId));
                }
            }

            @Override
            public void handleResponseData(@NonNull AvpMapDataDto avpMapDataDto) {
                LogUtil2.d(TAG, "begin map convert, mapId=" + mapId);
                AvpSDData sdData = new AvpSDData();
                sdData.mapId = mapId;
                // Two protobuf views are parsed from the same response: road map data, and the
                // parking map with its pose samples.
                RoadMapProto.MapData mapData = MapPbUtil.parseAvpData(avpMapDataDto, mapId);
                AdsProto.ParkingMap parkingMap = MapPbUtil.parsePatchDescription(avpMapDataDto, mapId);
                List<AdsProto.PoseSample> cPoseList = parkingMap.getTransList();
                // Without a pose sample no coordinate conversion can be built, so the method
                // throws instead of emitting partial data.
                if (cPoseList == null || cPoseList.isEmpty()) {
                    throw new ApplicationException("avp no conversion relationship!!! mapId=" + mapId);
                }
                // Only the first pose sample is used to derive the conversion relation, with the
                // flag false.
                ConvertRelation convertRelation = PoseConverter.parseSpatialMapinfo(cPoseList.get(0), false).getConvertRelation();
                // The converter combines the conversion relation, road map and parking map, so
                // boundary, roads and spots all share one coordinate conversion.
                AvpSdDataConverter parkingMapAnalyzer = new AvpSdDataConverter(convertRelation, mapData, parkingMap);
                sdData.boundary = parkingMapAnalyzer.getAvpBoundary();
                sdData.floorRoads = parkingMapAnalyzer.getAvpRoadMap();
                sdData.floorSpots = parkingMapAnalyzer.getAvpSpotMap();
                LogUtil2.d(TAG, "end map convert");
                // Emitted only after mapId, boundary, roads and spots are filled.
                parkingData.onNext(sdData);
            }
        });
        return parkingData;
    }

    public static void requestParkingAreas(String cityCode, String key, int pageNo, int pageSize, AvpLatLng location) {
        uavpManagement().requestParkingAreas(cityCode, key, pageNo, pageSize, location);
    }

    public static void requestParingCityCodes(AvpLatLng location, LogSingleObserver<StandardResponse<UAvpCityListDto>> parkingCityListener) {
        uavpManagement().requestParingCityCodes(location, parkingCityListener);
    }

    public static void requestParingLightsInfo(String lightsSupplier) {
        uavpManagement().requestParingLightsInfo(lightsSupplier);
    }

    public static void addParkingLightsListener(SuccessListener<ParkingLightResultDto> parkingLightsListener) {
        listenerManagement().addParkingLightsListener(parkingLightsListener);
    }

    public static void removeParkingLightsListener(SuccessListener<ParkingLightResultDto> parkingLightsListener) {
        listenerManagement().removeParkingLightsListener(parkingLightsListener);
    }

    /**
     * 获取当前是否为可泊停车场
     *
     * @return isValid boolean true:可泊许可，false 可泊非许可
     */
    public static boolean getParkingLightsPermission() {
        return retryManagement().getParkingLightsPermission();
    }

    public static void handleChargeCalculateCarRoute() {
        // The charge-parking flag is set before the route calculation starts, so it is already
        // true while the AvpView module handles the route.
        setIsChargeRpaParking(true);
        uavpManagement().handleChargeCalculateCarRoute();
    }

    /**
     * These charge task flags live in the AvpView module, separate from the charge flags held by
     * ChargeManager above.
     */
    public static void setIsChargeTask(boolean isChargeTask){
        uavpManagement().setChargeTask(isChargeTask);
    }

    public static boolean isChargeTask(){
       return uavpManagement().isChargeTask();
    }

    public static void setIsChargeRpaParking(boolean isChargeRpaParking){
        uavpManagement().setChargeRpaParking(isChargeRpaParking);
    }

    public static boolean isChargeRpaParking(){
        return uavpManagement().isChargeRpaParking();
    }

    public static void setChargeFinish(boolean isChargeFinish) {
        uavpManagement().setChargeFinish(isChargeFinish);
    }

    public static boolean isChargeFinish() {
        return uavpManagement().isChargeFinish();
    }

    public static void kpiChargeReport(@NonNull String kpiCode) {
        // The charge book number from the charge manager is reported as the id, with value 0 and
        // result "success".
        String uuID = uavpChargeManagement().getChargeBookNo();
        serviceManagement().kpiChargeReport(kpiCode, uuID, 0, "success");
    }

    public static void kpiReportUserCancelVpd() {
        // Failure reason 4 under code 30309; kpiReportUserUnPermissionVpd sends the same code with
        // reason 5.
        FailureReasonPropertiesDto failureReason = new FailureReasonPropertiesDto();
        failureReason.setFailureReason(4);
        serviceManagement().kpiReport("30309", failureReason, "failed");
    }

    public static void kpiReportUserUnPermissionVpd() {
        FailureReasonPropertiesDto failureReason = new FailureReasonPropertiesDto();
        failureReason.setFailureReason(5);
        serviceManagement().kpiReport("30309", failureReason, "failed");
    }

    public static void kpiReportVpdNetworkState(Command command) {
        // Every branch reports failure reason 3, and the command picks the code: CONTINUE 30311,
        // EXIT 30312, START 30309, PAUSE 30310. Any other command, and null, reports nothing.
        FailureReasonPropertiesDto failureReason = new FailureReasonPropertiesDto();
        failureReason.setFailureReason(3);
        if (Command.CONTINUE == command) {
            serviceManagement().kpiReport("30311", failureReason, "failed");
        } else if (Command.EXIT == command) {
            serviceManagement().kpiReport("30312", failureReason, "failed");
        } else if (Command.START == command) {
            serviceManagement().kpiReport("30309", failureReason, "failed");
        } else if (Command.PAUSE == command) {
            serviceManagement().kpiReport("30310", failureReason, "failed");
        }
    }

    /**
     * Reports success KPIs with reason 0. isStart adds a 30309 report of its own, independent of
     * the state. A pause-ready state reports 30310 and sets the pause flag. A navigating state
     * reports 30311 only if that flag was set, then clears it. A force stop reports 30312 only
     * when the last user action tag is "DRIVE_EXIT". Trace: pause-ready, navigating, navigating
     * gives 30310, then 30311, then nothing. Other states leave the flag unchanged.
     */
    public static void kpiReportVpdState(UAvpRealState realState, boolean isStart) {
        FailureReasonPropertiesDto failureReason = new FailureReasonPropertiesDto();
        failureReason.setFailureReason(0);
        if (isStart) {
            serviceManagement().kpiReport("30309", failureReason, "success");
        }
        if (realState.isNavigating()) {
            // 仅在从暂停恢复时上报继续
            if (mIsLastRealStateIsPause) {
                serviceManagement().kpiReport("30311", failureReason, "success");
            }
            // Cleared on every navigating state, so a second navigating state in a row does not
            // report again.
            mIsLastRealStateIsPause = false;
        } else if (realState.isPauseReady()) {
            mIsLastRealStateIsPause = true;
            serviceManagement().kpiReport("30310", failureReason, "success");
        } else if (realState == UAvpRealState.FORCE_STOP && "DRIVE_EXIT".equals(mCurrDriveActionTag)) {
            serviceManagement().kpiReport("30312", failureReason, "success");
            mIsLastRealStateIsPause = false;
        }
    }

    public static void cancelFavorite(long id, int favoriteType, int requestType, SuccessListener<UAvpFavoriteInfo> successListener) {
        UAvpFavoriteInfo uAvpFavoriteInfo = favoritesManagement().getRecord(favoriteType, id);
        // A missing record ends the call with only a log, and the listener is not called.
        if(uAvpFavoriteInfo == null){
            LogUtil2.i(TAG, "cancelFavorite favorite == null");
            return;
        }
        long deleteId = uAvpFavoriteInfo.getIds();
        // requestType 0 deletes by getId, any other value by getIds. For example, a record with id
        // 7 and ids 42 is deleted as 7 when requestType is 0 and as 42 otherwise.
        if(requestType == 0){
            deleteId = uAvpFavoriteInfo.getId();
        }

        // A non-zero getDiyOrPerceptionSpotType value takes precedence over the plain type; with 0
        // the call falls back to getType.
        int type = uAvpFavoriteInfo.getDiyOrPerceptionSpotType() != 0?uAvpFavoriteInfo.getDiyOrPerceptionSpotType():uAvpFavoriteInfo.getType();
        favoritesManagement().cancelFavorite(deleteId, type, requestType, successListener);
    }

    public static void updateFavorite(UAvpFavoriteInfo favoriteForUpdate, boolean rectifyDirection) {
        favoritesManagement().updateFavorite(favoriteForUpdate, rectifyDirection);
    }

    @NonNull
    public static FavoriteRecordManager favoritesManagement() {
        return module(FavoriteRecordManager.class);
    }

    public static List<UAvpFavoriteInfo> getRecords() {
       return favoritesManagement().getRecords();
    }

    public static UAvpFavoriteInfo getRecord(int type, long id) {
        return favoritesManagement().getRecord(type, id);
    }

    public static boolean hasRoadRecordNearby(UAvpPoint location, int favoriteType, int tolerance) {
        return favoritesManagement().hasRoadRecordWithinRange(location, favoriteType, tolerance);
    }

    public static UAvpFavoriteInfo getNearestRoadRecord(UAvpPoint location, int favoriteType) {
        return favoritesManagement().getNearestRoadRecord(location, favoriteType);
    }

    public static UAvpFavoriteInfo getNearestSpotRecord(UAvpPoint location, int favoriteType) {
        return favoritesManagement().getNearestSpotRecord(location, favoriteType);
    }

    public static void upsertRecord(UAvpFavoriteInfo UAvpFavoriteInfo, int requestType, SuccessListener<UAvpFavoriteInfo> upsertFavoriteListener) {
        favoritesManagement().upsertRecord(UAvpFavoriteInfo, requestType, upsertFavoriteListener);
    }

    public static void setUpsertFavoriteListener(SuccessListener<UAvpFavoriteInfo> upsertFavoriteListener) {
        listenerManagement().setUpsertFavoriteListener(upsertFavoriteListener);
    }

    public static void upsertTempSpotRecord(UAvpFavoriteInfo favorite, SuccessListener<UAvpFavoriteInfo> avpFavoriteInfo) {
        favoritesManagement().upsertTempSpot(favorite, avpFavoriteInfo);
    }

    public static void setCancelFavoriteListener(SuccessListener<UAvpFavoriteInfo> cancelUAvpFavoriteInfo) {
        listenerManagement().setCancelFavoriteListener(cancelUAvpFavoriteInfo);
    }

    public static void setGetFavoritesListListener(SuccessListener<List<UAvpFavoriteInfo>> getFavoritesListListener) {
        listenerManagement().setFavoritesListListener(getFavoritesListListener);
    }

    public static int getFavoriteRoadPointCount() {
        return favoritesManagement().getFavoriteRoadPointCount();
    }

    public static void updateRoadRecordSid(int type, long id, long sid) {
        favoritesManagement().updateRoadRecordSid(type, id, sid);
    }

    private static void initDefaultAvpListener() {
        // Installs dispatchers for parking-area and SD-data requests on the shared
        // LocationController, each built with its own fixed integer.
        LocationController.getInstance().setParkingAreaDataRequestImpl(new CallbackDispatcher2(28));
        LocationController.getInstance().setAvpSDDataRequestImpl(new CallbackDispatcher2(29));
    }

    public static void bindRoutePointsToPdr(List<UAvpPoint> routePoints) {
        // Keeps the points in their given order.
        bindRoutePointsToPdr(routePoints, false);
    }

    /**
     * 设置路点给后台定位算法用
     * */
    public static void bindRoutePointsToPdr(List<UAvpPoint> routePoints, boolean needHandle) {
        // Null or empty lists return at once, and nothing is sent to the positioning strategy.
        if (ValidationUtils.isEmpty(routePoints)) {
            return;
        }
        LocationStrategy strategy = SDLocationManager.getInstance().getStrategy();
        // Points are sent only when the active strategy is a PDRLocationStrategy; with any other
        // strategy the call does nothing.
        if (strategy instanceof PDRLocationStrategy) {
            PDRData.RoutePoint[] pdPoints = new PDRData.RoutePoint[routePoints.size()];
            LogUtil2.i(TAG, "ArNavi routePoints length ", routePoints.size());
            int listSize = routePoints.size();
            for (int i = 0; i < routePoints.size(); i++) {
                UAvpPoint avpPoint;
                // needHandle reverses the order: with three points, slot 0 gets the last point and
                // slot 2 gets the first.
                if (needHandle) {
                    avpPoint = routePoints.get(listSize - i - 1);
                } else {
                    avpPoint = routePoints.get(i);
                }
                PDRData.RoutePoint routePoint = new PDRData.RoutePoint();
                // Each point carries longitude, latitude, source height and heading into the PDR
                // data.
                routePoint.lon = avpPoint.getAvpLatLng().longitude;
                routePoint.lat = avpPoint.getAvpLatLng().latitude;
                routePoint.z = avpPoint.getSourceZ();
                routePoint.heading = avpPoint.getDegrees();
                pdPoints[i] = routePoint;
            }
            ((PDRLocationStrategy) strategy).handleRouterToPdv(pdPoints);
        }
    }

    public static void release() {
        // Drops the stored map target and any pending clear; the target listener stays set.
        mMapTargetData = null;
        mClearMapTargetData = false;
    }

    public static void overview() {
        mapManagement().overview();
    }

    public static void selfCarCentered() {
        mapManagement().selfCarCentered();
    }

    public static void selfPersonCentered() {
        mapManagement().selfPersonCentered();
    }

    public static String getDDITriggerScene() {
        return uavpManagement().getDDITriggerScene();
    }

    /**
     * Authorisation and binding checks in this group read from the retry manager, while the scene,
     * path and click flags read from the AvpView module.
     */
    public static boolean isBindTsp() {
        return retryManagement().isBindTsp();
    }

    public static void setDDITriggerScene(String currentScene) {
        uavpManagement().setDDITriggerScene(currentScene);
    }

    public static int getSecurityLevel() {
        return retryManagement().getSecurityLevel();
    }

    public static void retryDownLoadCommonPic() {
        uavpManagement().downloadAvpCommonPic();
    }

    public static void retryDownLoadPic(SuccessListener<List<Bitmap>> successListener) {
        uavpManagement().downloadAvpPic(successListener, true);
    }

    public static boolean isParkPayAuth() {
        return retryManagement().isParkPayAuth();
    }

    public static boolean isRpaAuth() {
        return retryManagement().isRpaAuth();
    }

    public static boolean isSmsSupported() {
        return retryManagement().isSmsSupported();
    }

    public static boolean isValetCharge() {
        return retryManagement().isValetCharge();
    }

    public static boolean isAdvancedSvsAuth() {
        return retryManagement().isAdvancedSvsAuth();
    }

    public static boolean isCloudOrChargeAvpRetryPath() {
        return uavpManagement().isCloudOrChargeAvpRetryPath();
    }

    public static void setIsCloudOrChargeAvpRetryPath(boolean isChargeAvpRetryPath) {
        uavpManagement().setIsCloudOrChargeAvpRetryPath(isChargeAvpRetryPath);
    }

    public static void setIsOnSvsNavi(boolean isOnSvsNavi, boolean isSvsNaviSuccess) {
        mapManagement().setIsOnSvsNavi(isOnSvsNavi, isSvsNaviSuccess);
    }

    public static boolean isExecutingQueryRoute() {
        return uavpManagement().isExecutingQueryRoute();
    }

    public static void setIsGoHereClicked(boolean isGoHereClicked) {
        uavpManagement().setIsGoHereClicked(isGoHereClicked);
    }

    public static boolean isGoHereClicked() {
        return uavpManagement().isGoHereClicked();
    }

    public static void queryVpdComplianceInfo(String version) {
        uavpManagement().queryVpdComplianceInfo(version);
    }

    public static void reQueryTerminalConnection() {
        uavpManagement().queryTerminalConnectStatus();
    }

    /**
     * Synchronized so that two threads calling module() at once can't build two loaders; the null
     * check runs on every accessor call. It registers eleven interface-to-implementation pairs,
     * and module() then asks the loader for the implementation of the requested interface.
     */
    private static synchronized void checkModuleLoader() {
        if (sModuleLoader == null) {
            sModuleLoader = new ModuleLoader();
            sModuleLoader.registerModule(ParkingMapController.class, ParkingMapManager.class);
            sModuleLoader.registerModule(VehicleServiceApi.class, KpiSdkHelper.class);
            // The AvpView interface is backed by the controlcommon UAvpManagement class, named by
            // its full package.
            sModuleLoader.registerModule(AvpView.class, com.huawei.ads.uavp.controlcommon.UAvpManagement.class);
            sModuleLoader.registerModule(ChargeManager.class, ChargeManagement.class);
            sModuleLoader.registerModule(ListenerManager.class, ListenerManagement.class);
            sModuleLoader.registerModule(FavoriteRecordManager.class, FavoritesManagement.class);
            sModuleLoader.registerModule(HistoryManager2.class, HistoryManager.class);
            sModuleLoader.registerModule(CarRouteMapController.class, UAvpWrapManager.class);
            sModuleLoader.registerModule(NavigationView2.class, VehicleCommandManager.class);
            sModuleLoader.registerModule(UAvpParkingView.class, RetryManagement.class);
            sModuleLoader.registerModule(RouteQueryService.class, SvsInfoManagement.class);
        }
    }

    public static void setDefaultMarkerPoint(UAvpPoint focusPoint) {
        mapManagement().setDefaultTargetMarkerPosition(focusPoint);
    }

    public static void setPreCalcCallback(Callback3<Boolean> hasPreCalcCallback) {
        uavpManagement().setPreCalcCallback(hasPreCalcCallback);
    }

    public static void setIsHasPreCalcPath(int isHasPreCalcPath) {
        uavpManagement().setIsHasPreCalcPath(isHasPreCalcPath);
    }


    public static void setTrackingLinesCallback(Callback3<ParkingMatchResult> callback) {
        listenerManagement().setTrackingLinesCallBack(callback);
    }

    public static void selectNearRoadTarget(TargetData target) {
        mapManagement().selectNearRoadTarget(target);
    }

    public static int getHasPreCalcPath() {
        return uavpManagement().getHasPreCalcPath();
    }

    public static void setDownloadCommonPicStatusListener(SuccessListener<PicLoadDoneDto> downloadCommonPicStatusListener) {
        listenerManagement().setDownloadCommonPicStatusListener(downloadCommonPicStatusListener);
    }

    public static void setDownloadPicStatusListener(SuccessListener<List<Bitmap>> downloadPicStatusListener) {
        listenerManagement().setDownloadPicStatusListener(downloadPicStatusListener);
    }

    public static void setDownloadFinishPicStatusListener(SuccessListener<PicLoadDoneDto> downloadFinishPicStatusListener) {
        listenerManagement().setDownloadFinishPicStatusListener(downloadFinishPicStatusListener);
    }

    public static void setDownloadMapStatusListener(ConditionStatusListener downloadMapStatusListener) {
        listenerManagement().setDownloadMapStatusListener(downloadMapStatusListener);
    }

    /**
     * Synchronized with init, so map wrapper setup and init don't overlap.
     */
    public static synchronized void initWhenLifeCycleConstruct() {
        mapWrapManagement().init();
    }

    /**
     * Observers, config source, providers and default listeners are all in place before initUAvp
     * runs with the owner. The source is set to 99 here and again in initParam.
     * chargeRemoteController and rpaRdaNavigator carry no NonNull marker and are passed on as
     * given.
     */
    public static synchronized void init(@NonNull LifecycleOwner owner, @NonNull UserTokenProvider tokenProvider, @NonNull VehicleRemoteController vehicleRemoteController, ChargeRemoteController chargeRemoteController, @NonNull SignProtectedProvider signProtectedProvider, RpaRdaNavigator rpaRdaNavigator) {
        LogUtil2.i(TAG, "init => owner = ", owner);
        // Registers the managers' clearables with the owner before the setters below use those
        // managers.
        registerLifecycleObservers(owner);
        UAvpConfig.getInstance().setSource(99);
        setUserTokenProvider(tokenProvider);
        setVehicleRemoteController(vehicleRemoteController, chargeRemoteController);
        setSignProtectedProvider(signProtectedProvider);
        setRpaRdaProvider(rpaRdaNavigator);
        initDefaultAvpListener();
        // Runs last so the AvpView module starts with every provider already set.
        uavpManagement().initUAvp(owner);
    }

    public static void setUserTokenProvider(UserTokenProvider tokenProvider) {
        serviceManagement().setUserTokenProvider(tokenProvider);
    }

    public static void setVehicleRemoteController(VehicleRemoteController vehicleRemoteController,
        ChargeRemoteController chargeRemoteController) {
        serviceManagement().setVehicleRemoteController(vehicleRemoteController, chargeRemoteController);
    }

    public static void setSignProtectedProvider(SignProtectedProvider signProtectedProvider) {
        serviceManagement().setSignProtectedProvider(signProtectedProvider);
    }

    public static void setRpaRdaProvider(RpaRdaNavigator rpaRdaNavigator) {
        serviceManagement().setRpaRdaController(rpaRdaNavigator);
    }

    public static void setPowerResultListener(PowerResultListener powerResultListener) {
        serviceManagement().setPowerResultListener(powerResultListener);
    }

    public static void initMapUAvpListener() {
        ParkingMapController parkingMapController = mapManagement();
        ListenerManager listenerManager = listenerManagement();
        // Registers the map manager's own select listener in the listener manager, where
        // addOnMapSelectListener also adds listeners.
        listenerManager.addOnMapSelectListener(parkingMapController.getOnMapSelectListener());
    }

    public static void addOnMapSelectListener(ItemSelectListener onMapSelectListener) {
        listenerManagement().addOnMapSelectListener(onMapSelectListener);
    }

    public static void addCrossLayerCommandListener(FloorSwitcher crossLayerCommandListener) {
        // Sets, rather than adds, the floor switch callback on the map manager.
        mapManagement().setSwitchFloorCallBack(crossLayerCommandListener);
    }

    public static void addOnCarInSpotListener(SpotUpdateListener onCarInSpotListener) {
        LogUtil2.i(TAG, "addOnCarInSpotListener => listener = ", onCarInSpotListener);
        mapManagement().addOnCarInSpotListener(onCarInSpotListener);
    }

    public static void removeOnCarInSpotListener(SpotUpdateListener onCarInSpotListener) {
        LogUtil2.i(TAG, "removeOnCarInSpotListener => listener = ", onCarInSpotListener);
        mapManagement().removeOnCarInSpotListener(onCarInSpotListener);
    }

    public static void setResetVpdListener(TaskVpdListener resetVpdListener) {
        listenerManagement().setResetVpdListener(resetVpdListener);
    }

    public static void setRestartVpdCallBack(PageLifecycleListener restartVpdCallBack) {
        listenerManagement().setRestartVpdCallBack(restartVpdCallBack);
    }

    public static void setSwitchFloorListener(FloorSwitchListener switchFloorListener) {
        listenerManagement().setSwitchFloorListener(switchFloorListener);
    }

    public static void setUpdateMapMarkersCallBack(SimpleCallback2 updateMapMarkersCallBack) {
        listenerManagement().setUpdateMapMarkersCallBack(updateMapMarkersCallBack);
    }



    public static void initParam(UAvpInitParam uAvpInitParam, SdkCallBack sdkCallBack) {
        // A null param ends setup with only a log, and the SDK callback is not stored either.
        if(uAvpInitParam == null){
            LogUtil2.e(TAG, "initParam param is null.");
            return;
        }

        String vehicleId = uAvpInitParam.getVehicleId();
        // These two checks only log; the id and account are stored below in every case, so a
        // 60-character id is logged and then saved.
        if (ValidationUtils.isEmpty(vehicleId) || vehicleId.length() > PARAM_SIZE) {
            LogUtil2.e(TAG, "initParam invalid");
        }
        String accountId = uAvpInitParam.getAccountId();
        if (ValidationUtils.isEmpty(accountId)) {
            LogUtil2.e(TAG, "initParam is empty");
        }

        UAvpConfig.getInstance().setSdkCallBack(sdkCallBack);
        // An empty phone keeps any phone set earlier, for example through QKSetPhone.
        if (!ValidationUtils.isEmpty(uAvpInitParam.getPhone())) {
            UAvpConfig.getInstance().setPhone(uAvpInitParam.getPhone());
        }
        UAvpConfig.getInstance().setVehicleId(vehicleId);
        UAvpConfig.getInstance().setVehicleType(uAvpInitParam.getVehicleType());
        UAvpConfig.getInstance().setAccountId(accountId);
        VpdUtils.isAuthLoc = uAvpInitParam.isAuthLoc();
        // A null log path becomes empty, and spaces are stripped before storing, so "/data/my
        // logs" is stored as "/data/mylogs".
        String logPath = uAvpInitParam.getLogPath() == null ? "" : uAvpInitParam.getLogPath();
        LogUtil2.i(TAG, "log path : ", logPath, " vehicleType :", uAvpInitParam.getVehicleType(), " channelType=" + uAvpInitParam.getChannelType());
        UAvpConfig.getInstance().setLogPath(logPath.replaceAll(" ", ""));
        UAvpConfig.getInstance().setSource(99);
        UAvpConfig.getInstance().setChannelType(uAvpInitParam.getChannelType());
    }

    public static void sendCommand(@NonNull Command expectStateCommand) {
        // All command sending goes through the AvpView module; the finish-page methods above send
        // their commands through here.
        uavpManagement().sendCommand(expectStateCommand);
    }

    public static void sendPowerOnCommandForChargeAppoint(){
        uavpManagement().sendPowerOnCommandForChargeAppoint();
    }

    /**
     * 设置焦点点
     */
    public static boolean selectTarget(int type, int iconType, long sid, UAvpPoint uAvpPoint) {
        // The select type is set before selecting and rolled back if selectTarget returns false,
        // so a failed selection does not leave the new type behind. iconType is converted to an
        // element type first.
        mapWrapManagement().setMapSelectType(type);
        boolean result = mapManagement().selectTarget(TypeConverter2.toElementType(iconType), sid, uAvpPoint);
        if (!result) {
            mapWrapManagement().resetMapSelectType();
        }
        return result;
    }

    public static void setSelectedSpotOccupied() {
        mapManagement().setSelectedSpotOccupied();
    }

    public static UAvpPreviewRouteView getPreviewRouteView() {
        return mapManagement().getPreviewRouteView();
    }

    public static TargetData getLastRouteTarget() {
        return mapManagement().getLastRouteTarget();
    }

    @Nullable
    public static TargetData getLastTargetData() {
        return mapManagement().getLastTargetData();
    }

    @Nullable
    public static TargetData getTargetFromCarPosition(boolean fromCarPosition) {
        return mapManagement().getTargetFromCarPosition(fromCarPosition);
    }

    public static boolean isInSpotForMyCar() {
        // Falls back to isInSpotForMyCar() on the map manager whenever the view model, its floor
        // map or the entry for the car's floor is missing; isOrgInSpotForMyCar is used only when
        // floor data is found.
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return mapManagement().isInSpotForMyCar();
        }
        Map<String, ElementFloor> floorMap = mapViewModel.getFloorMap();
        if (floorMap == null) {
            return mapManagement().isInSpotForMyCar();
        }
        int currentCarFloor = CarFloorManager.getInstance().getCurrentCarFloor();
        LogUtil2.i(TAG, "currCarFloor: ", currentCarFloor);
        // Floor map keys are strings, so car floor -2 is looked up as "-2".
        ElementFloor floorData = floorMap.get(String.valueOf(currentCarFloor));
        if (floorData == null) {
            return mapManagement().isInSpotForMyCar();
        }
        return mapManagement().isOrgInSpotForMyCar(floorData);
    }

    public static void cleanARLocation() {
        mapManagement().cleanARLocation();
    }

    public static void setARLocationMarkerVisible(boolean isVisible) {
        mapManagement().setARLocationMarkerVisible(isVisible);
    }

    public static void upsertARLocation(@NonNull UAvpPoint location, int type, boolean forceUpdate) {
        mapManagement().upsertARLocation(location, forceUpdate);
    }

    public static void updateChargeArea(String areaId, List<String> spotIds) {
        mapManagement().updateChargeArea(areaId, spotIds);
    }

    public static void updateHumanRouteMatchResultToMap(HumanRouteMatchResult matchResult) {
        mapManagement().updateHumanRouteMatchResult(matchResult);
    }

    public static void updateHumanRouteStartMarker() {
        mapManagement().updateHumanRouteStartMarker();
    }

    /**
     * 绑定生命周期
     *
     * @param lifecycleOwner LifecycleOwner
     */
    public static void bindLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // The factory is set up with the owner first, then the AvpView module binds the same
        // owner.
        ViewModelFactory.init(lifecycleOwner);
        uavpManagement().bindLifecycleOwner(lifecycleOwner);
    }

    public static void sendChargeCommend(ChargeCommand chargeCommand) {
        uavpChargeManagement().sendChargeCommend(chargeCommand);
    }

    public static void checkAdsPrivacyOperation() {
        // Two service codes by default, three when VpdUtils.isX1APP is set. The vehicle id comes
        // from the current config, so initParam has to run first for it to be set.
        List<String> privacyAgreementCodeList =  Arrays.asList("20002", "20006");
        if(VpdUtils.isX1APP){
            privacyAgreementCodeList =  Arrays.asList("20002", "20006", "20007");
        }
        PrivacyQueryParam privacyQueryParam = new PrivacyQueryParam();
        privacyQueryParam.setServiceCodeList(privacyAgreementCodeList);
        privacyQueryParam.setCVehicleId(UAvpConfig.getInstance().getVehicleId());
        queryPrivacyAgreementInfo(privacyQueryParam);
    }

    @NonNull
    private static <T extends MapCallback> T module(Class<T> callbackClass) {
        // Every manager accessor calls this; checkModuleLoader makes sure the loader exists before
        // getModule is asked.
        checkModuleLoader();
        return sModuleLoader.getModule(callbackClass);
    }

    @NonNull
    public static VehicleServiceApi serviceManagement() {
        return module(VehicleServiceApi.class);
    }

    @NonNull
    public static AvpView uavpManagement() {
        return module(AvpView.class);
    }

    @NonNull
    public static ChargeManager uavpChargeManagement() {
        return module(ChargeManager.class);
    }

    @NonNull
    public static ParkingMapController mapManagement() {
        return module(ParkingMapController.class);
    }

    @NonNull
    public static NavigationView2 vehicleCommandManagement() {
        return module(NavigationView2.class);
    }

    @NonNull
    public static UAvpParkingView retryManagement() {
        return module(UAvpParkingView.class);
    }

    @NonNull
    public static CarRouteMapController mapWrapManagement() {
        return module(CarRouteMapController.class);
    }

    @NonNull
    public static RouteQueryService svsInfoManagement() {
        return module(RouteQueryService.class);
    }

    @NonNull
    public static ListenerManager listenerManagement() {
        return module(ListenerManager.class);
    }

    public static void setSyncCert4ParkCallBack(SimpleCallback3 isCertValidCallBack) {
        uavpManagement().setSyncCert4ParkCallBack(isCertValidCallBack);
    }

    public static boolean hasPickupFavorite() {
        // hasPickupFavorite and hasStopFavorite call the same method with the two flags swapped.
        return favoritesManagement().hasPickupOrStoppingPoint(true, false);
    }

    public static boolean hasStopFavorite() {
        return favoritesManagement().hasPickupOrStoppingPoint(false, true);
    }

    public static void queryRecommendStoppingPoint(Callback3<UAvpFavoriteInfo> callback) {
        favoritesManagement().queryRecommendStoppingPoint(callback);
    }

    public static void startSendVersionNotify(boolean info2CarEnabled) {
        serviceManagement().startSendVersionNotify(info2CarEnabled);
    }

    public static void exitDrivingRoute() {
        mapManagement().exitDrivingRoute();
    }

    public static void updateVehiclePosition(UtmPoint position, double degree) {
        LogUtil2.i(TAG, "CarRouteMatch updateVehiclePosition degree=" + degree);
        // -1 is passed as the second conversion argument. The heading is set afterwards, and the
        // current wall-clock time is sent along with the position.
        UAvpPoint uAvpPoint = ModelConverter.toUAvpPoint(position, -1);
        uAvpPoint.setDegrees(degree);
        mapManagement().driving(uAvpPoint, System.currentTimeMillis());
    }

    public static void switchFloor(Integer floor, boolean isLayerSwitch) {
        LogUtil2.i(TAG, "switchFloor begin, floor=" + floor + " selfCarSwitch=" + isLayerSwitch);
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        // Without a map view model nothing switches and no callback fires.
        if (mapViewModel == null) {
            LogUtil2.e(TAG, "switchFloor mapViewModel is null.");
            return;
        }
        // The old floor is read before switching so it can be compared with the requested floor
        // afterwards.
        int oldFloor = mapViewModel.getFloor();
        mapViewModel.switchFloorInMap(floor, isLayerSwitch);
        // The marker refresh runs on every call, even when the floor stays the same.
        SimpleCallback2 updateMapMarkersCallBack = listenerManagement().getUpdateMapMarkersCallBack();
        if (updateMapMarkersCallBack != null) {
            updateMapMarkersCallBack.callback();
        }
        // Only a real floor change can complete a pending target clear.
        if (!floor.equals(oldFloor)) {
            clearMapTarget(floor);
        }
        LogUtil2.i(TAG, "switchFloor end, floor=" + floor + " selfCarSwitch=" + isLayerSwitch);
    }

    /**
     * 处理目标标记,显示在楼层切换到目标所在楼层的时候
     */
    private static void clearMapTarget(Integer floor) {
        // Acts only when a target is stored on the floor just switched to and a clear is pending;
        // then the listener gets the old target and both fields reset. Trace: target on floor 3,
        // clear pending, switch from 1 to 3 calls the listener and drops the target; a switch to 2
        // instead does nothing.
        if(mMapTargetData != null && floor == mMapTargetData.getFloor()){
            LogUtil2.i("SHOW_MARK_LOG", " clearOrSetMapTarget " + (mMapTargetData != null? "mMapTargetData sid: " + mMapTargetData.getSid() :"mMapTargetData is null mClearMapTargetData: " + mClearMapTargetData));
            if(mClearMapTargetData){
                if (mUpdateTargetMakerListener != null) {
                    mUpdateTargetMakerListener.callback(mMapTargetData);
                }
                mMapTargetData = null;
                mClearMapTargetData = false;
                LogUtil2.i("SHOW_MARK_LOG", "3 setMapData null and clear false");

            }
        }
    }

    public static void setUserAction(String userAction) {
        mCurrDriveActionTag = userAction;
    }

    public static String getCurrDriveActionTag() {
        return mCurrDriveActionTag;
    }

    public static void setIsInVpdTask(boolean isInVpdTask) {
        // Logs only when the value changes; repeated calls with the same value do nothing.
        if (isInVpdTask != mIsInVpdTask) {
            LogUtil2.i("UAvpModule[PS2]", "handleSlotSceneByCheckState setIsInVpdTask:", isInVpdTask);
            mIsInVpdTask = isInVpdTask;
        }
    }

    public static boolean isInVpdTask() {
        return mIsInVpdTask;
    }

    /**
     * 更新数据同时判断是否需要更新目地标记
     * @param startOrFinish 1终止搜索
     * @param targetData 更新的数据
     */
    public static boolean updateMapTarget(int startOrFinish, TargetData targetData) {
        LogUtil2.i("UAvpModule", StringFormatter.format(" updateMapTarget state: ", startOrFinish),
                targetData != null? " target sid: " + targetData.getSid() :" target is null",
                mMapTargetData != null? "mMapTargetData sid: " + mMapTargetData.getSid() :"mMapTargetData is null mClearMapTargetData: " + mClearMapTargetData);

        // For a null target, a stored target on the floor now shown is dropped at once. A stored
        // target on another floor only sets the pending flag, and clearMapTarget finishes the
        // clear on a later switch. Every null-target call returns true. Example: stored target on
        // floor 2, shown floor 1, so the flag is set and true is returned.
        if(targetData == null){
            if(mMapTargetData != null){
                if(mMapTargetData.getFloor() == CarFloorManager.getInstance().getCurrentShowFloor()){
                    mMapTargetData = null;
                    mClearMapTargetData = false;
                    LogUtil2.i("SHOW_MARK_LOG", "1 setMapData null and clear false");

                    return true;
                } else {
                    mClearMapTargetData = true;
                    LogUtil2.i("SHOW_MARK_LOG", "clearMapTargetData true");
                }
            }
            return true;
        }
        // startOrFinish 1 with a non-null target drops the stored target and any pending clear,
        // and returns false.
        if (startOrFinish == 1) {
            mMapTargetData = null;
            mClearMapTargetData = false;
            LogUtil2.i("SHOW_MARK_LOG", "2 setMapData null and clear false");
            return false;
        }
        // Any other value stores the new target and cancels a pending clear; the result is false.
        mClearMapTargetData = false;
        mMapTargetData = targetData;
        LogUtil2.i("SHOW_MARK_LOG", "setMapData");
        return false;
    }

    public static void setUpdateTargetMakerListener(Callback3<TargetData> updateTargetMakerListener) {
        // Only one listener is kept; a new call replaces the previous one, and null removes it.
        mUpdateTargetMakerListener = updateTargetMakerListener;
    }
}
