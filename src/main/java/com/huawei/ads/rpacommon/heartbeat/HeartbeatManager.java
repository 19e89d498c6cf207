/*
 * Runs a periodic heartbeat on the main looper: while Bluetooth is connected it packs a heartbeat
 * command and sends either that or a queued command through the RPA interface. startUpHeartbeat
 * must be called first, because it loads the heartbeat command and posts the runnable once. The
 * runnable then reposts itself about every 100 ms until stopHeartbeat removes it. The heartbeat
 * value comes from the current HeartbeatPattern, which is given an online flag held in
 * VariableUtil and set by observers of the RPA and RDA page states.
 */
package com.huawei.ads.rpacommon.heartbeat;

import android.os.Handler;
import android.os.Looper;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.command.CommandData;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.heartbeat.HeartbeatCmd;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.service.send.SendThreadExecute;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

public class HeartbeatManager {
    private static final String TAG = "HeartbeatManager";

    /**
     * Defaults to BaseCounterPattern; startUpHeartbeat replaces it only when given a non-null
     * pattern.
     */
    private HeartbeatPattern heartbeatPattern = new BaseCounterPattern();

    /**
     * Stays null until startUpHeartbeat loads it, and the runnable ends the loop if it is still
     * null when a send is due.
     */
    private HeartbeatCmd heartbeatCmd;

    private Handler mHandler;

    /**
     * Time of the last send in ms; starting at 0 makes the first due tick send at once.
     */
    private long lastInstructionTime = 0;

    /**
     * Keeps startUpHeartbeat from posting the runnable twice; cleared by stopHeartbeat or when the
     * runnable finds no heartbeatCmd.
     */
    private boolean isHeartbeatOn = false;

    private boolean isPwrOn = false;

    private static final long HEARTBEAT_PERIOD_MS = 100;

    public SendThreadExecute sendThreadExecute = new SendThreadExecute();

    private final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends only when a full period has passed since the last send and Bluetooth is
            // connected; otherwise it only reschedules for the rest of the period.
            long timeDifference = System.currentTimeMillis() - lastInstructionTime;
            if (timeDifference >= HEARTBEAT_PERIOD_MS &&
                BluetoothManager.getInstance().isInConnected()) {
                if (heartbeatCmd == null) {
                    AdsLogUtil.e(TAG, "heartbeatCmd is null.");
                    isHeartbeatOn = false;
                    // Returning here skips the repost, so the loop ends, and the cleared flag lets
                    // startUpHeartbeat post it again.
                    return;
                }
                heartbeatCmd.setAppendPwr(isPwrOn);
                CommandData commandData = heartbeatCmd
                        .packHeartBearCommand(heartbeatPattern.heartBeatCount(VariableUtil.isIsOnline()));
                AdsRpaInterface rpaInterface = VariableUtil.getAdsRpaInterface();
                // The command queue is polled only when an interface exists; a polled command is
                // sent in place of this tick's heartbeat.
                sendRpaCommand(rpaInterface, commandData,
                        rpaInterface == null ? null : CommandUtils.getInstance().pollCommand());
                // Measured against the previous send time before it is overwritten, so after a
                // send this is at least the full period.
                timeDifference = System.currentTimeMillis() - lastInstructionTime;
                lastInstructionTime = System.currentTimeMillis();
            }
            // Delay is the period minus the elapsed time: a tick 40 ms after the last send waits
            // 60 ms, while after a send at 105 ms the delay is -5 and the next tick runs at once,
            // finds about 0 ms elapsed and waits about 100 ms.
            mHandler.postDelayed(heartbeatRunnable, HEARTBEAT_PERIOD_MS - timeDifference);
        }
    };

    /**
     * Created when the class loads, so the page-state observers are registered once for the
     * process.
     */
    private static HeartbeatManager INSTANCE = new HeartbeatManager();

    private HeartbeatManager() {
        AdsLogUtil.d(TAG, "HeartbeatManager in");
        // Ticks and observer callbacks run on the main thread; LiveData's observeForever throws
        // off the main thread, so this class must first be used there.
        mHandler = new Handler(Looper.getMainLooper());
        addLiveDataObserver();
    }

    private static void onRdaPageState(RdaPageState rdaPageState) {
        updateOnlineByRdaState(rdaPageState);
    }

    private static void onRpaPageState(RpaPageState rpaPageState) {
        AdsLogUtil.d(TAG, "rpaPageState: " + rpaPageState.name());
        updateOnlineByRpaState(rpaPageState);
    }

    /**
     * Both observers write the same online flag, so whichever page state changed last decides it;
     * neither observer is ever removed.
     */
    private void addLiveDataObserver() {
        // rpaCommon
        CoreObserverManager.getInstance().getRpaPageState().observeForever(HeartbeatManager::onRpaPageState);
        // rda
        RdaObserverManager.getInstance().getRdaPageState().observeForever(HeartbeatManager::onRdaPageState);
    }

    /**
     * get HeartbeatManager
     *
     * @return HeartbeatManager
     */
    public static HeartbeatManager getInstance() {
        return INSTANCE;
    }


    // Update the value of isOnline based on the status of RpaPageState.
    private static void updateOnlineByRpaState(RpaPageState rpaPageState) {
        // The six listed states count as online and any other state sets the flag offline.
        switch (rpaPageState) {
            // set the value of isOnline to true during the following states.
            case PREPARE:
            case PREPARE_WARNED:
            case PREPARE_FAILED:
            case STANDBY:
            case ACTIVE:
            case PAUSE:
                VariableUtil.setIsOnline(true);
                break;
            default:
                VariableUtil.setIsOnline(false);
                break;
        }
    }

    private static void updateOnlineByRdaState(RdaPageState rdaPageState) {
        // A null RDA state leaves the flag unchanged; HOME means offline and any other RDA state
        // online.
        if (rdaPageState != null) {
            switch (rdaPageState) {
                case HOME:
                    VariableUtil.setIsOnline(false);
                    AdsLogUtil.d(TAG, "rpaPageStateHomeExit");
                    break;
                default:
                    VariableUtil.setIsOnline(true);
                    break;
            }
        }
    }

    private void forwardSendContinuous(AdsRpaInterface rpaInterface, CommandData heartbeatCommand,
                                       CommandData cmd) {
        sendContinuous(rpaInterface, heartbeatCommand, cmd);
    }

    private void sendContinuous(AdsRpaInterface rpaInterface, CommandData heartbeatCommand, CommandData cmd) {
        // heartbeatCommand is only dereferenced when no pending command is given.
        if (cmd == null) {
            AdsLogUtil.d(TAG, "[send heartbeat:] S => HB => "
                    + ByteUtils.bytesToHexString(heartbeatCommand.getCommand()));
            rpaInterface.sendContinuous(heartbeatCommand.getCommand());
        } else {
            AdsLogUtil.d(TAG,
                "[sendContinuous:] S => HB => " + ByteUtils.bytesToHexString(cmd.getCommand()));
            rpaInterface.sendContinuous(cmd.getCommand());
        }
    }

    public HeartbeatPattern getHeartbeatPattern() {
        return heartbeatPattern;
    }

    /**
     * Computes a value without sending anything; with RollingCounterPattern this still advances
     * its counter, which shifts the value the next beat sends.
     */
    public int heartbeat(boolean isOnline) {
        return heartbeatPattern.heartBeatCount(isOnline);
    }

    public boolean isHeartbeatOn() {
        return isHeartbeatOn;
    }

    /**
     * use rpaInterface to sent command
     *
     * @param rpaInterface rpaInterface
     * @param heartbeatCommand heartbeatCommand
     * @param cmd pending command, sent instead of the heartbeat when not null
     */
    public void sendRpaCommand(AdsRpaInterface rpaInterface, CommandData heartbeatCommand,
                               CommandData cmd) {
        // With no interface nothing is sent.
        if (rpaInterface == null) {
            AdsLogUtil.e(TAG, "sendRpaCommand rpaInterface in null.");
            return;
        }
        /**
         * The information sent in this method is a heartbeat signal and is sent in a loop.
         * The method called to finally send the information is sendContinuous.
         */
        sendContinuous(rpaInterface, heartbeatCommand, cmd);
    }

    /**
     * Can be called again while running: the pattern and command are refreshed, but the runnable
     * is not posted a second time.
     */
    public void startUpHeartbeat(HeartbeatPattern heartbeatPattern) {
        AdsLogUtil.d(TAG, "startUpHeartbeat in");
        if (heartbeatPattern != null) {
            this.heartbeatPattern = heartbeatPattern;
        }

        // A null lookup is only logged here; the runnable stops the loop when it next tries to
        // send.
        heartbeatCmd = (HeartbeatCmd) CommandUtils.getInstance().getCommand("blePhoneRPAOnlineOrNot");
        if (heartbeatCmd == null) {
            AdsLogUtil.e(TAG, "heartbeatCmd is null");
        }
        if (!isHeartbeatOn) {
            isHeartbeatOn = true;
            // post runs the first tick right away, which sends immediately if connected and a
            // period has passed since the last send.
            mHandler.post(heartbeatRunnable);
        }
    }

    public void stopHeartbeat() {
        AdsLogUtil.d(TAG, "stopHeartbeat in");
        if (isHeartbeatOn) {
            isHeartbeatOn = false;
            // Removing the pending tick ends the self-reposting loop; the pattern and command stay
            // set for the next start.
            mHandler.removeCallbacks(heartbeatRunnable);
        }
    }
}
