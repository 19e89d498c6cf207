/*
 * Receives parsed vehicle messages through the AvpMsgDispatcher.MsgListener callbacks and, for
 * most of them, builds an Android Message with an integer what code and an optional bundle. It
 * sends that message to one WebsocketRtcMessageHandler, which later feeds the view models. Between
 * messages it keeps shared state: the last adjusted vehicle state, the previous command code,
 * heartbeat clock-drift counters, the negotiated car/app version, task statistics and a
 * network-health CountTimer. isAbove4_0 stays false until a heartbeat with version info is
 * handled, so state messages handled before that use the pre-4.0 task-state rule. A remaining
 * distance cached by onUpdatePlanResult is consumed by the next drive-info message that has no
 * distance of its own.
 */
package com.huawei.ads.embed;

import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingSlotV2;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingSlotV2Info;
import com.huawei.ads.uavp.controlcommon.bean.bo.SlotInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpGuideMatchResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapStringDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgApaPlanRstV2;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveCacheDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPlanResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgSlotDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgTorDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgWarnDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.DciHeader;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.GuideMatchResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgStatisticDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleHeartbeatDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VersionDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.bean.RecyclableBundle;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import okhttp3.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * <p>
 * WebsocketRtc消息转化为ViewModel事件
 */
public class WebsocketRtcDispatcher implements AvpMsgDispatcher.MsgListener {
    private static final String TAG = "WebsocketRtcDispatcher";
    /**
     * Single handler that receives every Message built here; its own copies of the real state,
     * in-slot flag and VPD route distance are pushed through setters so it can read them when
     * handling messages.
     */
    private final WebsocketRtcMessageHandler mWebsocketRtcMessageHandler;

    /**
     * Number of consecutive heartbeats whose clock drift exceeded MAX_DELTA_TIME; isWrongTime
     * resets it to INIT_FRAME when the drift is normal or the heartbeat spacing falls outside 500
     * to 5000 ms.
     */
    private int count = 0;

    /**
     * Wall-clock time of the previous heartbeat check; because it starts at 0, the first interval
     * is huge, so the first heartbeat always resets count.
     */
    private long lastCommandTime = 0;

    /**
     * Recomputed from every heartbeat's version list; when true, setVpdTaskState also treats
     * STANDBY as function-off.
     */
    public boolean isAbove4_0 = false;

    /**
     * Last real state after all overrides in onUpdateAvpMsgState; null until the first state
     * message or after setRealStateNull, and read by the net timer callbacks and KPI reporting.
     */
    private UAvpRealState mRealState;

    /**
     * Power state from the latest heartbeat, used only when a state message carries no SsState of
     * its own.
     */
    private SsStateDto mSsStateByHeartbeat;

    private static final int INIT_FRAME = 0;

    /**
     * Passed to AvpMsgPositionDto.offsetPoint before each position is converted.
     */
    private static final float CAR_OFFSET = 1.1F;

    /**
     * 网络状态
     */
    private static final int NET_COUNT = 60;
    /**
     * With NET_COUNT 60 and a NET_PERIOD of 5000 ms, onCount reports value 1 only for ticks whose
     * count is below NET_COUNT - NET_COUNT_BAD, i.e. below 59.
     */
    private static final int NET_COUNT_BAD = 1;
    private static final long NET_PERIOD = 5_000;
    /**
     * 计时器
     */
    private CountTimer mNetTimer;
    /**
     * Collects start/end times and distances for the current task; reset by startInit and filled
     * by drive-cache, state and drive-info messages.
     */
    private final TaskStatistics mTaskStatistics;
    /**
     * Latest non-zero remaining distance from drive info or drive cache; copied into the
     * statistics as the left distance when the task finishes.
     */
    private double mCurrentDistance;
    /**
     * Command code of the previous state message, compared in handleAvpRoamState to detect a
     * change to 3; starts at 0.
     */
    private int mLastAvpCommand;
    // 车辆是否在车位内
    private boolean mIsInSlot = true;
    /**
     * Set once a state at or beyond PARK_FINISH is seen; while true, incoming messages no longer
     * reset the network state to 0.
     */
    private boolean mIsTaskFinish;

    // 版本号策略
    private static final int APP_MIN_MAJOR_VER = 1;
    /**
     * Together with the max constants, these bound the app's supported range to 1.0 through 4.1;
     * handleVersionJudge compares majors first and looks at minors only when the majors are equal.
     */
    private static final int APP_MIN_MINOR_VER = 0;
    private static final int APP_MAX_MAJOR_VER = 4;
    private static final int APP_MAX_MINOR_VER = 1;

    /**
     * 车端心跳时间和当前系统时间的差值大于阈值时，需要连续观察几帧都大于该阈值才认为时间异常
     */
    private static final int CONSECUTIVE_FRAME = 10;
    /**
     * Maximum spacing between heartbeats for drift frames to count as consecutive; isWrongTime
     * uses this for spacing, while the drift itself is compared against MAX_DELTA_TIME.
     */
    private static final int DIFF_TIME = 5000; // 单位毫秒
    /** 兼容版本不低于该值时下发新版指令字 */
    private static final float NEW_PHONE_COMMAND_MIN_VERSION = 3.0f;
    /**
     * 与App兼容的车端最大版本号
     */
    private float mMaxCompatibleVersion;
    /**
     * Becomes true only after a compatible version range is found; incompatible results leave it
     * false, so every later heartbeat is judged again, and mMaxCompatibleVersion stays 0 until
     * then.
     */
    private boolean isHasJudged = false;

    /**
     * 心跳时间偏移超过MAX_DELTA_TIME记为异常帧，两次心跳间隔小于MIN_DELTA_TIME时重新计数
     */
    private static final long MAX_DELTA_TIME = 5000;
    /**
     * Heartbeats closer together than this also reset the drift count, so a burst of fast frames
     * cannot reach CONSECUTIVE_FRAME.
     */
    private static final long MIN_DELTA_TIME = 500L;
    /**
     * Baseline of car stamp minus phone time, captured on the first heartbeat and recaptured
     * whenever the config already flags wrong time; later drift is measured against it.
     */
    private Long mTimeOffset;

    /**
     * Session id from the latest statistics message, exposed by getmTaskId; may be null.
     */
    private String mTaskId;

    /**
     * Running count of position messages, handed to LogUtil.filterCount and incremented once per
     * position.
     */
    private long mRoadIdUpdateCount;

    private String mPreTaskId = "-1";

    /**
     * Remaining distance from the last plan result, consumed by the next drive-info message that
     * has no distance; volatile, so a write from one thread is visible to reads on another.
     */
    private volatile Double mParkingInRemainDistance = null;

    public WebsocketRtcDispatcher() {
        // The handler is built with the module's map management; nothing is queued until a
        // callback sends a message.
        mWebsocketRtcMessageHandler = new WebsocketRtcMessageHandler(UAvpModule.mapManagement());
        mTaskStatistics = new TaskStatistics();
    }

    public void destroyHandler() {
        // Passing null to removeCallbacksAndMessages drops every pending message and callback, so
        // queued updates are discarded instead of delivered after teardown.
        mWebsocketRtcMessageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 根据车端心跳中的版本信息判断车端与App版本是否兼容
     */
    private void handleVersionJudge(@NonNull List<VersionDto> versionDtos) {
        // Only the first VersionDto is used, and onVersionJudgment calls this only with a
        // non-empty list. The versions are saved and isAbove4_0 is recomputed on every heartbeat,
        // even after the judgement is settled.
        LogUtil.i(TAG, "VersionJudgmentStrategy ", versionDtos.get(0));
        VersionDto versionDto = versionDtos.get(0);
        int maxMajorVer = versionDto.getMaxMajorVer();
        int maxMinorVer = versionDto.getMaxMinorVer();
        int minMajorVer = versionDto.getMinMajorVer();
        int minMinorVer = versionDto.getMinMinorVer();
        UAvpModule.retryManagement().saveVersion(maxMajorVer, maxMinorVer, minMajorVer, minMinorVer);
        isAbove4_0 = VersionChecker.isVersionMaxSatisfy(maxMajorVer, maxMinorVer, 4, 0);

        // After a compatible result, later heartbeats skip the compliance check, the range check
        // and the compatibility notification.
        if (isHasJudged) {
            LogUtil.i(TAG, "VersionJudgmentStrategy isHasJudged = true");
            return;
        }

        // Compliance is evaluated before the range check, so it is re-evaluated on every heartbeat
        // until a compatible result, including heartbeats judged incompatible.
        checkOpenVpdCompliance(minMajorVer, minMinorVer);
        LogUtil.i(TAG, "VersionJudgmentStrategy maxMajorVer=", maxMajorVer, " minMajorVer=", minMajorVer,
                " shouldOpenVpdCompliance=" + VpdUtils.isShouldOpenVpdCompliance());

        // 车的最大版本号小于app支持的最小版本号时，提示升级车端
        if (maxMajorVer < APP_MIN_MAJOR_VER
            || (maxMajorVer == APP_MIN_MAJOR_VER && maxMinorVer < APP_MIN_MINOR_VER)) {
            LogUtil.i(TAG, "Please upgrade the car version");
            // Code 1 goes with the upgrade-car log; isHasJudged stays false, so the next heartbeat
            // checks again.
            UAvpModule.retryManagement().notifyVersionIncompatibility(1);
            // 车的最小版本号大于app支持的最大版本号时，提示升级app
        } else if (minMajorVer > APP_MAX_MAJOR_VER
            || (minMajorVer == APP_MAX_MAJOR_VER && minMinorVer > APP_MAX_MINOR_VER)) {
            LogUtil.i(TAG, "Please upgrade the app version");
            // Code 2 goes with the upgrade-app log; it is not latched either.
            UAvpModule.retryManagement().notifyVersionIncompatibility(2);
        } else {
            // 车和app的版本号在可以兼容的范围，取双方都支持的最大版本号
            if (maxMajorVer > APP_MAX_MAJOR_VER) {
                // Examples: car max 5.3 becomes 4.1; car max 4.3 keeps major 4 and takes min(1, 3)
                // = 1, giving 4.1; car max 3.7 is below the app maximum and stays 3.7.
                maxMajorVer = APP_MAX_MAJOR_VER;
                maxMinorVer = APP_MAX_MINOR_VER;
            } else if (maxMajorVer == APP_MAX_MAJOR_VER) {
                // 主版本号相同时副版本号取较小值
                maxMinorVer = Math.min(APP_MAX_MINOR_VER, maxMinorVer);
            }
            // Built by joining major and minor as text, so major 3 and minor 0 yield 3.0f, which
            // isNewPhoneCommand compares against 3.0.
            mMaxCompatibleVersion = Float.parseFloat(String.valueOf(maxMajorVer) + "." + maxMinorVer);
            LogUtil.i(TAG, "The car version is compatible with the app version, mMaxCompatibleVersion = ",
                mMaxCompatibleVersion);
            // Code 0 reports compatibility, and latching isHasJudged makes this the last full
            // judgement.
            UAvpModule.retryManagement().notifyVersionIncompatibility(0);
            isHasJudged = true;
        }
    }

    private void checkOpenVpdCompliance(int minMajorVer, int minMinorVer) {
        // 车端最小主版本号不低于4且最小副版本号不低于1，并且允许开启时才开启合规
        boolean shouldOpenVpdCompliance = minMajorVer >= 4 && minMinorVer >= 1
            && UAvpModule.retryManagement().isCanOpenVpdCompliance();

        // A non-null debug override wins over the computed value; otherwise the result of the
        // version and permission test is stored.
        Boolean isDebugVpdCompliance = VpdUtils.isDebugVpdCompliance;
        if (isDebugVpdCompliance == null) {
            VpdUtils.setShouldOpenVpdCompliance(shouldOpenVpdCompliance);
        } else {
            // 当前值被Debug的值覆盖
            VpdUtils.setShouldOpenVpdCompliance(isDebugVpdCompliance);
        }
    }

    @Override
    public void onParkPicLoad() {
        Message message = Message.obtain();
        // Carries no payload; the what code 13 alone tells the handler what arrived.
        message.what = 13;
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    /**
     * Each field is filled only if not already set, so the first finish or exit state fixes the
     * end times and left distance, and later finish states do not overwrite them; mCurrentDistance
     * is the last non-zero remaining distance seen.
     */
    private void setTaskFinishStatistics() {
        if (mTaskStatistics == null) {
            LogUtil.i(TAG, "setTaskFinishStatistics mTaskStatistics is null");
            return;
        }
        if (!mTaskStatistics.isSetNaviEndTime()) {
            mTaskStatistics.setNaviEndTime(System.currentTimeMillis());
        }
        if (!mTaskStatistics.isSetParkEndTime()) {
            mTaskStatistics.setParkEndTime(System.currentTimeMillis());
        }
        if (!mTaskStatistics.isSetEndDistance()) {
            LogUtil.i(TAG, "setTaskFinishStatistics mTaskStatistics mCurrentDistance:", mCurrentDistance);
            mTaskStatistics.setLeftDistance(mCurrentDistance);
            mTaskStatistics.setIsSetEndDistance(true);
        }
    }

    @Override
    public void onUpdateAvpGuideMatchResult(@NonNull AvpGuideMatchResultDto avpGuideMatchResultDto) {
        VehicleDrivingInfo vehicleDrivingInfo = VehicleDrivingInfo.obtain();
        // Only the route id and offset are set on this VehicleDrivingInfo; the handler receives it
        // under the same code 2 as other drive info.
        vehicleDrivingInfo.setRoutePathId(avpGuideMatchResultDto.getRoutePathId());
        vehicleDrivingInfo.setDistanceRouteOffsetToStart(avpGuideMatchResultDto.getDistanceRouteOffsetToStart());
        dispatchAvpDriveInfo(vehicleDrivingInfo);
    }

    @Override
    public void onUpdateApaPlanRstV2(@NonNull AvpMsgApaPlanRstV2 avpMsgApaPlanRstV2) {
        // Null entries in the slot list are dropped; the target slot is converted separately and
        // sent alongside, and only whether the road-point list is non-empty is passed on.
        List<ParkingSlotV2> parkingSlotV2List = getParkingSlotV2List(avpMsgApaPlanRstV2.getParkingSlotV2List());
        ParkingSlotV2 targetSlot = getParkingSingleSlotV2(avpMsgApaPlanRstV2.getTargetSlot());
        boolean trackingLineRoadPointsIsValid = ValidationUtils.isNotEmpty(avpMsgApaPlanRstV2.getRoadPoints());
        ParkingSlotV2Info parkingSlotV2Info = ParkingSlotV2Info.obtain();
        parkingSlotV2Info.setParkingSlotV2InfoList(parkingSlotV2List);
        dispatchApaPlanningRstV2(parkingSlotV2Info, trackingLineRoadPointsIsValid, targetSlot);
    }

    @Override
    public void onUpdateAvpDriveInfo(@NonNull AvpMsgDriveInfoDto avpMsgDriveInfoDto) {
        final VehicleDrivingInfo vehicleDrivingInfo = VehicleDrivingInfo.obtain();
        vehicleDrivingInfo.setGear(avpMsgDriveInfoDto.getGear());
        vehicleDrivingInfo.setSpeed(avpMsgDriveInfoDto.getSpeed());

        Double distance = avpMsgDriveInfoDto.getDistance();
        vehicleDrivingInfo.setLeftDistance(distance);
        // A missing distance means the plan result cached in mParkingInRemainDistance is attached
        // instead and then cleared, so each cached value goes out at most once; if nothing was
        // cached, the field is set to null.
        if (distance == null) {
            vehicleDrivingInfo.setRemainDistanceCurrent(mParkingInRemainDistance);
            mParkingInRemainDistance = null;
        }
        dispatchAvpDriveInfo(vehicleDrivingInfo);

        // Zero or missing distances are not remembered, so a final 0 does not replace the last
        // real remaining distance that setTaskFinishStatistics uses.
        if (distance != null && DecimalMath.compareToInt(distance, 0D) != 0) {
            LogUtil.i(TAG, "onUpdateAvpDriveInfo tempDistance=", distance);
            mCurrentDistance = distance;
        }
    }

    @Override
    public void onVersionJudgment(@NonNull VehicleHeartbeatDto vehicleHeartbeat) {
        List<VersionDto> functionVersion = vehicleHeartbeat.getFunctionVersion();
        // isWrongTime runs here for its side effect of updating the config's wrong-time flag; its
        // result is only logged.
        LogUtil.i(TAG, "isWrongTime = ", isWrongTime(vehicleHeartbeat));
        // Stored even when null, which clears the fallback used by onUpdateAvpMsgState.
        mSsStateByHeartbeat = vehicleHeartbeat.getSsState();
        if (mSsStateByHeartbeat != null && mSsStateByHeartbeat.getSsState() == 1) {
            // 车辆上电，通知上电状态
            UAvpModule.uavpManagement().notifyPwrState(true);
            UAvpModule.startSendVersionNotify(false);
        }
        if (ValidationUtils.isNotEmpty(vehicleHeartbeat.getMapString())) {
            dispatchMapId(vehicleHeartbeat.getMapString());
        }

        // Version judgement runs only when the heartbeat carries a non-empty version list.
        if (ValidationUtils.isNotEmpty(functionVersion)) {
            handleVersionJudge(functionVersion);
        }
    }

    private boolean isWrongTime(VehicleHeartbeatDto vehicleHeartbeat) {
        long aLong = 0;
        // Measures drift as the change in (car stamp - phone time) against the baseline
        // mTimeOffset, and reports wrong time only after more than CONSECUTIVE_FRAME consecutive
        // abnormal heartbeats. A missing header leaves the stamp at 0, which makes the drift large
        // once a baseline exists.
        DciHeader header = vehicleHeartbeat.getHeader();
        if (header != null) {
            aLong = header.getStamp();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // 两次心跳间隔过长或过短时，重新计数
        if (Math.abs(currentTimeMillis - lastCommandTime) > DIFF_TIME
            || Math.abs(currentTimeMillis - lastCommandTime) < MIN_DELTA_TIME) {
            count = INIT_FRAME;
        }
        long deltaTime = 0;
        // Example: with baseline offset 1000, a heartbeat where stamp - now = 7000 gives |7000 -
        // 1000| = 6000 > 5000 and increments count. While the flag is already set, the baseline is
        // re-taken instead, the drift becomes 0, count resets, and the flag clears on this same
        // call.
        if (mTimeOffset != null && !UAvpConfig.getInstance().getIsWrongTime()) {
            deltaTime = Math.abs(aLong - mTimeOffset - currentTimeMillis);
        } else {
            mTimeOffset = aLong - currentTimeMillis;
        }
        // deltaTime如果大于阈值，要进一步记录几帧比较其值
        if (deltaTime > MAX_DELTA_TIME) {
            // Needs 11 such frames in a row (count > 10), each spaced 500 to 5000 ms from the
            // previous one, before the flag is raised.
            count++;
        } else {
            count = INIT_FRAME;
        }
        LogUtil.i(TAG, "header.getStamp is  ", aLong
            + " system time is : " + currentTimeMillis
            + " diff is: " + deltaTime
            + " timeOffset=" + mTimeOffset);
        // Recorded after the checks, so the next call measures spacing from this heartbeat.
        lastCommandTime = System.currentTimeMillis();
        UAvpConfig.getInstance().setIsWrongTime(count > CONSECUTIVE_FRAME);
        return UAvpConfig.getInstance().getIsWrongTime();
    }

    @Override
    public void onUpdateAvpMsgPosition(@NonNull AvpMsgPositionDto avpMsgPositionDto) {
        // 偏移处理
        avpMsgPositionDto.offsetPoint(CAR_OFFSET);

        // 坐标转换
        UAvpPoint point = ModelConverter.toUAvpPoint(avpMsgPositionDto.getPoint(), -1);
        // 弧度数转角度数
        point.setDegrees(Math.toDegrees(avpMsgPositionDto.getDirection()));
        // The dto itself was already shifted in place by offsetPoint before conversion. Code 1
        // carries the converted point, an optional roadId, at most one of floor or avpLayer, and
        // always timestamp, workState and isOnExternalRoad.
        Message message = Message.obtain();
        message.what = 1;
        RecyclableBundle recyclableBundle = RecyclableBundle.obtain();
        recyclableBundle.getBundle().putParcelable("point", point);
        // 校验坐标是否有效
        if (DecimalMath.equalZero(point.getSourceX()) && (DecimalMath.equalZero(point.getSourceY()))) {
            LogUtil.e(TAG, "avpPosition invalid 0");
        }
        // Stored and dispatched even when both source coordinates are zero; that case is only
        // logged above.
        SelectedPoint.getInstance().setUAvpPoint(point);

        Long currentRoadId = avpMsgPositionDto.getCurrentRoadId();
        LogUtil.filterCount("i", mRoadIdUpdateCount, "onRoadIdMsgPosition", currentRoadId);
        mRoadIdUpdateCount += 1;

        // The floor map is read from MapViewModel when one exists; without it the layer check
        // below finds no floors and falls back to avpLayer.
        Map<String, ElementFloor> floorMap = null;
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel != null) {
            floorMap = mapViewModel.getFloorMap();
        }
        final Integer floor;
        if (currentRoadId != null) {
            recyclableBundle.getBundle().putLong("roadId", currentRoadId);
            Integer roadLayer;
            // Map data at version 2.0 or above resolves the road layer from vector roads; older
            // data uses the original road list.
            if (MapPbUtil.isAboveVersion2_0()) {
                roadLayer = MapPbUtil.getNewMapLayer(currentRoadId, MapPbUtil.getVectorRoadsList());
            } else {
                roadLayer = MapPbUtil.toAvpLayer(currentRoadId, MapPbUtil.getOriginRoadsList());
            }
            List<ElementFloor> elementFloors = floorMap != null ? new ArrayList<>(floorMap.values()) : new ArrayList<>();
            // The road's layer is used as floor only if the floor map contains it; otherwise the
            // layer parsed from the position dto is stored under avpLayer instead.
            if (roadLayer != null && MapPbUtil.isHaveFloor(elementFloors, roadLayer)) {
                floor = roadLayer;
                recyclableBundle.getBundle().putInt("floor", floor);
            } else {
                handleAvpLayer(recyclableBundle, avpMsgPositionDto);
            }
        } else {
            handleAvpLayer(recyclableBundle, avpMsgPositionDto);
        }

        recyclableBundle.getBundle().putLong("timestamp", avpMsgPositionDto.getTimestamp());
        recyclableBundle.getBundle().putInt("workState", avpMsgPositionDto.getWorkState());
        recyclableBundle.getBundle().putBoolean("isOnExternalRoad", avpMsgPositionDto.isOnExternalRoad());
        message.setData(recyclableBundle.getBundle());
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    /**
     * Fallback used when no known floor comes from the road id; when the dto or the parsed layer
     * is null, the bundle is left without any layer key.
     */
    private static void handleAvpLayer(@NonNull final RecyclableBundle recyclableBundle,
        AvpMsgPositionDto avpMsgPositionDto) {
        if (avpMsgPositionDto == null) {
            LogUtil.e(TAG, "onUpdateAvpMsgPosition => avpMsgPositionDto = NULL");
            return;
        }
        Integer avpLayer = MapPbUtil.parseAvplayer(avpMsgPositionDto);
        if (avpLayer != null) {
            recyclableBundle.getBundle().putInt("avpLayer", avpLayer);
        } else {
            LogUtil.e(TAG, "onUpdateAvpMsgPosition => avpLayer = NULL");
        }
    }

    @Override
    public void onUpdateAvpMsgState(AvpMsgStateDto avpMsgStateDto) {
        // 处理主消息逻辑
        UAvpRealState realState = avpMsgStateDto.getRealState();
        // A state message without a real state is dropped entirely, with no state, command or
        // statistics update.
        if (realState == null) {
            LogUtil.e(TAG, "onUpdateAvpMsgState realState is null unexpected!");
            return;
        }
        int avpCommand = avpMsgStateDto.getAvpCommandCode();
        // Depends on isAbove4_0 from the latest heartbeat, so its result depends on whether a
        // heartbeat has been handled first.
        NonVpdRealState nonVpdTaskState = setVpdTaskState(realState, avpMsgStateDto.getAvpMissionState(), avpMsgStateDto.getRaState());

        // Runs before mLastAvpCommand is updated below, so it sees the previous command; the
        // statistics use the car's unadjusted state.
        handleAvpRoamState(nonVpdTaskState, realState, avpCommand);
        handleTaskStatistics(realState);
        LogUtil.i(TAG, " nonVpdTaskState : ", nonVpdTaskState);

        // The overrides below apply in order, and the last match wins: an active non-VPD task
        // turns the state OFF; a state at most STANDBY right after an in-task state becomes
        // FORCE_STOP; a VPD-authorized message with mission state 0 or 2 becomes
        // LEAVE_CAR_VPD_PRE.
        if (NonVpdRealState.ACTIVE.equals(nonVpdTaskState)) {
            realState = UAvpRealState.OFF;
        }

        if (realState.isAtMost(UAvpRealState.STANDBY) && mRealState != null && mRealState.isInTask()) {
            LogUtil.i(TAG, "onUpdateAvpMsgState reset realState = UAvpRealState.FORCE_STOP");
            realState = UAvpRealState.FORCE_STOP;
        }
        if (avpMsgStateDto.getVpdFsmAuthorized() == 1
            && (avpMsgStateDto.getAvpMissionState() == 2
            || avpMsgStateDto.getAvpMissionState() == 0)) {
            realState = UAvpRealState.LEAVE_CAR_VPD_PRE;
        }

        LogUtil.i(TAG, "realState is : ", realState);
        // This field and the handler's copy change together; setRealStateNull clears both the same
        // way.
        mRealState = realState;
        mWebsocketRtcMessageHandler.setmRealState(realState);

        // Once the adjusted state reaches PARK_FINISH or beyond, new messages stop resetting the
        // network state to 0.
        handleFinishOrExitState(realState);

        VehicleStateInfo vehicleStateInfo = VehicleStateInfo.obtain();
        vehicleStateInfo.setRealState(realState);
        vehicleStateInfo.setEPDTaskRunning(avpMsgStateDto.getEPDTaskRunning());
        vehicleStateInfo.setUAvpCommand(avpCommand);
        vehicleStateInfo.setNonVpdState(nonVpdTaskState);
        /* 车机的状态以最新的ws消息为准，如果ws消息中没有，则拿ws心跳中的代替。
         */
        vehicleStateInfo.setSsState(
            avpMsgStateDto.getSsState() != null ? avpMsgStateDto.getSsState() : mSsStateByHeartbeat);
        // Updated only after handleAvpRoamState has compared against the old value.
        mLastAvpCommand = avpCommand;
        dispatchVehicleStateInfo(vehicleStateInfo);

        // The adjusted state is written back into the dto, so anyone holding it after this call
        // sees the override instead of the car's raw state.
        avpMsgStateDto.setRealState(realState);

        // The FSM task id is persisted only in task or leave-car-VPD preparation states, and only
        // when it passes isValidTaskId.
        if (realState.isInTaskOrPrepareLeaveCarVpd()
            && ValidationUtils.isValidTaskId(avpMsgStateDto.getFsmTaskId())) {
            SharedPreferencesUtil.putFsmId(avpMsgStateDto.getFsmTaskId());
        }
    }

    private void handleFinishOrExitState(UAvpRealState realState) {
        // 任务完成或结束状态
        if (realState.isAtLeast(UAvpRealState.PARK_FINISH)) {
            setTaskFinish(true);
        }
    }

    private void handleTaskStatistics(UAvpRealState realState) {
        // PARK_IN records the navigation end time once; any finish or exit state fills the
        // remaining end fields through setTaskFinishStatistics.
        if (realState == UAvpRealState.PARK_IN) {
            if (!mTaskStatistics.isSetNaviEndTime()) {
                mTaskStatistics.setNaviEndTime(System.currentTimeMillis());
            }
        } else {
            if (realState != null && realState.isFinishOrExit()) {
                LogUtil.i(TAG, "onUpdateAvpMsgState handleTaskStatistics setTaskFinishStatistics");
                setTaskFinishStatistics();
            }
        }
    }

    /**
     * Sends a path request only on the transition into command 3; repeated state messages with 3
     * do not request it again. Example: previous command 2, now 3, vehicle in task and no active
     * non-VPD task, so code 5 is sent.
     */
    private void handleAvpRoamState(NonVpdRealState nonVpdTaskState, UAvpRealState realState, int avpCommand) {
        // 1. 不在非VPD任务中
        // 2. 处于任务中
        // 3. 指令字发生变化且变为3
        if (!nonVpdTaskState.isNonVpdTaskActive() && realState.isInTask() && avpCommand != mLastAvpCommand
            && avpCommand == 3) {
            LogUtil.i(TAG, "onUpdateAvpMsgState dispatchAvpPath");
            dispatchAvpPath();
        }
    }

    /**
     * 记忆泊车算法需要的逻辑
     *
     * @return 当前记忆泊车的任务状态
     */
    private NonVpdRealState setVpdTaskState(UAvpRealState realState, int missionState, long raState) {
        // The function counts as on when the state is not OFF, and, once the car reports version
        // 4.0 or above, also not STANDBY.
        boolean functionOn1 = realState != UAvpRealState.OFF;
        if (isAbove4_0) {
            functionOn1 = functionOn1 && realState != UAvpRealState.STANDBY;
        }
        // 未激活 || 激活but非结束态
        boolean b = (raState != 0 && raState != 1 && raState != 2)
            || (missionState != 2 && functionOn1);
        // Examples: raState 5 gives ACTIVE whatever the mission; raState 1 with mission 2 gives
        // OFF; raState 0 with mission 1 and a state other than OFF gives ACTIVE. Only raState 0, 1
        // or 2 can yield OFF.
        return b ? NonVpdRealState.ACTIVE : NonVpdRealState.OFF;
    }

    @Override
    public void onE2eResError(@NonNull E2eDto e2eDto) {
        int e2eResErrorCode = e2eDto.getE2eResErrorCode();
        // Only codes 1 to 4 reach the handler as code 9; other codes are ignored. Code 3, which
        // the log names certificate-signature verify failure, is skipped while charge RPA parking
        // is active.
        if (e2eResErrorCode >= 1
            && e2eResErrorCode <= 4) {
            LogUtil.i(TAG, "onE2eResError code==", e2eResErrorCode);
            if (UAvpModule.isChargeRpaParking() && e2eResErrorCode == 3) {
                LogUtil.w(TAG, "Skip E2eResError: isChargeRpaParking & E2eResErrorCode.CERT_SIG_VERIFY_FAIL");
                return;
            }
            Message message = Message.obtain();
            message.what = 9;
            mWebsocketRtcMessageHandler.sendMessage(message);
        }

    }


    @Override
    public void onUpdateDriveCache(@NonNull AvpMsgDriveCacheDto avpMsgDriveCacheDto) {
        long avpStartTime = avpMsgDriveCacheDto.getAvpStartTime();
        int totalDistance = avpMsgDriveCacheDto.getTotalDistance();
        long parkInTime = avpMsgDriveCacheDto.getParkInStartTime();
        double leftDistance = avpMsgDriveCacheDto.getLeftDistance();

        // Zero fields mean absent and leave the statistics untouched; the park-in start time is
        // recorded as the navigation end time, and a non-zero remaining distance also updates
        // mCurrentDistance.
        if (avpStartTime != 0) {
            mTaskStatistics.setNaviStartTime(avpStartTime);
        }
        if (totalDistance != 0) {
            LogUtil.i(TAG, "onUpdateDriveCache setTotalDistance = ", totalDistance);
            mTaskStatistics.setTotalDistance(totalDistance);
        }
        if (parkInTime != 0) {
            LogUtil.i(TAG, "onUpdateDriveCache parkInStartTime = ", parkInTime);
            mTaskStatistics.setNaviEndTime(parkInTime);
        }
        if (DecimalMath.compareToInt(leftDistance, 0D) != 0) {
            LogUtil.i(TAG, "onUpdateDriveCache leftDistance = ", leftDistance);
            mTaskStatistics.setLeftDistance(leftDistance);
            mCurrentDistance = leftDistance;
        }
    }

    @Override
    public void onUpdateVehicleBleStatus(boolean isConnected) {
        LogUtil.i(TAG, "VpdCompliance onUpdateVehicleBleStatus isConnected=" + isConnected);
        // Forwarded directly instead of through the handler, so the listener runs on the calling
        // thread.
        UAvpModule.listenerManagement().getVpdVehicleBleStatusListener().onVehicleBleStatusChanged(isConnected);
    }

    public void startInit(int distance) {
        // Called at task start: clears the statistics' set-once flags so the end fields can be
        // filled again, then stamps the start time and total distance.
        LogUtil.i(TAG, "startInit distance:", distance);
        mTaskStatistics.resetFlag();
        mTaskStatistics.setNaviStartTime(System.currentTimeMillis());
        mTaskStatistics.setTotalDistance(distance);
    }

    @Override
    public void onReconnectGetAvpPath() {
        LogUtil.i(TAG, "onReconnectGetAvpPath");
    }

    @Override
    public void onNotifyAvpRetryPath() {
        // Both retry paths require the VPD license to lie within the VPD map; otherwise neither
        // the listener nor the path request is triggered.
        if (!CarFloorManager.getInstance().isVpdLicenseInVpdMap()) {
            LogUtil.w(TAG, "onNotifyAvpRetryPath not satisfy isVpdLicenseInVpdMap");
            return;
        }
        LogUtil.i(TAG, "onNotifyAvpRetryPath dispatchAvpRetryPath");
        RouteEventListener routeEventListener = UAvpModule.listenerManagement().getOnLastCalculateCarRouteListener();
        if (routeEventListener != null) {
            routeEventListener.onStart();
        }
        dispatchAvpPath();
    }

    @Override
    public void onNotifyCloudOrChargeAvpRetryPath() {
        if (!CarFloorManager.getInstance().isVpdLicenseInVpdMap()) {
            LogUtil.w(TAG, "onNotifyAvpRetryPath not satisfy isVpdLicenseInVpdMap");
            return;
        }
        LogUtil.i(TAG, "onNotifyCloudOrChargeAvpRetryPath dispatchAvpRetryPath");
        RouteEventListener routeEventListener = UAvpModule.listenerManagement().getOnLastCalculateCarRouteListener();
        // The cloud/charge flag is set before the listener's onStart and the path request.
        UAvpModule.setIsCloudOrChargeAvpRetryPath(true);
        if (routeEventListener != null) {
            routeEventListener.onStart();
        }
        dispatchAvpPath();
    }

    @Override
    public void onNotifyTaskDone() {
        LogUtil.i(TAG, "mTaskDoneCallback.callback()");
        // 发布车端任务完成状态
        VehicleWorkState vehicleWorkState = new VehicleWorkState();
        vehicleWorkState.setTaskDone(true);
        CarStateTopicManager.getInstance().publish(VehicleWorkState.class, vehicleWorkState);
    }

    @Override
    public void onUpdateStatistic(@NonNull UAvpMsgStatisticDto avpMsgStatisticDto, int staticsTag) {
        // Missing numeric fields become 0 in the TaskStatisticsDto, while the session id is passed
        // as is and may be null.
        Integer totalDistance = avpMsgStatisticDto.getTotalDistance();
        Integer totalTime = avpMsgStatisticDto.getTotalTime();
        Integer parkInTime = avpMsgStatisticDto.getParkInTime();

        mTaskId = avpMsgStatisticDto.getSessionId();
        // The session id is stored even when null, and the comparison is then false and logs
        // once. mPreTaskId starts as "-1" so the first real id is logged.
        if (!Objects.equals(mPreTaskId, mTaskId)) {
            mPreTaskId = mTaskId;
            LogUtil.i(TAG + "[NTSD_V2]", "onUpdateStatistic mTaskId=", mPreTaskId);
        }
        LogUtil.i(TAG + "[NTSD_V2]", "onUpdateStatistic receive staticsTag=", staticsTag);

        Integer downgradeReasonCode = avpMsgStatisticDto.getDowngradeReason();
        // Total number of floors crossed, computed by getLayers from the guide match results.
        int layers = getLayers(avpMsgStatisticDto.getGuideMatchResults());
        Integer layerValid = avpMsgStatisticDto.getIsLayerValid();

        final TaskStatisticsDto taskStatisticsDto =
            new TaskStatisticsDto(totalDistance == null ? 0 : totalDistance,
                totalTime == null ? 0L : totalTime,
                parkInTime == null ? 0L : parkInTime,
                mTaskId,
                staticsTag,
                downgradeReasonCode == null ? 0 : downgradeReasonCode,
                layers,
                layerValid == null ? 0 : layerValid);

        final VehicleDrivingInfo vehicleDrivingInfo = VehicleDrivingInfo.obtain();
        // Statistics reach the handler inside a VehicleDrivingInfo under code 2, like other drive
        // info.
        vehicleDrivingInfo.setRemoteStatistics(taskStatisticsDto);
        dispatchAvpDriveInfo(vehicleDrivingInfo);
    }

    /**
     * Valid only for exactly two comma-separated tokens that are equal after trimming: "2, 2"
     * passes, while "2,3", "2" and "2,2,2" fail.
     */
    private boolean isValidLayer(String str) {
        if (str == null || str.isEmpty()) {
            LogUtil.i(TAG + "[NTSD_V2]", "isValidLayer layer is empty");
            return false;
        }

        String[] tokens = str.split(",");
        if (tokens.length != 2) {
            LogUtil.i(TAG + "[NTSD_V2]", "isValidLayer layer length != 2");
            return false;
        }

        return tokens[0].trim().equals(tokens[1].trim());
    }

    /**
     * 从形如"1,1"的字符串中提取第一个整数
     *
     * @param str 输入的字符串
     * @return 提取的第一个整数
     */
    public static int extractValue(String str) {
        // Within getLayers it only receives strings that passed isValidLayer; Integer.parseInt
        // throws NumberFormatException if the first token is not an integer.
        String[] tokens = str.split(",");
        return Integer.parseInt(tokens[0].trim());
    }

    private int getLayers(List<GuideMatchResultDto> guideMatchResults) {
        // guideMatchResults 是一个数组，里面包含了层信息，形如["1,1", "2,2", "3,3", "2,2"]，相邻之间的层差累加值即全部切层累计值
        if (ValidationUtils.isEmpty(guideMatchResults)) {
            LogUtil.i(TAG + "[NTSD_V2]", "guideMatchResults is null");
            return 0;
        }
        // Example: ["1,1", "2,2", "3,3", "2,2"] gives [1, 2, 3, 2] and a total of 1 + 1 + 1 = 3;
        // ["1,1", "1,2", "3,3"] skips the middle entry and gives |3 - 1| = 2.
        List<Integer> layerValues = new ArrayList<>();
        for (GuideMatchResultDto item : guideMatchResults) {
            String layer = item.getLayer();
            if (isValidLayer(layer)) {
                layerValues.add(extractValue(layer));
            }
        }
        String layerValuestr = layerValues.stream()
            .map(String::valueOf).collect(Collectors.joining(", "));
        LogUtil.i(TAG + "[NTSD_V2]", "guideMatchResults layerValuestr : [" + layerValuestr + "]");
        // With zero or one valid layer there is no change to sum.
        if (layerValues.size() <= 1) {
            LogUtil.i(TAG + "[NTSD_V2]", "guideMatchResults layerValues size <= 1: ");
            return 0;
        }
        int totalLayer = 0;
        for (int i = 1; i < layerValues.size(); i++) {
            totalLayer = totalLayer + Math.abs(layerValues.get(i) - layerValues.get(i - 1));
        }
        LogUtil.i(TAG + "[NTSD_V2]", "guideMatchResults totalLayer: ", totalLayer);
        return totalLayer;
    }

    @Override
    public void onUpdateMapString(@NonNull AvpMapStringDto avpMapStringDto) {
        dispatchMapId(avpMapStringDto.getMapId());
    }

    @Override
    public void onUpdateHasNaviPath(int hasNaviPath) {
        UAvpModule.setIsHasPreCalcPath(hasNaviPath);
    }

    @Override
    public void onUpdateVehicleAck(@NonNull VehicleAckDto vehicleAckDto) {
        UAvpModule.serviceManagement().updateAckInfo(vehicleAckDto);
    }

    @Override
    public void onUpdateVehicleAccount(String accountId) {
        VehicleAccountListener vehicleAccountListener =
            UAvpModule.listenerManagement().getNotAuthLocProcessListener();
        // Without a registered listener the account id is dropped.
        if (vehicleAccountListener != null) {
            vehicleAccountListener.onGetVehicleAccountId(accountId);
        }
    }

    public void setVpdRouteDistance(double distance) {
        // The handler keeps its own copy of the VPD route distance.
        mWebsocketRtcMessageHandler.setVpdRouteDistance(distance);
    }

    @Override
    public void onUpdateSlotState(boolean isCarInSlot) {
        // Logs only on a change but always stores and dispatches, so every slot-state message
        // reaches the handler under code 12.
        if (mIsInSlot != isCarInSlot) {
            LogUtil.i(TAG + "[PS2]", "handleMessageSlotState isCarInSlot : ", isCarInSlot);
        }
        mIsInSlot = isCarInSlot;
        mWebsocketRtcMessageHandler.setmIsInSlot(mIsInSlot);
        dispatchSlotStateInfo(mIsInSlot);
    }

    public boolean isNewPhoneCommand() {
        // False until a compatible version is judged, because mMaxCompatibleVersion starts at 0;
        // true for 3.0 and above, e.g. 4.1.
        return mMaxCompatibleVersion >= NEW_PHONE_COMMAND_MIN_VERSION;
    }

    @Override
    public void onClearVpdRoute(String reqId) {
        LogUtil.i(TAG, "onClearVpdRoute valid message received!");
        Message message = Message.obtain();
        message.what = 10;
        RecyclableBundle recyclableBundle = RecyclableBundle.obtain();
        recyclableBundle.getBundle().putString("ws_vpd_route_clear_reqId", reqId);
        message.setData(recyclableBundle.getBundle());
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    @Override
    public void onUpdateTorInfo(@NonNull AvpMsgTorDto avpMsgTorDto) {
        VehicleStateInfo vehicleStateInfo = VehicleStateInfo.obtain();
        // Only the TOR id is set on this VehicleStateInfo before it is dispatched under code 3.
        vehicleStateInfo.setTorId(avpMsgTorDto.getTorId());
        dispatchVehicleStateInfo(vehicleStateInfo);
    }

    @Override
    public void onUpdateAvpWarn(@NonNull AvpMsgWarnDto avpMsgWarnDto) {
        final List<AvpPncWarnInfo> avpPncWarnInfos = ModelConverter.toWarnInfos(avpMsgWarnDto);
        VehicleStateInfo vehicleStateInfo;
        vehicleStateInfo = VehicleStateInfo.obtain();
        // Warnings go out as their own VehicleStateInfo under code 3, carrying only the converted
        // warning list.
        vehicleStateInfo.setAvpWarningList(avpPncWarnInfos);
        dispatchVehicleStateInfo(vehicleStateInfo);
    }

    /**
     * UAvp状态更新时，重置网络状态
     *
     * @param action 消息类型
     */
    @Override
    public void onUAvpMsgUpdate(String action) {
        // Every message counts as a sign of life: unless the task is finished, network state 0 is
        // sent at once. The timer starts lazily on the first message, and only AVP.STATE.UPDATE
        // restarts its count, so other message types alone let it run to onDone.
        if (!mIsTaskFinish) {
            updateNetWorkState(0);
        }

        if (mNetTimer == null) {
            startNetTimer();
        }

        if (mNetTimer != null && "AVP.STATE.UPDATE".equals(action)) {
            mNetTimer.recountAndRestart();
        }
    }

    public void stopNetTimer() {
        if (mNetTimer != null) {
            mNetTimer.finish();
            LogUtil.i(TAG, "NetTimer onCleared");
            // Nulling the field lets the next incoming message start a fresh timer.
            mNetTimer = null;
        }
    }

    private void startNetTimer() {
        LogUtil.i(TAG, "startNetTimer");
        // Any running timer is finished first, so at most one is active.
        if (mNetTimer != null) {
            mNetTimer.finish();
            mNetTimer = null;
        }
        mNetTimer = CountTimer.builder()
            .setListener(new CountTimer.TimerListener() {
                @Override
                public void onInitialized(CountTimer countTimer) {
                    LogUtil.i(TAG, countTimer, " getNetTimer onInitialized");
                    updateNetWorkState(0);
                }

                @Override
                public void onCount(CountTimer countTimer, int currentCount) {
                    // Each tick below NET_COUNT - NET_COUNT_BAD (59) sends 1, but only while a
                    // known state is not finish or exit; a null state sends nothing here.
                    if (currentCount < NET_COUNT - NET_COUNT_BAD) {
                        LogUtil.i(TAG, countTimer, " getNetTimer in count = ", currentCount, " mRealState= ", mRealState);
                        if (mRealState != null && !mRealState.isFinishOrExit()) {
                            updateNetWorkState(1);
                        }
                    }
                }

                @Override
                public void onDone(@NonNull CountTimer countTimer) {
                    LogUtil.i(TAG, countTimer, " getNetTimer onDone", " mRealState= ", mRealState);
                    // Unlike onCount, a null state still sends 2 on completion.
                    if (mRealState == null || !mRealState.isFinishOrExit()) {
                        updateNetWorkState(2);
                    }
                }
            })
            .setCount(NET_COUNT)
            .setPeriod(NET_PERIOD)
            .setAuto(true)
            .build();
    }

    /**
     * ws连接成功时上报kpi
     */
    @Override
    public void kpiReportWsConnectSuccessState() {
        LogUtil.i(TAG, "kpiReportWsConnectSuccessState");
        FailureReasonPropertiesDto wsDto = new FailureReasonPropertiesDto();
        wsDto.setFailureReason(0);
        // Success always reports failure reason 0, under the same event id used by the failure
        // reports.
        UAvpModule.serviceManagement().kpiReport("30307", wsDto, "success");
    }

    /**
     * ws连接失败时上报kpi，记录失败原因
     */
    @Override
    public void kpiReportWsConnectErrorState(Throwable throwable, Response response) {
        // An ApiException2 with HTTP code -700 and a non-null response are reported separately, so
        // one failure can produce two failed reports; both are suppressed once the state says a
        // task has begun.
        boolean status = throwable instanceof ApiException2
            && ((ApiException2) throwable).getHttpCode() == -700;
        LogUtil.i(TAG, " kpiReportWsConnectErrorState ", mRealState, " ", status, " ", response != null);
        if ((status) && (mRealState == null || !mRealState.isBeginTask())) {
            RequestStatusBean requestStatusBean = new RequestStatusBean();
            requestStatusBean.setRequestStatus(1);
            UAvpModule.serviceManagement().kpiReport("30307", requestStatusBean, "failed");
        }
        if (response != null && (mRealState == null || !mRealState.isBeginTask())) {
            RequestStatusBean requestStatusBean = new RequestStatusBean();
            requestStatusBean.setRequestStatus(response.code());
            UAvpModule.serviceManagement().kpiReport("30307", requestStatusBean, "failed");
        }
    }

    public void setTaskFinish(boolean taskFinish) {
        LogUtil.i(TAG, "setTaskFinish = ", taskFinish);
        mIsTaskFinish = taskFinish;
    }

    public String getmTaskId() {
        return mTaskId;
    }

    public void setRealStateNull() {
        // Clears both copies, so the net timer and KPI reporting treat the state as unknown.
        mRealState = null;
        mWebsocketRtcMessageHandler.setmRealState(mRealState);
    }

    private void updateNetWorkState(int value) {
        // Code 6 with net_work 0, 1 or 2, as chosen by onUAvpMsgUpdate and the timer callbacks.
        Message message = Message.obtain();
        message.what = 6;
        RecyclableBundle recyclableBundle = RecyclableBundle.obtain();
        recyclableBundle.getBundle().putInt("net_work", value);
        message.setData(recyclableBundle.getBundle());
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    private ParkingSlotV2 getParkingSingleSlotV2(DciParkingSlot.ParkingSlotV2 parkingSlotV2) {
        // Field-by-field copy of the protobuf slot into the app's ParkingSlotV2.
        return new ParkingSlotV2(parkingSlotV2.getHeader(), parkingSlotV2.getId(),
            parkingSlotV2.getVertexLocalList(), parkingSlotV2.getTypeValue(),
            parkingSlotV2.getOccupiedStatusValue(), parkingSlotV2.getAvailableParkinDirection(),
            parkingSlotV2.getHeadInAvailableParkSideType(), parkingSlotV2.getTailInAvailableParkSideType(),
            parkingSlotV2.getHeadInSelectParkSideType(), parkingSlotV2.getTailInSelectParkSideType(),
            parkingSlotV2.getHMIselectedParkinDirection());
    }

    private List<ParkingSlotV2> getParkingSlotV2List(List<DciParkingSlot.ParkingSlotV2> parkingSlotV2s) {
        List<ParkingSlotV2> parkingSlotV2List = new ArrayList<>();
        // Null or empty input yields an empty list, never null.
        if (ValidationUtils.isEmpty(parkingSlotV2s)) {
            LogUtil.w(TAG, "onUpdateApaPlanRstV2 ParkingSlotV2 parkingSlotList is null");
            return parkingSlotV2List;
        }
        for (DciParkingSlot.ParkingSlotV2 parkingSlotV2 : parkingSlotV2s) {
            if (parkingSlotV2 == null) {
                continue;
            }
            parkingSlotV2List.add(getParkingSingleSlotV2(parkingSlotV2));
        }
        return parkingSlotV2List;
    }

    private void dispatchApaPlanningRstV2(ParkingSlotV2Info parkingSlotV2Info,
        boolean trackingLinesRoadPointsIsValid, ParkingSlotV2 targetSlot) {
        Message message = Message.obtain();
        message.what = 11;
        RecyclableBundle recyclableBundle = RecyclableBundle.obtain();
        recyclableBundle.getBundle().putParcelable("parking_slot_v2_info", parkingSlotV2Info);
        recyclableBundle.getBundle().putBoolean(
            "tracking_lines_road_points_valid", trackingLinesRoadPointsIsValid);
        recyclableBundle.getBundle().putParcelable("tracking_lines_target_slot", targetSlot);
        message.setData(recyclableBundle.getBundle());
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    private void dispatchVehicleStateInfo(VehicleStateInfo vehicleStateInfo) {
        if (vehicleStateInfo == null) {
            LogUtil.e(TAG, "dispatchVehicleStateInfo vehicleStateInfo is null.");
            return;
        }
        Message message = Message.obtain();
        message.what = 3;
        RecyclableBundle recyclableBundle = RecyclableBundle.obtain();
        recyclableBundle.getBundle().putParcelable("driving_state", vehicleStateInfo);
        message.setData(recyclableBundle.getBundle());
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    private void dispatchAvpDriveInfo(@NonNull VehicleDrivingInfo vehicleDrivingInfo) {
        Message message = Message.obtain();
        message.what = 2;
        RecyclableBundle recyclableBundle = RecyclableBundle.obtain();
        recyclableBundle.getBundle().putParcelable("driving_info", vehicleDrivingInfo);
        message.setData(recyclableBundle.getBundle());
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    private void dispatchAvpPath() {
        Message message = Message.obtain();
        // Code 5 carries no payload.
        message.what = 5;
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    private void dispatchMapId(String mapId) {
        Message message = Message.obtain();
        message.what = 8;
        RecyclableBundle recyclableBundle = RecyclableBundle.obtain();
        recyclableBundle.getBundle().putString("map_id", mapId);
        message.setData(recyclableBundle.getBundle());
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    private void dispatchSlotStateInfo(boolean isInSlot) {
        Message message = Message.obtain();
        message.what = 12;
        RecyclableBundle recyclableBundle = RecyclableBundle.obtain();
        recyclableBundle.getBundle().putBoolean("driving_slot_state", isInSlot);
        message.setData(recyclableBundle.getBundle());
        mWebsocketRtcMessageHandler.sendMessage(message);
    }

    @Override
    public void onUpdateSlot(@NonNull AvpMsgSlotDto avpMsgSlotDto) {
        // Slot id, in-slot state, source and timestamp are bundled into a SlotInfo and sent as
        // partial state under code 3.
        SlotInfo slotInfo = new SlotInfo(avpMsgSlotDto.getSlotId(),
            avpMsgSlotDto.getInSlotState(), avpMsgSlotDto.getSource(), avpMsgSlotDto.getTimestamp());
        VehicleStateInfo vehicleStateInfo = VehicleStateInfo.obtain();
        vehicleStateInfo.setSlotInfo(slotInfo);
        dispatchVehicleStateInfo(vehicleStateInfo);
    }

    @Override
    public void onUpdatePlanResult(@NonNull AvpMsgPlanResultDto avpMsgPlanResultDto) {
        VehicleDrivingInfo vehicleDrivingInfo = VehicleDrivingInfo.obtain();
        vehicleDrivingInfo.setRemainDistanceCurrent(avpMsgPlanResultDto.getRemainDistanceCurrent());
        // Sent at once and also cached, so the next drive-info message without its own distance
        // repeats it.
        mParkingInRemainDistance = avpMsgPlanResultDto.getRemainDistanceCurrent();
        dispatchAvpDriveInfo(vehicleDrivingInfo);
    }
}
