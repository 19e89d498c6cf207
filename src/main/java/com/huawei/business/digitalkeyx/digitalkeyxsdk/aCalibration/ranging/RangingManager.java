/*
 * Runs sensor-based distance sessions driven by changes in vehicle status. Each new status is
 * compared with a stored baseline: an unlock with the driver door closed starts a behaviour 1
 * session, and closing the driver door starts a behaviour 2 session. Opening the driver door ends
 * a behaviour 1 session with a report, and locking ends a behaviour 2 session with a report and
 * then ranges for 30 more seconds. Distances arrive from RangingDistanceListener through
 * onDistance, are kept in hundredths and are forwarded to two callbacks. Every session is capped
 * at 120 seconds, and analysis events are keyed by the current vin.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.ranging;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.CountDownTimer;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.ICountDownTimerListener;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Utils;
import com.huawei.ivcs.sensor.measure.MeasureTrackManager;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranging utils.
 */
public class RangingManager {
    private static final String TAG = "RangingManager";
    private static final Object instanceLock = new Object();
    private static volatile RangingManager instance;
    /**
     * While this is empty, status updates and event reports are dropped.
     */
    private String currentVin;

    // 是否使用测距
    private boolean enableRanging = true;

    // 行为种类 不使用则为null
    private Integer behaviour = null;

    // 测距回调
    private RangingCallback rangingCallback;

    // 自动校准时的测距回调
    private RangingCallback autoCaliDataCallback;

    // 上次记录的车况
    private VehicleStatusBean vehicleStatus = null;

    // 测距开始时间
    private long rangingStartTime = 0L;

    // 测距距离
    private final List<Integer> distances = new ArrayList<>();

    // 测距数据监听
    private RangingDistanceListener distanceListener = null;

    // 测距超时关闭
    private CountDownTimer rangingTimer = null;

    // 上锁后30秒结束测距
    private CountDownTimer finishTimer = null;

    // 测距管理
    private MeasureTrackManager measureTrackManager = null;

    private RangingManager() {
    }

    public static RangingManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new RangingManager();
                }
            }
        }
        return instance;
    }

    public Integer getBehaviour() {
        return behaviour;
    }

    public boolean isEnableRanging() {
        return enableRanging;
    }

    public void setAutoCaliDataRangingCallback(RangingCallback callback) {
        autoCaliDataCallback = callback;
    }

    /**
     * The first non-null status only becomes the baseline. Later ones are checked against it in a
     * fixed priority: unlock, driver door closing, lock, any door opening, and otherwise the
     * baseline is simply replaced. An update that both unlocks and closes the driver door
     * therefore takes the unlock path. While ranging is disabled, the baseline is left as it was.
     */
    public void setCurrentVehicleStatus(@Nullable VehicleStatusBean data) {
        if (TextUtils.isEmpty(currentVin)) {
            DKLog.e(TAG, "current vin is null");
            return;
        }
        // 没有车况，直接返回
        if (data == null) {
            return;
        }
        // 上次记录的车况为空时，将这次车况作为上次车况
        if (vehicleStatus == null) {
            vehicleStatus = data;
            return;
        }
        DKLog.i(TAG, "receive vehicle status");
        if (!enableRanging) {
            DKLog.w(TAG, "ranging is disabled");
            return;
        }
        // 车锁：上锁->解锁
        if (vehicleStatus.getCentralLockStatus() == 0
            && data.getCentralLockStatus() == 1) {
            onVehicleUnlocked(data);
        } else if (vehicleStatus.getBcmDrvrDoorSts() == 1
            && data.getBcmDrvrDoorSts() == 0) {
            // 门开->门关
            onDriverDoorClosed(data);
        } else if (vehicleStatus.getCentralLockStatus() == 1
            && data.getCentralLockStatus() == 0) {
            // 车锁：解锁->上锁
            onLockEvent(data);
        } else if (hasDoorOpened(data)) {
            // 门：关->开
            onDoorOpened(data);
        } else {
            // 其他车况改变时，为了保证上次车况的准确性，将上次车况进行更新
            vehicleStatus = data;
        }
    }

    /**
     * A repeat of the same non-null vin does nothing; any other value, null included, stops the
     * current session, and the stored baseline is kept.
     */
    public void setCurrentVin(@Nullable String vin) {
        if (vin != null && vin.equals(currentVin)) {
            return;
        }
        currentVin = vin;
        stopRanging();
    }

    /**
     * Acts and reports only on a real change; enabling starts no session, which waits for the next
     * qualifying status.
     */
    public void setEnableRanging(boolean enable) {
        if (enableRanging == enable) {
            return;
        }
        enableRanging = enable;
        if (!enable) {
            stopRanging();
        }
        if (enable) {
            // 用户开启测距
            addHiEvent("11-1", "0");
        } else {
            // 用户关闭测距
            addHiEvent("11-1", "1");
        }
    }

    public void setRangingCallback(RangingCallback callback) {
        rangingCallback = callback;
    }

    /**
     * Guards run in this order: context, enable flag, then an already running session. A new
     * session records its start time and clears the samples, and only the automatic calibration
     * callback hears of the start, tagged with the behaviour the caller set beforehand.
     */
    private void startRanging() {
        DKLog.i(TAG, "startRanging");
        if (Utils.getApp() == null) {
            DKLog.e(TAG, "no context");
            return;
        }
        if (!enableRanging) {
            DKLog.e(TAG, "ranging is disabled");
            addHiEvent("11-1", "1");
            return;
        }
        if (measureTrackManager != null) {
            DKLog.e(TAG, "ranging is started");
            return;
        }
        rangingStartTime = System.currentTimeMillis();
        distances.clear();
        measureTrackManager = MeasureTrackManager.getInstance(Utils.getApp());
        distanceListener = new RangingDistanceListener(this);
        measureTrackManager.registerListener(distanceListener);
        measureTrackManager.start();
        cancelTimeoutTimer();
        // 两分钟结束测距
        rangingTimer = new CountDownTimer(120000L, 120000L,
            new ICountDownTimerListener() {
                @Override
                public void onFinish() {
                    DKLog.i(TAG, "countDownTimer finish");
                    stopRanging();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            });
        rangingTimer.start();
        // 测距开始后通知自动校准回调
        if (autoCaliDataCallback != null) {
            autoCaliDataCallback.onRangingStart(behaviour);
        }
    }

    /**
     * Converts to hundredths and rounds, so 1.234 becomes 123. Every sample is stored, but only
     * the 2nd, 4th, 6th and so on are forwarded to both callbacks.
     */
    public void onDistance(double distance) {
        DKLog.i(TAG, "distance:" + distance);
        int distanceData = (int) Math.round(distance * 100);
        distances.add(distanceData);
        // 每2个值回调一次
        if (distances.size() % 2 == 0) {
            if (rangingCallback != null) {
                rangingCallback.onRangingDistance(distanceData, behaviour);
            }
            if (autoCaliDataCallback != null) {
                autoCaliDataCallback.onRangingDistance(distanceData, behaviour);
            }
        }
    }

    /**
     * Clears behaviour and tears down the listener, tracker and both timers, but leaves distances
     * intact so the last sample can still be reported right after stopping; with nothing running,
     * only behaviour changes.
     */
    public void stopRanging() {
        behaviour = null;
        if (distanceListener != null) {
            measureTrackManager.unregisterListener(distanceListener);
            distanceListener = null;
        }
        if (measureTrackManager != null) {
            DKLog.i(TAG, "stopRanging");
            measureTrackManager.clearData();
            measureTrackManager.stop();
            measureTrackManager = null;
        }
        cancelTimeoutTimer();
        cancelFinishTimer();
    }

    /**
     * Same payload as addHiEvent, with the device model as extra data, but sent through
     * addAnalysisEvent; nothing is sent while the vin is empty.
     */
    public void addAnalysisEvent(String eventId, String eventResult) {
        if (TextUtils.isEmpty(currentVin)) {
            return;
        }
        HiEventReportBean.HiEventDataBean hiEventDataBean = new HiEventReportBean.HiEventDataBean();
        hiEventDataBean.setDkeyEventId(eventId);
        hiEventDataBean.setDkeyEventResult(eventResult);
        hiEventDataBean.setExtraData(DeviceUtils.getModel());
        HiEventReportManager.getInstance().addAnalysisEvent(currentVin, hiEventDataBean);
    }

    public void addHiEvent(String eventId, String eventResult) {
        if (TextUtils.isEmpty(currentVin)) {
            return;
        }
        HiEventReportBean.HiEventDataBean hiEventDataBean = new HiEventReportBean.HiEventDataBean();
        hiEventDataBean.setDkeyEventId(eventId);
        hiEventDataBean.setDkeyEventResult(eventResult);
        hiEventDataBean.setExtraData(DeviceUtils.getModel());
        HiEventReportManager.getInstance().addEvent(currentVin, hiEventDataBean);
    }

    private void cancelFinishTimer() {
        if (finishTimer != null) {
            finishTimer.cancel();
            finishTimer = null;
        }
    }

    private void cancelTimeoutTimer() {
        if (rangingTimer != null) {
            rangingTimer.cancel();
            rangingTimer = null;
        }
    }

    /**
     * True when any of the five doors goes from 0 in the baseline to 1 in the new status.
     */
    private boolean hasDoorOpened(VehicleStatusBean data) {
        return isDriverDoorOpened(data) || isPassengerDoorOpened(data) || isRearLeftDoorOpened(data)
            || isRearRightDoorOpened(data) || isTrunkOpened(data);
    }

    private boolean isDriverDoorOpened(VehicleStatusBean data) {
        return vehicleStatus.getBcmDrvrDoorSts() == 0
            && data.getBcmDrvrDoorSts() == 1;
    }

    private boolean isPassengerDoorOpened(VehicleStatusBean data) {
        return vehicleStatus.getBcmPassDoorSts() == 0
            && data.getBcmPassDoorSts() == 1;
    }

    private boolean isRearLeftDoorOpened(VehicleStatusBean data) {
        return vehicleStatus.getBcmLeReDoorSts() == 0
            && data.getBcmLeReDoorSts() == 1;
    }

    private boolean isRearRightDoorOpened(VehicleStatusBean data) {
        return vehicleStatus.getBcmRiReDoorSts() == 0
            && data.getBcmRiReDoorSts() == 1;
    }

    private boolean isTrunkOpened(VehicleStatusBean data) {
        return vehicleStatus.getBcmTrunkDoorSts() == 0
            && data.getBcmTrunkDoorSts() == 1;
    }

    /**
     * Only a driver door opening during a behaviour 1 session with samples reports a finish: the
     * last distance and the elapsed seconds (4500 ms gives 4.5) go to both callbacks and to events
     * 30002 and 30004. behaviour is read before stopRanging nulls it.
     */
    private void onDoorOpened(VehicleStatusBean data) {
        if (vehicleStatus.getBcmDrvrDoorSts() == 0
            && data.getBcmDrvrDoorSts() == 1) {
            DKLog.i(TAG, "open driver door");
            if (behaviour != null && behaviour == 1 && !distances.isEmpty()) {
                if (rangingCallback != null) {
                    rangingCallback.onRangingFinish(ListUtils.getFromEnd(distances, 1),
                        1);
                }
                if (autoCaliDataCallback != null) {
                    autoCaliDataCallback.onRangingFinish(ListUtils.getFromEnd(distances, 1),
                        1);
                }
                addAnalysisEvent("30002",
                    ListUtils.getFromEnd(distances, 1).toString());
                addAnalysisEvent("30004", String.
                    valueOf((System.currentTimeMillis() - rangingStartTime) * 1.0F / 1000.0F));
            }
        } else {
            // 其他门开启
            DKLog.i(TAG, "open other door");
        }
        // 无论哪个门开启，都结束测距数据采集并更新车况
        stopRanging();
        vehicleStatus = data;
    }

    /**
     * stopRanging must come before behaviour is set, since it nulls behaviour; startRanging then
     * sends behaviour 2 with the start notice.
     */
    private void onDriverDoorClosed(VehicleStatusBean data) {
        // 记录关门行为，开始测距，更新车况
        DKLog.i(TAG, "close driver door");
        stopRanging();
        behaviour = 2;
        startRanging();
        vehicleStatus = data;
    }

    /**
     * A lock during a behaviour 2 session reports the last sample with events 30001 and 30003,
     * then starts a new behaviour 2 session that the 30 s finishTimer ends before the 120 s cap.
     * That stop nulls behaviour, so a later lock does not restart again; any other lock just stops
     * ranging.
     */
    private void onLockEvent(VehicleStatusBean data) {
        DKLog.i(TAG, "receive lock event");
        if (behaviour != null && behaviour == 2) {
            DKLog.i(TAG, "reStartRange, stopRange after 30s");
            // 结束本次测距并回调结果，然后重新测距 30 秒
            cancelFinishTimer();
            stopRanging();
            // distances still holds the finished session's samples here, because stopRanging does
            // not clear them; startRanging below clears them when it starts.
            if (!distances.isEmpty()) {
                if (rangingCallback != null) {
                    rangingCallback.onRangingFinish(ListUtils.getFromEnd(distances, 1),
                        2);
                }
                if (autoCaliDataCallback != null) {
                    autoCaliDataCallback.onRangingFinish(ListUtils.getFromEnd(distances, 1),
                        2);
                }
                addAnalysisEvent("30001",
                    ListUtils.getFromEnd(distances, 1).toString());
                addAnalysisEvent("30003",
                    String.valueOf((System.currentTimeMillis() - rangingStartTime) * 1.0F / 1000.0F));
            }
            behaviour = 2;
            startRanging();
            // 进行30秒的取值，时间过后，结束测距
            finishTimer = new CountDownTimer(30000L, 30000L,
                new ICountDownTimerListener() {
                    @Override
                    public void onFinish() {
                        DKLog.i(TAG, "countDownTimer finish");
                        stopRanging();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                });
            finishTimer.start();
        } else {
            stopRanging();
        }
        vehicleStatus = data;
    }

    private void onVehicleUnlocked(VehicleStatusBean data) {
        // Nonzero means the driver door is not closed; the baseline is then updated without ranging.
        if (data.getBcmDrvrDoorSts() != 0) {
            // 车锁解锁且司机车门开启，不测距
            DKLog.i(TAG, "vehicle unlock but driver door opened");
            vehicleStatus = data;
            return;
        }
        // 车锁解锁且司机车门关闭，开启测距
        DKLog.i(TAG, "vehicle unlock and driver door closed");
        // Replaces any running session; behaviour is set between stop and start because
        // stopRanging nulls it.
        stopRanging();
        behaviour = 1;
        startRanging();
        vehicleStatus = data;
    }
}
