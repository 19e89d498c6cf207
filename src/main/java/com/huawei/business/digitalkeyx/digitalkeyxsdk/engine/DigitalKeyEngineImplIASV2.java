/*
 * Builds the second variant of the IAS digital-key engine, which sends ranging distances,
 * calibration data and insensible (no-touch) settings to the vehicle over a secure channel.
 * Bluetooth status changes start and stop three helpers together: pocket mode, ranging and
 * auto-calibration. Each helper's callback ends in sendCaliData or the ranging send path.
 * Calibration data and state are persisted through CaliDataManager, keyed by VIN, vehicle id and
 * device type. For wallet keys, each insensible change is first written to the wallet and then
 * applied locally. The nested parse callback turns vehicle replies into calibration-id storage and
 * a resend of calibration data.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.autoconnect.AutoConnectStrategy;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.DigitalKeyFrame;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.SecureChannel;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.autoCaliData.AutoCaliDataManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.CaliDataBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.pocket.PocketModeManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.position.UserKeyManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.ranging.RangingCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.ranging.RangingManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.VehicleStatusParser;
import com.huawei.core.base.utils.ByteUtils;

import app.core.ListUtils;

import java.util.List;
import java.util.Objects;

/**
 * Inherits vehicleInfo, digitalKey, deviceType, bleState, protocol, sendQueue and the service
 * flags from the IAS base engine. Every method here reads or writes that shared state.
 */
public class DigitalKeyEngineImplIASV2 extends DigitalKeyEngineImplIAS {
    private static final String TAG = "DigitalKeyEngineImplIASV2";

    /**
     * Main-looper handler used only for the ranging pause timer, so clearing it in pauseRanging
     * cannot cancel other posts.
     */
    private final Handler handler;

    /**
     * Set while an RPA command is in flight. It blocks ranging frames for the pause window even if
     * a ranging callback is still installed.
     */
    private boolean rangingPaused = false;

    /**
     * The super constructor must set vehicleInfo and digitalKey before checkCaliDataChanged reads
     * them. The handler is created afterwards because that check does not use it.
     */
    public DigitalKeyEngineImplIASV2(@NonNull String vin, long keyId, @NonNull String keyType) {
        super(vin, keyId, keyType);

        // 开启钱包校准数据变更的监听
        checkCaliDataChanged();

        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * get DigitalKeyEngineImplIASV2 instance
     *
     * @param vin     vin
     * @param keyId   keyId
     * @param keyType keyType
     * @return DigitalKeyEngineImplIASV2 instance
     */
    public static DigitalKeyEngineImplIASV2 getInstance(@NonNull String vin, long keyId, @NonNull String keyType) {
        // Creates a new engine on every call; a null vin or keyType throws NullPointerException
        // here rather than deeper in the base constructor.
        return new DigitalKeyEngineImplIASV2(Objects.requireNonNull(vin), keyId, Objects.requireNonNull(keyType));
    }

    @Override
    public void initProtocol() {
        // Pairs the secure-channel protocol with the IAS parse callback, so vehicle replies reach
        // the nested class below.
        protocol = SecureChannel.createChannel();
        protocolCallback = new DigitalKeyProtocolParseCallbackIAS(this);
    }

    @Override
    public void onConnectStatusChanged(String vin, int oldStatus, int newStatus, int errCode) {
        super.onConnectStatusChanged(vin, oldStatus, newStatus, errCode);

        // bleState is read after the super call, so it reflects whatever the base handler set. The
        // value 22 starts all three helpers and 20 stops them, and any other value leaves them
        // unchanged.
        if (bleState == 22) {
            AutoConnectStrategy.getInstance().checkWaitTimeout();
            // 开始口袋模式
            startPocketMode();
            // 启动测距
            setupRanging();
            // 启动自动校准
            startAutoCali();
        }

        if (bleState == 20) {
            AutoConnectStrategy.getInstance().markWaiting();
            // 停止口袋模式
            stopPocketMode();
            // 停止测距处理
            stopRanging();
            // 停止自动校准数据
            stopAutoCali();
        }
    }

    @Override
    public void scheduleRefresh() {
        // 180ms后发送pepsOn
        Handler innerHandler = new Handler(Looper.getMainLooper());
        // Uses a fresh handler rather than the field, so a pending pepsOn is not dropped when
        // pauseRanging clears the field's queue.
        innerHandler.postDelayed(this::sendPepsOn, 180);
    }

    @Override
    public boolean controlRPA(@NonNull DigitalKeyEngineCommand command, boolean controlInside, @Nullable DigitalKeyEngineCallback.RPAControlCallback callback) {
        // Suppresses ranging frames before the RPA command goes out; they resume about 2000 ms
        // later.
        pauseRanging();

        return super.controlRPA(command, controlInside, callback);
    }

    /**
     * Wallet-write result for the insensible toggle. Only on success (retCode 0) is the stored
     * calibration pushed to the vehicle, with finished false. The caller's callback gets the raw
     * retCode in both cases.
     */
    public void onInsensibleSetResult(boolean insensible, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback, int retCode) {
        if (retCode == 0) {
            // 发送校准数据到车端
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + insensible + " success");
            String caliData = CaliDataManager.getInstance().getCaliData(vehicleInfo.getVin(),
                    vehicleInfo.getVehicleId(), deviceType);
            sendCaliData(caliData, false);

        } else {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + insensible + " fail");
        }

        if (callback != null) {
            callback.onResponse(retCode);
        }
    }

    public void updateCaliToWalletIas(@Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback, boolean insensible, String caliData) {
        // With no calibration data, the wallet is not contacted and the callback receives 10103.
        if (caliData == null) {
            ListUtils.warn(vehicleInfo, new StringBuilder(), " set insensible to hw wallet fail, no cali data", TAG);
            if (callback != null) {
                callback.onResponse(10103);
            }
            return;
        }

        // Needs digitalKey's key data to be present for the key id; the applyInsensibleState path
        // checks this before getting here. Success reports 0, while both business and network
        // errors report 10104.
        CaliDataManager.getInstance().updateCaliDataToHWWallet(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, digitalKey.getKeyData().getKeyId(),
                caliData, insensible, new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (callback != null) {
                            callback.onResponse(0);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        DKLog.e(TAG, vehicleInfo.getLogPrefix() + " set insensible to hw wallet fail, onBusinessError " + error);
                        if (callback != null) {
                            callback.onResponse(10104);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        ListUtils.warn(vehicleInfo, new StringBuilder(), " set insensible to hw wallet fail, onNetworkError", TAG);
                        if (callback != null) {
                            callback.onResponse(10104);
                        }
                    }
                });
    }

    private void handleVehicleStatus(int bleStatus, @Nullable byte[] vehicleStatus, VehicleStatusBean statusBean) {
        // Only bleStatus 1 is handled. Event "10-9" gets "0" when the central-lock status is 0 and
        // "1" otherwise. A null bean skips the event but is still stored in RangingManager.
        if (bleStatus == 1) {
            if (statusBean != null) {
                if (statusBean.getCentralLockStatus() == 0) {
                    reportHiEvent("10-9","0");
                } else {
                    reportHiEvent("10-9","1");
                }
            }

            // 存一下最新车辆状态
            RangingManager.getInstance().setCurrentVehicleStatus(statusBean);
        }
    }

    public void onBindResult(@Nullable DigitalKeyEngineCallback.StartServiceCallback callback, boolean success, int retCode) {
        // Cleared before anything else so that start() can be called again after any bind result,
        // success or failure.
        serviceStarting = false;

        if (callback != null) {
            callback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, success);
        }

        // The local wallet card check runs only after a successful bind and only outside the
        // avatar environment.
        if (success && !IvcsConfig.getInstance().isEnvAvatar()) {
            checkLocalWalletCard();
        }
    }

    private void checkCaliDataChanged() {
        // Only active wallet keys register the listener. Changes then flow to
        // uploadCaliDataIfNeeded, which relies on the key-data check made here.
        if ("HW_WALLET_CAR_KEY".equals(digitalKey.getKeyType()) && "ACTIVE".equals(digitalKey.getLocalKeyCacheStatus())) {
            if (digitalKey.getKeyData() == null) {
                ListUtils.warn(vehicleInfo, new StringBuilder(), " digital key data is null, can not update hw wallet cali data.", TAG);
                return;
            }

            // 开始监听校准数据变更
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " checkHWWalletCaliDataChanged");
            CaliDataManager.getInstance().checkWalletCaliDataChanged(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                    (changed, caliData) -> uploadCaliDataIfNeeded(changed, caliData));
        }
    }

    @Override
    public void start(@Nullable DigitalKeyEngineCallback.StartServiceCallback callback) {
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " start engine");

        // 开启蓝牙监听
        if (bluetoothListener == null) {
            // Registered at most once per engine, because the null check keeps repeated start
            // calls from adding more listeners.
            bluetoothListener = new BluetoothStateForwarder(this);
            BluetoothStateManager.getInstance().registerBluetoothStateChanged(bluetoothListener);
        }
        // Event "10-8" is reported on every start call, before the serviceStarting guard, with "0"
        // when insensible is stored and "1" otherwise.
        if(CaliDataManager.getInstance().getInsensible(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType)){
            reportHiEvent("10-8","0");
        }else{
            reportHiEvent("10-8","1");
        }
        // 状态检查，如果是启动中，则忽略
        if (serviceStarting) {
            // A second start while a bind is pending returns without invoking the new callback.
            ListUtils.warn(vehicleInfo, new StringBuilder(), " service is starting", TAG);
            return;
        }

        // 钱包卡
        if ("HW_WALLET_CAR_KEY".equals(digitalKey.getKeyType())) {
            // The wallet service is started even without a MAC address. Its Bluetooth callback is
            // bound only once a MAC exists and no callback has been set yet.
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " startHWWalletService");
            serviceStarting = true;
            if (TextUtils.isEmpty(digitalKey.getMacAddress())) {
                // 未绑定mac地址，暂不绑定回调
                DKLog.w(TAG, vehicleInfo.getLogPrefix() + " wait mac to bind engine and service callback");
            } else {
                // engine和service绑定回调
                if (hwWalletCallback == null) {
                    hwWalletCallback = new DigitalKeyEngineImpl.DigitalKeyHWWalletServiceCallback(this);
                    HWWalletService.getInstance().setBluetoothCallback(deviceType, digitalKey.getMacAddress(), hwWalletCallback);
                }
            }

            // 启动蓝牙钱包服务
            HWWalletService.getInstance().start(deviceType,
                    (success, retCode) -> onBindResult(callback, success, retCode));
        } else if ("COMMON_KEY".equals(digitalKey.getKeyType())) {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " start ble service");
            // serviceStarting is set here too. The base engine's startBleService is expected to
            // finish the start for common keys.
            serviceStarting = true;
            // 普通卡
            startBleService(callback);
        } else {
            // 发现异常
            ListUtils.warn(vehicleInfo, new StringBuilder(), " digital key is error, can not start service", TAG);
            // Unknown key types never set serviceStarting, so a later start can retry; the
            // callback is told the bind failed.
            if (callback != null) {
                // 返回结果
                callback.bindService(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType, false);
            }
        }
    }

    private void setupRanging() {
        // 初始化测距回调
        RangingManager.getInstance().setCurrentVin(vehicleInfo.getVin());
        RangingManager.getInstance().setRangingCallback(new RangingCallback() {
            @Override
            public void onRangingDistance(int distance, @Nullable Integer accuracy) {
                // The null check must come before the comparison with 2, because that comparison
                // unboxes the Integer and would throw on null.
                if (accuracy == null) {
                    return;
                }

                // Only an accuracy value of exactly 2 is forwarded; any other reading is dropped.
                if (accuracy != 2) {
                    return;
                }

                if (isDisconnected()) {
                    return;
                }

                // Double guard with pauseRanging, which also removes this callback. A reading that
                // arrives during the pause is still discarded.
                if(rangingPaused){
                    return;
                }

                // 组装数据包发送到车端
                DigitalKeyFrame frame = new DigitalKeyFrame();
                // The distance travels in the frame's timeout field and is encoded by
                // buildRkeFrames. An empty or null frame list sends nothing.
                frame.setTimeout(distance);
                List<byte[]> dataList = protocol.buildRkeFrames(frame);

                if (dataList == null || dataList.isEmpty()) {
                    return;
                }

                sendQueue.sendData(dataList);
            }
        });
    }

    private void stopRanging() {
        // Clearing the VIN alongside the callback stops RangingManager from tying later readings
        // to this vehicle.
        RangingManager.getInstance().setRangingCallback(null);
        RangingManager.getInstance().setCurrentVin(null);
    }

    private void startPocketMode() {
        // 设置回调
        PocketModeManager.getInstance().setPocketModeCallback(
                (changed, caliData) -> sendCaliDataWith(changed, caliData));
        // The callback ignores the changed flag and always sends with finished false, through
        // sendCaliDataWith.
        PocketModeManager.getInstance().startPocketModeManager(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType);
    }

    private void stopPocketMode() {
        // 移除回调
        PocketModeManager.getInstance().setPocketModeCallback(null);
        PocketModeManager.getInstance().stopPocketModeManager();
    }

    private void startAutoCali() {
        // 设置回调
        AutoCaliDataManager.getInstance().setAdvanceCaliDataCallback(
                caliData -> sendCaliDataOnly(caliData));

        // Each advance calibration result is sent straight to the vehicle with finished false.
        AutoCaliDataManager.getInstance().start(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType);
    }

    private void stopAutoCali() {
        // 移除回调
        AutoCaliDataManager.getInstance().setAdvanceCaliDataCallback(null);
        // The callback is cleared before stopping, so a result produced during shutdown finds no
        // engine to call.
        AutoCaliDataManager.getInstance().stop();
    }

    private void pauseRanging() {
        // All pending posts on the field handler are cleared before the resume is rescheduled, so
        // repeated RPA commands extend the pause. For example, calls at 0 ms and 1500 ms resume
        // ranging at 3500 ms, not at 2000 ms.
        rangingPaused = true;

        stopRanging();

        // 关闭之前的任务
        handler.removeCallbacksAndMessages(null);

        // 2秒后清除暂停标记
        handler.postDelayed(this::resumeRanging, 2000);
    }

    public void sendPepsOn() {
        // 构建pepsOn信息
        DigitalKeyEngineCommand.VehicleStatusBuilder pepsOnBuilder = new DigitalKeyEngineCommand.VehicleStatusBuilder();
        // The first argument to getVehicleStatusInternal is passed as true. Its reply is routed to
        // handleVehicleStatus, which records the lock event and the latest status.
        pepsOnBuilder.setPepsOn(true);

        getVehicleStatusInternal(true, pepsOnBuilder.builder(), this::handleVehicleStatus);
    }

    public void resumeRanging() {
        rangingPaused = false;
        // Ranging is reinstalled only if the state is still 22 when the timer fires; otherwise
        // onConnectStatusChanged sets it up on the next 22.
        if (bleState == 22) {
            setupRanging();
        }
    }

    /**
     * Handles vehicle replies for the engine. The static handle*For methods let posted tasks reach
     * the private save and send steps.
     */
    public static class DigitalKeyProtocolParseCallbackIAS extends DigitalKeyProtocolParseCallback {

        public DigitalKeyProtocolParseCallbackIAS(DigitalKeyEngineImplIAS engine) {
            super(engine);
        }

        static void handleCaliIdsFor(DigitalKeyProtocolParseCallbackIAS callback, byte[] caliDataInterfaceId, byte[] caliDataId) {
            callback.saveCaliIds(caliDataInterfaceId, caliDataId);
        }

        static void handleCaliIdFor(DigitalKeyProtocolParseCallbackIAS callback, byte[] caliDataId) {
            callback.saveCaliDataId(caliDataId);
        }

        /**
         * Reads the stored bean, overwrites only the ids that are non-null (as hex), saves it,
         * then resends calibration. A null id keeps its previous stored value.
         */
        private void saveCaliIds(byte[] caliDataInterfaceId, byte[] caliDataId) {
            CaliDataBean caliDataBean = CaliDataManager.getInstance().getCaliDataBean(engine.vehicleInfo.getVin(),
                    engine.vehicleInfo.getVehicleId(), engine.deviceType);

            if (caliDataInterfaceId != null) {
                caliDataBean.setCaliDataInterfaceId(ByteUtils.byteArrToHex(caliDataInterfaceId));
            }

            if (caliDataId != null) {
                caliDataBean.setCaliDataId(ByteUtils.byteArrToHex(caliDataId));
            }

            CaliDataManager.getInstance().saveCaliDataBean(engine.vehicleInfo.getVin(), engine.vehicleInfo.getVehicleId(),
                    engine.deviceType, caliDataBean);
            refreshCaliState();
        }

        /**
         * Same as saveCaliIds but updates only the data id; the interface id stays as stored.
         */
        private void saveCaliDataId(byte[] caliDataId) {
            CaliDataBean caliDataBean = CaliDataManager.getInstance().getCaliDataBean(engine.vehicleInfo.getVin(),
                    engine.vehicleInfo.getVehicleId(), engine.deviceType);

            if (caliDataId != null) {
                caliDataBean.setCaliDataId(ByteUtils.byteArrToHex(caliDataId));
            }

            CaliDataManager.getInstance().saveCaliDataBean(engine.vehicleInfo.getVin(), engine.vehicleInfo.getVehicleId(),
                    engine.deviceType, caliDataBean);
            refreshCaliState();
        }

        @Override
        public void refreshCaliState() {
            String caliData = CaliDataManager.getInstance().getCaliData(engine.vehicleInfo.getVin(),
                    engine.vehicleInfo.getVehicleId(), engine.deviceType);
            // With no stored calibration, syncInsensibleCali re-queries and sends whatever it
            // finds with finished true.
            if (TextUtils.isEmpty(caliData)) {
                engine.syncInsensibleCali(true);
                return;
            }

            // The stored value is sent first with finished true, then a fresh lookup may follow
            // it. For example, if "A" is stored and "B" is found, "A" goes out with true and then
            // "B" goes out with false.
            engine.sendCaliData(caliData, true);
            // 再次查询校准数据，有变化时重新发送到车端
            CaliDataManager.getInstance().findCaliData(engine.vehicleInfo.getVin(), engine.vehicleInfo.getVehicleId(),
                    engine.deviceType, latestCaliData -> sendCaliDataIfChanged(caliData, latestCaliData));
        }

        static void handleCaliResultFor(DigitalKeyProtocolParseCallbackIAS parseCallback, String sentCaliData,
                String latestCaliData) {
            parseCallback.sendCaliDataIfChanged(sentCaliData, latestCaliData);
        }

        private void sendCaliDataIfChanged(String sentCaliData, String latestCaliData) {
            // Skips a null result and an identical one, so an unchanged lookup sends nothing more.
            if (latestCaliData != null && !latestCaliData.equals(sentCaliData)) {
                engine.sendCaliData(latestCaliData, false);
            }
        }

        @Override
        public void receiveDistanceResponse(int retCode) {
            if (retCode != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveDistanceResponse " + retCode);
            }
        }

        @Override
        public void receiveCaliRequest(int retCode, @Nullable byte[] caliData) {
            if (retCode != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveCaliRequest " + retCode);
            }
            // The delayed task is posted whatever the retCode is; a non-zero code is only logged.
            engine.reportHiEvent("","");

            // 延迟50ms后执行
            new Handler(Looper.getMainLooper()).postDelayed(new ProtocolParseByteTask(this, caliData, 0), 50L);
        }

        @Override
        public void receiveInterfaceRequest(int retCode, @Nullable List<byte[]> dataList, @Nullable byte[] caliDataInterfaceId, @Nullable byte[] caliDataId) {
            if (retCode != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveInterfaceRequest " + retCode);
            }

            if (!engine.isDisconnected() && dataList != null && !dataList.isEmpty()) {
                // The delayed id handling is scheduled only when a reply was actually sent. When
                // disconnected or given no data, the ids in this request are not saved.
                engine.sendQueue.sendData(dataList);
                // 延迟50ms后执行
                new Handler(Looper.getMainLooper()).postDelayed(new ProtocolParseTask(this, caliDataInterfaceId, caliDataId, 0), 50L);
            }
        }

        @Override
        public void receivePositionRequest(int retCode, @Nullable byte[] direction, @Nullable List<byte[]> dataList) {
            // The direction goes to UserKeyManager even while disconnected; only the reply send
            // below depends on the connection.
            if (retCode == 0 && direction != null) {
                DKLog.i(TAG, engine.vehicleInfo.getLogPrefix() + " receiveDirection");
                UserKeyManager.getInstance().receiveUserKeyPosition(direction);
            } else {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveDirection " + retCode);
            }

            if (engine.isDisconnected()) {
                return;
            }

            // The reply is sent only when connected and given a non-empty frame list.
            if (dataList == null || dataList.isEmpty()) {
                // 提供的数据包为空，不响应
                return;
            }

            engine.sendQueue.sendData(dataList);
        }

        @Override
        public void receiveVehicleStatusNotify(int retCode, @Nullable byte[] vehicleStatus, @Nullable List<byte[]> dataList) {
            if (retCode != 0) {
                DKLog.e(TAG, engine.vehicleInfo.getLogPrefix() + " receiveVehicleStatusNotify " + retCode);
            }

            if (engine.isDisconnected()) {
                return;
            }

            if (dataList == null || dataList.isEmpty()) {
                // 提供的数据包为空，不响应
                return;
            }

            // 发送响应数据
            engine.sendQueue.sendData(dataList);

            // Parsing, event reporting and storing the status in RangingManager all run only when
            // a status callback is registered. Without one, only the reply is sent.
            if (engine.vehicleStatusCallback != null) {
                VehicleStatusBean statusBean = VehicleStatusParser.parseXVehicleStatus(vehicleStatus);

                engine.vehicleStatusCallback.onResponse(1, vehicleStatus, statusBean);

                // A null parse result skips the events but is still stored as the current status.
                if(statusBean != null){
                    if (statusBean.getCentralLockStatus() == 0) {
                        engine.reportHiEvent("","");
                    } else {
                        engine.reportHiEvent("","");
                    }
                }

                // 存一下最新车辆状态
                RangingManager.getInstance().setCurrentVehicleStatus(statusBean);
            }
        }
    }

    @Override
    public void setInsensibleWithCali(boolean insensible,
                                      @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        // The wallet update uses the calibration data found at this moment, and a null result ends
        // in 10103.
        CaliDataManager.getInstance().findCaliData(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                caliData -> updateCaliToWalletIas(callback, insensible, caliData));
    }

    @Override
    public void applyInsensible(boolean nearby, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        // The wallet is written first. Only on success does onUserInsensibleSetResult apply the
        // state locally and toward the vehicle.
        setInsensibleWithCali(nearby, retCode -> onUserInsensibleSetResult(nearby, callback, retCode));
    }

    @Override
    public void updateCaliDataToHWWallet(@NonNull String keyId, @NonNull String caliData, @Nullable ICallback<Void, BasicError> callback) {
        // The insensible flag sent to the wallet is the stored one, not one chosen by the caller.
        CaliDataManager.getInstance().updateCaliDataToHWWallet(vehicleInfo.getVin(),
                vehicleInfo.getVehicleId(),
                deviceType,
                keyId,
                caliData,
                CaliDataManager.getInstance().getInsensible(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType),
                callback
        );
    }

    /**
     * 向车端发送校准数据
     *
     * @param caliData caliData
     * @param finished finished
     */
    @Override
    public void sendCaliData(@Nullable String caliData, boolean finished) {
        // 检查是否在线
        if (isDisconnected()) {
            // Returns before logging or reading storage, so nothing is sent or recorded while
            // disconnected.
            return;
        }

        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " sendCaliData:" + caliData);

        // The bean is used without a null check, so CaliDataManager is expected to return one for
        // every vehicle.
        CaliDataBean caliDataBean = CaliDataManager.getInstance().getCaliDataBean(vehicleInfo.getVin(),
                vehicleInfo.getVehicleId(), deviceType);

        // Reuses generic frame fields: success carries finished, vin carries the calibration
        // string, cipherKey and ciphertext carry the interface id and data id as bytes, and
        // finished carries the stored insensible flag.
        DigitalKeyFrame frame = new DigitalKeyFrame();
        frame.setSuccess(finished);
        frame.setVin(caliData);

        // The ids are stored as hex strings by the parse callback and turned back into bytes here;
        // an empty id leaves its field unset.
        if (!TextUtils.isEmpty(caliDataBean.getCaliDataInterfaceId())) {
            frame.setCipherKey(ByteUtils.hexToByteArr(caliDataBean.getCaliDataInterfaceId()));
        }

        if (!TextUtils.isEmpty(caliDataBean.getCaliDataId())) {
            frame.setCiphertext(ByteUtils.hexToByteArr(caliDataBean.getCaliDataId()));
        }

        frame.setFinished(caliDataBean.isInsensible());

        List<byte[]> dataList = protocol.buildPositionFrames(frame);
        if (dataList == null || dataList.isEmpty()) {
            // 提供的数据包为空，不响应
            return;
        }
        // Event "5-2" is reported only when frames were built, just before they are queued.
        reportHiEvent("5-2","0");
        // 发送响应数据
        sendQueue.sendData(dataList);
    }

    @Override
    public void queryCaliData(@Nullable CalibrationCallback.Callback callback) {
        CaliDataManager.getInstance().findCaliData(vehicleInfo.getVin(), vehicleInfo.getVehicleId(),
                deviceType, callback);
    }

    @Override
    public void setCaliData(@Nullable String caliData, @Nullable CalibrationCallback.SetCaliDataCallback callback) {
        // Storage happens even when disconnected; the send below then does nothing.
        CaliDataManager.getInstance().setCaliData(vehicleInfo.getVin(), vehicleInfo.getVehicleId(),
                deviceType, caliData);

        // The callback reports success as soon as the data is stored, before any send, whatever
        // the link state.
        if (callback != null) {
            callback.onResult(true, 0);
        }

        sendCaliData(caliData, false);
    }

    public void setInsensible(int mode, boolean insensible, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        // While disconnected the call does nothing, and the callback is not invoked on that path.
        if (isDisconnected()) {
            return;
        }

        DigitalKeyFrame frame = new DigitalKeyFrame();
        // The mode travels in the retry-count field and the flag in finished, encoded by
        // buildVehicleStatusFrames.
        frame.setRetryCount(mode);
        frame.setFinished(insensible);

        List<byte[]> dataList = protocol.buildVehicleStatusFrames(frame);
        if (dataList != null && !dataList.isEmpty()) {
            sendQueue.sendData(dataList);
        }
    }

    /**
     * The finished argument reaches sendCaliData's finished parameter through forwardCaliData; the
     * stored insensible flag is what fills the frame's own finished field.
     */
    @Override
    public void syncInsensibleCali(boolean finished) {
        // 只向车端重新发送校准数据和finish状态，不走钱包，不改insensible状态
        CaliDataManager.getInstance().findCaliData(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType,
                caliData -> forwardCaliData(finished, caliData));
    }

    @Override
    public boolean getInsensible() {
        return CaliDataManager.getInstance().getInsensible(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType);
    }

    @Override
    public void applyInsensibleState(boolean insensible,
                                     @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + insensible);
        boolean isInsensible = CaliDataManager.getInstance().getInsensible(vehicleInfo.getVin(), vehicleInfo.getVehicleId(), deviceType);
        // The request is dropped with no callback when the stored state already matches.
        if (isInsensible == insensible) {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " insensible is " + insensible);
            return;
        }

        // Inactive keys, or keys without key data, only store the flag locally; the vehicle and
        // wallet are untouched and the callback is not invoked.
        if (!"ACTIVE".equals(digitalKey.getLocalKeyCacheStatus()) || digitalKey.getKeyData() == null) {
            // 仅保存本地的insensible状态
            CaliDataManager.getInstance().saveInsensible(vehicleInfo.getVin(), vehicleInfo.getVehicleId(),
                    deviceType, insensible);
            return;
        }

        // For wallet keys the flag is not saved here. It reaches the vehicle only after the wallet
        // write succeeds, through onInsensibleSetResult.
        if ("HW_WALLET_CAR_KEY".equals(digitalKey.getKeyType())) {
            // 钱包卡：先更新到钱包
            setInsensibleWithCali(insensible, retCode -> onInsensibleSetResult(insensible, callback, retCode));
        } else {
            // 其他卡类型，保存本地状态并发送到车端
            CaliDataManager.getInstance().saveInsensible(vehicleInfo.getVin(), vehicleInfo.getVehicleId(),
                    deviceType, insensible);
            // The flag is saved before the sync so that sendCaliData reads the new value into the
            // frame.
            syncInsensibleCali(false);

            // 回调
            if (callback != null) {
                callback.onResponse(0);
            }
        }
    }

    @Override
    public void stop() {
        // Base shutdown runs first, then the three helpers are detached and stopped in the same
        // order as their start.
        super.stop();
        stopPocketMode();
        stopRanging();
        stopAutoCali();
    }

    private void forwardCaliData(boolean insensible, String caliData) {
        // The insensible parameter is passed as sendCaliData's finished flag, not as the stored
        // insensible state.
        sendCaliData(caliData, insensible);
    }

    public static void sendCaliDataFor(DigitalKeyEngineImplIASV2 engine, boolean insensible, String caliData) {
        engine.forwardCaliData(insensible, caliData);
    }

    private void sendCaliDataWith(boolean finished, String caliData) {
        // The finished argument is ignored; pocket-mode updates always go out with finished false.
        sendCaliData(caliData, false);
    }
    private void uploadCaliDataIfNeeded(boolean finished, String caliDataId) {
        // 只有在true时才向钱包异步更新校准数据
        if (!finished) {
            // Wallet uploads happen only when the listener reports a change and supplies non-empty
            // data. The upload's result is discarded through a null callback.
            return;
        }

        // 如果校准数据未获取，不处理
        if (TextUtils.isEmpty(caliDataId)) {
            return;
        }

        updateCaliDataToHWWallet(digitalKey.getKeyData().getKeyId(), caliDataId, null);
    }
    private void sendCaliDataOnly(String caliDataId) {
        sendCaliData(caliDataId, false);
    }

    public void onUserInsensibleSetResult(boolean insensible, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback, int retCode) {
        if (retCode == 0) {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + insensible + " success");
            // The follow-up result is discarded through ignoreResponse; the caller hears only the
            // wallet retCode below.
            applyInsensibleState(insensible, DigitalKeyEngineImplIASV2::ignoreResponse);
        } else {
            DKLog.i(TAG, vehicleInfo.getLogPrefix() + " setInsensible:" + insensible + " fail");
        }

        if (callback != null) {
            callback.onResponse(retCode);
        }
    }

    // Listener entry points: each hands one calibration or status event to this engine.
    public static void handleCaliDataChanged(DigitalKeyEngineImplIASV2 engine, boolean changed, String caliData) {
        // Pocket-mode path, which sends with finished false whatever the changed flag is.
        engine.sendCaliDataWith(changed, caliData);
    }

    public static void handleCaliDataUpdate(DigitalKeyEngineImplIASV2 engine, String caliData) {
        engine.sendCaliDataOnly(caliData);
    }

    public static void handleVehicleStatus(DigitalKeyEngineImplIASV2 engine, int bleStatus, byte[] vehicleStatus,
            VehicleStatusBean statusBean) {
        engine.handleVehicleStatus(bleStatus, vehicleStatus, statusBean);
    }

    public static void handleResult(DigitalKeyEngineImplIASV2 engine, boolean changed, String caliData) {
        engine.uploadCaliDataIfNeeded(changed, caliData);
    }

    // 忽略结果的空回调
    private static void ignoreResponse(int retCode) {
    }

    /**
     * Delegates to the empty ignoreResponse, so the code is neither logged nor acted on.
     */
    public static void logResponseCode(int retCode) {
        ignoreResponse(retCode);
    }

}
