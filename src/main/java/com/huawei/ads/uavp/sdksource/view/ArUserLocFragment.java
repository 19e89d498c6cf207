/*
 * Runs the AR user-localization screen: it opens a camera preview, watches device posture and,
 * once the phone has been held upright and steady, takes one photo and sends it for AR
 * positioning. Posture readings from DevicePostureSensor come into onDevicePostureChanged, which
 * low-pass filters them, counts upright and non-upright samples, updates the tip LiveData and may
 * call calcStableTakePic to start a capture. Camera2Controller reports back through
 * onCaptureComplete or onCaptureFail, and onCaptureComplete hands the single image to
 * ArUserLocManager together with a LocalizationRequest built once from vehicle, GPS, floor and
 * camera data. The manager answers through onArUserLocSuccess or onArUserLocFailed. Both answers
 * and the capture callbacks share mIsTakePicLimiter and mIsCanRetry, which allow at most one
 * capture in flight at a time.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.ArKpiLogger;
import com.huawei.ads.embed.ArUserLocListener;
import com.huawei.ads.embed.ArUserLocManager;
import com.huawei.ads.embed.Camera2Controller;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.DeviceOrientationUtils;
import com.huawei.ads.embed.DevicePostureSensor;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.EmbedProtos;
import com.huawei.ads.embed.FileUtils;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.NamedTask;
import com.huawei.ads.embed.RandomUtils;
import com.huawei.ads.embed.ScreenUtil;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.databinding.FragmentArUserLocBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LLAPosition;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.tag.ArLocErrorCode;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.releaseadssdk.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as the localization result listener, the preview surface listener (used when the surface is
 * not yet ready in onResume) and the capture result listener all at once.
 */
public class ArUserLocFragment extends BaseBindingFragment<FragmentArUserLocBinding>
        implements ArUserLocListener, TextureView.SurfaceTextureListener,
        Camera2Controller.CaptureListener {

    // Filter factor for sensor readings
    private static final float FILTER_ALPHA = 0.2f;

    private static final String TAG = "ArUserLocFragment";

    // Image timestamp format
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyyMMdd_HH", Locale.ROOT);

    // Filtered acceleration data
    private final float[] mFilteredAcc = new float[3];

    // Upright counter
    private int mUprightCount = 0;

    // Down direction counter
    private int mDownCount = 0;

    // Blocks further captures while one is pending
    private boolean mIsTakePicLimiter = false;

    // Whether the user should be asked to lift the phone up
    private final MutableLiveData<Boolean> mIsNeedShowMoveUp = new MutableLiveData<>(false);

    // Show AR positioning
    private final MutableLiveData<Boolean> mIsShowLocationTip = new MutableLiveData<>(false);

    // Weak network notification
    private final MutableLiveData<Boolean> mIsNetWorkNotGood = new MutableLiveData<>(false);

    // Direction should be changed
    private final MutableLiveData<Boolean> mIsShowChangeRoadDirection = new MutableLiveData<>(false);

    // Record the number of positioning failures
    private final AtomicInteger mFailCount = new AtomicInteger(0);

    // Directory for captured images
    private String mGalleryPath;

    // Name of uploaded image
    private String mUploadImgName;

    // Device pose detector
    private DevicePostureSensor mPhoneOrientationDetector;

    // Realize photo capturing
    private Camera2Controller mSimpleCamera2Manager;

    // The main page view model
    private BaseUAvpViewModel mHostViewModel;

    // Result of AR positioning, null until a result arrives
    private Boolean mIsSuccess = null;

    // Whether another capture may be taken
    private boolean mIsCanRetry = true;

    /**
     * Time of the last posture sample that was processed, used to drop samples that arrive less
     * than 20 ms after it.
     */
    private long mLastTriggerTime = 0;

    // Server query for AR positioning
    private EmbedProtos.LocalizationRequest mArUserLocDto;

    // Realize AR positioning
    private ArUserLocManager mArUserLocManager;

    // Start time of the effective positioning, used for KPI
    private long mEffectiveStartTime = 0;

    /**
     * Starts a capture only when retries are allowed, no capture is pending, the filtered
     * acceleration counts as stable, camera 3A is ready, the manager holds the upright-eligible
     * flag, the camera is open and the fragment is resumed.
     */
    private void calcStableTakePic(float[] acc, boolean isLandScape) {
        if (!mIsCanRetry || mIsTakePicLimiter) {
            return;
        }
        if (DeviceOrientationUtils.checkStableState(acc) && mSimpleCamera2Manager.isCamera3AReady()) {
            if (mArUserLocManager.isPhoneUprightEligible()) {
                // Returns before the limiter is set, so a later posture sample can try again once
                // the camera is open or the fragment has resumed.
                if (!mSimpleCamera2Manager.isCameraOpen() || !isResumed()) {
                    return;
                }
                // Only the first capture sets the start time, so the KPI duration runs from the
                // first attempt to the final result across all retries.
                if (mEffectiveStartTime == 0) {
                    mEffectiveStartTime = System.currentTimeMillis();
                }
                // Set before the capture request so that posture samples arriving meanwhile skip
                // capturing; onCaptureFail and onArUserLocFailed clear it again.
                mIsTakePicLimiter = true;
                mSimpleCamera2Manager.allowTakePictureFromPreview(mUploadImgName, isLandScape);
            }
        }
    }

    /**
     * Builds the server localization request from the vehicle location when one is known, the
     * user's GPS position, the vehicle floor range, the camera intrinsics and the map id.
     */
    private EmbedProtos.LocalizationRequest getArUserLocDto() {
        EmbedProtos.LocalizationRequest.Builder builder = EmbedProtos.LocalizationRequest.newBuilder();
        AvpLatLng vehicleLocationLatLng = VehicleLocationService.getInstance().getVehicleLocationLatLng();

        // The vehicle coordinate is optional: with no known vehicle location the request carries
        // no vehicle coordinate.
        if (vehicleLocationLatLng != null) {
            EmbedProtos.GeoCoordinate carLoc = (EmbedProtos.GeoCoordinate) EmbedProtos.GeoCoordinate.newBuilder()
                    .setLatitude(vehicleLocationLatLng.latitude)
                    .setLongitude(vehicleLocationLatLng.longitude)
                    .build();
            builder.setVehicleCoordinate02(carLoc);
        }

        double[] ddiNaviPosition = GpsManager.getInstance().getLocation();
        // The location array is read as longitude, latitude, altitude at indices 0, 1 and 2; the
        // code needs at least three entries.
        EmbedProtos.GeoCoordinate position = (EmbedProtos.GeoCoordinate) EmbedProtos.GeoCoordinate.newBuilder()
                .setLongitude(ddiNaviPosition[0])
                .setLatitude(ddiNaviPosition[1])
                .setAltitude(ddiNaviPosition[2])
                .build();
        builder.setUserCoordinate02(position);

        // Without a floor range for the vehicle, the current floor is used as both bounds
        List<Integer> cityFloor = CarFloorManager.getInstance().getCurrentCarLayers();
        // Example: a layer list of [-2] has fewer than two entries, so the request gets [f, f],
        // where f is the current car floor, and not the single listed layer.
        if (ValidationUtils.isEmpty(cityFloor) || cityFloor.size() < 2) {
            int defaultFloor = CarFloorManager.getInstance().getCurrentCarFloor();
            List<Integer> defaultVal = Arrays.asList(defaultFloor, defaultFloor);
            builder.addAllVehicleFloor(defaultVal);
        } else {
            builder.addAllVehicleFloor(cityFloor);
        }

        builder.setCameraParams(mSimpleCamera2Manager.getCameraInnerParas());
        builder.setMapId(UAvpConfig.getInstance().getMapId("getArUserLocDto"));
        EmbedProtos.LocalizationRequest dtoForArPose = (EmbedProtos.LocalizationRequest) builder
                .build();

        return dtoForArPose;
    }

    /**
     * Returns every entry in the directory, or null when the path is null, blank, missing or not a
     * directory; onCaptureComplete treats null as zero files.
     */
    private static File[] getJpgFilesUnderFolder(String folderPath) {
        if (folderPath == null || folderPath.trim().isEmpty()) {
            return null;
        }
        File targetDirectory = new File(folderPath);
        if (targetDirectory.exists() && targetDirectory.isDirectory()) {
            return targetDirectory.listFiles();
        } else {
            return null;
        }
    }

    /**
     * If no capture has started yet, mEffectiveStartTime is still 0 and the result equals the
     * current epoch time in milliseconds.
     */
    private long getTotalTimeForKpi() {
        return System.currentTimeMillis() - mEffectiveStartTime;
    }

    /**
     * Builds a fixed position with floors [-1, -1]; onArUserLocFailed passes it to
     * onArUserLocSuccess when VpdUtils.isDebugLocalARSuccess is set.
     */
    private ArUserLocResultDto onArUserLocFailedLocalTest() {
        ArUserLocResultDto localFakeArUserLoc = new ArUserLocResultDto();
        localFakeArUserLoc.setDeviceLocGcj02(new LLAPosition(31.972794, 118.772710, 0.0));
        localFakeArUserLoc.setDeviceFloor(new int[] {-1, -1});
        return localFakeArUserLoc;
    }

    private void openCamera() {
        if (mSimpleCamera2Manager != null) {
            mSimpleCamera2Manager.openCamera();
        }
    }

    /**
     * A random request id under ARCamera gives each fragment instance its own capture folder;
     * onDestroyView removes the whole ARCamera folder.
     */
    private void setGalleryPath() {
        mGalleryPath = FileUtils.getCacheDirPath() + "/ARCamera/" + RandomUtils.getRandomReqId();
    }

    /**
     * Passes the upright result on to the manager, which calcStableTakePic checks before
     * capturing. When the phone is not upright it also hides the change-direction tip and, once
     * three or more failures have built up, resets the count so the tip needs three new failures.
     */
    private void showUprightTips(boolean isEligible) {
        if (!isEligible) {
            mArUserLocManager.setPhoneUprightEligible(false);
            MainLiveData.updateValue(mIsShowChangeRoadDirection, false);
            if (mFailCount.get() >= 3) {
                mFailCount.set(0);
            }
        } else {
            mArUserLocManager.setPhoneUprightEligible(true);
        }
    }

    /**
     * Getting Display Text
     *
     * @param isWeakNet1 Weak network environment displays text
     * @param isPeriod positioning failure displays text
     * @return Display text
     */
    public String getDisplayTips(boolean isWeakNet1, boolean isPeriod) {
        // The weak-network text takes priority over the failure text; when both flags are false
        // the result is an empty string.
        String photoLimitDisplayInfo;
        if (isWeakNet1) {
            photoLimitDisplayInfo = ContextResources.getString(R.string.ar_loc_network_bad);
        } else if (isPeriod) {
            photoLimitDisplayInfo = ContextResources.getString(R.string.ar_loc_failure_tips);
        } else {
            photoLimitDisplayInfo = "";
        }
        return photoLimitDisplayInfo;
    }

    public String getDisplayTitle(boolean isShowMove) {
        String photoGuideTitle;
        // True selects the lift-phone-up title; false selects the move left-or-right title.
        if (isShowMove) {
            photoGuideTitle = ContextResources.getString(R.string.ar_please_lift_photo_up);
        } else {
            photoGuideTitle = ContextResources.getString(R.string.ar_show_move_left_or_right);
        }
        return photoGuideTitle;
    }

    public Integer getImageDrawable(boolean isWeakNet2, boolean isShowMove2, boolean isShowChangeDirection) {
        // Priority order: weak network, then move-up, then change-direction, with the road-phone
        // image as the default when all three flags are false.
        int showPhoneResId = R.drawable.ads_road_phone;
        if (isWeakNet2) {
            showPhoneResId = R.drawable.ads_weakwifi_phone;
        } else if (isShowMove2) {
            showPhoneResId = R.drawable.ads_vertical_phone;
        } else if (isShowChangeDirection) {
            showPhoneResId = R.drawable.ads_ar_change_direction;
        }
        return showPhoneResId;
    }

    public MutableLiveData<Boolean> getIsNeedShowMoveUp() {
        return mIsNeedShowMoveUp;
    }

    public MutableLiveData<Boolean> getIsNetWorkNotGood() {
        return mIsNetWorkNotGood;
    }

    public MutableLiveData<Boolean> getIsShowChangeRoadDirection() {
        return mIsShowChangeRoadDirection;
    }

    public MutableLiveData<Boolean> getIsShowLocationTip() {
        return mIsShowLocationTip;
    }

    @Override
    public void initDataBinding(List<BaseViewModel> viewModels) {
        // The gallery path must be set first because Camera2Controller receives it when it is
        // created.
        setGalleryPath();
        // Existing instances are kept, so calling this again does not replace a manager or camera
        // controller created earlier; onViewCreated dereferences mArUserLocManager and relies on
        // it existing by then.
        if (mArUserLocManager == null) {
            mArUserLocManager = new ArUserLocManager();
        }
        if (mSimpleCamera2Manager == null) {
            mSimpleCamera2Manager = new Camera2Controller(mBinding.cameraSurface, mGalleryPath);
        }
        mSimpleCamera2Manager.setCaptureCallback(this);
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_ar_user_loc;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewBinding() {
        // The current page adopts a self-defined event callback processing method, so binding v
        mBinding.setV(this);
        // The main page map to transfer data
        mBinding.setHostVm(mHostViewModel);
        // Move the back button below the status bar
        ConstraintLayout.LayoutParams flBackParams =
                (ConstraintLayout.LayoutParams) mBinding.flBack.getLayoutParams();
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        // Example: with a 24 px status bar the back button sits 24 px plus 12 dp converted to
        // pixels below the top.
        flBackParams.topMargin = statusBarHeight + DisplayUtils.dp2px(12.0F);

        // Passes the shared refresh-token listener to the flArUserLocDdi view together with this
        // fragment.
        mBinding.flArUserLocDdi.setRefreshTokenListener(
                DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
    }

    @Override
    public void onArUserLocFailed(String errorCode) {
        // The logged count is the value before this failure is added.
        LogUtil2.w(TAG, "onArUserLocFailed => errCode: ", errorCode, " mFailCount: ",
                mFailCount.get());
        // Marks the outcome as failed so that onBackPressed logs a failed KPI if the user leaves
        // now.
        mIsSuccess = false;
        MainLiveData.updateValue(mIsShowLocationTip, false);
        mFailCount.incrementAndGet();

        // With the debug flag set, no retry follows: capturing is disabled and the fixed local
        // result goes through the normal success path.
        if (VpdUtils.isDebugLocalARSuccess) {
            mIsCanRetry = false;
            ArUserLocResultDto localFakeArUserLoc = onArUserLocFailedLocalTest();
            onArUserLocSuccess(localFakeArUserLoc);
            return;
        }
        // Example: after the third failure in a row the count reaches 3 and the change-direction
        // tip is shown; showUprightTips resets it once the phone is no longer upright.
        if (mFailCount.get() >= 3) {
            MainLiveData.updateValue(mIsShowChangeRoadDirection, true);
        }
        // Reopens the capture gate so that the next stable, upright posture sample can take a new
        // photo.
        mIsCanRetry = true;
        // Let you take another photo
        mIsTakePicLimiter = false;
    }

    @Override
    public void onArUserLocSuccess(ArUserLocResultDto dto) {
        // A null or invalid result is logged as a retryable failure KPI, closes the page and tells
        // the host view model that localization failed.
        if (dto == null || !dto.isValid()) {
            LogUtil2.e(TAG, "onArUserLocSuccess dto is null or invalid");
            ArKpiLogger.logKpiARLoc30406("failed",
                    ArLocErrorCode.AR_LOC_FAILED_CAN_RETRY.getCode(),
                    getTotalTimeForKpi(),
                    mHostViewModel.getMainPageMapMode().getValue());
            super.onBackPressed();
            mHostViewModel.onArUserLocFailure();
            return;
        }
        // Keeps the capture gate closed so that no further photo is taken after a success.
        mIsTakePicLimiter = true;
        mIsSuccess = true;
        // Positioning succeeded
        String successMsg = ContextResources.getString(R.string.ar_loc_success_tips);
        ToastUtil.showUiToast(successMsg);
        LogUtil2.i(TAG, "onArUserLocSuccess");
        if (mArUserLocDto != null && mArUserLocDto.getVehicleFloorList() != null
                && dto.getDeviceFloor() != null) {
            List<Integer> carFloorList = mArUserLocDto.getVehicleFloorList();
            int[] userFloorArr = dto.getDeviceFloor();
            boolean arResult = true;
            // The floor result holds only if both floor bounds match
            if (carFloorList.get(0) != userFloorArr[0] || carFloorList.get(1) != userFloorArr[1]) {
                arResult = false;
            }
            mHostViewModel.setArFloorResult(arResult);
        }
        // Update map data
        mHostViewModel.onArUserLocResultObtained(dto);
        // Data reporting
        ArKpiLogger.logKpiARLoc30406("success", "",
                getTotalTimeForKpi(), mHostViewModel.getMainPageMapMode().getValue());
        // Reset the initial position to the AR result
        LLAPosition llaPosition = dto.getDeviceLocGcj02();
        if (llaPosition != null) {
            AvpLatLng locationGcj02 =
                    new AvpLatLng(llaPosition.getLatitude(), llaPosition.getLongitude(), llaPosition.getAltitude());
            // Resets SDLocationManager's initial position to the AR result's GCJ-02 latitude,
            // longitude and altitude.
            SDLocationManager.getInstance().resetInitialPos(locationGcj02);
        } else {
            LogUtil2.e(TAG, "onArUserLocSuccess but llaPosition is null");
        }
        // Calls the base back handling directly, skipping this class's override so that no failed
        // KPI is logged after a success.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Logs a failed KPI only after an actual failure; leaving before any result (null) or
        // after a success logs nothing here.
        if (Boolean.FALSE.equals(mIsSuccess)) {
            ArKpiLogger.logKpiARLoc30406("failed",
                    ArLocErrorCode.AR_LOC_FAILED_CAN_RETRY.getCode(),
                    getTotalTimeForKpi(), mHostViewModel.getMainPageMapMode().getValue());
        }
        super.onBackPressed();
    }

    @Override
    public void onCaptureComplete() {
        // The capture folder is expected to hold exactly one image per attempt; any other count,
        // or a disabled retry, aborts this attempt.
        File[] picFiles = getJpgFilesUnderFolder(mGalleryPath);
        int fileCnt = (picFiles != null) ? picFiles.length : 0;
        LogUtil2.i(TAG, "onCaptureComplete fileCnt=", fileCnt,
                ", mIsCanRetry=", mIsCanRetry);
        // Returning here does not clear mIsTakePicLimiter, so no new capture starts until a later
        // callback clears it.
        if (fileCnt != 1 || !mIsCanRetry) {
            LogUtil2.e(TAG, "onCaptureComplete not expected error!");
            return;
        }
        // The request is built on the first capture only and then reused by the manager for every
        // retry.
        if (mArUserLocDto == null) {
            mArUserLocDto = getArUserLocDto();
            mArUserLocManager.setArUserLocDto(mArUserLocDto);
        }
        int count = mFailCount.get();
        // Attempt number from the failure count: 0 gives 1, 1 gives 2, 2 gives 3, and 3 or more
        // (or a negative value) is held at 3.
        if (count > 2 || count < 0) {
            count = 3; // When the range is exceeded, it is eventually set to 3;
        } else {
            count = count + 1; // Otherwise the attempt number is the failure count plus 1
        }
        mArUserLocManager.queryLocationByImages(picFiles[0], count);
        // Start AR positioning
        MainLiveData.updateValue(mIsShowLocationTip, true);
    }

    @Override
    public void onCaptureFail() {
        // Reopens the capture gate so a later stable posture sample can try again.
        mIsTakePicLimiter = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil2.i(TAG, "ArUserLoc onCreate");
        super.onCreate(savedInstanceState);
        // The name is fixed for the fragment's lifetime at hour precision, in the form IMG_
        // followed by yyyyMMdd_HH.
        mUploadImgName = "IMG_" + DATE_FORMAT.format(System.currentTimeMillis());
        // Create a view-model object for data interaction
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        LogUtil2.i(TAG, "ArUserLoc onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Closes the camera and its image executor, then nulls the field so that openCamera and
        // onPause do nothing afterwards.
        if (mSimpleCamera2Manager != null) {
            mSimpleCamera2Manager.closeCamera();
            mSimpleCamera2Manager.shutDownImageExecutorService();
            mSimpleCamera2Manager = null;
        }
        if (mPhoneOrientationDetector != null) {
            mPhoneOrientationDetector.destroy();
            mPhoneOrientationDetector = null;
        }
        if (mArUserLocManager != null) {
            mArUserLocManager.onCleared();
            mArUserLocManager = null;
        }

        // Deletes the parent ARCamera folder, which also removes the per-instance folder created
        // by setGalleryPath.
        String galleryPath = FileUtils.getCacheDirPath() + "/ARCamera";
        FileUtils.deleteFolder(galleryPath);
        super.onDestroyView();
    }

    /**
     * Only the second array is used, and it must hold at least three values; shorter or null input
     * is ignored.
     */
    public void onDevicePostureChanged(float[] valuesCopy, float[] netWork) {
        if (netWork == null || netWork.length < 3) {
            return;
        }
        long now = System.currentTimeMillis();
        long fromNow = now - mLastTriggerTime;
        long periodInMs = 20;
        // Limits processing to one sample per 20 ms and pauses posture tracking while a capture is
        // pending, so the counters keep their values during that time.
        if (fromNow < periodInMs || mIsTakePicLimiter) {
            return;
        }
        mLastTriggerTime = now;
        // Low-pass filter on the acceleration values
        mFilteredAcc[0] = (netWork[0] - mFilteredAcc[0]) * FILTER_ALPHA + mFilteredAcc[0];
        mFilteredAcc[1] = (netWork[1] - mFilteredAcc[1]) * FILTER_ALPHA + mFilteredAcc[1];
        mFilteredAcc[2] = (netWork[2] - mFilteredAcc[2]) * FILTER_ALPHA + mFilteredAcc[2];
        int deviceOrientation =
                DeviceOrientationUtils.calculateDeviceOrientation(mFilteredAcc[0], mFilteredAcc[1]);
        // The controller and posture sensor treat orientation value 2 as landscape.
        boolean isLandScape = (deviceOrientation == 2);
        if (mPhoneOrientationDetector != null) {
            mPhoneOrientationDetector.setIsLandScape(isLandScape);
        }
        boolean nUpright = DeviceOrientationUtils.isDeviceUpright(mFilteredAcc[0],
                mFilteredAcc[1], mFilteredAcc[2], isLandScape);
        if (nUpright) {
            // The upright count is capped at 6, so six accepted upright samples in a row (at least
            // about 100 ms apart at the 20 ms throttle) make the phone eligible for capture.
            mUprightCount = mUprightCount < 6 ? mUprightCount + 1 : mUprightCount;
            mDownCount = 0;
        } else {
            mUprightCount = 0;
            // The non-upright count stops at 11; any upright sample resets it to 0.
            mDownCount = mDownCount > 10 ? mDownCount : (mDownCount + 1);
        }
        boolean showLiftUpPhoneTip = false;
        if (mUprightCount >= 6) {
            showLiftUpPhoneTip = true;
        }
        showUprightTips(showLiftUpPhoneTip);
        boolean showMovePhoneTip = false;
        // After 11 non-upright samples in a row, mIsNeedShowMoveUp becomes true; it returns to
        // false on the next upright sample.
        if (mDownCount > 10) {
            showMovePhoneTip = true;
        }
        MainLiveData.updateValue(mIsNeedShowMoveUp, showMovePhoneTip);
        // A capture is attempted only on samples where the upright threshold has been reached.
        if (showLiftUpPhoneTip) {
            calcStableTakePic(mFilteredAcc, isLandScape);
        }
    }

    @Override
    public void onPause() {
        // Closing the camera on pause pairs with onResume, which reopens it.
        if (mSimpleCamera2Manager != null) {
            mSimpleCamera2Manager.closeCamera();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // If the preview surface already exists, the camera opens at once; otherwise
        // onSurfaceTextureAvailable opens it when the surface appears.
        if (mBinding.cameraSurface.isAvailable()) {
            openCamera();
        } else {
            mBinding.cameraSurface.setSurfaceTextureListener(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        openCamera();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil2.i(TAG, "ArUserLoc onViewCreated");
        String galleryPath = FileUtils.getCacheDirPath() + "/ARCamera";
        // The manager is given the parent ARCamera folder, not the per-instance gallery path, and
        // this fragment as its result listener.
        mArUserLocManager.setArUserLocParameters(galleryPath, this);
        mArUserLocManager.setWeakNetNotifier(new NamedTask() {
            @Override
            public String getName() {
                return "ar_weak_network_notification";
            }

            @Override
            public void run() {
                // Only sets the weak-network flag to true; nothing in this class sets it back to
                // false.
                MainLiveData.updateValue(mIsNetWorkNotGood, true);
            }
        });

        // The sensor is created and started once per view; onDestroyView destroys it and nulls the
        // field so a new view can create a fresh one.
        if (mPhoneOrientationDetector == null) {
            SensorManager sensorCtrl = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            mPhoneOrientationDetector = new DevicePostureSensor(sensorCtrl,
                    this::onDevicePostureChanged);
            mPhoneOrientationDetector.startUp();
        }
    }
}
