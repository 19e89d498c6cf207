/*
 * Specialises the digital key engine by key part supplier. Each overridden operation first asks
 * initLocalStatus whether the environment is X62 and the supplier code is "0001"; if so it defers
 * to DigitalKeyEngineImpl, and otherwise it runs its own local path. On that path, RKE commands
 * are mapped to RKE types and framed by the protocol that initProtocol creates. They are then
 * queued, and replies come back through a CallbackDispatcher into notifyRkeResult. Insensible mode
 * and calibration state are kept in the shared CalibrationManager, keyed by vehicle id and device
 * type.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.CapabilityUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.DigitalKeyFrame;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.SecureChannel;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.VehicleStatusParser;
import com.huawei.core.base.utils.ByteUtils;

import app.core.CommandWrapper;

import java.util.List;
import java.util.Objects;

/**
 * DK engine Impl.
 */
public class DigitalKeyEngineImplYF extends DigitalKeyEngineImpl {
    /**
     * True selects the inherited base-engine behaviour in every overridden method. Any other
     * environment or supplier code sends them down this class's own paths. The supplier code is
     * read on each call, so the choice follows the current key.
     */
    private boolean initLocalStatus() {
        return CapabilityUtils.isEnvX62() && "0001".equals(this.digitalKey.getPartSupplierCode());
    }

    public DigitalKeyEngineImplYF(@NonNull String vin, long rkeTimeOutMillis,
        @NonNull String deviceType) {
        super(vin, rkeTimeOutMillis, deviceType);
    }

    /**
     * Creates the protocol and the parse callback for the key's part supplier.
     */
    @Override
    public void initProtocol() {
        // Picks the channel type from the same supplier code that initLocalStatus checks. Installs
        // the YF parse callback so calibration refresh and vehicle-status notifications take the
        // branches below.
        this.protocol = SecureChannel.createChannelForType(this.digitalKey.getPartSupplierCode());
        this.protocolCallback = new DigitalKeyProtocolParseCallbackYF(this);
    }

    public static DigitalKeyEngineImplYF getInstance(@NonNull String vin, long rkeTimeOutMillis,
                                                     @NonNull String deviceType) {
        // The explicit checks are needed because @NonNull alone enforces nothing. Each call
        // returns a fresh engine.
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        return new DigitalKeyEngineImplYF(vin, rkeTimeOutMillis, deviceType);
    }

    public static class DigitalKeyProtocolParseCallbackYF extends DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback {
        public DigitalKeyProtocolParseCallbackYF(DigitalKeyEngineImplYF engine) {
            super(engine);
        }

        private static void logMessage(String cardId) {
        }

        public static void forwardLogMessage(String cardId) {
            logMessage(cardId);
        }

        @Override
        public void refreshCaliState() {
            // On the local path, a cached calibration id is sent to the vehicle at once and a new
            // query with command 17 follows. With nothing cached, insensible calibration sync
            // starts instead.
            if (isEngineSupported((DigitalKeyEngineImplYF) this.engine)) {
                super.refreshCaliState();
            } else {
                String currentCaliId = CalibrationManager.getInstance().getCaliData(engine.vehicleInfo.getVehicleId(), engine.deviceType);
                if (TextUtils.isEmpty(currentCaliId)) {
                    engine.syncInsensibleCali(true);
                } else {
                    this.engine.sendCaliData(currentCaliId, true);
                    CalibrationManager.getInstance().queryCaliData(engine.vehicleInfo.getVehicleId(), engine.vehicleInfo.getModelCode(), engine.deviceType, new CommandWrapper(17));

                }
            }
        }

        @Override
        public void receiveVehicleStatusNotify(int statusCode, @Nullable byte[] vehicleStatus, @Nullable List<byte[]> report) {
            if (isEngineSupported((DigitalKeyEngineImplYF) this.engine)) {
                super.receiveVehicleStatusNotify(statusCode, vehicleStatus, report);
                return;
            }
            // A non-zero status is only logged; handling goes on, so the report can still be
            // forwarded.
            if (statusCode != 0) {
                DKLog.e("DigitalKeyEngineImplYF", engine.vehicleInfo.getLogPrefix() + " receiveVehicleStatusNotify " + statusCode);
            }
            // While disconnected, or with no report frames, nothing is sent and the app callback
            // is not told.
            if (engine.isDisconnected() || report == null || report.isEmpty()) {
                return;
            }
            // The report frames go to the send queue before the status callback runs.
            engine.sendQueue.sendData(report);
            if (engine.vehicleStatusCallback != null) {
                VehicleStatusBean status = VehicleStatusParser.parseX1VehicleStatus(vehicleStatus);
                // The callback always gets code 1 here, whatever statusCode was, together with the
                // raw bytes. status may be null, and then the event report below is skipped.
                engine.vehicleStatusCallback.onResponse(1, vehicleStatus, status);
                if (null != status) {
                    if (status.getCentralLockStatus() == 0) {
                        engine.reportHiEvent("", "");
                    } else {
                        engine.reportHiEvent("", "");
                    }
                }
            }
        }
    }

    @Override
    public boolean controlUnlockAndDoor(@NonNull DigitalKeyEngineCommand command,
                                        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        // Only the base engine supports this; the local path logs and returns false without
        // sending anything.
        if (initLocalStatus()) {
            return super.controlUnlockAndDoor(command, callback);
        }
        DKLog.i("DigitalKeyEngineImplYF", vehicleInfo.getLogPrefix() + " not support controlUnlockAndDoor");
        return false;
    }

    @Override
    public void setInsensible(boolean insensible, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        if (initLocalStatus()) {
            super.setInsensible(insensible, callback);
        } else {
            DKLog.i("DigitalKeyEngineImplYF", vehicleInfo.getLogPrefix() + " setInsensible:" + insensible);
            // A request equal to the cached setting returns at once and the callback is never
            // called.
            if (CalibrationManager.getInstance().getInsensible(vehicleInfo.getVehicleId(), deviceType) == insensible) {
                return;
            }
            // An active cached key with key data is needed to apply the setting now. Wallet car
            // keys go through setInsensibleWithCali, which takes over the callback. Other key
            // types cache the value, apply it with command 16 and report 0 straight away.
            if ("ACTIVE".equals(this.digitalKey.getLocalKeyCacheStatus())
                    && this.digitalKey.getKeyData() != null) {
                if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
                    setInsensibleWithCali(insensible, callback);
                    return;
                } else{
                    CalibrationManager.getInstance().cacheInsensible(vehicleInfo.getVehicleId(), deviceType, insensible);
                    applyInsensibleState(insensible, new CommandWrapper(16));
                    if (callback != null) {
                        callback.onResponse(0);
                    }
                }
            } else {
                // Without an active key, only the cached value changes and the callback is not
                // invoked.
                CalibrationManager.getInstance().cacheInsensible(vehicleInfo.getVehicleId(), deviceType, insensible);
            }
        }
    }

    @Override
    public boolean sendRke(@NonNull DigitalKeyEngineCommand command,
                           @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        if (initLocalStatus()) {
            return super.sendRke(command, callback);
        }
        // The null check comes after the base-engine branch, so that branch gets command
        // unchecked.
        Objects.requireNonNull(command);
        DKLog.i("DigitalKeyEngineImplYF", vehicleInfo.getLogPrefix() + "");
        if (isDisconnected()) {
            DKLog.e("DigitalKeyEngineImplYF", vehicleInfo.getLogPrefix() + " can not send RKE when disconnect");
            return false;
        }
        // param is null for type and value pairs with no mapping and is still given to the
        // protocol. A null or empty frame list then makes sendRke return false.
        DigitalKeyFrame param = buildRkeCommand(command);

        List<byte[]> rkeList = protocol.buildAuthFrames(param);
        if (rkeList == null || rkeList.isEmpty()) {
            DKLog.e("DigitalKeyEngineImplYF", vehicleInfo.getLogPrefix() + " RKE control command illegal");
            return false;
        }
        // The request bytes are built only to record event 7-1 as hex. A null request skips the
        // event but not the send.
        byte[] request = protocol.buildRequest(param);
        if (request != null) {
            reportHiEvent("7-1", ByteUtils.byteArrToHex(request));
        }
        // The dispatcher's onResponse(int) casts owner back to this class and passes the reply
        // code to notifyRkeResult. The return value is whatever the queue reports about accepting
        // the frames.
        return sendQueue.sendRKERequest(rkeList, new CallbackDispatcher(6, this,callback));
    }

    // Maps the command type and value to the vehicle's RKE type.
    @Nullable
    private DigitalKeyFrame buildRkeCommand(DigitalKeyEngineCommand command) {
        DigitalKeyEngineCommand.RKEBuilder rkeBuilder = new DigitalKeyEngineCommand.RKEBuilder();
        // For example, type 2 maps value 1 to RKE type 1, value 2 to type 2 and any other value to
        // 18. Types 1, 2 and 3 have a fallback for every value, while types 4 and 5 return null
        // for values they do not list.
        switch (command.getParam().getCommandType()) {
            case 1:
                rkeBuilder.setRKEType(command.getParam().getCommandValue() == 2 ? 6 : 5);
                break;
            case 2:
                if (command.getParam().getCommandValue() == 1) {
                    rkeBuilder.setRKEType(1);
                } else if (command.getParam().getCommandValue() == 2) {
                    rkeBuilder.setRKEType(2);
                } else {
                    rkeBuilder.setRKEType(18);
                }
                break;
            case 3:
                if (command.getParam().getCommandValue() == 3) {
                    rkeBuilder.setRKEType(224);
                } else if (command.getParam().getCommandValue() == 4) {
                    rkeBuilder.setRKEType(234);
                } else {
                    rkeBuilder.setRKEType(225);
                }
                break;
            case 4:
                if (command.getParam().getCommandValue() == 1) {
                    rkeBuilder.setRKEType(10);
                } else if (command.getParam().getCommandValue() == 2) {
                    rkeBuilder.setRKEType(9);
                } else {
                    return null;
                }
                break;
            case 5:
                if (command.getParam().getCommandValue() != 1) {
                    return null;
                }
                rkeBuilder.setRKEType(13);
                break;
            default:
                // Types outside 1 to 5 go to the extended table, which returns null for anything
                // but 9, 10, 17, 18 and 19.
                return buildExtendedRkeCommand(command);
        }
        return rkeBuilder.builder().getParam();
    }

    @Nullable
    private DigitalKeyFrame buildExtendedRkeCommand(DigitalKeyEngineCommand command) {
        DigitalKeyEngineCommand.RKEBuilder rkeBuilder = new DigitalKeyEngineCommand.RKEBuilder();
        // Every listed type has a fallback for unlisted values. For example, type 10 with value 5
        // maps to 241, and type 9 with value 0 maps to 15.
        switch (command.getParam().getCommandType()) {
            case 9:
                rkeBuilder.setRKEType(command.getParam().getCommandValue() == 1 ? 14 : 15);
                break;
            case 10:
                if (command.getParam().getCommandValue() == 1) {
                    rkeBuilder.setRKEType(250);
                } else if (command.getParam().getCommandValue() == 2) {
                    rkeBuilder.setRKEType(240);
                } else if (command.getParam().getCommandValue() == 3) {
                    rkeBuilder.setRKEType(251);
                } else {
                    rkeBuilder.setRKEType(241);
                }
                break;
            case 17:
                rkeBuilder.setRKEType(command.getParam().getCommandValue() == 1 ? 7 : 8);
                break;
            case 18:
                rkeBuilder.setRKEType(command.getParam().getCommandValue() == 1 ? 16 : 17);
                break;
            case 19:
                rkeBuilder.setRKEType(command.getParam().getCommandValue() == 1 ? 12 : 11);
                break;
             default:
                return null;
        }
        return rkeBuilder.builder().getParam();
    }

    /**
     * Public bridge so the nested parse callback, which holds its engine as the base type, can ask
     * whether to take the base-engine path.
     */
    public static boolean isEngineSupported(DigitalKeyEngineImplYF engine) {
        return engine.initLocalStatus();
    }

    /**
     * Entry point that CallbackDispatcher.onResponse(int) uses for RKE replies.
     */
    public static void notifyRkeCallback(DigitalKeyEngineImplYF engine, DigitalKeyEngineCallback.RKEControlCallback callback, int code) {
        engine.notifyRkeResult(callback, code);
    }

    private void notifyRkeResult(DigitalKeyEngineCallback.RKEControlCallback callback, int statusCode) {
        DKLog.i("DigitalKeyEngineImplYF", vehicleInfo.getLogPrefix() + " sendRKE call back " + statusCode);
        // Event 7-2 records the reply code, pairing with the 7-1 request event from sendRke. A
        // null callback only skips the app notification.
        reportHiEvent("7-2", String.valueOf(statusCode));
        if (callback != null) {
            callback.onResponse(statusCode);
        }
    }
    private static void onBondStatus(int status) {
    }
    public static void logStatusCode(int status) {
        onBondStatus(status);
    }
}
