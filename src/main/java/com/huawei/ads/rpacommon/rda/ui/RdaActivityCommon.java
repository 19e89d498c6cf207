/*
 * Ties the remote driving screen's lifecycle to Bluetooth detection, the heartbeat and the page
 * state machine. On creation it clears the command queue, keeps the screen on, feeds
 * INTERRUPT_ON_RESUME to the page machine and marks Bluetooth connected. Each resume cancels the
 * notification, restarts the heartbeat with the pattern from getHeartbeatPattern and re-enables
 * detection. Each pause undoes this, and a page that was driving is set back to standby with a
 * notification. Exiting sends the driving-exit command, then posts an update task on the main
 * looper after a short delay.
 */
package com.huawei.ads.rpacommon.rda.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.heartbeat.BaseCounterPattern;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatPattern;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.NotificationUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import app.core.CommandUpdateTask;

public class RdaActivityCommon extends FragmentActivity {
    private static final String TAG = "RdaActivityCommon";
    /**
     * EXIT_TIME_MILLIS
     */
    public static final String EXIT_TIME_MILLIS = "exitTimeMillis";
    /**
     * Written into the saved-state bundle under EXIT_TIME_MILLIS by onSaveInstanceState.
     */
    public long exitTimeMillis = 0;
    /**
     * Bound to the main looper, so the delayed task from exitRdaToParkIn runs on the UI thread
     * whichever thread calls it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private static final long DELAY_TIME = 200L;

    /**
     * sendContinuous
     *
     * @param data data
     */
    public void sendContinuous(byte[] data) {
    }

    /**
     * setBluetoothStatus
     *
     * @param obj obj
     */
    public void setBluetoothStatus(String obj) {
        AdsLogUtil.i(TAG, "parseBlueStatus " + obj);
        // Only the exact string BUILD_SECURE_SESSION_SUCCESS gives CONNECTED. Any other value
        // gives DISCONNECT, and so does null, because equals is called on the literal.
        BluetoothManager.getInstance().setBluetoothStatus(
                "BUILD_SECURE_SESSION_SUCCESS".equals(obj) ? BluetoothStatus.CONNECTED
                        : BluetoothStatus.DISCONNECT);
    }

    public final void setBluetoothStatus(BluetoothStatus status) {
        BluetoothManager.getInstance().setBluetoothStatus(status);
    }

    /**
     * addObserver
     */
    private void addObserver() {
    }

    /**
     * invokeExitRdaToParkIn
     *
     * @param rdaActivity rdaActivity
     */
    public static void invokeExitRdaToParkIn(RdaActivityCommon rdaActivity) {
        // A static entry point, so code that holds only a reference to the activity can make it
        // jump and close.
        rdaActivity.jumpToRpaAndFinish();
    }

    private void jumpToRpaAndFinish() {
        jumpToRpa();
        // Runs after jumpToRpa, so the activity closes only once the jump hook has returned.
        finish();
    }

    /**
     * jumpToRpa
     */
    public void jumpToRpa() {
    }

    /**
     * 用户退出rda，发送退出驾驶cmd，延迟跳转rpa页面
     */
    public void exitRdaToParkIn() {
        CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq")
                .sendCommand(DriveOperation.DRIVING_EXIT.getValue());
        // The task, built with 24, runs DELAY_TIME (200 ms) after the exit command was handed to
        // the command layer.
        mHandler.postDelayed(
                new CommandUpdateTask(this, 24), DELAY_TIME);
    }

    /**
     * getHeartbeatPattern
     *
     * @return HeartbeatPattern
     */
    public HeartbeatPattern getHeartbeatPattern() {
        // startOnResume calls this on every resume, so each heartbeat start gets a fresh pattern
        // instance. Override it to use another pattern.
        return new BaseCounterPattern();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Any font scale other than 1.0 triggers the reset; the resources of the context built
        // from the default configuration are returned instead of the system-scaled ones.
        if (config.fontScale != 1.0f) {
            config = new Configuration();
            config.setToDefaults();
            res = createConfigurationContext(config).getResources();
        }
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so anything reached during creation already sees the
        // application.
        ContextUtil.setApplication(getApplication());
        super.onCreate(savedInstanceState);
        AdsLogUtil.i(TAG, "onCreate");
        // clear command queue when into RDA activity
        CommandUtils.getInstance().clearCommandQueue();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        addObserver();
        RdaPageFsm.getInstance()
                .exeRdaPageFsm(RdaPageAction.INTERRUPT_ON_RESUME);
        // Runs after the page machine step, so the connected state is set last in creation.
        setBluetoothStatus(BluetoothStatus.CONNECTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationUtil.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdsLogUtil.i(TAG, "onPause");
        // The pause work sits in parkPause so that it can also be called outside the lifecycle
        // callback.
        parkPause();
    }

    /**
     * pause
     */
    public void parkPause() {
        // Only a page in the driving state is sent back to standby and raises the unfocused
        // notification; other states only get the background cleanup.
        if (RdaObserverManager.isRdaPageDrivingState()) {
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBY);
            NotificationUtil.notify(this,
                    getString(R.string.rda_unfocus_msg), "");
        }
        // startOnResume later reverses the detection and heartbeat changes that follow here.
        VariableUtil.setIsRdaBackground(true);
        // 不需要检测蓝牙状态
        BluetoothManager.getInstance().setNeedDetect(false);
        // 移除蓝牙检测
        BluetoothManager.getInstance().removeDetect();
        // 停止心跳
        HeartbeatManager.getInstance().stopHeartbeat();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsLogUtil.i(TAG, "onResume");
        VariableUtil.setIsRdaBackground(false);
        startOnResume();
    }

    /**
     * startOnResume
     */
    public void startOnResume() {
        // The heartbeat is stopped and detection removed before they are started again, so a
        // second resume without a pause does not leave two heartbeats or stale detection running.
        NotificationUtil.cancel();
        // 移除蓝牙检测
        BluetoothManager.getInstance().removeDetect();
        // 停止心跳
        HeartbeatManager.getInstance().stopHeartbeat();
        // 开始心跳
        HeartbeatManager.getInstance()
                .startUpHeartbeat(getHeartbeatPattern());
        // 需要检测蓝牙状态
        BluetoothManager.getInstance().setNeedDetect(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Preserves exitTimeMillis across the activity being recreated.
        outState.putLong(EXIT_TIME_MILLIS, exitTimeMillis);
    }
}
