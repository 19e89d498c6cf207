package com.huawei.ads.uavp.sdksource.view;
import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.Observer;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ScreenUtil2;
import com.huawei.ads.embed.SimpleCallback3;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.utils.DeviceHorizontalDetector;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import java.util.Objects;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding>
    implements StreamPublishHandler {
    private GlobalMapViewModel mGlobalMapViewModel;

    private final DeviceHorizontalDetector.DeviceHorizontalStatusListener
        mDeviceHorizontalStatusListener = new DeviceHorizontalStatusListener();

    private DeviceHorizontalDetector.DeviceStatus mLastHorizontalStatus;

    private String mSyncCert4ParkTips;

    private int mLastVideoCameraIdx = 0;

    private View.OnLayoutChangeListener mRootViewObserver;

    private void observeArResultUpdate(ArUserLocResultDto arUserLocResult) {
        if (arUserLocResult == null || arUserLocResult.getDeviceLocGcj02() == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "arUserLocResult ==> DeviceLocGcj02 is null");
            return;
        }
        CoordConversion coordinateConversion =
            CoordConversionStore.getInstance().getCoordinateConversion();
        if (coordinateConversion == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "arUserLocResult ==> conversion is null");
            return;
        }
        UAvpPoint point = ParkingElementHelper.toUAvpPoint(coordinateConversion, arUserLocResult);
        // Marks the point as coming from AR localisation before it is routed on.
        point.setARLocMode(1);
        MainPageMapMode mainPageMapMode = mViewModel.getMainPageMapMode().getValue();
        int[] deviceFloors = arUserLocResult.getDeviceFloor();
        // The AR result gives a floor pair. Differing entries mean the device is between floors,
        // so the update is rejected with a toast before any location mode is touched.
        if (deviceFloors[0] != deviceFloors[1]) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "ArUserLoc ArResult deviceFloors in transition layer!");
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_must_choose_same_floor_target),
                2000);
            return;
        }
        int deviceFloor = deviceFloors[0];
        LogUtil2.i("SourceSdkBaseUAvpActivity", "ArUserLoc ArResult deviceFloor is: ", deviceFloor);
        // Routing order matters. In default page mode, a VPD-supported floor goes to the VPD
        // calculation and an unsupported VPD floor goes to the SVS path in the VPD map; every
        // other case falls through to the default SVS path.
        if (CarFloorManager.getInstance().isInDefaultPageMode()) {
            if (ParkingElementHelper.isCarInVpdSupportFloor(mainPageMapMode)) {
                // PDR is started with the AR position as its origin, or re-anchored to it if
                // already running, so the VPD calculation below starts from the AR fix. Without an
                // attached activity this step is skipped, but the calculation still runs.
                if (getActivity() != null) {
                    SDLocationManager.LocationMode currentLocationMode =
                        SDLocationManager.getInstance().getCurrentLocationMode();
                    if (!Objects.equals(currentLocationMode, SDLocationManager.LocationMode.PDR)) {
                        LogUtil2.i("SourceSdkBaseUAvpActivity", "ArLoc vpd path start not in PDR, start PDR");
                        SDLocationManager.getInstance().startUp(
                            AppContextHolder.getApp(),
                            SDLocationManager.LocationMode.PDR,
                            point.getAvpLatLng());
                    } else {
                        LogUtil2.i("SourceSdkBaseUAvpActivity", "ArLoc vpd path start already in PDR");
                        SDLocationManager.getInstance().resetInitialPos(point.getAvpLatLng());
                    }
                }
                onGetArLocToVPDCalculate(point, deviceFloor);
                return;
            }
            if (ParkingElementHelper.isCarInVpdNotSupportFloor(mainPageMapMode)) {
                onGetArLocToSvsPathInVpdMap(point, deviceFloor);
                return;
            }
        }
        onGetArLocToSvsPathDefault(deviceFloor, point);
    }

    private void observeIsOnArNaviStatus() {
        mViewModel
            .getViewAction()
            .getIsOnSvsNavi()
            .observe(getViewLifecycleOwner(), (isOnArNavi) -> {
                // Leaving AR navigation, including a null value, switches back to the last
                // remembered camera index without forcing.
                if (!Boolean.TRUE.equals(isOnArNavi)) {
                    mBinding.bpl.trySwitchCameraByIdx(mLastVideoCameraIdx, false);
                }
            });
    }

    private void observeIsShowingVPDDoubleCheck() {
        mViewModel
            .getIsVPDDoubleCheckDialogShowing()
            .observe(
                getViewLifecycleOwner(),
                new Observer<Boolean>() {

                    private boolean mLastShow;

                    @Override
                    public void onChanged(Boolean show) {
                        boolean currentShow = Boolean.TRUE.equals(show);
                        // Only transitions are acted on, so repeated emissions of the same value
                        // do not toggle video picking again. The initial last value is false, so a
                        // first false emission is ignored.
                        if (currentShow == mLastShow) {
                            return;
                        }
                        mLastShow = currentShow;
                        LogUtil2.i("SourceSdkBaseUAvpActivity",  "IsVPDDoubleCheckDialogShowing changed to " + show);
                        mBinding.bpl.disableVideoPick(Boolean.TRUE.equals(show));
                    }
                });

        mViewModel
            .getShouldForceResumeCameraWhenVPDDoubleCheckDialogExit()
            .observe(
                getViewLifecycleOwner(),
                show -> {
                    if (show == null) {
                        return;
                    }
                    // A null value is skipped. Otherwise the value is passed as the force flag
                    // when switching back to the last camera.
                    mBinding.bpl.trySwitchCameraByIdx(mLastVideoCameraIdx, show);
                });
    }

    private void observeIsVpdInFinishPage() {
        mViewModel.getViewAction().getIsShowFinish().observe(getViewLifecycleOwner(), isShowFinish -> {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "vpdIsShowFinish=" + isShowFinish);
            notifyVpdInFinishPage(isShowFinish);
        });
        mViewModel.getRemoteStatistics().observe(getViewLifecycleOwner(), isVpdFinishSuccess -> {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "remoteStatistics=" + isVpdFinishSuccess);
        });
    }

    private void observeLiveData() {
        UAvpModule.setChargingStationsListener(new ChargingStationsResultListener());
        mViewModel.setIsClickCharging(false);
        mViewModel.getUAvpRealState().observe(getViewLifecycleOwner(), realState -> {
            this.bleSuccess(realState);
            if (Boolean.TRUE.equals(realState)) {
                isTaskRetainGuide();
            }
        });
        mViewModel.getIsWrongTime().observe(getViewLifecycleOwner(), error -> {
            // Zero means no error; any other value is shown as a message.
            if (error != 0) {
                messageInfo(error);
            }
        });
        observerDataSetBpl();
        mViewModel.getIsClickGotoCancelFavorite().observe(getViewLifecycleOwner(),
            this::startTime);
        mViewModel.getIsActiveReleaseVideo().observe(getViewLifecycleOwner(),
            isResumePage -> releaseVideo(isResumePage, true));
        mViewModel.setDestroyRtcAndWSCallback(() -> {
            // Task state is read before setDestroyReceive runs, so the finish confirmation uses
            // the state from before teardown.
            boolean isInTask = GlobalUAvpRealStateConfig.isRealStateInTask();
            this.setDestroyReceive();
            if (isInTask) {
                onFinishVpdConfirm();
            }
        });
        mViewModel.getSelectedElement().observe(getViewLifecycleOwner(),
            vpdBottomElement -> {
                if (vpdBottomElement == null) {
                    return;
                }
                mViewModel.removeTips(vpdBottomElement);
            });
        mViewModel.getViewAction().getShowCarSummonBubble().observe(getViewLifecycleOwner(), this::showCarSummonPopTip);
        mViewModel.getCarPoint().observe(getViewLifecycleOwner(), avpLatLng -> {
        });
        mViewModel.getUserAction().getRoute().observe(getViewLifecycleOwner(), showUAvp -> {
            if (Boolean.TRUE.equals(showUAvp)) {
                return;
            }
            // Any value other than true for the route, null included, leaves the park-car scene.
            GlobalUAvpRealStateConfig.setIsParkCarSceneSate(false);
        });
        mViewModel.getUAvpCommand().observe(getViewLifecycleOwner(), command -> {
            // Commands are forwarded only while a UAvp task is running; others are dropped.
            if (!UAvpModule.isUAvpTaskRunning()) {
                return;
            }
            notifyCommandChange(command);
        });
        mViewModel.getUserAction().getStartTaskTag().observe(getViewLifecycleOwner(), isStartTask -> {
            // A null or false start-task tag ends the timer.
            if (!Boolean.TRUE.equals(isStartTask)) {
                endTime();
            }
        });
        mViewModel.getMainPageMapMode().observe(getViewLifecycleOwner(),
            mainPageMapMode -> {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "mainPageMapMode=" + mainPageMapMode);
            });

        mViewModel.getMainMapState().observe(getViewLifecycleOwner(), mainMapState -> {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "mapmate mainMapState." + mainMapState);
        });

        mViewModel.getViewAction().getIsSvsNaviArrival().observe(getViewLifecycleOwner(), (isShow) -> {
            if (Boolean.TRUE.equals(isShow)) {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "ARNavi show arrival buble!");
                showSvsNaviArrivalPopTip();
            }
        });
        mViewModel.getViewAction().getVehicleOwnerTag().observe(getViewLifecycleOwner(), isVehicleOwner -> {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "vehicleOwnerTag=" + isVehicleOwner);
        });

        observeUavpPageState();


        mViewModel.setArUserLocObtainedCallback(this::observeArResultUpdate);
        mViewModel.setArUserLocFailureCallback(() -> {
            mViewModel.getViewAction().setIsOnSvsNavi(false);
        });
        observeIsOnArNaviStatus();
        observePoiKpi();
        // 设备和车辆距离
        observeVehicleDeviceDistance();
        mViewModel
            .getBottomSheetCollapsed()
            .observe(
                getViewLifecycleOwner(),
                collapsed -> {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "bottom observer collapsed = " + collapsed);
                });
        // vpd离车结束展示
        observeIsVpdInFinishPage();
        observerUavpGoHereInfo();
        // 无vpd的一键回家
        observeNoVpdHomeSearchResult();
        // 是否展示VPD离车二次弹窗
        observeIsShowingVPDDoubleCheck();

        observerApaPlanRstV2();
        observerNewPicState();
    }

    private void observeMapPadding() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        // Padding values are in dp and converted to pixels for the current display. The bottom and
        // top values are then refined by global layout listeners on the panels that occupy those
        // edges.
        mapViewModel.setBottomPadding(DisplayUtils.dp2px(372.0F));
        mapViewModel.setLeftPadding(DisplayUtils.dp2px(60.0F));
        mapViewModel.setRightPadding(DisplayUtils.dp2px(60.0F));
        mBinding.topPanel.getViewTreeObserver().addOnGlobalLayoutListener(getTopAreaVTO());
        mBinding.singleTopBar.getViewTreeObserver().addOnGlobalLayoutListener(getTopBarAreaVTO());
        mBinding.fvFloorView.getViewTreeObserver().addOnGlobalLayoutListener(getBottomAreaVTO());
        mBinding.bottomSheetContainer.getViewTreeObserver().addOnGlobalLayoutListener(getBottomAreaVTO());
    }

    private void observeScaleData() {
        mGlobalMapViewModel
            .getScaleViewMapData()
            .observe(
                getViewLifecycleOwner(),
                scaleInfoArrayList -> {
                    notifyScaleChanged(scaleInfoArrayList);
                });
    }

    private void observeUavpPageState() {
        mViewModel
            .getUavpPageState()
            .observe(
                getViewLifecycleOwner(),
                new Observer<UavpPageState>() {
                    private UavpPageState mLastUavpPageSTate;

                    @Override
                    public void onChanged(UavpPageState uavpPageState) {
                        LogUtil2.i("SourceSdkBaseUAvpActivity", "ARNavi uavpPageState change to " + uavpPageState);
                        // Going from path planning straight back to default ends AR navigation.
                        // Entering path planning replays the last horizontal status, which may
                        // still be null if none has been received.
                        if (Objects.equals(mLastUavpPageSTate, UavpPageState.SVS_PATH_PLAN_PAGE)
                            && Objects.equals(uavpPageState, UavpPageState.DEFAULT)) {
                            mViewModel.getViewAction().setIsOnSvsNavi(false);
                        } else if (Objects.equals(uavpPageState, UavpPageState.SVS_PATH_PLAN_PAGE)) {
                            // re-apply the last known horizontal status on entering path planning
                            mDeviceHorizontalStatusListener.onDeviceHorizontalStatusChanged(
                                    mLastHorizontalStatus);
                        }
                        // Updated after the checks above so the comparison sees the previous
                        // state.
                        mLastUavpPageSTate = uavpPageState;
                    }
                });
    }

    private void observeNoVpdHomeSearchResult() {
        mViewModel.getIsFromNoVpdHomeSearch().observe(getViewLifecycleOwner(),
            d -> {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "observeNoVpdHomeSearchResult:" + d);
                // Only an explicit true refreshes the surrounding UI; null and false are only
                // logged.
                if (d != null && d.equals(Boolean.TRUE)) {
                    refreshAroundUi();
                }
            });
    }

    private void observePoiKpi() {
        mViewModel.getMainPageMapMode().observe( getViewLifecycleOwner(), new Observer<MainPageMapMode>() {
            public MainPageMapMode mLastMainPageMapMode;

            @Override
            public void onChanged(MainPageMapMode mainPageMapMode) {
                // A KPI report is sent only when the mode actually changes. The first non-null
                // emission always counts as a change because the last value starts as null.
                if (!Objects.equals(mLastMainPageMapMode, mainPageMapMode)) {
                    kpiReportHob();
                }
                mLastMainPageMapMode = mainPageMapMode;
            }
        });
        mBinding.bpl.getPoi().observe(getViewLifecycleOwner(), new Observer<String>() {
            public String mLastPoiName;
            @Override
            public void onChanged(String poiName) {
                // Same change-only reporting for the POI name shown in the bpl panel.
                if (!Objects.equals(mLastPoiName, poiName)) {
                    kpiReportHob();
                }
                mLastPoiName = poiName;
            }
        });
    }

    private void observeRootContainer() {
        // The root listener is created once and reused, so later calls of this method reuse the
        // same instance.
        if (mRootViewObserver == null) {
            mRootViewObserver =
                new View.OnLayoutChangeListener() {

                    public int lastShowWidth;

                    public int lastShowHeight;

                    @Override
                    public void onLayoutChange(
                        View v,
                        int left,
                        int top,
                        int right,
                        int bottom,
                        int oldLeft,
                        int oldTop,
                        int oldRight,
                        int oldBottom) {
                        int showWidth = right - left;
                        int showHeight = bottom - top;
                        if (showWidth != lastShowWidth) {
                            lastShowWidth = showWidth;
                            ScreenUtil2.setShowWidth(showWidth);
                        }
                        if (showHeight != lastShowHeight) {
                            // Width and height are pushed to ScreenUtil2 separately and only when
                            // each differs from the last value seen, so a layout pass that changes
                            // only one dimension updates only that one. Both start at 0, so the
                            // first non-zero size is always published.
                            lastShowHeight = showHeight;
                            ScreenUtil2.setShowHeight(showHeight);
                        }
                    }
                };
        }
        mBinding.fragmentContainerViewTag.addOnLayoutChangeListener(mRootViewObserver);

        // This one-shot listener forwards the first layout to mRootViewObserver, sets map padding
        // once real sizes exist, then removes itself. The shared observer stays attached for every
        // later layout, so the first layout reaches mRootViewObserver twice; its last-value check
        // makes the second call a no-op.
        mBinding.fragmentContainerViewTag.addOnLayoutChangeListener(
            new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(
                    View v,
                    int left,
                    int top,
                    int right,
                    int bottom,
                    int oldLeft,
                    int oldTop,
                    int oldRight,
                    int oldBottom) {
                    if (mRootViewObserver != null) {
                        mRootViewObserver.onLayoutChange(
                            v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                    }
                    observeMapPadding();
                    mBinding.fragmentContainerViewTag.removeOnLayoutChangeListener(this);
                }
            });
    }

    private void observeVehicleDeviceDistance () {
        mViewModel
            .getDeviceLocation()
            .observe(
                getViewLifecycleOwner(),
                new Observer<AvpLatLng>() {
                    @Override
                    public void onChanged(AvpLatLng deviceLoc) {
                        // Both locations are needed; whichever arrives first waits until the other
                        // is present. The sibling observer below mirrors this, so an update to
                        // either location recomputes the distance.
                        AvpLatLng vehicleLoc = mViewModel.getVehicleLocation().getValue();
                        if (deviceLoc == null || vehicleLoc == null) {
                            return;
                        }
                        VehicleDistanceInfo lastDeviceVehicleDistance =
                                mViewModel.getVehicleDeviceDistance().getValue();
                        // Straight-line distance in metres between the device and the vehicle, for
                        // example about 111 m for 0.001 degrees of latitude. The accuracy field is
                        // always taken from the device location.
                        float deviceVehicleDistance =
                                AMapUtils.calculateLineDistance(
                                        new LatLng(deviceLoc.latitude, deviceLoc.longitude),
                                        new LatLng(vehicleLoc.latitude, vehicleLoc.longitude));
                        VehicleDistanceInfo currentDeviceVehicleDistance =
                                new VehicleDistanceInfo(
                                        deviceLoc.accuracy,
                                        deviceVehicleDistance);
                        // The new distance is always stored, but it is logged only when
                        // VehicleDistanceInfo reports a change relative to the stored one.
                        if (lastDeviceVehicleDistance == null
                                || lastDeviceVehicleDistance.isChanged(currentDeviceVehicleDistance)) {
                            LogUtil2.i(
                                    "SourceSdkBaseUAvpActivity",
                                    "VpdCompliance device VehicleDeviceDistance changed to "
                                            + currentDeviceVehicleDistance);
                        }
                        mViewModel.setVehicleDeviceDistance(currentDeviceVehicleDistance);
                    }
                });
        mViewModel
            .getVehicleLocation()
            .observe(
                getViewLifecycleOwner(),
                new Observer<AvpLatLng>() {

                    @Override
                    public void onChanged(AvpLatLng vehicleLoc) {
                        AvpLatLng deviceLoc = mViewModel.getDeviceLocation().getValue();
                        if (vehicleLoc == null || deviceLoc == null) {
                            return;
                        }
                        VehicleDistanceInfo lastDeviceVehicleDistance =
                                mViewModel.getVehicleDeviceDistance().getValue();
                        float deviceVehicleDistance =
                                AMapUtils.calculateLineDistance(
                                        new LatLng(vehicleLoc.latitude, vehicleLoc.longitude),
                                        new LatLng(deviceLoc.latitude, deviceLoc.longitude));
                        VehicleDistanceInfo currentDeviceVehicleDistance =
                                new VehicleDistanceInfo(deviceLoc.accuracy, deviceVehicleDistance);
                        if (lastDeviceVehicleDistance == null
                                || lastDeviceVehicleDistance.isChanged(currentDeviceVehicleDistance)) {
                            LogUtil2.i(
                                    "SourceSdkBaseUAvpActivity",
                                    "VpdCompliance vehicle VehicleDeviceDistance changed to "
                                            + currentDeviceVehicleDistance);
                        }
                        mViewModel.setVehicleDeviceDistance(currentDeviceVehicleDistance);
                    }
                });
    }

    private void observeVpdCompliance() {
        mViewModel
            .getVehicleDeviceDistance()
            .observe(
                getViewLifecycleOwner(),
                distance -> {
                    isVpdDistanceComplianceSatisfied(distance);
                });
        mViewModel
            .getIsVehicleBleConnected()
            .observe(
                getViewLifecycleOwner(),
                isConnected -> {
                    isVehicleBleConnected(isConnected);
                });
        mViewModel
            .getIsUserAppBleConnected()
            .observe(
                getViewLifecycleOwner(),
                isConnected -> {
                    isUserAppBleConnected(isConnected);
                });
        mViewModel
            .getIsVpdDistanceComplianceSatisfied()
            .observe(
                getViewLifecycleOwner(),
                new Observer<Boolean>() {
                    // Starts as true so that the first satisfied update does not count as a change
                    // and is not logged as a reconnect.
                    private boolean mLastConnect = true;

                    private long mLastChangeTime;

                    @Override
                    public void onChanged(Boolean isSatisfied) {
                        if (!VpdUtils.isShouldOpenVpdCompliance()) {
                            return;
                        }
                        // handle at most one change every 5 seconds
                        if (System.currentTimeMillis() - mLastChangeTime < 5000L) {
                            return;
                        }
                        mLastChangeTime = System.currentTimeMillis();
                        boolean isInTask = GlobalUAvpRealStateConfig.isRealStateInTask();
                        boolean currentConnect = Boolean.TRUE.equals(isSatisfied);
                        if (currentConnect != mLastConnect) {
                            LogUtil2.i( "SourceSdkBaseUAvpActivity", "VpdCompliance VPD running reconnect channel isSatisfied="
                                            + isSatisfied
                                            + " isInTask="
                                            + isInTask
                                            + " isFragmentRunning="
                                            + VpdUtils.isFragmentRunning.get());
                        }
                        mLastConnect = currentConnect;
                        // Losing compliance stops messaging only while a task is running; outside
                        // a task the loss is only recorded in mLastConnect.
                        if (!currentConnect && isInTask) {
                            stopMsgByVpdCompliance();
                            return;
                        }
                        // Messaging resumes on every handled satisfied update, not only on a
                        // false-to-true transition, but only while VpdUtils reports the fragment
                        // as running.
                        if (currentConnect) {
                            if (VpdUtils.isFragmentRunning.get()) {
                                resumeMsgByVpdCompliance();
                            }
                        }
                    }
                });
    }

    private void observerApaPlanRstV2() {
        mViewModel.getCurSelectUiInfo().observe(getViewLifecycleOwner(), (selectSlotInfo) -> {
            // Slot selectability drives the bpl panel only when the panel was triggered by slot
            // selection; otherwise updates are ignored.
            if (Boolean.TRUE.equals(mViewModel.getIsBplTriggerBySelectSlot().getValue())) {
                boolean isSelectable = selectSlotInfo != null && selectSlotInfo.isSelectable();
                LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "CurSelectUiInfo.isSelectable=" + isSelectable);
                mBinding.bpl.enableParkingSlotSelect(isSelectable);
            }
        });

        mViewModel.getIsGoParkSlotV2Clicked().observe(getViewLifecycleOwner(), (clicked) -> {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "on getIsGoParkSlotV2Clicked CHANGED:" + clicked);
            if (Boolean.TRUE.equals(clicked)) {
                notifyParkSlotSelected();
            }
        });

        mViewModel.getIsStartParkClicked().observe(getViewLifecycleOwner(), (clicked) -> {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "on getIsStartParkClicked CHANGED:" + clicked);
            if (Boolean.TRUE.equals(clicked)) {
                // A non-empty tip means the last certificate sync failed while slot selection
                // drove the panel. Starting a park is then refused and the tip is shown instead of
                // sending the request.
                if (!TextUtils.isEmpty(mSyncCert4ParkTips)) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "IMPORTANT!!SyncCert4ParkFailed, will not send PaRequest, tips=", mSyncCert4ParkTips);
                    ToastUtil.showUiToast(mSyncCert4ParkTips, 2000);
                    return;
                }
                if (!UAvpModule.isUAvpTaskRunning()) {
                    LogUtil2.e("SourceSdkBaseUAvpActivity[PS2]", "IMPORTANT!!task not running, RETURN");
                    return;
                }
                UAvpModule.sendCommand(Command.CREATE_PA_REQUEST);
            }
        });

        UAvpModule.setSyncCert4ParkCallBack(new SimpleCallback3() {

            @Override
            public void onSuccess() {
                // A successful sync clears any earlier failure tip, so a later park start is not
                // blocked.
                mSyncCert4ParkTips = "";
                if (Boolean.TRUE.equals(
                        mViewModel.getIsBplTriggerBySelectSlot().getValue())) {
                    LogUtil2.i(
                            "SourceSdkBaseUAvpActivity[PS2]",
                            "SyncCert4ParkCallBack onSuccess:sendParkReqConfigCmd 0000");
                    UAvpModule.sendCommand(Command.START_PARK_REQ_CONFIG);
                }
            }

            @Override
            public void onFailure(String tips) {
                if (Boolean.TRUE.equals(
                        mViewModel.getIsBplTriggerBySelectSlot().getValue())) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]",
                        "SyncCert4ParkCallBack onFailure, tips=", tips);
                    mSyncCert4ParkTips = tips;
                } else {
                    mSyncCert4ParkTips = "";
                }
            }
        });
    }

    private void observerDataSetBpl() {
        mViewModel.getMsgController().getMessage().observe(getViewLifecycleOwner(), it -> {
            // The message is passed as a pair of first and second values.
            mBinding.bpl.setMessage(it.getFirst(), it.getSecond());
        });
        mViewModel.getMsgController().getGear().observe(getViewLifecycleOwner(), gearMode -> {
            mBinding.bpl.showGear(gearMode);
        });
        mViewModel.getEnterSlopeStatus().observe(getViewLifecycleOwner(), isOnSlope -> {
            mBinding.bpl.showSlope(isOnSlope);
        });
        // 电量水平变化的回调
        mViewModel.getUserAction().getBattery().observe(getViewLifecycleOwner(),
            it -> mBinding.bpl.setBatteryLevel(it)
        );
        mViewModel.getChargeTimeoutState().observe(getViewLifecycleOwner(),
            b -> mBinding.bpl.setChargeTimeoutState(b)
        );
        mViewModel.getNetWorkState().observe(getViewLifecycleOwner(),
            state -> mBinding.bpl.setNetState(state)
        );
        mViewModel.getWarnInfos().observe(getViewLifecycleOwner(), infos -> {
            mBinding.bpl.setWarnInfos(infos);
        });
        mViewModel.getTorId().observe(getViewLifecycleOwner(), warnInfo -> {
            mViewModel.getMsgController().setTorId(warnInfo);
        });
    }
}
