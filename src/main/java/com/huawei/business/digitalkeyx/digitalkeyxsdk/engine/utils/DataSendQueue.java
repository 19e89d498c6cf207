package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.core.base.utils.ByteUtils;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

/**
 * Send queue of one digital-key connection. Frames go out one at a time: over the BLE service for a key of the app's
 * own (the vehicle's VIN names the BLE device), or over the wallet service for a wallet key; the next frame leaves
 * when the write of the last one is confirmed. One control request (RKE, RPA or vehicle status) waits for its answer
 * at a time; it ends with the answer, a failed write, the time-out or the release of the queue (codes of
 * {@link DigitalKeyEngineCallback.ControlCode}).
 */
public class DataSendQueue {
    private static final String TAG = "DataSendQueue";
    private static final int GATT_SUCCESS = 0;

    @Nullable
    private final BLEForegroundService bleService;
    private final VehicleInfo vehicleInfo;
    private final String macAddress;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<byte[]> frames = new ArrayDeque<>();
    private final Runnable timeoutTask = this::onTimeout;
    private boolean writing;
    private boolean released;
    private long controlOverTime = 10000L;

    @Nullable
    private DigitalKeyEngineCallback.RKEControlCallback rkeCallback;
    @Nullable
    private byte[] rkeFirstFrame;
    @Nullable
    private DigitalKeyEngineCallback.RPAControlCallback rpaCallback;
    private boolean rpaStopOnConfirm;
    @Nullable
    private DigitalKeyEngineCallback.VehicleStatusCallback statusCallback;

    /** Queue of a key of the app's own, written through the BLE service. */
    public DataSendQueue(@NonNull BLEForegroundService bleService, @NonNull VehicleInfo vehicleInfo,
            String macAddress) {
        this.bleService = bleService;
        this.vehicleInfo = vehicleInfo;
        this.macAddress = macAddress;
    }

    /** Queue of a wallet key, written through the wallet service. */
    public DataSendQueue(@NonNull VehicleInfo vehicleInfo, String macAddress) {
        this.bleService = null;
        this.vehicleInfo = vehicleInfo;
        this.macAddress = macAddress;
    }

    public void setControlOverTime(long time) {
        controlOverTime = time;
    }

    /** Queues frames that need no answer (acks, confirmations, calibration data). */
    public void sendData(@Nullable List<byte[]> data) {
        if (data == null || released) {
            return;
        }
        frames.addAll(data);
        sendNext();
    }

    /** Queues authentication frames ahead of the waiting data frames. */
    public void sendAuthData(@Nullable List<byte[]> data) {
        if (data == null || released) {
            return;
        }
        for (int i = data.size() - 1; i >= 0; i--) {
            frames.addFirst(data.get(i));
        }
        sendNext();
    }

    public boolean sendRKERequest(@NonNull List<byte[]> data,
            @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        if (rkeCallback != null && !data.isEmpty() && Arrays.equals(rkeFirstFrame, data.get(0))) {
            respondRke(callback, DigitalKeyEngineCallback.ControlCode.RKE_REPEAT);
            return false;
        }
        if (!beginControl()) {
            respondRke(callback, DigitalKeyEngineCallback.ControlCode.BUSY);
            return false;
        }
        rkeCallback = callback == null ? DataSendQueue::handleResponseCode : callback;
        rkeFirstFrame = data.isEmpty() ? null : data.get(0);
        sendData(data);
        return true;
    }

    public boolean sendRPARequest(@NonNull List<byte[]> data, @Nullable Boolean autoConnect, boolean stopOnConfirm,
            @Nullable DigitalKeyEngineCallback.RPAControlCallback callback) {
        if (!beginControl()) {
            if (callback != null) {
                callback.onResponse(DigitalKeyEngineCallback.ControlCode.BUSY, null, null);
            }
            return false;
        }
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " RPA request, autoConnect:" + autoConnect);
        rpaCallback = callback == null ? DataSendQueue::handleByteResponse : callback;
        rpaStopOnConfirm = stopOnConfirm;
        sendData(data);
        return true;
    }

    public boolean sendVehicleStatusRequest(boolean caliDataCheck, @NonNull List<byte[]> data,
            @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        if (!beginControl()) {
            if (callback != null) {
                callback.onResponse(DigitalKeyEngineCallback.ControlCode.BUSY, null, null);
            }
            return false;
        }
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " vehicle status request, caliDataCheck:" + caliDataCheck);
        statusCallback = callback == null ? DataSendQueue::handleVehicleStatus : callback;
        sendData(data);
        return true;
    }

    /** The car's answer to the RKE request in flight; commandResult is handed to its callback. */
    public void receiveRKEResponse(int code, int commandResult, @Nullable String commandId) {
        DigitalKeyEngineCallback.RKEControlCallback callback = rkeCallback;
        if (callback == null) {
            DKLog.w(TAG, vehicleInfo.getLogPrefix() + " RKE response without request " + commandId);
            return;
        }
        endControl();
        callback.onResponse(code == 0 ? commandResult : code);
    }

    /** The car's signature for the RPA request in flight; unless it stops on confirm, the request waits on. */
    public void receiveRPAResponse(@Nullable byte[] message, @Nullable byte[] authIds) {
        DigitalKeyEngineCallback.RPAControlCallback callback = rpaCallback;
        if (callback == null) {
            return;
        }
        if (rpaStopOnConfirm) {
            endControl();
        } else {
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, controlOverTime);
        }
        callback.onResponse(DigitalKeyEngineCallback.ControlCode.SUCCESS, message, authIds);
    }

    public void receiveVehicleStatusResponse(@Nullable byte[] status) {
        DigitalKeyEngineCallback.VehicleStatusCallback callback = statusCallback;
        if (callback == null) {
            return;
        }
        endControl();
        callback.onResponse(DigitalKeyEngineCallback.ControlCode.SUCCESS, status,
                VehicleStatusParser.parseXVehicleStatus(status));
    }

    /** Result of the last write (a GATT status; 0 is success): a failed write ends the control request. */
    public void notifySendResult(int status) {
        writing = false;
        if (status != GATT_SUCCESS) {
            DKLog.e(TAG, vehicleInfo.getLogPrefix() + " write failed " + status);
            frames.clear();
            failControl(DigitalKeyEngineCallback.ControlCode.SEND_FAIL);
        }
        sendNext();
    }

    /** Ends the queue: waiting frames are dropped and a request in flight learns of the disconnection. */
    public void release() {
        released = true;
        frames.clear();
        failControl(DigitalKeyEngineCallback.ControlCode.DISCONNECTED);
    }

    private void sendNext() {
        if (writing || released || frames.isEmpty()) {
            return;
        }
        byte[] frame = frames.poll();
        writing = true;
        if (bleService != null) {
            if (!bleService.sendData(vehicleInfo.getVin(), frame, true)) {
                notifySendResult(-1);
            }
        } else {
            HWWalletService.getInstance().sendMessage(DigitalKeyBean.DEVICE_TYPE_PHONE, macAddress,
                    ByteUtils.byteArrToHex(frame), false, 0,
                    result -> notifySendResult(result ? GATT_SUCCESS : -1));
        }
    }

    private boolean beginControl() {
        if (released || rkeCallback != null || rpaCallback != null || statusCallback != null) {
            return false;
        }
        handler.postDelayed(timeoutTask, controlOverTime);
        return true;
    }

    private void endControl() {
        handler.removeCallbacks(timeoutTask);
        rkeCallback = null;
        rkeFirstFrame = null;
        rpaCallback = null;
        statusCallback = null;
    }

    private void onTimeout() {
        DKLog.e(TAG, vehicleInfo.getLogPrefix() + " control request timed out");
        failControl(DigitalKeyEngineCallback.ControlCode.TIME_OUT);
    }

    private void failControl(int code) {
        DigitalKeyEngineCallback.RKEControlCallback rke = rkeCallback;
        DigitalKeyEngineCallback.RPAControlCallback rpa = rpaCallback;
        DigitalKeyEngineCallback.VehicleStatusCallback status = statusCallback;
        endControl();
        if (rke != null) {
            rke.onResponse(code);
        }
        if (rpa != null) {
            rpa.onResponse(code, null, null);
        }
        if (status != null) {
            status.onResponse(code, null, null);
        }
    }

    private static void respondRke(@Nullable DigitalKeyEngineCallback.RKEControlCallback callback, int code) {
        if (callback != null) {
            callback.onResponse(code);
        }
    }

    /** Answer sink of an RKE request sent without a callback. */
    public static void handleResponseCode(int code) {
        DKLog.i(TAG, "RKE result without callback " + code);
    }

    /** Answer sink of a vehicle status request sent without a callback. */
    public static void handleVehicleStatus(int code, @Nullable byte[] data, @Nullable VehicleStatusBean vehicleStatusBean) {
        DKLog.i(TAG, "vehicle status result without callback " + code);
    }

    /** Answer sink of an RPA request sent without a callback. */
    public static void handleByteResponse(int code, @Nullable byte[] data, @Nullable byte[] extra) {
        DKLog.i(TAG, "RPA result without callback " + code);
    }
}
