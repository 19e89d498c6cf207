package com.huawei.ads.uavp.sdksource.view;

import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.CityItem;
import com.huawei.ads.embed.ParkingCityInfo;
import com.huawei.ads.embed.RoadDegreeFilter;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.VehicleNaviMatchInfo;
import com.huawei.ads.embed.SlopeSituation;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.EntranceInitData;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ReflectMethodChecker;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.ActiveControlVideoEnum;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementContentDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.servicecommon.core.net.adsGive;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import app.core.Gn0;
import app.core.aj;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.core.j4;
import java.util.List;

/**
 * Shared view-model state for the UAVP pages. It holds one LiveData per UI fact, and pages observe
 * these instead of calling each other. Some getters delegate to mViewAction or mUserAction, so
 * those values live there, not here.
 */
public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    /**
     * Starts as OFF, so observers read a defined state before any update arrives.
     */
    private final MutableLiveData<NonVpdRealState> mNonVpdRealState = new MutableLiveData<>(NonVpdRealState.OFF);
    private final MainLiveData<List<UAvpFavoriteInfo>> mMapMarkers = new MainLiveData<>();
    /**
     * Starts with a loading message, so the first observer shows loading until initialisation
     * reports a result.
     */
    private final MutableLiveData<TransactionMsg> mInitResult = new MutableLiveData<>(TransactionMsg.loadingMsg());
    /**
     * Starts in INIT_LOADING, so the page map begins in its loading mode.
     */
    private final MutableLiveData<MainPageMapMode> mMainPageMapMode = new MutableLiveData<>(MainPageMapMode.INIT_LOADING);
    private final MainLiveData<Boolean> mForceShowErrorPage;
    private final MutableLiveData<TransactionMsg> mDownPicMsg;
    private final MutableLiveData<TransactionMsg> mDownCommonPicMsg;
    private final MutableLiveData<Boolean> mIsSupportParkingPayment;
    private final MutableLiveData<Pair<TaskStatisticsDto, Integer>> mRemoteStatistics;
    private final MutableLiveData<TaskStatisticsDto> mLocalStatistics;
    private final MutableLiveData<Integer> mNetWorkState;
    private final MutableLiveData<MapInfo> mMapInfo;
    private final MutableLiveData<Boolean> mInitRetryShowLoading;
    final MutableLiveData<Boolean> mIsBeginCharge;
    private final MainLiveData<Boolean> mIsWrongTime;
    private final MainLiveData<LastInSpotData> mLastInSpotData;
    private final MainLiveData<ParkingPaymentInfo2> mParkingPaymentSupportedInfo;
    private final MainLiveData<AgreementContentInfo> mAgreementContentInfo;
    private final MainLiveData<Boolean> mIsFromNoVpdHomeSearch;
    private final MainLiveData<ActiveControlVideoEnum> mIsActiveReleaseVideo;
    private final MainLiveData<Boolean> mDownloadMapError;
    private final MainLiveData<Integer> mDestinationFloorId;
    private final MutableLiveData<Boolean> mIsShowWarningFloatPanel;
    private final MutableLiveData<Boolean> mSdMapIsLoaded;
    private final MutableLiveData<Boolean> mRealShowFullView;
    private final MutableLiveData<Boolean> mIsClickGotoSummon;
    private final MutableLiveData<Boolean> mIsConfirmCancelFavorite;
    private final MainLiveData<ParkingOrder> mSelectedOrder;
    private final MutableLiveData<Boolean> mIsValetCharge;
    private final MutableLiveData<Boolean> mIsVPDDoubleCheckDialogShowing;
    // 场端发送的用户进入坡地地图状态
    private final MutableLiveData<SlopeSituation> mEnterSlopeStatus;
    public final MainLiveData<HumanRouteMatchResult> mHumanRouteMatchResult;
    private final RoadDegreeFilter mSVSNaviStableFrameUtil;
    // 任务中地图状态
    private final MainLiveData<MapState> mainMapState;
    private final MainLiveData<Boolean> rpaAvailable;
    private final MainLiveData<Boolean> rpaAuthorized;
    private final MainLiveData<String> poi;
    private final MainLiveData<UAvpParkingAreaInfo> mCurrentParkinglotInfo;
    private final MainLiveData<AvpChargeStationRes> mCurrentChargeStationRes;
    private final MainLiveData<Boolean> mIsUserAppBleConnected;
    private final MainLiveData<Boolean> mIsVehicleBleConnected;
    private final MainLiveData<AvpLatLng> mDeviceLocation;
    private final MainLiveData<Boolean> mIsVpdDistanceComplianceSatisfied;
    private final MainLiveData<Boolean> mIsExitBtnClick;
    private final MainLiveData<Boolean> mIsSelectByFinishPage;
    // VPD/场端异常，标题
    private final MainLiveData<String> mErrorExitTxt;
    private NonVpdMapDownloadHelper mNonVpdMapDownloadHelper;
    private NonVpdMapRemoveHelper mNonVpdMapRemoveHelper;
    private NonVpdVehiclePositionUpdater mNonVpdVehiclePositionUpdater;
    private NormalAvpMapLeaveHelper mNormalAvpMapLeaveHelper;
    private ParkingCityInfo mParkingCity;
    private ParkingLightResultListener mParkingLightResultListener;

    // 当前的定位城市
    private CityItem mLocationCityItem;
    private final MainLiveData<Boolean> mIsLoadingForPrivacyQuery;
    private final MainLiveData<Boolean> mIsGoParkSlotV2Clicked;
    private final MainLiveData<Boolean> mIsStartParkClicked;
    private final MainLiveData<Boolean> mIsNearbyParkClicked;
    private final MainLiveData<Boolean> mIsPoseCardLocked;
    private final MainLiveData<Boolean> mIsPoseCardMsgSame;
    private final MainLiveData<Boolean> mIsCarInSlot;
    private final MainLiveData<Boolean> mIsBplTriggerBySelectSlot;

    private aj mCompositeDisposable;
    private final MainLiveData<String> mCurTaskId;
    private final MainLiveData<String> mPicId;
    private final MainLiveData<NewPicMsgState> mNewPicMsgState;
    private final MainLiveData<Boolean> mIsCloudTaskState;
    private final MainLiveData<Boolean> mIsFinishSummonTask;
    private final MessageController mMsgController;
    final UserActionViewModel mUserAction;
    public final NaviViewModel mViewAction;

    public MainLiveData<String> getCurTaskId() {
        return mCurTaskId;
    }

    public MainLiveData<AvpChargeStationRes> getCurrentChargeStationRes() {
        return mCurrentChargeStationRes;
    }

    public MainLiveData<UAvpParkingAreaInfo> getCurrentParkinglotInfo() {
        return mCurrentParkinglotInfo;
    }

    public MainLiveData<Integer> getDestinationFloorId() {
        return mDestinationFloorId;
    }

    public MainLiveData<AvpLatLng> getDeviceLocation() {
        return mDeviceLocation;
    }

    public LiveData<TransactionMsg> getDownCommonPicMsg() {
        return mDownCommonPicMsg;
    }

    @NonNull
    public LiveData<TransactionMsg> getDownPicMsg() {
        return mDownPicMsg;
    }

    public LiveData<Boolean> getDownloadMapError() {
        return mDownloadMapError;
    }

    public MutableLiveData<SlopeSituation> getEnterSlopeStatus() {
        return mEnterSlopeStatus;
    }

    /**
     * Delegates to mViewAction. The value is owned and updated there.
     */
    public LiveData<EntranceInitData> getEntranceInitData() {
        return mViewAction.getEntranceInitData();
    }

    public MainLiveData<String> getErrorExitTxt() {
        return mErrorExitTxt;
    }

    public LiveData<Boolean> getForceShowErrorPage() {
        return mForceShowErrorPage;
    }

    public MainLiveData<HumanRouteMatchResult> getHumanRouteMatchResult() {
        return mHumanRouteMatchResult;
    }

    @NonNull
    public LiveData<TransactionMsg> getInitResult() {
        return mInitResult;
    }

    public MutableLiveData<Boolean> getInitRetryShowLoading() {
        return mInitRetryShowLoading;
    }

    public MainLiveData<ActiveControlVideoEnum> getIsActiveReleaseVideo() {
        return mIsActiveReleaseVideo;
    }

    public LiveData<Boolean> getIsBeginCharge() {
        return mIsBeginCharge;
    }

    public MainLiveData<Boolean> getIsBplTriggerBySelectSlot() {
        return mIsBplTriggerBySelectSlot;
    }

    public MainLiveData<Boolean> getIsCarInSlot() {
        return mIsCarInSlot;
    }

    /**
     * Delegates to mViewAction.
     */
    public LiveData<Boolean> getIsClickCharging() {
        return mViewAction.getIsClickCharging();
    }

    /**
     * Exposes mIsConfirmCancelFavorite. The getter name differs from the field name, so search by
     * field when tracing writers.
     */
    public LiveData<Boolean> getIsClickGotoCancelFavorite() {
        return mIsConfirmCancelFavorite;
    }

    public LiveData<Boolean> getIsClickGotoSummon() {
        return mIsClickGotoSummon;
    }

    public MainLiveData<Boolean> getIsCloudTaskState() {
        return mIsCloudTaskState;
    }

    public MainLiveData<Boolean> getIsExitBtnClick() {
        return mIsExitBtnClick;
    }

    public MainLiveData<Boolean> getIsFinishSummonTask() {
        return mIsFinishSummonTask;
    }

    public MainLiveData<Boolean> getIsFromNoVpdHomeSearch() {
        return mIsFromNoVpdHomeSearch;
    }

    public MainLiveData<Boolean> getIsGoParkSlotV2Clicked() { return mIsGoParkSlotV2Clicked;}

    public MainLiveData<Boolean> getIsLoadingForPrivacyQuery() {
        return mIsLoadingForPrivacyQuery;
    }

    public MainLiveData<Boolean> getIsNearbyParkClicked() {
        return mIsNearbyParkClicked;
    }

    public LiveData<Boolean> getIsParkingPayment() {
        return mIsSupportParkingPayment;
    }

    public MainLiveData<Boolean> getIsPoseCardLocked() {
        return mIsPoseCardLocked;
    }

    public MainLiveData<Boolean> getIsPoseCardMsgSame() {
        return mIsPoseCardMsgSame;
    }

    public MainLiveData<Boolean> getIsSelectByFinishPage() {
        return mIsSelectByFinishPage;
    }

    /**
     * Delegates to mViewAction.
     */
    public LiveData<Boolean> getIsShowChargeDetail() {
        return mViewAction.getIsShowChargeDetail();
    }

    /**
     * Delegates to mViewAction.
     */
    public LiveData<Boolean> getIsShowFinish() {
        return mViewAction.getIsShowFinish();
    }

    /**
     * Backed by mIsShowWarningFloatPanel despite the banner name.
     */
    public LiveData<Boolean> getIsShowWarningFloatBanner() {
        return mIsShowWarningFloatPanel;
    }

    public MainLiveData<Boolean> getIsStartParkClicked() {
        return mIsStartParkClicked;
    }

    public MainLiveData<Boolean> getIsUserAppBleConnected() {
        return mIsUserAppBleConnected;
    }

    public MutableLiveData<Boolean> getIsVPDDoubleCheckDialogShowing() {
        return mIsVPDDoubleCheckDialogShowing;
    }

    public MutableLiveData<Boolean> getIsValetCharge() {
        return mIsValetCharge;
    }

    public MainLiveData<Boolean> getIsVehicleBleConnected() {
        return mIsVehicleBleConnected;
    }

    public MainLiveData<Boolean> getIsVpdDistanceComplianceSatisfied() {
        return mIsVpdDistanceComplianceSatisfied;
    }

    public LiveData<Boolean> getIsWrongTime() {
        return mIsWrongTime;
    }

    @NonNull
    public LiveData<LastInSpotData> getLastInSpotData() {
        return mLastInSpotData;
    }

    @NonNull
    public LiveData<TaskStatisticsDto> getLocalStatistics() {
        return mLocalStatistics;
    }

    /**
     * May be null until a location city has been set.
     */
    public CityItem getLocationCityItem() {
        return mLocationCityItem;
    }

    public MainLiveData<MapState> getMainMapState() {
        return mainMapState;
    }

    public LiveData<MainPageMapMode> getMainPageMapMode() {
        return mMainPageMapMode;
    }

    @NonNull
    public LiveData<MapInfo> getMapInfo() {
        return mMapInfo;
    }

    @NonNull
    public LiveData<List<UAvpFavoriteInfo>> getMapMarkers() {
        return mMapMarkers;
    }

    @NonNull
    public MessageController getMsgController() {
        return mMsgController;
    }

    @NonNull
    public LiveData<Integer> getNetWorkState() {
        return mNetWorkState;
    }

    public MainLiveData<NewPicMsgState> getNewPicMsgState() {
        return mNewPicMsgState;
    }

    /**
     * Created on first call and reused afterwards. Every caller shares the same helper for the
     * life of this view model.
     */
    public NonVpdMapDownloadHelper getNonVpdMapDownloadHelper() {
        if (mNonVpdMapDownloadHelper == null) {
            mNonVpdMapDownloadHelper = new NonVpdMapDownloadHelper();
        }
        return mNonVpdMapDownloadHelper;
    }

    /**
     * Created lazily on first call and then reused.
     */
    public NonVpdMapRemoveHelper getNonVpdMapRemoveHelper() {
        if (mNonVpdMapRemoveHelper == null) {
            mNonVpdMapRemoveHelper = new NonVpdMapRemoveHelper();
        }
        return mNonVpdMapRemoveHelper;
    }

    public LiveData<NonVpdRealState> getNonVpdRealState() {
        return mNonVpdRealState;
    }

    /**
     * Created lazily on first call and then reused, so position updates go through one updater.
     */
    public NonVpdVehiclePositionUpdater getNonVpdVehiclePositionUpdater() {
        if (mNonVpdVehiclePositionUpdater == null) {
            mNonVpdVehiclePositionUpdater = new NonVpdVehiclePositionUpdater();
        }
        return mNonVpdVehiclePositionUpdater;
    }

    /**
     * Created lazily on first call and then reused.
     */
    public NormalAvpMapLeaveHelper getNormalAvpMapLeaveHelper() {
        if (mNormalAvpMapLeaveHelper == null) {
            mNormalAvpMapLeaveHelper = new NormalAvpMapLeaveHelper();
        }
        return mNormalAvpMapLeaveHelper;
    }

    /**
     * Fetches the parking-payment agreement and publishes it to mAgreementContentInfo. It returns
     * at once; the result arrives later through the callback.
     */
    public void getParkPayAgreementContent() {
        Gn0 observable = adsGive.getInstance()
                .getAgreementContent()
                .l(Schedulers.io)
                .f(j4.a());
        // Only a successful response updates the LiveData. Failures are logged and the previous
        // value is kept, so observers see no change on error.
        StandardResponseCallback<AgreementContentDto> callback = new StandardResponseCallback<AgreementContentDto>() {
            @Override
            public void handleResponseData(@NonNull AgreementContentDto result) {
                // Copies the response fields one to one into the embed-side info object, so the
                // view layer does not depend on the network DTO.
                AgreementContentInfo agreementInfo = new AgreementContentInfo(
                        result.getServiceVersion(),
                        result.getTitle(),
                        result.getContent(),
                        result.getServiceCode(),
                        result.getCreateTime(),
                        result.getOperator());
                LogUtil2.i("BaseUAvpViewModel", "getParkPayAgreementContent result => ",
                    agreementInfo);
                MainLiveData.updateValue(mAgreementContentInfo, agreementInfo);
            }

            @Override
            public void handleTransactionMsg(TransactionMsg msg) {
                if (msg.isFailure()) {
                    LogUtil2.i("BaseUAvpViewModel", "getParkPayAgreementContent failure msg => ",
                          msg);
                }
            }
        };
        observable.a(callback);
        // The callback is added to mCompositeDisposable so it can be disposed with the rest of
        // this view model's subscriptions, rather than firing after teardown.
        mCompositeDisposable.c(callback);
    }

    /**
     * May be null until a parking city has been set.
     */
    public ParkingCityInfo getParkingCity() {
        return mParkingCity;
    }

    /**
     * May be null until a listener has been set.
     */
    public ParkingLightResultListener getParkingLightResultListener() {
        return mParkingLightResultListener;
    }

    public LiveData<ParkingPaymentInfo2> getParkingPaymentSupportedInfo() {
        return mParkingPaymentSupportedInfo;
    }

    public MainLiveData<String> getPicId() {
        return mPicId;
    }

    public LiveData<String> getPoi() {
        return poi;
    }

    /**
     * Returns the module-wide preview route view, not a per-view-model instance.
     */
    public UAvpPreviewRouteView getPreviewRouteView() {
        return UAvpModule.getPreviewRouteView();
    }

    public LiveData<Boolean> getRealShowFullView() {
        return mRealShowFullView;
    }

    @NonNull
    public LiveData<Pair<TaskStatisticsDto, Integer>> getRemoteStatistics() {
        return mRemoteStatistics;
    }

    public MainLiveData<Boolean> getRpaAuthorized() {
        return rpaAuthorized;
    }

    public MainLiveData<Boolean> getRpaAvailable() {
        return rpaAvailable;
    }

    public RoadDegreeFilter getSVSNaviStableFrameUtil() {
        return mSVSNaviStableFrameUtil;
    }

    public LiveData<Boolean> getSdIsLoaded() {
        return mSdMapIsLoaded;
    }

    /**
     * Delegates to mViewAction.
     */
    @NonNull
    public LiveData<SelectElement> getSelectedElement() {
        return mViewAction.getSelectedElement();
    }

    public LiveData<ParkingOrder> getSelectedOrder() {
        return mSelectedOrder;
    }

    public MutableLiveData<UAvpParkingAreaInfo> getSelectedParkingArea() {
        return mSelectedParkingArea;
    }

    public LiveData<CityItem> getSelectedParkingCityItem() {
        return mSelectedParkingCityItem;
    }

    public LiveData<Boolean> getShouldForceResumeCameraWhenVPDDoubleCheckDialogExit() {
        return mForceResumeCameraWhenVPDDoubleCheckDialogExit;
    }

    public LiveData<Boolean> getShowBottomPanel() {
        return mShowBottomPanel;
    }

    public MutableLiveData<Boolean> getShowChargingStationItems() {
        return mShowChargingStationItems;
    }

    public MutableLiveData<Boolean> getShowFrequentPlaceItems() {
        return mShowFrequentPlaceItems;
    }

    public LiveData<Boolean> getShowFrequentWidgetLoading() {
        return mShowFrequentWidgetLoading;
    }

    public LiveData<Boolean> getShowParkPicture() {
        return mShowParkPicture;
    }

    /**
     * Delegates to mViewAction.
     */
    @NonNull
    public LiveData<Boolean> getShowSearchFavoriteView() {
        return mViewAction.getShowSearchFavoriteView();
    }

    public LiveData<Boolean> getShowTopBarView() {
        return mShowTopBarView;
    }

    public LiveData<Boolean> getShowTopPanel() {
        return mShowTopPanel;
    }

    public MainLiveData<String> getSlotV2Tips() {
        return mSlotV2Tips;
    }

    public MainLiveData<Boolean> getSmsNeedBind() {
        return mSmsNeedBind;
    }

    @NonNull
    public MainLiveData<SsStateDto> getSsState() {
        return mSsState;
    }

    /**
     * Both conditions are needed for the clear. Roaming outside a task, or a null real state,
     * leaves the current target untouched.
     */
    @NonNull
    public LiveData<TargetData> getTargetData() {
        // Reading the target data has a side effect. While roaming inside a task, the stored
        // target is cleared before it is returned, so observers get null instead of a stale
        // marker.
        boolean isInTask = mUAvpRealState.getValue() != null && mUAvpRealState.getValue().isInTask();
        if (isAvpRoam() && isInTask) {
            LogUtil2.i("BaseUAvpViewModel", "roam state, not set target marker.");
            mUserAction.updateTargetData(null);
        }
        // Always returns the LiveData owned by mUserAction. This class keeps no target field of
        // its own.
        return mUserAction.getTargetData();
    }

    @NonNull
    public LiveData<RouteCardAction> getTask() {
        return mTask;
    }

    /**
     * Boxed Long, so this may return null when no VPD task start time is set.
     */
    public Long getTaskStartTime() {
        return mVpdTaskStartTime;
    }

    public LiveData<Long> getTorId() {
        return mTorId;
    }

    public LiveData<Integer> getUAvpCommand() {
        return mUAvpCommand;
    }

    @NonNull
    public LiveData<UAvpRealState> getUAvpRealState() {
        return mUAvpRealState;
    }

    public MainLiveData<UavpGoHereInfo> getUavpGoHereInfo() {
        return mUavpGoHereInfo;
    }

    public MainLiveData<UavpPageState> getUavpPageState() {
        return mUavpPageState;
    }

    @NonNull
    public LiveData<Boolean> getUpdateTargetMaker() {
        return mUpdateTargetMaker;
    }

    public MainLiveData<Boolean> getUseRtc() {
        return mUseRtc;
    }

    @NonNull
    public UserActionViewModel getUserAction() {
        return mUserAction;
    }

    public MutableLiveData<Integer> getVPDDoubleCheckBtnStatus() {
        return mVPDDoubleCheckBtnStatus;
    }

    public LiveData<EnvInfoDto> getVehicleCondition() {
        return mVehicleCondition;
    }

    public MainLiveData<VehicleDistanceInfo> getVehicleDeviceDistance() {
        return mVehicleDeviceDistance;
    }

    public MainLiveData<Integer> getVehicleFloorId() {
        return mVehicleFloorId;
    }

    public MainLiveData<AvpLatLng> getVehicleLocation() {
        return mVehicleLocation;
    }

    public MainLiveData<VehicleNaviMatchInfo> getVehicleNaviMatchInfo() {
        return mVehicleNaviMatchInfo;
    }

    @NonNull
    public MainLiveData<VehicleState> getVehicleState() {
        return mVehicleState;
    }

    @NonNull
    public NaviViewModel getViewAction() {
        return mViewAction;
    }

    public MainLiveData<LawObeyDto> getVpdComplianceInfo() {
        return mVpdComplianceInfo;
    }

    public LiveData<ParkingOrder> getWaitPayOrder() {
        return mWaitPayOrder;
    }

    public LiveData<List<AvpPncWarnInfo>> getWarnInfos() {
        return mWarnInfos;
    }

    /**
     * True only when the ADS provider exposes both the continuous Bluetooth send method and the
     * RPA check method. The second check is skipped once the first fails.
     */
    public boolean hasBluetoothAndRpaCheck() {
        return ReflectMethodChecker.hasSendBluetoothContinuousMethod(
                AdsStartManagerInner.getInstance().getAdsProvider())
                && ReflectMethodChecker
                .hasStartRpaCheckMethod(AdsStartManagerInner.getInstance().getAdsProvider());
    }
}
