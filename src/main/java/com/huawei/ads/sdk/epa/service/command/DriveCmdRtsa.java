/*
 * Repeats one drive operation over RTSA at roughly 100 ms intervals until it is stopped or
 * replaced. startSend records the operation, sends it once at priority 3, and posts a runnable to
 * a dedicated handler thread. The runnable resends at priority 1 only while the RDA is not in the
 * background and certificate sync has reported success. stopSend clears the shared command queue
 * and removes the pending runnable. The runnable, startSend and stopSend all lock on the instance,
 * so the state fields change atomically with respect to one another.
 */
package com.huawei.ads.sdk.epa.service.command;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRdaCtrlCmd;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass;

import app.core.ListUtils;

public class DriveCmdRtsa extends DriveCmd {
    private static final long DRIVE_PERIOD_MS = 100;
    private static final String TAG = "DriveCmdRtsa";
    private static DriveCmdRtsa INSTANCE = new DriveCmdRtsa();
    private DriveOperation currOperation;
    private boolean isSendDriveCmd = false;
    private long lastInstructionTime = 0;

    private final Handler mHandler;

    /**
     * Trace: just after startSend, pass is about 0, so nothing is sent and the runnable reposts
     * after about 100 ms. On that run pass is about 100, so it sends and reposts with a delay near
     * 0. The following run sees pass near 0 and waits 100 ms again. A late run, with pass at 130,
     * gets a negative delay, which runs it at once.
     */
    private final Runnable operationRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (DriveCmdRtsa.this) {
                if (!isSendDriveCmd) {
                    return;
                }
                long now = System.currentTimeMillis();
                long pass = now - lastInstructionTime;
                if (pass >= DRIVE_PERIOD_MS) {
                    if (currOperation != null) {
                        lastInstructionTime = System.currentTimeMillis();
                        if (!VariableUtil.isIsRdaBackground()
                                && Boolean.TRUE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue())
                                && isSendDriveCmd) {
                            AdsLogUtil.d(TAG, "send operation:" + currOperation.name());
                            sendCommand(currOperation.getValue(), 1);
                        }
                    }
                }
                // The runnable is reposted even when nothing was sent, so polling continues while
                // isSendDriveCmd stays true.
                mHandler.postDelayed(operationRunnable, DRIVE_PERIOD_MS - pass);
            }
        }
    };

    private DriveCmdRtsa() {
        HandlerThread driveCmdThread = ListUtils.startHandlerThread("RdaRtsaCommandManager");
        mHandler = new Handler(driveCmdThread.getLooper());
    }

    public static DriveCmdRtsa getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DriveCmdRtsa();
        }
        return INSTANCE;
    }

    public boolean isSendDriveCmd() {
        return isSendDriveCmd;
    }

    @Override
    public void sendCommand(int operationCode, int priority) {
        RtsaRdaCtrlCmd.RdaCtrlCmd rdaCtrlCmd =
                RtsaRdaCtrlCmd.RdaCtrlCmd.newBuilder().setCmdCode(operationCode).build();
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rmtCtrlCmd =
                RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder().setRdaCtrlCmd(rdaCtrlCmd).build();
        // Drive commands are queued with the first argument true; RPA operation commands in
        // RpaRtsaOperateCmd pass false.
        RtsaCommandManager.getInstance().sendCommand(true, rmtCtrlCmd, priority);
    }


    @Override
    public synchronized void startSend(DriveOperation operation) {
        AdsLogUtil.d(TAG, "start send command drive");
        // Stopping first clears any queued commands of the previous operation before the new one
        // begins.
        stopSend();
        currOperation = operation;
        isSendDriveCmd = true;
        sendCommand(operation.getValue(), 3);
        lastInstructionTime = System.currentTimeMillis();
        mHandler.post(operationRunnable);
    }

    @Override
    public synchronized void stopSend() {
        // A no-op when not sending; removeCallbacks drops the pending runnable, and a run already
        // waiting on the lock returns early because the flag is now false.
        if (isSendDriveCmd) {
            RtsaCommandManager.getInstance().clearQueue();
            isSendDriveCmd = false;
            mHandler.removeCallbacks(this.operationRunnable);
        }
    }

}
