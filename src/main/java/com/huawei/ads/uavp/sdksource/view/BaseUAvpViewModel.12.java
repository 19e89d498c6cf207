package com.huawei.ads.uavp.sdksource.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.ParkingCityInfo;
import com.huawei.ads.embed.CityItem;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.SlopeSituation;
import com.huawei.ads.embed.ArKpiLogger;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ChargeUrlUtils;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapViewFacade;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import app.core.ListUtils;

public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    private static final String TAG = "BaseUAvpViewModel";
    private final MainLiveData<UavpPageState> mUavpPageState =
            new MainLiveData<>(UavpPageState.DEFAULT);
    private final MutableLiveData<RouteCardAction> mTask;
    private final MutableLiveData<MainPageMapMode> mMainPageMapMode =
            new MutableLiveData<>(MainPageMapMode.INIT_LOADING);
    /**
     * 内部强制跳转到错误页
     */
    private final MainLiveData<Boolean> mForceShowErrorPage;
    private final MutableLiveData<TaskStatisticsDto> mLocalStatistics;
    private final MutableLiveData<MapInfo> mMapInfo;
    private final MutableLiveData<Boolean> mInitRetryShowLoading;
    final MutableLiveData<Boolean> mIsBeginCharge;
    private final MutableLiveData<Boolean> mIsChargeWaitSendPowerOn;
    private final MutableLiveData<Boolean> mIsResetVpdAfterChargePark;
    private final MutableLiveData<Boolean> mShowTopBarView;
    private final MutableLiveData<Boolean> mShowTopPanel;
    private final MutableLiveData<Boolean> mShowBottomPanel;
    private final MutableLiveData<Boolean> mShowNoTopPanelFragment;
    private final MutableLiveData<Boolean> mRealShowFullView;
    private final MutableLiveData<Boolean> mIsShowWarningFloatPanel;
    private final MutableLiveData<Boolean> mShowFrequentPlaceItems;
    private final MutableLiveData<Boolean> mShowChargingStationItems;
    private final MutableLiveData<SlopeSituation> mEnterSlopeStatus;
    private final MainLiveData<Boolean> mIsLoadingForPrivacyQuery;
    private final MainLiveData<String> mSlotV2Tips;
    private final MainLiveData<Boolean> mIsGoParkSlotV2Clicked;
    private final MainLiveData<Boolean> mIsStartParkClicked;
    private final MainLiveData<Boolean> mIsNearbyParkClicked;
    public boolean mIsUserFinishChargeWhenGo;
    public final NaviViewModel mViewAction;
    private Callback3<ArUserLocResultDto> mArUserLocObtainedCallback;
    private SimpleCallback2 mDestroyRtcAndWSCallback;
    private SuccessListener<Object> mDiscontinueChargingListener;
    private SuccessListener<Boolean> mHandleChargeSpotFavoriteListener;
    private ParkingCityInfo mParkingCity;
    private final MutableLiveData<Boolean> mIsSupportParkingPayment;
    private final MainLiveData<ParkingPaymentInfo2> mParkingPaymentSupportedInfo;
    private final MainLiveData<Boolean> mIsFromNoVpdHomeSearch;
    private final MutableLiveData<CityItem> mSelectedParkingCityItem;
    private final MutableLiveData<UAvpParkingAreaInfo> mSelectedParkingArea;
    private final MainLiveData<ParkingOrder> mSelectedOrder;
    private final MutableLiveData<TransactionMsg> mDownPicMsg;
    private final MutableLiveData<Boolean> mIsVPDDoubleCheckDialogShowing;
    private final MutableLiveData<String> mChargeTaskId;
    private final MutableLiveData<Integer> mChargingState;
    private final MutableLiveData<Boolean> mIsClickGotoSummon;
    private final MainLiveData<Boolean> mIsFinishSummonTask;
    private final MainLiveData<Boolean> mIsVpdDistanceComplianceSatisfied;
    /**
     * 是否使用RTC
     */
    private final MainLiveData<Boolean> mUseRtc;
    /**
     * 地图状态
     */
    private final MainLiveData<MapState> mainMapState;
    /**
     * 是否满足车辆是否靠近车位
     */
    private final MainLiveData<Boolean> mIsToAtAnchor;
    /**
     * 车辆的POI点位信息
     */
    private final MainLiveData<String> poi;
    /**
     * 车辆的位置信息
     */
    private final MainLiveData<UAvpPoint> carPoint;
    private final MainLiveData<UavpGoHereInfo> mUavpGoHereInfo;
    /**
     * 云端充电详情信息
     */
    private final MainLiveData<AvpChargeStationRes> mCurrentChargeStationRes;
    /**
     * 是否由结束页选择
     */
    private final MainLiveData<Boolean> mIsSelectByFinishPage;
    /**
     * 是否满足RPA连接条件
     */
    private final MainLiveData<Boolean> rpaAvailable;
    /**
     * 是否满足运行RPA条件
     */
    private final MainLiveData<Boolean> rpaAuthorized;
    /**
     * 错误页面退出文案
     */
    private final MainLiveData<String> mErrorExitTxt;
    /**
     * 是否点击退出按钮
     */
    private final MainLiveData<Boolean> mIsExitBtnClick;
    /**
     * 底部面板是否显示
     */
    private final MainLiveData<Boolean> mBottomSheetShow;
    /**
     * 定位城市item
     */
    private CityItem mLocationCityItem;
    private boolean mIsPrivacyPassed;
    /**
     * 开始加载地图
     */
    private boolean avpIsStartLoadingMap;

    private final MainLiveData<String> mPicId;
    private final MainLiveData<Boolean> mIsPoseCardLocked;
    private final MainLiveData<Boolean> mIsPoseCardMsgSame;
    /**
     * bpl是否选车位触发
     */
    private final MainLiveData<Boolean> mIsBplTriggerBySelectSlot;
    /**
     * 全览视角状态，true为全览，false为跟车
     */
    private boolean mIsChangeFullPose;
    /**
     * 新接收照片下载状态
     */
    private final MainLiveData<NewPicMsgState> mNewPicMsgState;
    private boolean mIsQuickExitFinish;
    /**
     * summon任务是否正在云端执行
     */
    private final MainLiveData<Boolean> mIsCloudTaskState;
    /**
     * 车位详情
     */
    private final MainLiveData<ParkSlotInfo2> mCurSelectUiInfo;
    /**
     * vpd任务开始时间
     */
    private Long mVpdTaskStartTime;

    public void setArUserLocObtainedCallback(Callback3<ArUserLocResultDto> callback) {
        mArUserLocObtainedCallback = callback;
    }

    /**
     * 设置底部面板是否显示
     *
     * @param isShow 是否显示
     * @param reason reason
     */
    public void setBottomSheetShow(Boolean isShow, String reason) {
        LogUtil2.info(TAG, "setBottomSheetShow ", isShow, " from step:", reason);
        mBottomSheetShow.postValue(isShow);
    }

    /**
     * 设置车辆位置
     *
     * @param point 车辆位置
     */
    public void setCarPoint(UAvpPoint point) {
        // This is posted, so getValue may still return the old value just after the call.
        carPoint.postValue(point);
    }

    /**
     * 记录充电的任务id
     *
     * @param chargeTaskId 充电任务id
     */
    public void setChargeTaskId(String chargeTaskId) {
        mChargeTaskId.postValue(chargeTaskId);
    }

    /**
     * 设置充电状态
     *
     * @param state 充电状态
     */
    public void setChargingState(int state) {
        GlobalUAvpRealStateConfig.setChargeTaskState(state);
        mChargingState.postValue(state);
    }

    /**
     * 设置云端充电站信息
     *
     * @param res 云端充电站信息
     */
    public void setCurrentChargeStationRes(AvpChargeStationRes res) {
        LogUtil2.error(TAG, "setCurrentChargeStationRes operatorName: ", res.getOperator());
        ChargeUrlUtils.setChargeOperator(res.getOperator());
        mCurrentChargeStationRes.updateValue(res);
    }

    public void setDestroyRtcAndWSCallback(SimpleCallback2 callback) {
        mDestroyRtcAndWSCallback = callback;
    }

    public void setDiscontinueChargingCallback(SuccessListener<Object> callback) {
        mDiscontinueChargingListener = callback;
    }

    /**
     * setValue must run on the main thread. Observers see the message at once, unlike the
     * postValue setters.
     */
    public void setDownPicMsg(TransactionMsg downPicMsg) {
        mDownPicMsg.setValue(downPicMsg);
    }

    public void setEnterSlopeStatus(SlopeSituation status) {
        mEnterSlopeStatus.postValue(status);
    }

    public void setErrorExitTxt(String errorExitTxt) {
        MainLiveData.updateValue(mErrorExitTxt, errorExitTxt);
    }

    /**
     * 内部强制跳转到预跳转错误页面
     *
     * @param isForce 是否强制跳转到预跳转错误页
     */
    public void setForceShowErrorPage(boolean isForce) {
        mForceShowErrorPage.updateValue(isForce);
    }

    public void setHandleChargeSpotFavoritecallback(SuccessListener<Boolean> callback) {
        mHandleChargeSpotFavoriteListener = callback;
    }

    /**
     * 设置初始化结果，更新UI
     *
     * @param msg 初始化结果
     */
    public void setInitResult(@NonNull ConditionTransactionMsg msg) {
        LogUtil2.info(TAG, "--- setInitResult -- msg = ", msg);
        updateAuthValue();
        // A null value (not yet set) counts as neither true nor false, so the top panel is left as
        // it is.
        if (Boolean.FALSE.equals(mShowNoTopPanelFragment.getValue())) {
            setShowTopPanel(true);
        }
        // A map state reaches mainMapState and mViewAction only outside NO_LICENSE_NORMAL_AVP_MAP.
        // In that mode only the RTC flag is refreshed from VpdUtils.useRtcV2.
        if (msg.getMapState() != null) {
            if (MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP != mMainPageMapMode.getValue()) {
                MainLiveData.updateValue(mainMapState, msg.getMapState());
                mViewAction.updateMapState(msg.getMapState());
            } else {
                setUseRtc(VpdUtils.useRtcV2);
            }
        }

        // A failure is first mapped to a page mode. Error pages go to onInitResultMsgFailure,
        // ONLY_SD_MAP falls back to search with no map, and any other mode changes nothing here.
        if (msg.isFailure()) {
            // 如果是失败类型，先走一次整体判断
            MainPageMapMode mode = ParkingElementHelper.vpdMapStateToMainPageMode(msg);
            if (ParkingElementHelper.isErrorInfoPage(mode)) {
                onInitResultMsgFailure(msg);
            } else if (mode == MainPageMapMode.ONLY_SD_MAP) {
                mViewAction.setShowSearchFavoriteView(true);
                updateMainPageMapMode(MainPageMapMode.ONLY_SD_MAP);
                updateInitResult(msg);
                // 清空地图信息
                MainLiveData.updateValue(mMapInfo, null);
                // 光点信息
                requestParkingLightsInfo();
            } else if (mode == MainPageMapMode.NO_LICENSE_MAP_UNKNOWN
                    && MainPageMapMode.NO_LICENSE_ONLY_SD_MAP != mMainPageMapMode.getValue()
                    && MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP != mMainPageMapMode.getValue()) {
                // This clears the map loading flag, so a later load starts again from scratch.
                avpIsStartLoadingMap = false;
                // 未知错误,页面切换
                updateMainPageMapMode(MainPageMapMode.NO_LICENSE_MAP_UNKNOWN);
            }
        } else if (msg.isSuccess()) {
            updateInitResult(msg);
        }
        // The bottom panel is shown on every init result, whether failure, success or neither.
        setShowBottomPanel(true, "setInitResult");
    }

    /**
     * 地图下载通知时设置初始化结果
     *
     * @param msg 接口返回
     */
    public void setInitResultOnMapDownloadNotify(@NonNull ConditionTransactionMsg msg) {
        LogUtil2.info(TAG, "--- setInitResultOnMapDownloadNotify -- msg = ", msg);
        updateAuthValue();
        if (Boolean.FALSE.equals(mShowNoTopPanelFragment.getValue())) {
            setShowTopPanel(true);
        }

        if (msg.getMapState() != null) {
            MainLiveData.updateValue(mainMapState, msg.getMapState());
            mViewAction.updateMapState(msg.getMapState());
        }

        if (msg.isFailure()) {
            onInitResultMsgFailure(msg);
        } else if (msg.isSuccess()) {
            MainPageMapMode mode = ParkingElementHelper.vpdMapStateToMainPageMode(msg);
            // 未知错误，页面切换至非纯车位未授权，
            if (mode == MainPageMapMode.NO_LICENSE_MAP_UNKNOWN) {
                updateMainPageMapMode(MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP);
            } else {
                updateMainPageMapMode(mode);
            }
        }

        updateInitResult(msg);
        setShowBottomPanel(true, "setInitResultOnMapDownloadNotify");
    }

    /**
     * The bottom panel is the inverse of the loading flag: true hides it. A null show throws when
     * unboxed.
     */
    public void setInitRetryShowLoading(Boolean show) {
        LogUtil2.info(TAG, "set initRetryShowLoading = ", show);
        mInitRetryShowLoading.postValue(show);
        setShowBottomPanel(!show, "setInitRetryListener");
    }

    public void setIsBeginCharge(boolean isBeginCharge) {
        LogUtil2.info(TAG, ListUtils.k("=>onIsBeginCharge Change: ", isBeginCharge));
        mIsBeginCharge.postValue(isBeginCharge);
    }

    /**
     * Only an explicit FALSE restores the park request. Null or TRUE leaves it as it is.
     */
    public void setIsBplTriggerBySelectSlot(Boolean isBplTriggerBySelectSlot) {
        LogUtil2.info(TAG + "[PS2]", "setIsBplTriggerBySelectSlot isBplTriggerBySelectSlot = ",
                isBplTriggerBySelectSlot);
        mIsBplTriggerBySelectSlot.updateValue(isBplTriggerBySelectSlot);
        // bpl状态消除后，停车请求按钮恢复默认状态
        if (Boolean.FALSE.equals(isBplTriggerBySelectSlot)) {
            stopAndRestoreParkReq();
        }
    }

    /**
     * 设置当前视角状态：全览/跟车
     *
     * @param isChangeFullPose true:全览  false:跟车
     */
    public void setIsChangeFullPose(boolean isChangeFullPose, String reason) {
        LogUtil2.info(TAG + "[PS2]", reason, " setIsChangeFullPose isChangeFullPose = ", isChangeFullPose);
        mIsChangeFullPose = isChangeFullPose;
    }

    public void setIsChargeWaitSendPowerOn(boolean isWaitSendPowerOn) {
        LogUtil2.info(TAG, ListUtils.k("setIsChargeWaitSendPowerOn: ", isWaitSendPowerOn));
        mIsChargeWaitSendPowerOn.postValue(isWaitSendPowerOn);
    }

    public void setIsClickCharging(Boolean isClickCharging) {
        mViewAction.setIsClickCharging(isClickCharging);
    }

    /**
     * 是否点击了前往召唤
     *
     * @param isClickGotoSummon 是否点击了前往召唤
     */
    public void setIsClickGotoSummon(boolean isClickGotoSummon) {
        mIsClickGotoSummon.postValue(isClickGotoSummon);
    }

    /**
     * summon任务是否在远端执行
     *
     * @param state summon任务是否在远端
     */
    public void setIsCloudTaskState(Boolean state) {
        mIsCloudTaskState.postValue(state);
    }

    public void setIsExitBtnClick(Boolean isExitBtnClick) {
        MainLiveData.updateValue(mIsExitBtnClick, isExitBtnClick);
    }

    /**
     * 设置summon任务结束页面是否显示
     *
     * @param isFinish 结束页面是否显示
     */
    public void setIsFinishSummonTask(Boolean isFinish) {
        mIsFinishSummonTask.postValue(isFinish);
    }

    public void setIsFromNoVpdHomeSearch(Boolean isSearch) {
        MainLiveData.updateValue(mIsFromNoVpdHomeSearch, isSearch);
    }

    public void setIsGoParkSlotV2Clicked(Boolean isGoParkSlotV2Clicked) {
        LogUtil2.info(TAG + "[PS2]", "setIsGoParkSlotV2Clicked isGoParkSlotV2Clicked = ",
                isGoParkSlotV2Clicked);
        MainLiveData.updateBoolean(mIsGoParkSlotV2Clicked, isGoParkSlotV2Clicked);
    }

    /**
     * 附近车位隐私loading
     *
     * @param isLoading 是否loading
     */
    public void setIsLoadingForPrivacyQuery(boolean isLoading) {
        MainLiveData.updateValue(mIsLoadingForPrivacyQuery, isLoading);
    }

    public void setIsNearbyParkClicked(Boolean isNearbyParkClicked) {
        LogUtil2.info(TAG + "[PS2]", "setIsNearbyParkClicked isStartParkClicked = ",
                isNearbyParkClicked);
        MainLiveData.updateBoolean(mIsNearbyParkClicked, isNearbyParkClicked);
    }

    /**
     * 设置是否处于附近车位结束页
     *
     * @param isShow 是否显示
     */
    public void setIsNearbyShowFinish(boolean isShow) {
        LogUtil2.info(TAG, "setIsNearbyShowFinish: ", isShow);
        VpdUtils.isInNearbyFinishPage = isShow;
    }

    /**
     * 是否支持停车缴费
     *
     * @param isSupport true支持
     */
    public void setIsParkingPayment(boolean isSupport) {
        MainLiveData.updateValue(mIsSupportParkingPayment, isSupport);
    }

    /**
     * isLocked must not be null, because the unboxing in the check below would throw.
     */
    public void setIsPoseCardLocked(Boolean isLocked) {
        LogUtil2.info(TAG + "[PS2]", "setIsPoseCardLocked isLocked = ", isLocked);
        mIsPoseCardLocked.updateValue(isLocked);
        // 如果车位锁角度时，不旋转
        if (!isLocked) {
            // 同步车辆最新朝向
            ParkSlotSideType carSlotSide = UAvpConfig.getInstance().getCarLatestSide();
            UAvpConfig.getInstance().setSdkLatestSide(carSlotSide);

            // This writes the current slot back into the same LiveData so observers redraw it with
            // the newly synced side.
            ParkSlotInfo2 curSelect = mCurSelectUiInfo.getValue();
            MainLiveData.updateValue(mCurSelectUiInfo,curSelect);
        } else {
            // 锁定时重置为全览视角
            stopTrackLineTimer();
            setIsChangeFullPose(true,"resetFullParkViewPose");
            startTrackLinesTimer();
        }
    }

    /**
     * 和云端的车位信息是否相同
     *
     * @param isSame 是否是相同的车位信息
     */
    public void setIsPoseCardMsgSame(Boolean isSame) {
        LogUtil2.info(TAG + "[PS2]", "setIsPoseCardMsgSame isMsgSame = ", isSame);
        mIsPoseCardMsgSame.updateValue(isSame);
    }

    /**
     * 设置是否通过隐私
     *
     * @param isPass 是否同意隐私
     */
    public void setIsPrivacyPassed(boolean isPass) {
        mIsPrivacyPassed = isPass;
    }

    /**
     * This is kept in a field with no LiveData, so no observer is notified.
     */
    public void setIsQuickExitFinish(boolean isQuickExitFinish) {
        LogUtil2.info(TAG, "setIsQuickExitFinish quickExit=", isQuickExitFinish);
        mIsQuickExitFinish = isQuickExitFinish;
    }

    /**
     * 充电泊车后是否需要重置vpd
     *
     * @param isReset 是否需要重置vpd
     */
    public void setIsResetVpdAfterChargePark(boolean isReset) {
        mIsResetVpdAfterChargePark.postValue(isReset);
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    public void setIsSelectByFinishPage(Boolean isSelected) {
        mIsSelectByFinishPage.setValue(isSelected);
    }

    public void setIsShowChargeDetail(Boolean isShowChargeDetail) {
        LogUtil2.info(TAG, "setIsShowChargeDetail: " + isShowChargeDetail);
        mViewAction.setIsShowChargeDetail(isShowChargeDetail);
    }

    /**
     * The static VpdUtils finish flag is set before the view action, so code that checks it during
     * the update sees the new value.
     */
    public void setIsShowFinish(Boolean isShowFinish, String formTag) {
        LogUtil2.info(TAG, "setIsShowFinish : ", isShowFinish, ", by :", formTag);
        VpdUtils.isInFinishPage = isShowFinish;
        mViewAction.setIsShowFinish(isShowFinish);
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    public void setIsShowWarningFloatBanner(Boolean isShow) {
        mIsShowWarningFloatPanel.setValue(isShow);
    }

    public void setIsStartParkClicked(Boolean isStartParkClicked) {
        LogUtil2.info(TAG + "[PS2]", "setIsStartParkClicked isStartParkClicked = ",
                isStartParkClicked);
        MainLiveData.updateBoolean(mIsStartParkClicked, isStartParkClicked);
    }

    /**
     * 实时车库是否满足车辆是否靠近车位
     *
     * @param isToAtAnchor true:靠近车位/ false: 远离车位
     */
    public void setIsToAtAnchor(boolean isToAtAnchor) {
        // This is posted, so getValue may still return the old value just after the call.
        mIsToAtAnchor.postValue(isToAtAnchor);
    }

    /**
     * 设置是否在充放电中点击结束
     *
     * @param isUserFinishChargeWhenGo true:充放电中点击结束 false:其他情况
     */
    public void setIsUserFinishChargeWhenGo(boolean isUserFinishChargeWhenGo) {
        mIsUserFinishChargeWhenGo = isUserFinishChargeWhenGo;
    }

    public void setIsVpdDistanceComplianceSatisfied(boolean flag) {
        mIsVpdDistanceComplianceSatisfied.updateValue(flag);
    }

    public void setLocalStatistics(TaskStatisticsDto statistics) {
        mLocalStatistics.postValue(statistics);
    }

    public void setLocationCityItem(CityItem locationCityItem) {
        mLocationCityItem = locationCityItem;
    }

    /**
     * 设置地图元素的可点击性
     *
     * @param canClick 是否可点击
     * @param mapViewFacade mapViewFacade
     */
    public void setMapClickAttrs(boolean canClick, MapViewFacade mapViewFacade) {
        if (mapViewFacade == null) {
            return;
        }
        mapViewFacade.setAllElementClickable(canClick);
        CarFloorManager.getInstance().setMapCanClick(canClick);
    }

    /**
     * 设置新照片下载状态
     *
     * @param msgState 新照片下载状态
     */
    public void setNewPicMsgState(NewPicMsgState msgState) {
        LogUtil2.info(TAG + "[NTSD]", "setNewPicMsgState state=", msgState);
        MainLiveData.updateValue(mNewPicMsgState, msgState);
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    public void setPOI(String POI) {
        poi.setValue(POI);
    }

    public void setParkingCity(ParkingCityInfo info) {
        mParkingCity = info;
    }

    public void setParkingPaymentSupportedInfo(ParkingPaymentInfo2 info) {
        MainLiveData.updateValue(mParkingPaymentSupportedInfo, info);
    }

    public void setPicId(String id) {
        mPicId.updateValue(id);
    }

    /**
     * The full view flag is posted and applied later. The double check dialog is closed at once,
     * unless a free slot V2 flow set it off.
     */
    public void setRealShowFullView(boolean flag) {
        mRealShowFullView.postValue(flag);
        // 二次确认弹框显示中且非空闲车位V2触发时，关闭弹框
        if (mIsVPDDoubleCheckDialogShowing != null
                && Boolean.TRUE.equals(mIsVPDDoubleCheckDialogShowing.getValue())
                && !isFreeSlotV2Trigger()) {
            setIsVPDDoubleCheckDialogShowing(Boolean.FALSE);
        }
    }

    public void setRpaAuthorized(Boolean rpaAuthorized) {
        MainLiveData.updateValue(this.rpaAuthorized, rpaAuthorized);
    }

    /**
     * 设置当前是否可以RPA
     */
    public void setRpaAvailable(Boolean rpaAvailable) {
        MainLiveData.updateValue(this.rpaAvailable, rpaAvailable);
    }

    public void setSelectedOrder(ParkingOrder order) {
        mSelectedOrder.setValue(order);
    }

    public void setSelectedParkingArea(UAvpParkingAreaInfo parkingArea) {
        mSelectedParkingArea.setValue(parkingArea);
    }

    public void setSelectedParkingCityItem(CityItem selectedParkingCityItem) {
        mSelectedParkingCityItem.setValue(selectedParkingCityItem);
    }

    public void setShowBottomPanel(boolean isShowBottomPanel, String reason) {
        LogUtil2.info(TAG, ListUtils.k("setShowBottomPanel: ", isShowBottomPanel), "_", reason);
        MainLiveData.updateBoolean(mShowBottomPanel, isShowBottomPanel);
    }

    public void setShowChargingStationItems(Boolean showChargingStationItems) {
        mShowChargingStationItems.postValue(showChargingStationItems);
    }

    public void setShowFrequentPlaceItems(Boolean showFrequentPlaceItems) {
        mShowFrequentPlaceItems.postValue(showFrequentPlaceItems);
    }

    /**
     * This is read back at once in setInitResult, so it uses setValue rather than postValue and
     * needs the main thread.
     */
    public void setShowNoTopPanelFragment(boolean show) {
        mShowNoTopPanelFragment.setValue(show);
    }

    public void setShowTopBarView(boolean isShowTopBarView) {
        LogUtil2.info(TAG, "setShowTopBarView: ", isShowTopBarView);
        MainLiveData.updateBoolean(mShowTopBarView, isShowTopBarView);
    }

    public void setShowTopPanel(boolean isShowTopPanel) {
        LogUtil2.info(TAG, ListUtils.k("setShowTopPanel: ", isShowTopPanel));
        MainLiveData.updateBoolean(mShowTopPanel, isShowTopPanel);
    }

    public void setSlotV2Tips(String tips) {
        MainLiveData.updateValue(mSlotV2Tips, tips);
    }

    /**
     * A null time is allowed and stored as it is.
     */
    public void setTaskStartTime(Long time) {
        this.mVpdTaskStartTime = time;
    }

    /**
     * Task.get() resets the task for this type, and the returned action is published to mTask.
     */
    public void setTaskType(@NonNull UAvpTaskType taskType) {
        RouteCardAction task = Task.get().resetTask(taskType);
        MainLiveData.updateValue(mTask, task);
    }

    /**
     * 设置GoHere信息
     *
     * @param info GoHere信息
     */
    public void setUavpGoHereInfo(UavpGoHereInfo info) {
        MainLiveData.updateValue(mUavpGoHereInfo, info);
    }

    /**
     * CarFloorManager gets the new state before the LiveData changes. The check below reads the
     * old value, so the update must stay after it: the trans id is refreshed only on entry to
     * SVS_PATH_PLAN_PAGE from another state, never on a repeat of the same state.
     */
    public void setUavpPageState(UavpPageState state) {
        CarFloorManager.getInstance().setUavpPageState(state);
        if (state == UavpPageState.SVS_PATH_PLAN_PAGE
                && mUavpPageState.getValue() != state) {
            ArKpiLogger.refreshTransId();
        }
        MainLiveData.updateValue(mUavpPageState, state);
    }

    public void setUseRtc(Boolean useRtc) {
        LogUtil2.info(TAG, "setUseRtc => ", useRtc);
        MainLiveData.updateValue(mUseRtc, useRtc);
    }
}
