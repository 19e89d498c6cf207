package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.autoconnect.AutoConnectStrategy;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.CountDownTimer;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.ICountDownTimerListener;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import java.util.Objects;

/**
 * This Class is used to support the function of IAS adapter cars, Inheriting and overriding base class DigitalKeyEngineImpl for customization for IAS cars.
 */
public class DigitalKeyEngineImplIAS extends DigitalKeyEngineImpl {

    private CountDownTimer countDownTimer;
    /**
     * Constructor
     *
     * @param userId         hwId
     * @param vehicleId      IAS VehicleID
     * @param deviceModelTag IAS 车型标志
     */
    public DigitalKeyEngineImplIAS(@NonNull String userId, long vehicleId, @NonNull String deviceModelTag) {
        super(userId, vehicleId, deviceModelTag);
    }

    /**
     * Get SDK instance
     *
     * @param userId         hwId
     * @param vehicleId      IAS VehicleID
     * @param deviceModelTag IAS 车型标志
     * @return DigitalKeyEngineImpl Instance
     */
    public static DigitalKeyEngineImplIAS getInstance(@NonNull String userId, long vehicleId,
                                                 @NonNull String deviceModelTag) {
        Objects.requireNonNull(userId);
        Objects.requireNonNull(deviceModelTag);
        return new DigitalKeyEngineImplIAS(userId, vehicleId, deviceModelTag);
    }

    /**
     * IAS CARS: starts a countdown timer when the state newly becomes 24 with reason code 0,
     * otherwise resets the auto connect state and the timer where needed.
     */
    @Override
    public void onConnectStatusChanged(String vin, int scene, int connectedStatus, int reasonCode) {
        // The flag is computed before super runs, since super may update bleState; it captures
        // whether state 24 with reason 0 is being newly entered.
        boolean isStartCountDownTimer = bleState != 24 && scene == 24 && reasonCode == 0;
        super.onConnectStatusChanged(vin, scene, connectedStatus, reasonCode);
        // The wallet key event always resets auto connect and the timer, skipping the state
        // checks.
        if ("HW_WALLET_CAR_KEY".equals(vin)) {
            loadDigitalKey();
            return;
        }
        if (bleState == 22) {
            AutoConnectStrategy.getInstance().checkWaitTimeout();
        }

        if (bleState == 20) {
            AutoConnectStrategy.getInstance().markWaiting();
        }

        // Returning here skips the reset below, so a freshly started timer is never cancelled by
        // the same event.
        if (isStartCountDownTimer) {
            DKLog.i(getClass().getSimpleName(), "start countdown timer");
            initLocalStatus();
            return;
        }

        if (procedureState != 0 || connectStatus != 1) {
            loadDigitalKey();
        }
    }

    private void initLocalStatus() {
        // At most one timer runs; repeated entries into state 24 keep the existing countdown
        // instead of restarting it.
        if (countDownTimer != null) {
            return;
        }
        // 35 seconds total with 1 second ticks, so onTick fires about 35 times and does nothing.
        countDownTimer = new CountDownTimer(35000L, 1000L, new ICountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                DKLog.i(DigitalKeyEngineImplIAS.this.getClass().getSimpleName(), "timer finish");
                // Cleared first so a later state change can start a new timer even when this one
                // exits early.
                countDownTimer = null;
                // The timer acts only if the state is still 24 and no procedure is running when it
                // expires; otherwise it just clears itself.
                if (bleState != 24 || procedureState != 0) {
                    return;
                }
                if (!AutoConnectStrategy.getInstance().consumeReadyStep()) {
                    return;
                }
                BLEForegroundService service = bleService;
                if (service != null) {
                    service.disAutoConnect(vehicleInfo.getVin());
                }
            }
        });
        countDownTimer.start();
    }

    /**
     * Resets auto connect and cancels any pending timer; safe to call when no timer exists.
     */
    private void loadDigitalKey() {
        AutoConnectStrategy.getInstance().reset();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Cancelled after super.stop() so no expired timer calls into the stopped service.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
