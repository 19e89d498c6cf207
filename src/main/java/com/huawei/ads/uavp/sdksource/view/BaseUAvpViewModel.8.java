package com.huawei.ads.uavp.sdksource.view;
import android.graphics.Bitmap;
import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.ElementMapRoad;
import com.huawei.ads.embed.FrequentPlaceItem;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkSlotInfo;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkingMatchResult;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingSlotV2;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import core.AsyncRequest;
import app.core.CallbackSingleObserver;
import app.core.CommonUtils3;
import app.core.DisposableGroup;
import core.IntContextKey;
import core.MapTargetChangedCallback;
import app.core.ViewModelCallback2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * View model behind the parking map UI: turns slot matching, vehicle state, task statistics and
 * favourite operations into LiveData values and target data updates.
 */
public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    private long mUpdatePoseInfoBranch1Cnt;

    private long mUpdatePoseInfoBranch2Cnt;

    private String mFsmId;

    private Boolean mIsArFloorSameCarFloor;

    private DisposableGroup mCompositeDisposable;

    private final MutableLiveData<List<FrequentPlaceItem>> mCollectionItems = new MutableLiveData<>();

    private final MainLiveData<String> mCurTaskId;

    private final MutableLiveData<Pair<TaskStatisticsDto, Integer>> mRemoteStatistics;

    private final MainLiveData<Boolean> mIsWrongTime;

    public final NaviViewModel mViewAction;

    final UserActionViewModel mUserAction;

    private final MutableLiveData<Integer> mCommandState;

    private final MainLiveData<Boolean> mIsBplTriggerBySelectSlot;

    private final MainLiveData<Boolean> mIsCarInSlot;

    private final MainLiveData<Integer> mDestinationFloorId;

    private final MainLiveData<UAvpPoint> carPoint;

    private final MainLiveData<VehicleState> mVehicleState;

    private final MainLiveData<EnvInfoDto> mVehicleCondition;

    private final MutableLiveData<Boolean> mIsValetCharge;

    private final MainLiveData<AgreementChargeDto> mAgreeChargeLive;

    private final MainLiveData<ParkSlotInfo2> mCurSelectUiInfo;

    private final MutableLiveData<Integer> mChargingState;

    private final MutableLiveData<Boolean> mChargeTimeoutState;

    private final MutableLiveData<String> mChargeTaskId;

    private final MainLiveData<AvpChargeTaskInfoRes> mChargeTaskInfoVo;

    private final MainLiveData<Boolean> mBindTsp;

    private final MainLiveData<AgreementContentInfo> mAgreementContentInfo;

    private final MainLiveData<Boolean> mBottomSheetShow;

    private final MainLiveData<Boolean> mBottomSheetCollapsed;

    private SelectElement mWaitConfirmElement;

    private SuccessListener<Boolean> mHandleChargeSpotFavoriteListener;

    private void updateParkSlotInfo(ParkSlotInfo keyInfo, @NonNull ParkSlotInfo2 uiInfo, boolean isMatched) {
        boolean isCarInSlot = Boolean.TRUE.equals(mIsCarInSlot.getValue());
        TargetData targetData = mUserAction.getTargetData().getValue();
        boolean inFastParkTask = isInFastParkTask();
        // && binds tighter than ||, so this branch runs when the car is in the slot outside a fast
        // park task, when the slot is not matched, or when there is no key info.
        if (isCarInSlot && !inFastParkTask || !isMatched || keyInfo == null) {
            // Without usable key info the target is reset and the pose info is cleared
            if (!inFastParkTask) {
                // Status 0 with an empty direction list is the reset state; the write is skipped
                // when the status is already 0, so observers are not woken for nothing.
                if (targetData != null && targetData.getParkSlotStatus() != 0) {
                    updateTargetInfo(targetData, 0, new ArrayList<>());
                }
                // The counter goes up on every call, and filterCount uses it with 15 to limit how
                // often this frequent path is logged.
                LogUtil2.filterCount("i", 15, ++mUpdatePoseInfoBranch2Cnt, "BaseUAvpViewModel[PS2]",
                    "setTrackingLinesCallback updatePoseInfo without keyInfo");
                updatePoseInfo(null, uiInfo, new ArrayList<>());
            }
        } else {
            int parkingSlotStatus = keyInfo.getParkingSlotV2Status();
            List<ParkSlotDirection> parkInDirections = keyInfo.getAvailableParkInDirections();
            // Target data is written only when status or directions differ, because
            // updateTargetData notifies observers on every call.
            if (targetData != null && (targetData.getParkSlotStatus() != parkingSlotStatus
                || !Objects.equals(targetData.getActualSupportParkInDirection(), parkInDirections))) {
                updateTargetInfo(targetData, parkingSlotStatus, parkInDirections);
            }
            LogUtil2.i("BaseUAvpViewModel[PS2]", "");
            LogUtil2.filterCount("i", 15, ++mUpdatePoseInfoBranch1Cnt, "BaseUAvpViewModel[PS2]",
                "setTrackingLinesCallback updatePoseInfo with keyInfo");
            updatePoseInfo(keyInfo, uiInfo, parkInDirections);
        }
    }

    /**
     * type 0 tags an element, type 1 marks it favourite and type 2 sets its pose; each branch of
     * onSuccess changes only the field that matches its type.
     */
    private void upsertRecord(int type, @NonNull SelectElement element, @NonNull TargetData targetData, boolean isFormChargeTab, SimpleCallback2 success) {
        SuccessListener<UAvpFavoriteInfo> listener = new SuccessListener<UAvpFavoriteInfo>() {
            @Override
            public void onSuccess(@NonNull UAvpFavoriteInfo favoriteInfo) {
                LogUtil2.i("BaseUAvpViewModel", "upsertRecord() - SUCCESS - type : ", type);
                // A type other than 1 keeps the current favourite flag, so tagging or pose changes
                // never clear a favourite.
                element.setFavorite(type == 1 || element.isFavorite());
                element.setRecordId(favoriteInfo.getIds());
                element.setVirtualSid(favoriteInfo.getVirtualSid());
                element.setTag(type == 0 ? ParkingElementHelper.toSelectElementTag(favoriteInfo) : element.getTag());
                element.setPose(type == 2 ? favoriteInfo.getPoseType() : element.getPose());
                // When the call comes from the charge tab, mHandleChargeSpotFavoriteListener is
                // called with no null check, so that listener has to be set before such a call.
                if (!isFormChargeTab) {
                    mViewAction.updateSelectElement(element);
                } else {
                    mHandleChargeSpotFavoriteListener.onSuccess(true);
                }
                // With a null callback the operation button status is left unchanged on success;
                // only notify updates it in that case.
                if (success == null) {
                    return;
                }
                success.callback();
                setOperationBtnStatus(type, true);
            }

            @Override
            public void notify(@NonNull TransactionMsg transactionMsg) {
                LogUtil2.i("BaseUAvpViewModel", "upsertRecord() notify transactionMsg = ", transactionMsg);
                // A failed tagging clears the pending target tag and pushes the element again, so
                // the UI goes back to the tag it had before.
                if (transactionMsg.isFailure() && type == 0) {
                    LogUtil2.i("BaseUAvpViewModel", "upsertRecord() notify OperationType.TAGGING, element original tag = ", element.getTag(), " element target tag = ", element.getTargetTag());
                    element.setTag(element.getTag());
                    element.setTargetTag(0);
                    mViewAction.updateSelectElement(element);
                }
                // The button is enabled again only once the transaction is no longer loading.
                setOperationBtnStatus(type, !transactionMsg.isLoading());
            }
        };
        UAvpModule.upsertRecord(ParkingElementHelper.toUAvpFavoriteInfo(element, targetData), type, listener);
    }

    /**
     * Only values that changed are written to mCurSelectUiInfo, since each updateValue notifies
     * the UI.
     */
    private void updatePoseInfo(ParkSlotInfo keyInfo, @NonNull ParkSlotInfo2 uiInfo, List<ParkSlotDirection> parkInDirections) {
        // Without key info the supported directions and sides are dropped from the UI
        if (keyInfo == null) {
            if (ValidationUtils.isNotEmpty(uiInfo.getActualSupportParkInDirection())
                || ValidationUtils.isNotEmpty(uiInfo.getActualSupportParkSides())) {
                LogUtil2.i("BaseUAvpViewModel[PS2]", "setTrackingLinesCallback updatePoseInfo clear uiInfo!!!");
                uiInfo.setActualSupportParkInDirection(new ArrayList<>());
                uiInfo.setActualSupportParkSides(new ArrayList<>());
                mCurSelectUiInfo.updateValue(uiInfo);
            }
            return;
        }

        if (!Objects.equals(uiInfo.getActualSupportParkInDirection(), parkInDirections)) {
            uiInfo.setActualSupportParkInDirection(parkInDirections);
            mCurSelectUiInfo.updateValue(uiInfo);
        }

        // Any selected direction other than HEAD is treated as TAIL.
        ParkSlotDirection actualDirection = keyInfo.getHmiSelectParkInDirection() == ParkSlotDirection.HEAD
            ? ParkSlotDirection.HEAD : ParkSlotDirection.TAIL;
        ParkSlotSideType wsTailSide = keyInfo.getTailInSelectParkSideType();
        ParkSlotSideType wsHeadSide = keyInfo.getHeadInSelectParkSideType();

        List<ParkSlotSideType> parkSidesByTail = keyInfo.getTailInAvailableParkSideTypes();
        List<ParkSlotSideType> parkSidesByHead = keyInfo.getHeadInAvailableParkSideTypes();
        // supportSides is empty here and is filled by getActualParkSlotSideType as an output
        // parameter; it must be created before that call.
        List<ParkSlotSideType> supportSides = new ArrayList<>();
        ParkSlotSideType actualSideType = getActualParkSlotSideType(actualDirection, wsTailSide, parkSidesByTail, wsHeadSide, parkSidesByHead, supportSides);
        LogUtil2.i("BaseUAvpViewModel[PS2]", "setTrackingLinesCallback updatePoseInfo actualDirection=",
            actualDirection, ",actualSideType=", actualSideType,
            ", wsTailSide=", wsTailSide, ",parkSidesByTail=", parkSidesByTail.size(), ",wsHeadSide=", wsHeadSide, ", parkSidesByHead=", parkSidesByHead.size(),
            ", carSelectedParkSide=", uiInfo.getCarSelectedParkSide());

        if (!Objects.equals(uiInfo.getCarSelectedParkSide(), actualSideType)
            || !Objects.equals(uiInfo.getActualSupportParkSides(), supportSides)) {
            uiInfo.setCarSelectedParkSide(actualSideType);
            uiInfo.setActualSupportParkSides(supportSides);
            mCurSelectUiInfo.updateValue(uiInfo);
        }

        // The previous side is read before the new one is stored, so the change check compares old
        // against new. A full pose change is flagged only when the side really changed.
        ParkSlotSideType latestSide = UAvpConfig.getInstance().getCarLatestSide();
        UAvpConfig.getInstance().setCarLatestSide(actualSideType);
        setIsChangeFullPose(latestSide != actualSideType, "setTrackingLinesCallback updatePoseInfo");
    }

    private void updateRemoteStsByNts(@NonNull TaskStatisticsDto dto) {
        mFsmId = SharedPreferencesUtil.getFsmId();
        String taskId = dto.getTaskId();
        mCurTaskId.updateValue(taskId);
        int staticType = dto.getStaticType();
        LogUtil2.i("BaseUAvpViewModel[NTSD_V2]", "updateRemoteStsByNts fsmId=", mFsmId, ", reportTaskId =", taskId,
            ", staticType = ", staticType);
        boolean validTaskId = ValidationUtils.isValidTaskId(taskId);
        // A statistic gets tag 2 when its task id is invalid or equals the stored FSM id, and tag
        // 1 when a valid id differs from it.
        if (!validTaskId || ValidationUtils.isValidTaskId(mFsmId) && mFsmId.equals(taskId)) {
            mRemoteStatistics.postValue(new Pair<>(dto, 2));
        }
        // The ack is sent at most once per finish view model, because the flag is set before the
        // command is sent. It is never sent when staticType is 1.
        if (validTaskId && !taskId.equals(mFsmId)) {
            mRemoteStatistics.postValue(new Pair<>(dto, 1));
            ParkFinishViewModel parkFinishViewModel = ViewModelFactory.getViewModel(ParkFinishViewModel.class);
            LogUtil2.i("BaseUAvpViewModel[NTSD]", "updateRemoteStsByNts parkFinishViewModel=", parkFinishViewModel);
            if (parkFinishViewModel != null && !parkFinishViewModel.isSendStatisticAsk() && staticType != 1) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]", "updateRemoteStsByNts send STATISTIC_ACK!");
                parkFinishViewModel.setSendStatisticAsk(true);
                UAvpModule.sendCommand(Command.STATISTIC_ACK);
            }
        }
    }

    private void updateRoadPointsResult(@NonNull ParkingMatchResult matchResult, long targetParkingSlotId, ParkSlotInfo2 uiInfo) {
        ParkingSlotV2 targetSlot = matchResult.getTargetsSlot();
        LogUtil2.i("BaseUAvpViewModel[PS2]", "setTrackingLinesCallback updatePoseInfo targetSlot=",
            targetSlot != null ? targetSlot.toString() : null);

        boolean isTrackLinesMatch = false;
        if (targetSlot != null) {
            // The track lines count as matching only when the matched slot is the requested one
            // and the road points are valid; a null target slot means no match.
            isTrackLinesMatch = targetSlot.getParkingSlotId() == targetParkingSlotId;
        }
        uiInfo.setIsTrackLinesMatch(matchResult.isValidRoadPoints() && isTrackLinesMatch);
        mCurSelectUiInfo.updateValue(uiInfo);
    }

    private void updateStartParkClick() {
        TargetData targetData = mUserAction.getTargetData().getValue();
        boolean isBplTriggerBySelectSlot = Boolean.TRUE.equals(mIsBplTriggerBySelectSlot.getValue());
        // The start and nearby park clicks are set only for a free slot whose BPL was started by
        // selecting that slot.
        if (ParkingElementHelper.isFreeSlotV2(targetData) && isBplTriggerBySelectSlot) {
            LogUtil2.i("BaseUAvpViewModel[PS2]", "commandState == updateStartParkClick");
            setIsStartParkClicked(Boolean.TRUE);
            setIsNearbyParkClicked(Boolean.TRUE);
        }
    }

    private void updateTargetInfo(@NonNull TargetData targetData, int parkSlotStatus, List<ParkSlotDirection> parkInDirections) {
        targetData.setParkSlotStatus(parkSlotStatus);
        targetData.setActualSupportParkInDirection(parkInDirections);
        mUserAction.updateTargetData(targetData);
    }

    private void updateVehicleState() {
        // The vehicle state cannot be worked out until vehicle condition data has arrived.
        if (mVehicleCondition.getValue() == null) {
            return;
        }
        int gear = mVehicleCondition.getValue().getGear();
        int powerOnStatus = mVehicleCondition.getValue().getPowerOnStatus();
        VehicleState vehicleState = VehicleState.getVehicleState(gear, powerOnStatus);
        LogUtil2.i("BaseUAvpViewModel", "updateVehicleState gear: ", gear, " powerOnStatus: ", powerOnStatus, " VehicleState: ", vehicleState);
        // Equality is checked first so observers are not notified again with the same state.
        if (!vehicleState.equals(mVehicleState.getValue())) {
            mVehicleState.updateValue(vehicleState);
        }
    }

    /**
     * Each flag is derived again from this one error code, so a call with an unrelated or null
     * code sets owner, opened and version flags all back to true.
     */
    private void updateViewActions(String errorCode) {
        boolean isNotVehicleOwner = ErrorCode.CURRENT_USER_NOT_VEHICLE_OWNERS.getCode().equals(errorCode);
        mViewAction.setVehicleOwnerTag(!isNotVehicleOwner);
        boolean isFunctionClosed = ErrorCode.SMART_DRIVING_REPORT_NOT_OPEN.getCode().equals(errorCode)
            || ErrorCode.USER_EXPERIENCE_VERSION_NOT_ENABLED.getCode().equals(errorCode);
        mViewAction.setFunctionOpened(!isFunctionClosed);
        boolean isVersionNotEnough = ErrorCode.USER_EXPERIENCE_VERSION_NOT_ENOUGH.getCode().equals(errorCode);
        mViewAction.setIsVersionEnough(!isVersionNotEnough);
    }

    private void updateWrongTime() {
        // A null LiveData value counts as false when it is compared with the config flag.
        if (Boolean.TRUE.equals(mIsWrongTime.getValue()) != UAvpConfig.getInstance().getIsWrongTime()) {
            mIsWrongTime.updateValue(UAvpConfig.getInstance().getIsWrongTime());
            LogUtil2.i("BaseUAvpViewModel", "update mIsWrongTime: " + UAvpConfig.getInstance().getIsWrongTime());
        }
    }

    public void addMapViewListener(@NonNull UAvpMapView mapView) {
        mapView.getUAvpMap().setOnDataConvertListener(new ViewModelCallback2(this, 4));
        mapView.getUAvpMap().setOnTargetChangedListener(new MapTargetChangedCallback(this, mapView));
        mapView.getUAvpMap().setOnRouteChangedListener(route -> handleRouteChanged(route));
        // The observer removes itself in onCreate, so valet charge state and the map listener are
        // set up once per registration.
        mapView.getUAvpMap().addMapLifecycleObserver(new MapLifecycleObserver() {
            @Override
            public void onCreate() {
                MainLiveData.updateValue(mIsValetCharge, UAvpModule.isValetCharge());
                UAvpModule.initMapUAvpListener();
                mapView.getUAvpMap().removeMapLifecycleObserver(this);
            }
        });
        initSwitchFloorListener(mapView);
        setTrackingLinesCallback();
    }

    /**
     * Requests a summon to the road point nearest the given location, searching only the floor the
     * car is on now.
     */
    public void calcSummonVpdToGivenLocation(@NonNull UAvpPoint point, boolean isArLocMode) {
        int currentCarFloor = CarFloorManager.getInstance().getCurrentCarFloor();
        ElementFloor elementFloor = fecthElementFloor(currentCarFloor);
        if (elementFloor == null) {
            LogUtil2.e("BaseUAvpViewModel", "calcSummonVpdToGivenLocation elementFloor null error!");
            return;
        }
        // Pick the road point nearest to the given location on the car's floor
        ElementMapRoad nearestRoad = null;
        double minDistance = Double.MAX_VALUE;
        UAvpPoint nearestPoint = null;
        for (ElementMapRoad road : elementFloor.getElementMapRoads()) {
            Pair<UAvpPoint, Double> nearest = road.findNearest(point);
            // Roads with no nearest point are skipped. The strict less-than keeps the first road
            // when distances are equal.
            if (nearest == null || !(nearest.second < minDistance)) {
                continue;
            }
            nearestPoint = nearest.first;
            minDistance = nearest.second;
            nearestRoad = road;
        }
        if (nearestRoad == null) {
            return;
        }
        // A copy is changed so that the point owned by the road is not marked with AR location
        // mode.
        if (isArLocMode) {
            nearestPoint = new UAvpPoint(nearestPoint);
            nearestPoint.setARLocMode(1);
        }
        onParkingClick(currentCarFloor, 2, nearestRoad.getSid(), nearestPoint, ContextResources.getString(R.string.vpd_my_location_text), "", false);
    }

    public void calcSummonVpdToMyLocation() {
        UAvpPoint gpsUTMLocation = getGpsUTMLocation();
        if (gpsUTMLocation == null) {
            return;
        }
        calcSummonVpdToGivenLocation(gpsUTMLocation, false);
    }

    public void clearDestinationFloorId() {
        // Integer.MIN_VALUE stands for "no destination floor".
        mDestinationFloorId.updateValue(Integer.MIN_VALUE);
    }

    public void clearVpdRouteByExitBack() {
        LogUtil2.i("BaseUAvpViewModel", "clearVpdRoute ==> ByExitBack");
        clearVpdRouteByBack(false);
    }

    /**
     * mWaitConfirmElement has to be set before this is called; it is dereferenced with no null
     * check.
     */
    public void confirmCancelFavorite(SimpleCallback2 success) {
        LogUtil2.i("BaseUAvpViewModel", "other spot confirmCancelFavorite");
        cancelFavorite(ParkingElementHelper.toPointType(mWaitConfirmElement.getType()), 1, mWaitConfirmElement, false, success);
    }

    /**
     * The observer is added to mCompositeDisposable so the request can be disposed along with the
     * view model.
     */
    public void doQueryRoute() {
        AsyncRequest<TransactionMsg> request = UAvpModule.uavpManagement().requestHttpForQueryRoute();
        if (request != null) {
            DisposableGroup disposable = mCompositeDisposable;
            ViewModelCallback2 operation = new ViewModelCallback2(this, 0);
            IntContextKey key = CommonUtils3.userIdKey;
            CallbackSingleObserver newObserver = new CallbackSingleObserver(operation, key);
            request.subscribe(newObserver);
            disposable.add(newObserver);
        }
    }

    public MainLiveData<AgreementChargeDto> getAgreeChargeDto() {
        return mAgreeChargeLive;
    }

    public LiveData<AgreementContentInfo> getAgreementContentInfo() {
        return mAgreementContentInfo;
    }

    /**
     * Unboxes mIsArFloorSameCarFloor, so this throws a NullPointerException if it has never been
     * set.
     */
    public boolean getArFloorResult() {
        return mIsArFloorSameCarFloor;
    }

    @NonNull
    public LiveData<List<Bitmap>> getAvpCommonPics() {
        return mUserAction.getAvpCommonPics();
    }

    @NonNull
    public LiveData<List<Bitmap>> getAvpPics() {
        return mUserAction.getAvpPics();
    }

    public MainLiveData<Boolean> getBindTsp() {
        return mBindTsp;
    }

    public LiveData<Boolean> getBottomSheetCollapsed() {
        return mBottomSheetCollapsed;
    }

    public MainLiveData<Boolean> getBottomSheetShow() {
        return mBottomSheetShow;
    }

    public MainLiveData<UAvpPoint> getCarPoint() {
        return carPoint;
    }

    public MutableLiveData<String> getChargeTaskId() {
        return mChargeTaskId;
    }

    public MainLiveData<AvpChargeTaskInfoRes> getChargeTaskInfoVo() {
        return mChargeTaskInfoVo;
    }

    public LiveData<Boolean> getChargeTimeoutState() {
        return mChargeTimeoutState;
    }

    public MutableLiveData<Integer> getChargingState() {
        return mChargingState;
    }

    @NonNull
    public LiveData<List<FrequentPlaceItem>> getCollectionItems() {
        return mCollectionItems;
    }

    public LiveData<Integer> getCommandState() {
        return mCommandState;
    }

    public MainLiveData<ParkSlotInfo2> getCurSelectUiInfo() {
        return mCurSelectUiInfo;
    }

    /**
     * These static forwarders let callbacks reach instance methods of this class.
     */
    public static void updateChargeTimeout(BaseUAvpViewModel viewModel, Boolean isChargeTimeout) {
        viewModel.updateChargeTimeoutState(isChargeTimeout);
    }

    public static void handleDeviceLocation(BaseUAvpViewModel viewModel, DeviceLocationTopic topic) {
        try {
            viewModel.handleDeviceLocation(topic);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is passed on through rethrow without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    public static void updateSlotState(BaseUAvpViewModel viewModel, boolean isValid) {
        viewModel.onSlotStateInfoUpdate(isValid);
    }

    public static void handleCarRouteStatus(BaseUAvpViewModel viewModel, TransactionMsg msg) {
        viewModel.handleCarRouteStatus(msg);
    }

    public static TargetData convertMapTarget(BaseUAvpViewModel viewModel, TargetData targetData) {
        return viewModel.convertMapTarget(targetData);
    }
}
