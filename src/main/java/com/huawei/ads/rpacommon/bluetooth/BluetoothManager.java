/*
 * Tracks the link status to the MDC and turns each status change into actions on the RPA and RDA
 * page state machines. Statuses are posted to a shared "btSignal" LiveDataBus channel, and the
 * singleton's own observer forwards every value to handleBtStatus. A keep-alive scheme marks the
 * link BT_WEAK when it goes quiet: each startDetect call restarts a two-second timer on the main
 * thread. If no further call arrives before the timer expires and detection is enabled through
 * setNeedDetect, the timer posts BT_WEAK.
 */
package com.huawei.ads.rpacommon.bluetooth;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;

/**
 * Bluetooth manager, observe MDC bt status
 *
 */
public class BluetoothManager {
    private static final String TAG = "BluetoothManager";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile BluetoothManager INSTANCE;

    /**
     * Bound to the main looper, so posted detection work runs on the main thread together with the
     * CountDownTimer callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private static final long MILLS_IN_FUTURE = 2000L;

    // mdc connection status
    private BluetoothStatus currentStatus = BluetoothStatus.CONNECTED;


    private final LiveDataBus.BusMutableLiveData<BluetoothStatus> btSignal = LiveDataBus.get().with("btSignal", BluetoothStatus.class);

    private CountDownTimer connectionDetectTimer;

    private boolean isNeedDetect = false;

    private boolean closeDetect = false;

    private BluetoothManager() {
        addLiveDataObserver();
        // Both the duration and the tick interval are 2000 ms, so the timer does nothing until it
        // finishes once, two seconds after start.
        connectionDetectTimer = new CountDownTimer(MILLS_IN_FUTURE, MILLS_IN_FUTURE) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Expiry only reports BT_WEAK while isNeedDetect is true. Otherwise the timeout
                // passes silently.
                if (isNeedDetect) {
                    setBluetoothStatus(BluetoothStatus.BT_WEAK);
                }
            }
        };
    }

    public static BluetoothManager getInstance() {
        if (INSTANCE == null) {
            synchronized (BluetoothManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BluetoothManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * btstatus callback
     *
     * @param status bluetooth status
     */
    public static void dispatchBtStatus(BluetoothStatus status) {
        BluetoothManager.handleBtStatus(status);
    }

    private static void handleBtStatus(BluetoothStatus state) {
        if (state == null) {
            return;
        }
        // DISCONNECT and BT_WEAK both count as a recoverable loss, and CONNECTED counts as a
        // recovery. CONNECTING, CONNECT_UNKNOWN and CONNECT_FAILED trigger no page action.
        if (state.equals(BluetoothStatus.DISCONNECT) || state.equals(BluetoothStatus.BT_WEAK)) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BT_LOST_RECOVERABLE);
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.BT_LOST);
        } else if (state.equals(BluetoothStatus.CONNECTED)) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BT_RECOVER);
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.BT_RECOVER);
        }
    }

    /**
     * observer btstatus change
     */
    private void addLiveDataObserver() {
        // Every value posted on the channel, including BT_WEAK from the timer, reaches
        // handleBtStatus through this observer.
        getBtSignal().observeForever(status -> BluetoothManager.handleBtStatus(status));
    }

    /**
     * cancel connection detect timer
     */
    private void cancelTimer() {
        if (connectionDetectTimer != null) {
            connectionDetectTimer.cancel();
        }
    }

    /**
     * start bt status detect
     */
    public void startDetect() {
        // Each call cancels and restarts the timer, so calls arriving less than two seconds apart
        // keep pushing the BT_WEAK timeout back.
        mHandler.post(blueToothKeepAliveRunnable);
    }

    /**
     * check bt status
     */
    private final Runnable blueToothKeepAliveRunnable = new Runnable() {
        @Override
        public void run() {
            cancelTimer();
            startTimer();
        }
    };

    public void removeDetect() {
        // Drops only a restart that has not run yet; a timer already counting keeps running.
        mHandler.removeCallbacks(blueToothKeepAliveRunnable);
    }

    private void startTimer() {
        connectionDetectTimer.start();
    }

    public BluetoothStatus getBluetoothStatus() {
        return getBtSignal().getValue();
    }

    public void setBluetoothStatus(BluetoothStatus status) {
        this.currentStatus = status;
        // currentStatus changes at once, but postValue delivers asynchronously. getBluetoothStatus
        // can therefore return the previous value until the post is dispatched.
        getBtSignal().postValue(status);
    }

    public LiveDataBus.BusMutableLiveData<BluetoothStatus> getBtSignal() {
        return btSignal;
    }

    public boolean isInConnected() {
        // BT_WEAK counts as connected here, even though handleBtStatus treats it as a loss.
        return BluetoothManager.getInstance().getBluetoothStatus() == BluetoothStatus.CONNECTED
                || BluetoothManager.getInstance().getBluetoothStatus() == BluetoothStatus.BT_WEAK;
    }

    public BluetoothStatus getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Only the field changes. Nothing is posted, so observers and getBluetoothStatus do not see
     * this value.
     */
    public void setCurrentStatus(BluetoothStatus connectState) {
        this.currentStatus = connectState;
    }

    public void setNeedDetect(boolean value) {
        isNeedDetect = value;
    }

    public boolean isCloseDetect() {
        return closeDetect;
    }

    public void setCloseDetect(boolean value) {
        closeDetect = value;
    }
}
