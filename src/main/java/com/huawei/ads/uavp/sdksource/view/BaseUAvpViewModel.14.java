package com.huawei.ads.uavp.sdksource.view;

import android.location.Location;
import android.os.Bundle;
import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import app.core.ListUtils;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.ArKpiLogger;
import com.huawei.ads.embed.BindAdapterUtil;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.GeoUtils;
import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.RoadDegreeFilter;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.location.constant.LocationBundleDef;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.controlcommon.bean.bo.BluetoothHandler;
import com.huawei.ads.uavp.controlcommon.bean.bo.BluetoothManager;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import java.util.List;
import java.util.Objects;

public class BaseUAvpViewModel extends BaseViewModel implements
        ControlClickListener {
    public final MainLiveData<HumanRouteMatchResult> mHumanRouteMatchResult;
    final UserActionViewModel mUserAction;
    public final NaviViewModel mViewAction;
    private final MutableLiveData<MapInfo> mMapInfo;
    private final MainLiveData<AvpLatLng> mDeviceLocation;
    private final MainLiveData<Boolean> mIsUserAppBleConnected;
    private final RoadDegreeFilter mSVSNaviStableFrameUtil;

    public class SvsMatchPointListener implements DeviceLocationListener {
        private long mLastBleStatusQueryTime;
        private long mLastAccuracyTime;
        private float mLastAccuracy;
        private int mYawCnt = 0;

        private SvsMatchPointListener() {}

        private boolean handleYawed(Bundle bundle, double minDis,
                                    ElementHumanRoute human, UAvpPoint pos) {
            return false;
        }

        /**
         * Updates the remaining-distance and next-turn tips, and returns true once fewer than 10 m
         * of route remain after matchIdx.
         */
        private boolean emitNaviTips(SvsHumanPathInfo naviInfo,
                                     ElementHumanRoute human, int matchIdx, boolean deviation) {
            if (naviInfo == null) {
                return false;
            }
            boolean isArrival = false;
            // 剩余步行距离
            List<UAvpPoint> leftPoints = human.getHumanPoints().subList(matchIdx, human.getHumanPoints().size());
            double leftWalkDistance = GeoUtils.computeDistanceLatLngByDistanceToStart(leftPoints);
            if (leftWalkDistance < 10) {
                isArrival = true;
            }
            // The arrival side effects run only on the first fix that arrives, because the arrival
            // flag on naviInfo guards them afterwards.
            if (!naviInfo.isArrival() && isArrival) {
                naviInfo.setArrival(true);
                naviInfo.setArrivalTitle(getVehicleParkSpotDesc());
                setMapClickAttrs(false, getUserAction().getMapView().getUAvpMap());
                UAvpModule.setIsOnSvsNavi(false, true); // 业务停止事件通知
                showAllWalkedRouteOnMap(human);
                mViewAction.setIsSvsNaviArrival(true);
                updateMapZoomOnSvsArrival((UAvpPoint) ListUtils.getFromEnd(human.getHumanPoints(), 1));

                ArKpiLogger.logKpiSvsNavi30407Success(naviInfo.accumulateTotalDistanceValue(), leftWalkDistance);
            }

            naviInfo.setRemainWalkInfo(leftWalkDistance);

            // 剩余导航提示信息
            Pair<Integer, Integer> nextTurnPointIdxPair = GeoUtils.findNextTurnPoint(matchIdx, human.getTurnInfos());
            // The turn index is counted from matchIdx, so it is used as an offset into leftPoints
            // and has to be no larger than its size. A negative value means no turn is left.
            if (nextTurnPointIdxPair.first >= 0) {
                // 下一个转向点距离
                List<UAvpPoint> nextPoints = leftPoints.subList(0, nextTurnPointIdxPair.first);
                double nextTurnDistance = GeoUtils.computeDistanceLatLngByDistanceToStart(nextPoints);
                naviInfo.setRemainNaviTips(nextTurnDistance,
                        convertHumanDirection(nextTurnPointIdxPair.second), deviation);
            } else {
                // 剩余导航距离,所有点就没有指向点了，直接用剩余的距离
                naviInfo.setRemainNaviTips(leftWalkDistance, SvsHumanPathInfo.HumanDirection.FORWARD, deviation);
            }
            mViewAction.setSvsHumanPathInfo(naviInfo);
            return isArrival;
        }

        /**
         * mLastAccuracyTime starts at 0, so the first call always stores its value.
         */
        private void updateAccuracy(float accuracy) {
            // 5秒最多更新一次精度值
            if (System.currentTimeMillis() - mLastAccuracyTime > 5000) {
                mLastAccuracyTime = System.currentTimeMillis();
                mLastAccuracy = accuracy;
            }
        }

        private void updateBleStatus() {
            // For channel type 2 the connection is always reported as false and Bluetooth is never
            // queried.
            if (UAvpConfig.getInstance().getChannelType() == 2) {
                mIsUserAppBleConnected.updateValue(false);
                return;
            }
            // A pending change is published at once and then marked consumed, so it is reported
            // only once. Without a change, the manager is polled at most every 5 s.
            if (BluetoothHandler.getInstance().isStatusChanged()) {
                LogUtil2.info("BaseUAvpViewModel", "VPDCompliance updateBleStatus byChange to " + BluetoothHandler.getInstance().getIsConnected());
                mIsUserAppBleConnected.updateValue(BluetoothHandler.getInstance().getIsConnected());
                BluetoothHandler.getInstance().setStatusConsumed();
            } else {
                if (System.currentTimeMillis() - mLastBleStatusQueryTime > 5000) {
                    mLastBleStatusQueryTime = System.currentTimeMillis();
                    BluetoothManager manager = AdsStartManagerInner.getInstance().getAdsProvider().getBluetoothManager();
                    if (manager != null) {
                        LogUtil2.info("BaseUAvpViewModel", "VPDCompliance query BleStatus=" + manager.isBluetoothConnected());
                        mIsUserAppBleConnected.updateValue(manager.isBluetoothConnected());
                    } else {
                        mIsUserAppBleConnected.updateValue(false);
                    }
                }
            }
        }

        @Override
        public void onDeviceLocChanged(@Nullable Location location) {
            if (location == null) {
                return;
            }
            Bundle bundle = location.getExtras();

            // Accuracy is refreshed at most every 5 s, so the location published below may carry
            // an older accuracy than this fix reports.
            updateAccuracy(bundle.getFloat(LocationBundleDef.LOCATION_ACCURACY_KEY, 0F));

            mDeviceLocation.updateValue(new AvpLatLng(location.getLatitude(),
                location.getLongitude(), 0,
                mLastAccuracy));
            
            // 更新蓝牙状态
            updateBleStatus();

            // Matching runs only while a walking route exists and is flagged as in use; the device
            // location and Bluetooth state above are still refreshed without one.
            ElementHumanRoute human = mUserAction.getHumanRoute().getValue();
            if (human == null || !human.isUsing()) {
                return;
            }

            // 不在"正在导航中"状态时, 重置匹配结果
            if (!mViewAction.isOnSvsNavi()) {
                HumanRouteMatchResult result = mHumanRouteMatchResult.getValue();
                if (result != null) {
                    result.matchIndex = 0;
                    UAvpModule.updateHumanRouteMatchResultToMap(result);
                }
                return;
            }

            UAvpPoint currentPos = new UAvpPoint(new AvpLatLng(location.getLatitude(), location.getLongitude()));

            SvsHumanPathInfo naviInfo = mViewAction.getSvsHumanPathInfo().getValue();
            int matchIdx;
            double minDis = Double.MAX_VALUE;
            List<UAvpPoint> trackPoint = human.getHumanPoints();
            // Once arrival has been flagged, the match stays pinned to the last route point and
            // the distance counts as 0, so later fixes cannot move the user back along the route.
            if (naviInfo != null && naviInfo.isArrival()) {
                matchIdx = human.getHumanPoints().size() - 1;
                minDis = 0;
            } else {
                matchIdx = 0;
                // Nearest-point scan over every route point; on equal distances the earlier index
                // wins because only a strictly smaller distance replaces it.
                for (int i = 0; i < trackPoint.size(); ++i) {
                    double dis = GeoUtils.computeDistanceLatLng(currentPos, trackPoint.get(i));
                    if (dis < minDis) {
                        minDis = dis;
                        matchIdx = i;
                    }
                }
            }

            // 距离路线过远时沿用上次的匹配点
            int lastMatchIdx = (15.0 < minDis && mHumanRouteMatchResult.getValue() != null)
                    ? mHumanRouteMatchResult.getValue().matchIndex
                    : matchIdx;

            // 取匹配点之后的路线点来计算朝向
            int sepIdx = trackPoint.size() - 1;
            // The heading target lies up to 25 points ahead of the match, clamped to the last
            // point; for example, match 90 on a 100-point route gives index 99.
            sepIdx = Math.min(lastMatchIdx + 25, sepIdx); //边界问题
            // The device bearing is negated while the route bearing is not; map consumers rely on
            // this sign convention.
            double deviceAzimuth = -1 * GeoUtils.computeRotationDegreesToNorth(currentPos, trackPoint.get(sepIdx));
            double turnAzimuth = GeoUtils.computeRotationDegreesToNorth(trackPoint.get(lastMatchIdx), trackPoint.get(sepIdx));
            // The deviation flag compares the device bearing with the filtered road bearing at the
            // match point, using a 90 degree tolerance.
            boolean isArrivalSpot = emitNaviTips(naviInfo, human, lastMatchIdx,
                    GeoUtils.isBearingDeviation(location.getBearing(),
                            mSVSNaviStableFrameUtil.filterAbnormalRoadDeg(
                                    (float) human.getHumanPoints().get(lastMatchIdx).getDegrees()),
                            90));

            boolean isDeviated = handleYawed(bundle, minDis, human, currentPos);
            // On arrival the published index jumps to the last point, even if the matched point
            // was a few metres short of it.
            matchIdx = isArrivalSpot ? human.getHumanPoints().size() - 1 : lastMatchIdx;
            HumanRouteMatchResult result = new HumanRouteMatchResult(matchIdx, minDis, deviceAzimuth, turnAzimuth);
            result.isYawed = isDeviated;
            result.humanPos = currentPos;
            result.routePos = trackPoint.get(sepIdx);
            mHumanRouteMatchResult.updateValue(result);
            UAvpModule.updateHumanRouteMatchResultToMap(result);
        } // end : public void onDeviceLocChanged
    }

    /**
     * 生成轨迹成功的回调
     */
    public class SvsHumanPathResultListener implements SuccessListener<ElementHumanRoute> {
        private boolean mIsPDRLocLoaded;
        private boolean mIsShowOnNaviCard;
        //标识AR定位的路径不超过10M
        private boolean mIsArPathNoMoreThan10M = false;

        private SvsHumanPathResultListener() {}

        @Override
        public void onSuccess(@NonNull ElementHumanRoute human) {
            LogUtil2.info("BaseUAvpViewModel", "ArNavi human path get success");

            // A GPS substitute for AR positioning is handled like an AR result here.
            boolean isArNavi = human.isFromARLoc() || human.isGPSReplaceAR();
            //此Navi轨迹是由AR定位计算的路径，且AR的路径不超过10m
            mIsArPathNoMoreThan10M = isArNavi && human.getHumanPathTotalDistance() <= 10.00;

            // For an AR route of 10 m or less the user is already at the car. No route is bound
            // and no turn points are computed, and mIsShowOnNaviCard is cleared in
            // handleNearbyVehicle.
            if (mIsArPathNoMoreThan10M) {
                handleNearbyVehicle(human);
                return;
            } else {
                savePreviousWalkedRoute();
                // 恢复楼层信息
                if (isArNavi) {
                    mUserAction.setElementFloor(fecthElementFloor(CarFloorManager.getInstance().getCurrentCarFloor()));
                }
            }

            // 设备转弯点
            human.detectAllTurnPoints(20, 30.0, mUserAction.getElementFloor());

            // 绑定与更新数据
            mUserAction.updateHumanRoute(human);
            // 更新转向信息, 目前只有起始信息
            SvsHumanPathInfo humanPathInfo = convertFromPrePathInfo();
            humanPathInfo.setNaviWalkInfo(human.getHumanPathTotalDistance());
            mViewAction.setSvsHumanPathInfo(humanPathInfo);
            showHumaRoutePage(true);

            // 切换定位为PDR, 如果是自己定位，不需要
            // 如果结果点来自ARLOC
            if (isArNavi) {
                // With a GPS substitute the PDR setup is skipped entirely; the flag only shortens
                // the delay used in notify.
                if (human.isGPSReplaceAR()) {  //使用上一个PDR位置
                    mIsPDRLocLoaded = true;
                } else {
                    // This records whether PDR is already running, so setupPDRLocationStrategy
                    // resets the start position instead of starting PDR a second time.
                    mIsPDRLocLoaded = Objects.equals(SDLocationManager.getInstance().getCurrentLocationMode(),
                            SDLocationManager.LocationMode.PDR);
                    setupPDRLocationStrategy(human);
                }
                mIsShowOnNaviCard = true;
            } else {
                mIsShowOnNaviCard = false;
                LogUtil2.info("BaseUAvpViewModel", "ArNavi human path get success, not from ARLoc");
            }
        }


        /**
         * 恢复到默认界面
         */
        public static void restoreDefaultPageMode(SvsHumanPathResultListener target) {
            target.doRestoreDefaultPageMode();
        }

        public static void enterArNaviState(SvsHumanPathResultListener target) {
            target.doEnterArNaviState();
        }


        /**
         * 已在车位边，附近，状态切换，界面展示
         */
        private void handleNearbyVehicle(@NonNull ElementHumanRoute human) {
            LogUtil2.info("BaseUAvpViewModel", "fromARLoc SvsHumanPathResult already nearby vehicle!");
            mIsShowOnNaviCard = false;
            //已在target附近 给用户提示
            ToastUtil.showUiToast(ContextResources
                    .getString(R.string.svs_ar_loc_near_target_car));

            // 切换定位为PDR, 如果是自己定位，不需要
            if (human.isFromARLoc()) {
                mIsPDRLocLoaded = Objects.equals(SDLocationManager.getInstance().getCurrentLocationMode(),
                        SDLocationManager.LocationMode.PDR);
                // 启动PDR定位
                setupPDRLocationStrategy(human);
            }
        }

        /**
         * 进入 AR 导航状态
         */
        private void doEnterArNaviState() {
            // 界面状态, 切换到“正在导航”状态
            mViewAction.setIsOnSvsNavi(true);
            // 更新车位三种状态（计算中，失败，成功）
            mViewAction.setSvsPathCalcState(SvsPathCalcState.AR_NAVI);
            mViewAction.setWaitingArLocProcess(false);
        }

        /**
         * 恢复到默认界面
         */
        private void doRestoreDefaultPageMode() {
            restoreToDefaultPageMode();
        }


        /**
         * 启动PDR定位或重置其初始位置，并绑定路线点
         */
        private void setupPDRLocationStrategy(@NonNull ElementHumanRoute human) {
            if (!mIsPDRLocLoaded) {
                // 如果不在PDR就启动PDR
                SDLocationManager.getInstance().startUp(AppContextHolder.getApp(), SDLocationManager.LocationMode.PDR,
                        human.getQueryStartPoint().getAvpLatLng());
                LogUtil2.info("BaseUAvpViewModel", "ArNavi human path get success, not in PDR, start PDR");
            } else {
                //已在PDR中,直接重置初始位置
                SDLocationManager.getInstance().resetInitialPos(human.getQueryStartPoint().getAvpLatLng());
                LogUtil2.info("BaseUAvpViewModel", "ArNavi human path get success, already in PDR");
            }

            // 数据绑定
            UAvpModule.bindRoutePointsToPdr(human.getHumanPoints());
        }


        @Override
        public void notify(@NonNull TransactionMsg msg) {
            UAvpModule.suspendSelectEvent(false);
            if (msg.isLoading()) {
                // 如果正在 AR 路线导航中, 复用之前的状态
                if (mViewAction.isOnSvsNavi()) {
                } else {
                    mViewAction.setSvsPathCalcState(SvsPathCalcState.CALCULATING);
                }
                return;
            }

            if (msg.isFailure()) {
                // A failure during an active navigation is ignored, so the current route and page
                // stay as they are.
                if (mViewAction.isOnSvsNavi()) {
                    return;
                }
                mViewAction.setSvsPathCalcState(SvsPathCalcState.FAIL);
                mViewAction.setWaitingArLocProcess(false);
                showHumaRoutePage(false);
                // After a failure, positioning switches back to the map source with no initial
                // position.
                SDLocationManager.getInstance().startUp(AppContextHolder.getApp(),
                        SDLocationManager.LocationMode.SD_MAP_SOURCE, null);
                return;
            }

            // Entering navigation is delayed 200 ms if PDR was already loaded and 1000 ms
            // otherwise, giving a fresh PDR start time to produce positions.
            if (mIsShowOnNaviCard) {
                // 延迟进入 AR 导航状态
                ThreadUtils.runOnMain(this::doEnterArNaviState, mIsPDRLocLoaded ? 200L : 1000L);
                return;
            }

            // 已在车位边，界面切换
            if (mIsArPathNoMoreThan10M) {
                if (mViewAction.isOnSvsNavi()) {
                    LogUtil2.info("BaseUAvpViewModel", "mIsArPathNoMoreThan10M keep SvsPathCalcState.AR_NAVI");
                    mViewAction.setSvsPathCalcState(SvsPathCalcState.AR_NAVI);
                } else {
                    LogUtil2.info("BaseUAvpViewModel", "mIsArPathNoMoreThan10M restoreToDefaultPageMode");
                    ThreadUtils.runOnMain(this::doRestoreDefaultPageMode);
                }
            } else {
                //其他场景
                mViewAction.setSvsPathCalcState(SvsPathCalcState.SUCCESS);
            }
        }
    }

    public class UpsertFavoriteListener implements SuccessListener<UAvpFavoriteInfo> {

        private UpsertFavoriteListener() {}

        @Override
        public void onSuccess(@NonNull UAvpFavoriteInfo data) {
            onRecordChanged(data);

            MapInfo mapInfo = mMapInfo.getValue();
            if (mapInfo == null) {
                LogUtil2.info("BaseUAvpViewModel", "UpsertFavoriteListener mapInfo == null");
                return;
            }
            // A marker is touched only when the record is on the floor shown now.
            if (mapInfo.getFloorId() != data.getFloor()) {
                LogUtil2.info("BaseUAvpViewModel", "UpsertFavoriteListener not on the same floor");
                return;
            }
            SelectElement select = getSelectedElement().getValue();
            // A record that is not the current selection only gets its map marker added or
            // updated. The selected record instead has its details copied into the selection and
            // its target marker refreshed.
            if (select == null || select.getRecordId() != data.getIds()) {
                UAvpMapView mapView = mUserAction.getMapView();
                if (mapView != null) {
                    BindAdapterUtil.upsertMapMarker(mapView, data);
                }
            } else {
                // 收藏的是当前选中的点
                // update selected element
                if (select.getRecordId() == data.getIds()) {
                    select.setName(data.getName());
                    select.setDefaultElement(data.isDefault());
                    select.setPickupPoint(data.isPickupPoint());
                    select.setStoppingPoint(data.isStoppingPoint());
                    select.setNameSourceType(data.getNameSourceType());
                    select.setTag(ParkingElementHelper.toSelectElementTag(data));
                    updateSelectedElement(select);
                    updateTargetMarker(select);
                }
            }
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            LogUtil2.info("BaseUAvpViewModel", "UpsertFavoriteListener notify msg = ", msg);
            // A toast is shown only for a final success or failure; other message states are just
            // logged.
            if (msg.isFailure() || msg.isSuccess()) {
                ToastUtil.showUiToast(msg.getMessage());
            }
        }
    }
}
