/*
 * Declares what a parking-assist view layer offers on top of the map callback, clearing and
 * map-state contracts it inherits. That covers account login and certificate sync; parking area,
 * route and payment-order queries; image downloads; privacy and agreement reports; and vehicle
 * commands. Results come back in several styles: a Callback3 of TransactionMsg, a SuccessListener,
 * a LogSingleObserver wrapping a StandardResponse, or an RxJava Single from
 * requestHttpForQueryRoute. Several flags are exposed as getter and setter pairs, so any code
 * holding the interface can read or change the same task state.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AnnualReportInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperateAllGrayAuthDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyQueryParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyReportParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCityListDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface AvpView extends MapCallback, Clearable2, MapStateListener {

    /**
     * Like bindLifecycleOwner, this takes a LifecycleOwner marked non-null, so lint can flag
     * callers that pass null.
     */
    void initUAvp(@NonNull LifecycleOwner owner);

    boolean isGoHereClicked();

    /**
     * Paired with isGoHereClicked, so the flag is stored state that other callers read, not a
     * per-call argument.
     */
    void setIsGoHereClicked(boolean clicked);

    boolean isCloudOrChargeAvpRetryPath();

    /**
     * The parameter is named isCloudPath, but it sets the cloud-or-charge retry flag that
     * isCloudOrChargeAvpRetryPath reads.
     */
    void setIsCloudOrChargeAvpRetryPath(boolean isCloudPath);

    /**
     * 监听处理：开始驾车导航
     */
    void handleChargeCalculateCarRoute();

    /**
     * 获取ddi触发场景
     *
     * @return p_nav_bf 或 routerplan
     */
    String getDDITriggerScene();

    /**
     * 设置ddi触发场景
     *
     * @param triggerScene 触发场景 p_nav_bf 或 routerplan
     */
    void setDDITriggerScene(String triggerScene);

    /**
     * 自动漫游寻找APA轨迹
     */
    void handleAutoRoamVPD();

    /**
     * 监听，绑定LifecycleOwner
     *
     * @param owner LifecycleOwner
     */
    void bindLifecycleOwner(@NonNull LifecycleOwner owner);

    /**
     * 监听处理：帐号登录
     *
     * @param isAutoLogin true：自动登录，false：主动登录
     * @param loginCbk    true：已登录，false：登录失败
     */
    void accountLogin(boolean isAutoLogin, Callback3<TransactionMsg> loginCbk);

    /**
     * 设置鉴权结果回调
     *
     * @param callback SimpleCallback3
     */
    void setSyncCert4ParkCallBack(SimpleCallback3 callback);

    /**
     * 监听处理：电子围栏回调
     * 查询停车场详细信息
     */
    void requestParkingAreas(String parkId, String uToken, int parkingFacilityType, int carWidth, AvpLatLng carLatLng);

    /**
     * 监听处理：请求查询是否有预约任务
     */
    void queryWaitingPayOrder();

    /**
     * 监听处理：开启AVP轮询
     *
     * @param processId    处理进程Id
     * @param isCloudPath  是否云端路径
     * @param isChargeTask 是否充电任务
     */
    void requestLatestAvpPath(int processId, boolean isCloudPath, boolean isChargeTask);

    /**
     * 监听处理：请求停车场的停车灯信息
     *
     * @param parkId 停车场id
     */
    void requestParingLightsInfo(String parkId);

    /**
     * 鉴权
     *
     * @param parkId 请求参数
     */
    void syncCert(String parkId, Callback3<TransactionMsg> callback);

    /**
     * 查询停车场city列表
     */
    void requestParingCityCodes(AvpLatLng carLatLng, LogSingleObserver<StandardResponse<UAvpCityListDto>> callback);

    /**
     * 检查升级状态
     */
    void requestDdiUAvpCondition();

    /**
     * 更新远程控制开关
     *
     * @param status   开关状态
     * @param callback 回调
     */
    void updateRemoteControlPermission(final Integer status, final SuccessListener<UpdateResDto> callback);

    /**
     * 下载AVP图片
     *
     * @param callback          回调
     * @param mIsForcedDownLoad 是否强制下载
     */
    void downloadAvpPic(final SuccessListener<List<Bitmap>> callback, boolean mIsForcedDownLoad);

    /**
     * 下载完成页图片
     */
    void downloadFinishPic();

    /**
     * 下载AVP通用图片
     */
    void downloadAvpCommonPic();

    /**
     * The charge-related flags come as plain boolean getter and setter pairs: charge RPA parking,
     * charge task and charge finish.
     */
    boolean isChargeRpaParking();

    void setChargeRpaParking(boolean chargeRpaParking);

    boolean isChargeTask();

    void setChargeTask(boolean chargeTask);

    // 充电预约后，上电命令
    void sendPowerOnCommandForChargeAppoint();

    /**
     * Typed with Boolean, unlike the TransactionMsg callbacks used for login and certificate sync.
     */
    void setPreCalcCallback(Callback3<Boolean> preCalcCallback);

    /**
     * Takes an int, not a boolean, and getHasPreCalcPath returns the same int type, so the
     * signatures do not limit the value to two states.
     */
    void setIsHasPreCalcPath(int isHasPreCalcPath);

    boolean isChargeFinish();

    void setChargeFinish(boolean chargeFinish);

    /**
     * 充电导航过程中有充电任务上电
     */
    void sendPowerOnCommandAny();

    void queryTerminalConnectStatus();

    void notifyRoadIdUpdate(long freeRoadId);

    /**
     * Command is annotated non-null, so passing null breaks the contract.
     */
    void sendCommand(@NonNull Command command);

    /**
     * 重置任务响应完成标记
     */
    void resetIsResponseTaskDoneVar();

    boolean isExecutingQueryRoute();

    void stopWaitingPayOrderDisposable();

    /**
     * Returns a Single of TransactionMsg instead of taking a callback, so the caller composes or
     * subscribes to the result itself.
     */
    Single<TransactionMsg> requestHttpForQueryRoute();

    void startLoginSendParkCmd();

    /**
     * Returns a boxed Boolean; unboxing it directly fails if an implementation returns null.
     */
    Boolean hasCalculate();

    void requestCurrentParkinglotInfo(AvpLatLng carLatlng);

    /**
     * The observer receives the whole StandardResponse, so checking its success flag and data is
     * left to the observer.
     */
    void queryRemoteControlPermission(LogSingleObserver<StandardResponse<PermissionResDto>> observer);

    void queryVpdComplianceInfo(String complianceInfo);

    void queryPrivacyAgreementInfo(PrivacyQueryParam privacyParam);

    void reportPrivacyAgreementInfo(PrivacyReportParam privacyParam, SuccessListener<Boolean> callback);

    void agreementChargeReport(int chooseBehavior, SuccessListener<Boolean> callback);

    /**
     * Same as agreementChargeReport, but with an extra specialFavorites string next to the choice
     * code.
     */
    void agreementReport(int chooseBehavior, String specialFavorites, SuccessListener<Boolean> callback);

    void queryOperateAllGrayAuthInfo(LogSingleObserver<StandardResponse<OperateAllGrayAuthDto>> observer);

    void setSsState(SsStateDto ssStateDto);

    int getHasPreCalcPath();

    void queryAnnualReportInfo(LogSingleObserver<StandardResponse<AnnualReportInfoDto>> observer);
}
