package com.huawei.ads.uavp.sdksource.view;
import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.ModelConverter;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkingEnvInfo;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.SvsInfoListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.SvsInfoManagement;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargeCommand;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.controlcommon.constants.Gear;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLightResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PicLoadDoneDto;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import java.util.List;
import java.util.Objects;

public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    public final NaviViewModel mViewAction;
    final UserActionViewModel mUserAction;

    private final MainLiveData<MapState> mainMapState;
    private final MutableLiveData<TransactionMsg> mDownPicMsg;
    private final MutableLiveData<TransactionMsg> mDownCommonPicMsg;
    private boolean avpIsStartLoadingMap;
    private final MainLiveData<ParkingOrder> mWaitPayOrder;
    private int mUpdateOrderTimeCount;
    private Runnable mDelayedRunnable;
    private final MessageController mMsgController;

    private final MainLiveData<EnvInfoDto> mVehicleCondition;
    private final MainLiveData<String> mCurTaskId;

    private final MutableLiveData<MainPageMapMode> mMainPageMapMode =
        new MutableLiveData<>(MainPageMapMode.INIT_LOADING);

    private final MainLiveData<Boolean> mShowParkPicture;
    private boolean mShouldUpdatePic;
    private final MainLiveData<Boolean> mBottomSheetCollapsed;
    private final MutableLiveData<MapInfo> mMapInfo;

    private final MutableLiveData<Boolean> mIsChargeWaitSendPowerOn;

    public class DownloadPicStatusListener implements SuccessListener<List<Bitmap>> {
        private DownloadPicStatusListener() {}

        @Override
        public void onSuccess(@NonNull List<Bitmap> data) {
            LogUtil2.i("BaseUAvpViewModel[NTSD]",
                    "DownloadPic => data.size = ",data.size());
            String curTaskId = mCurTaskId.getValue();
            LogUtil2.i("BaseUAvpViewModel[NTSD]",
                    "DownloadPic curTaskId=",curTaskId);
            // Pictures are applied only when there is no valid task id. With a valid task id, the
            // finish-picture path handles images instead.
            if (!ValidationUtils.isValidTaskId(curTaskId)) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]",
                        "[old mode]DownloadPic updateAvpPics");
                ParkingElementHelper.convertSurroundBitmap(AppContextHolder.getApp(), data);
                mUserAction.updateAvpPics(data);
            }
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            if (!ValidationUtils.isValidTaskId(mCurTaskId.getValue())) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]",
                        "[old mode]DownloadPic updateAvpPics msg=",msg);
                mDownPicMsg.postValue(msg);
            }
        }
    }

    public class DownloadCommonPicStatusListener implements SuccessListener<PicLoadDoneDto> {
        private DownloadCommonPicStatusListener() {}

        @Override
        public void onSuccess(PicLoadDoneDto loadDoneDto) {
            if (loadDoneDto == null || ValidationUtils.isEmpty(loadDoneDto.getBitmaps())) {
                LogUtil2.i("BaseUAvpViewModel",
                        "DownloadCommonPic => loadDoneDto == null: ", loadDoneDto == null);
                return;
            }
            List<Bitmap> data = loadDoneDto.getBitmaps();
            LogUtil2.i("BaseUAvpViewModel",
                    "DownloadCommonPic => data.size = ",data.size());
            ParkingElementHelper.convertCommonSurroundBitmap(AppContextHolder.getApp(), data);
            mUserAction.updateAvpCommonPics(data);
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            mDownCommonPicMsg.postValue(msg);
        }
    }

    public class DownloadFinishPicStatusListener implements SuccessListener<PicLoadDoneDto> {
        private DownloadFinishPicStatusListener() {}

        @Override
        public void onSuccess(PicLoadDoneDto loadDoneDto) {
            if (loadDoneDto == null || ValidationUtils.isEmpty(loadDoneDto.getBitmaps())) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]",
                        "[new mode]DownloadFinishPic => loadDoneDto == null: ", loadDoneDto == null);
                return;
            }
            List<Bitmap> data = loadDoneDto.getBitmaps();
            LogUtil2.i("BaseUAvpViewModel[NTSD]",
                    "[new mode]DownloadFinishPic => data.size = ",data.size());
            ParkingElementHelper.convertCommonSurroundBitmap(AppContextHolder.getApp(), data);
            updateParkFinishPicByNts(loadDoneDto.getPicId(), data);
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            if(msg == null) {
                return;
            }
            // Only failures are handled. On failure, the AVP pictures are cleared by passing null,
            // and the message is forwarded to both the picture message stream and
            // updatePicByWsTsMsg.
            if(msg.isFailure()) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]",
                        "[new mode]DownloadFinishPic => failure");
                mUserAction.updateAvpPics(null);
                mDownPicMsg.postValue(msg);
                updatePicByWsTsMsg(msg);
            }
        }
    }

    public class ParkingLightResultListener implements SuccessListener<ParkingLightResultDto> {
        private ParkingLightResultListener() {}

        @Override
        public void onSuccess(@NonNull ParkingLightResultDto data) {
            // A successful result sets all three access flags to true together.
            mViewAction.setVehicleOwnerTag(Boolean.TRUE);
            mViewAction.setFunctionOpened(Boolean.TRUE);
            mViewAction.setIsVersionEnough(Boolean.TRUE);
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            // The four listed error codes are passed to updateViewActions with the raw message.
            // Any other failure, including an unknown code, only clears the owner tag.
            if (msg.isFailure()) {
                String errorStr = msg.getMessage();
                ErrorCode errorCode = ErrorCode.getEnum(errorStr);
                switch (errorCode) {
                    case USER_EXPERIENCE_VERSION_NOT_ENABLED:
                    case USER_EXPERIENCE_VERSION_NOT_ENOUGH:
                    case SMART_DRIVING_REPORT_NOT_OPEN:
                    case CURRENT_USER_NOT_VEHICLE_OWNERS:
                        updateViewActions(errorStr);
                        break;
                    default:
                        LogUtil2.i("BaseUAvpViewModel", "setVehicleOwnerTag default false");
                        mViewAction.setVehicleOwnerTag(Boolean.FALSE);
                        break;
                }
            }
        }
    }

    /**
     * Handles the vehicle condition carried by each svs info update.
     */
    public class DownloadVehicleConditionListener implements SvsInfoListener {
        private DownloadVehicleConditionListener() {}

        private void checkBottomSheetStatus(boolean showParkPic) {
            if (!showParkPic && Boolean.TRUE.equals(mShowParkPicture.getValue())) {
                LogUtil2.i("BaseUAvpViewModel", "checkBottomSheetStatus collapsed");
                mBottomSheetCollapsed.updateValue(Boolean.TRUE);
            }
        }

        private void handleParkPictureShow(@NonNull ParkingEnvInfo envInfo) {
            boolean isAtParkingMap = envInfo.isPicPositionMatch();

            boolean isPowerOn = envInfo.isPowerOn();
            boolean isNotGearP = !envInfo.isGearP();
            // A null gear from the message controller does not count as out of park here. Only a
            // known gear other than PARK sets gearNotPark.
            boolean gearNotPark = mMsgController.getGear().getValue() != null
                && !Objects.equals(mMsgController.getGear().getValue(), Gear.PARK.getIcon());
            // Either source being out of park is enough: the env info's own gear flag, or the
            // controller gear. With power on, that hides the park pictures.
            if (isPowerOn && (isNotGearP || gearNotPark)) {
                // powered on and out of park: the park pictures are not shown
                isAtParkingMap = false;
            }

            // Runs before mShowParkPicture is updated, because it compares the new decision with
            // the previously shown state.
            checkBottomSheetStatus(isAtParkingMap);
            // A fresh picture request is sent only when pictures should show and either a refresh
            // was flagged or they were not already showing. This avoids a request on every svs
            // tick.
            if (isAtParkingMap && (mShouldUpdatePic
                || !Boolean.TRUE.equals(mShowParkPicture.getValue()))) { // 写成isTrue判断空和非法值
                LogUtil2.i("BaseUAvpViewModel",
                        "IntervalVehicleCondition --> download common pic");
                // The flag is cleared before sending, so one flag set yields one GET_PARK_PICTURE
                // request.
                mShouldUpdatePic = false;
                UAvpModule.sendCommand(Command.GET_PARK_PICTURE);
            }

            mShowParkPicture.updateValue(isAtParkingMap);
        }

        private void handlePowerEvent(int powerOnStatus) {
            // A queued charge request waits for power on. powerOnStatus 1 is treated as powered
            // on, and the wait flag is cleared before sending so the queue command goes out once.
            if (Boolean.TRUE.equals(mIsChargeWaitSendPowerOn.getValue())
                    && powerOnStatus == 1) {
                // if vehicle power on, replace WaitSendPowerOn command and send charge queue command.
                LogUtil2.i("BaseUAvpViewModel",
                        "power on and send charge commend: SEND_CHARGE_QUEUE");
                setIsChargeWaitSendPowerOn(false);
                UAvpModule.sendChargeCommend(ChargeCommand.SEND_CHARGE_QUEUE);
            }
        }

        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo svsEnvInfo) {
            LogUtil2.i("BaseUAvpViewModel",
                    "IntervalVehicleCondition => svsEnvInfo=",
                    svsEnvInfo
                            + " mMsgController.getGear="
                            + mMsgController.getGear().getValue());

            handleParkPictureShow(svsEnvInfo);

            // In RTC v2 mode, svs polling stops once the vehicle reports power on.
            if (VpdUtils.useRtcV2) {
                if (svsEnvInfo.getPowerOnStatus() == 1) {
                    LogUtil2.i("BaseUAvpViewModel", "rtc on and power on, stop svsInfo");
                    UAvpModule.endSvsInfoRequests();
                }
            }

            handlePowerEvent(svsEnvInfo.getPowerOnStatus());

            EnvInfoDto data;
            // The existing EnvInfoDto is reused and changed in place when present, then pushed
            // again. Only the listed fields are overwritten; any others keep earlier values.
            if (mVehicleCondition.getValue() == null) {
                data = new EnvInfoDto();
            } else {
                data = mVehicleCondition.getValue();
            }

            data.setParkPositionSd(svsEnvInfo.getPositionSd());
            data.setParkTime(svsEnvInfo.getParkTime());
            data.setPicPositionMatch(svsEnvInfo.isPicPositionMatch());
            data.setGear(svsEnvInfo.getGear());
            data.setPowerOnStatus(svsEnvInfo.getPowerOnStatus());
            data.setArea(svsEnvInfo.getArea());
            data.setParkSpaceNo(svsEnvInfo.getParkSpaceNo());
            data.setFloor(svsEnvInfo.getFloor());
            mVehicleCondition.updateValue(data);

            // AR-find support is updated only for a non-empty map id with a valid map source code.
            // Otherwise the previous flag stays as it was.
            if (ValidationUtils.isNotEmpty(svsEnvInfo.getMapId())
                && !svsEnvInfo.isInvalidMapSourceCode()) {
                mViewAction.setMapSupportARFind(svsEnvInfo.isSupportARFind() && AppContextHolder.hasCameraSupport);
            }

            if (VpdUtils.useRtcV2) {
                boolean powerOn = svsEnvInfo.isPowerOn();
                // Here a null gear counts as PARK. This is the reverse of handleParkPictureShow,
                // where null counts as not out of park.
                boolean isPark = mMsgController.getGear().getValue() == null
                    || Gear.PARK.getIcon().equals(mMsgController.getGear().getValue());
                handleVehicleState(powerOn, !isPark);
            } else {
                if (ParkingElementHelper.needUpdateLocationBySvsRequest(
                    mMainPageMapMode.getValue())) {
                    BaseUAvpViewModel.this.updateVehicleState();
                }
            }
        }
    }

    /**
     * 非VPD模式，avp模式切换顶层视图模式的辅助类
     */
    public class NonVpdMapRemoveHelper implements SvsInfoListener {
        private NonVpdMapRemoveHelper() {}

        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo svsEnvInfo) {
            MainPageMapMode mapMode = getMainPageMapMode().getValue();

            // Acts only while the page is in one of the two no-license modes that still expect an
            // AVP map.
            if (!Objects.equals(mapMode, MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP)
                && !Objects.equals(mapMode, MainPageMapMode.NO_LICENSE_MAP_UNKNOWN)) {
                return;
            }

            // 只显示sd时，该处清除地图启动自动泊车条件
            if (ValidationUtils.isEmpty(svsEnvInfo.getMapId())) {
                updateMainPageMapMode(MainPageMapMode.NO_LICENSE_ONLY_SD_MAP);
                mViewAction.setShowSearchFavoriteView(true);
                updateInitResult(TransactionMsg.successMsg(MainPageMapMode.NO_LICENSE_ONLY_SD_MAP.name()));
                MainLiveData.updateValue(mMapInfo, null);
                updateMainMapState(MapEnum.ONLY_SD);
            }
        }
    }

    /**
     * 非VPD模式，SD地图有效判断的辅助类
     */
    public class NonVpdMapDownloadHelper implements SvsInfoListener {
        private NonVpdMapDownloadHelper() {}

        private void setStartLoadingMap(MapEnum mapEnum) {
            LogUtil2.i("BaseUAvpViewModel", "setStartLoadingMap in");
            // With no current map state, only the loading flag and retry UI are updated. No
            // MapState is created.
            if (mainMapState.getValue() != null) {
                mainMapState.getValue().setMapEnum(mapEnum);
            }
            avpIsStartLoadingMap = true;
            setInitRetryShowLoading(false);
        }

        @Override
        public void onSvsInfoNoVehicleLocation() {
            MainPageMapMode mainPageMapMode = mMainPageMapMode.getValue();
            if (MainPageMapMode.NO_LICENSE_MAP_UNKNOWN.equals(mainPageMapMode)) {
                LogUtil2.e("BaseUAvpViewModel", "NonVpdMapDownloadHelper"
                    + " onSvsInfoNoVehicleLocation enter");
                onInitResultMsgFailure(ConditionTransactionMsg.convert(TransactionMsg
                    .failureMsg("VEHICLE_LOCATION_NOT_REPORT")));
                UAvpModule.retryManagement().stopRetry();
            }
        }

        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo svsEnvInfo) {
            MainPageMapMode nowMainPageMapMode = getMainPageMapMode().getValue();
            // Map download here is only for pages without a VPD license.
            if (nowMainPageMapMode != null
                && ParkingElementHelper.hasVpdLicense(nowMainPageMapMode)) {
                return;
            }
            if (ValidationUtils.isNotEmpty(svsEnvInfo.getMapId())) {
                // avpIsStartLoadingMap guards against starting a second download. It is set to
                // true in setStartLoadingMap and is not reset in this class.
                if (!avpIsStartLoadingMap
                    && !MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP.equals(nowMainPageMapMode)) {
                    if(svsEnvInfo.isInvalidMapSourceCode()) {
                        LogUtil2.w("BaseUAvpViewModel",
                                "onSvsInfoObtained non-null mapid but invalid MapSourceCode!");
                        return;
                    }
                    // The loading flag is set before the download is posted, so svs ticks arriving
                    // before the main-thread task runs do not start another download.
                    setStartLoadingMap(svsEnvInfo.isVpdSupportMap() ? MapEnum.VPD : MapEnum.AVP);
                    // mapid不为空则开启下载
                    ThreadUtils.runOnMain(() -> {
                        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
                        if (mapViewModel != null) {
                            mapViewModel.downLoadAvpMap(svsEnvInfo, mainMapState.getValue());
                        }
                    });
                } else {
                    LogUtil2.w("BaseUAvpViewModel",
                        "onSvsInfoObtained mapIsLoading:" + nowMainPageMapMode);
                }
            }
        }
    }

    public class NonVpdVehiclePositionUpdater implements SvsInfoListener {
        private LatLng lastCarPos;

        private NonVpdVehiclePositionUpdater() {}

        private void publishPos(@NonNull ParkingEnvInfo svsEnvInfo, MainPageMapMode mapMode) {
            double carLongitude = svsEnvInfo.getPositionSd().getLongitude();
            double carLatitude = svsEnvInfo.getPositionSd().getLatitude();
            double carAltitude = svsEnvInfo.getPositionSd().getAltitude();
            double carBearing = svsEnvInfo.getBearingSd();
            // 否则当vpd是可展示的地图时，使用传感地图转的点
            if (!ParkingElementHelper.onlyShowSdMapView(mapMode)) {
                LatLng point = ModelConverter.toUAvpPoint(
                        svsEnvInfo.getPositionAvp(), -1).getGCJ02Point();
                if (point != null) {
                    LogUtil2.i("BaseUAvpViewModel", "use sd point");
                    carLongitude = point.longitude;
                    carLatitude = point.latitude;
                    carBearing = svsEnvInfo.getBearingAvp();
                    carAltitude = 0.0;
                }
            }

            int vehicleState = VehicleState.getVehicleState(
                    svsEnvInfo.getGear(), svsEnvInfo.getPowerOnStatus()).getId();
            LatLng nowGd = new LatLng(carLatitude, carLongitude);
            // A jump of more than 500 metres from the last published point is only logged. The
            // position is still published and becomes the new reference.
            if (null != lastCarPos && AMapUtils.calculateLineDistance(lastCarPos, nowGd) > 500f) {
                LogUtil2.w("BaseUAvpViewModel", "wrong svs publishPos car pos, bearing="
                    + carBearing + " distance=" + AMapUtils.calculateLineDistance(lastCarPos, nowGd));
            }
            lastCarPos = nowGd;
            LocationCacheFromWebManager.getInstance().publish(VehicleLocationTopic.class,
                new VehicleLocationTopic(carLatitude, carLongitude, carAltitude, carBearing, vehicleState));
        }

        @Override
        public void onSvsInfoNoVehicleLocation() {
            // Fails init only when the map is SD-only and no vehicle location is known from any
            // other source.
            if (ParkingElementHelper.onlyShowSdMapView(mMainPageMapMode.getValue())
                && VehicleLocationService.getInstance().getVehicleLocationLatLng() == null) {
                LogUtil2.e("BaseUAvpViewModel",
                    "onSvsInfoNoVehicleLocation no vehicle position.");
                onInitResultMsgFailure(ConditionTransactionMsg.convert(TransactionMsg
                    .failureMsg("VEHICLE_LOCATION_NOT_REPORT")));
                UAvpModule.retryManagement().stopRetry();
            }
        }

        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo svsEnvInfo) {
            LogUtil2.i("BaseUAvpViewModel", "SingleVehicleCondition => mapSupportARFind: ",
                    svsEnvInfo.isSupportARFind(), ", hasCameraSupport: ",
                    AppContextHolder.hasCameraSupport, ", vehicleBearingSd=" + svsEnvInfo.getBearingSd()
                    + " vehicleBearingAvp=" + svsEnvInfo.getBearingAvp());
            if (ValidationUtils.isNotEmpty(svsEnvInfo.getMapId())
                && !svsEnvInfo.isInvalidMapSourceCode()) {
                mViewAction.setMapSupportARFind(svsEnvInfo.isSupportARFind()
                                && AppContextHolder.hasCameraSupport);
            }

            MainPageMapMode mapMode = mMainPageMapMode.getValue();
            if (!ParkingElementHelper.needUpdateLocationBySvsRequest(mapMode)) {
                return;
            }

            LogUtil2.i("BaseUAvpViewModel", "onSvsInfoObtained vehicleState: ",
                    VehicleState.getVehicleState(
                            svsEnvInfo.getGear(),svsEnvInfo.getPowerOnStatus()).getId(),
                    ", Gear: ", svsEnvInfo.getGear(),
                    ", PowerOnStatus: " + svsEnvInfo.getPowerOnStatus());

            publishPos(svsEnvInfo, mapMode);

            // AVP position and floor updates are skipped when the svs info calls for switching to
            // RTC. The position is already published above in that case.
            if (ParkingElementHelper.needUpdateAvpLocationBySvsInfo(mapMode)) {
                if (SvsInfoManagement.isNeedSwitch2Rtc(svsEnvInfo)) {
                    return;
                }

                int carFloor = svsEnvInfo.getCarFloor();
                UAvpModule.updateVehiclePosition(svsEnvInfo.getPositionAvp(), svsEnvInfo.getBearingAvp());
                // The floor is switched only when it differs from the current car floor, which
                // avoids redundant floor reloads.
                if (carFloor != CarFloorManager.getInstance().getCurrentCarFloor()) {
                    UAvpModule.switchFloor(carFloor, true);
                }
            }
        }
    }

    /**
     * Runnable that re-posts itself on the main thread every 60 seconds while
     * mUpdateOrderTimeCount is above zero. Each run lowers the count by one, so a count of 3 gives
     * three more reposts after the current run. When the count reaches zero, it removes its
     * pending callback and clears mDelayedRunnable.
     */
    public class updateWaitPayOrderTimeRunnable implements Runnable {
        private updateWaitPayOrderTimeRunnable() {}

        @Override
        public void run() {
            LogUtil2.i("PARKING_PAYMENT_polling_request", "refresh every minute");
            ParkingOrder order = mWaitPayOrder.getValue();
            if(order == null) {
                return;
            }
            // The order object held in the LiveData is changed in place, then set again so that
            // observers are notified of the new free time.
            order.reduceFreeTimeNextCharge();
            setWaitPayOrder(order);
            if (mUpdateOrderTimeCount > 0) {
                mUpdateOrderTimeCount--;
                // A null mDelayedRunnable means polling was cancelled elsewhere, so nothing is
                // rescheduled even though the count is still positive.
                if (mDelayedRunnable != null) {
                    ThreadUtils.runOnMain(mDelayedRunnable, 60 * 1000L);
                }
            } else {
                if (mDelayedRunnable != null) {
                    // Removing the callback first means a copy already queued on the default
                    // handler cannot fire again after mDelayedRunnable is dropped.
                    ThreadUtils.getDefaultHandler().removeCallbacks(mDelayedRunnable);
                    mDelayedRunnable = null;
                }
                LogUtil2.i("PARKING_PAYMENT_polling_request", "stop refresh every minute");
            }
        }
    }
}
