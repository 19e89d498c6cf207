/*
 * Sends remote-drive operations and keeps repeating the current one about every 100 ms on the
 * instance's own handler thread while driving is active. startSend stops any running cycle,
 * records the operation, sends it three times at once and posts the repeating runnable. stopSend
 * clears the shared command queue and removes that runnable. startSend, stopSend and the runnable
 * body all synchronize on the instance, so the sending flag, current operation and last send time
 * change together.
 */
package com.huawei.ads.rpacommon.command.driveoperation;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.command.Command;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * name equals bleRpaRemDrvgReq
 */
public class DriveCmd extends Command {
    public static final String NAME = "bleRpaRemDrvgReq";
    private static final String TAG = DriveCmd.class.getSimpleName();

    /**
     * Each instance owns one worker thread; the argument constructors start it and build mHandler
     * on its looper, and the repeating runnable runs there.
     */
    private final HandlerThread mHandlerThread = new HandlerThread("HeartBeatDrive");
    private Handler mHandler;

    private static final long DRIVE_PERIOD_MS = 100L;
    private long lastInstructionTime = 0L;
    private boolean isSendDriveCmd = false;

    private DriveOperation currOperation;

    public DriveCmd(int length, int sendTimes, int channel) {
        super(length, sendTimes, channel);
        starWorkThread();
    }

    public DriveCmd(int length, int sendTimes, int channel, byte[] headBytes) {
        super(length, sendTimes, channel, headBytes);
        starWorkThread();
    }

    public DriveCmd(int length, int sendTimes, int durationms, int channel) {
        super(length, sendTimes, durationms, channel);
        starWorkThread();
    }

    public DriveCmd(int length, int sendTimes, int durationms, int channel, byte[] headBytes) {
        super(length, sendTimes, durationms, channel, headBytes);
        starWorkThread();
    }

    public DriveCmd(int length, int delayTime, int durationms, int channel, int header) {
        super(length, delayTime, durationms, channel, header);
        starWorkThread();
    }

    public DriveCmd() {
    }

    public DriveOperation getCurrOperation() {
        return currOperation;
    }

    /**
     * True only while the current operation is one of the two obstacle-ignoring drives.
     */
    public boolean isIgnoreLimit() {
        return DriveOperation.DRIVING_BACKWARD_IGNORE.equals(currOperation)
                || DriveOperation.DRIVING_FORWARD_IGNORE.equals(currOperation);
    }

    public final void starWorkThread() {
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    public synchronized void startSend(DriveOperation operation) {
        // Stopping first means a new operation never leaves a second runnable or earlier queued
        // commands behind.
        stopSend();
        currOperation = operation;
        isSendDriveCmd = true;
        sendCommand(operation.getValue(), 3);
        mHandler.post(operationRunnable);
    }

    public synchronized void stopSend() {
        if (isSendDriveCmd) {
            CommandUtils.getInstance().clearCommandQueue();
            isSendDriveCmd = false;
            mHandler.removeCallbacks(operationRunnable);
        }
    }

    private final Runnable operationRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (DriveCmd.this) {
                if (!isSendDriveCmd) {
                    return;
                }

                // If 30 ms have passed, nothing is sent and the next run is posted 70 ms later.
                // Once 100 ms or more have passed, a command goes out and the delay comes to zero
                // or less, so the run repeats at once and then waits out a full period.
                long sinceLaseInstructionMillis = System.currentTimeMillis() - lastInstructionTime;
                if (sinceLaseInstructionMillis >= DRIVE_PERIOD_MS) {
                    lastInstructionTime = System.currentTimeMillis();

                    // A repeat goes out only when there is an operation, the RDA background flag
                    // is off and Bluetooth reports a connection; otherwise the period is still
                    // used up and the loop keeps running.
                    if (currOperation != null && !VariableUtil.isIsRdaBackground()
                            && BluetoothManager.getInstance().isInConnected()) {
                        sendCommand(currOperation.getValue(), 1);
                    }
                }

                // A start made while this run waited for the lock has queued one already.
                mHandler.removeCallbacks(operationRunnable);
                mHandler.postDelayed(operationRunnable, DRIVE_PERIOD_MS - sinceLaseInstructionMillis);
            }
        }
    };
}
