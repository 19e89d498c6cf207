/*
 * Lets one small object stand in for several protocol and wallet callback interfaces so a reply
 * can be carried back into an engine. Each callback method casts owner and listener to the types
 * its target expects, then hands its arguments to a static method on one of the engine classes.
 * Whoever builds a dispatcher must pair owner and listener with the callback it will really serve
 * as; otherwise the casts throw ClassCastException. Only onResult reads kind.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;

import java.util.List;

/**
 * 协议回调统一分发
 */
public final class CallbackDispatcher
        implements CaliDataCallback.Callback, DigitalKeyEngineCallback.RPAControlCallback, CalibrationCallback.Callback,
        HWWalletServiceCallback.QueryPassCardInfoCallback, DigitalKeyEngineCallback.VehicleStatusCallback,
        DigitalKeyEngineCallback.RKEControlCallback {
    /**
     * Chooses the calibration target in onResult. 0 goes to the IAS parse callback, 2 goes to the
     * engine's updateCaliData, and any other value goes to the parse callback's update-if-changed
     * path.
     */
    public final int kind;
    public final Object owner;
    public final Object listener;

    public CallbackDispatcher(int kind, Object owner, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void queryPassCardInfo(List passCardInfoList) {
        DigitalKeyEngineImpl.checkWalletCardFor(
                (DigitalKeyEngineImpl) owner, (DigitalKeyEngineCallback.CheckHWWalletCardCallback) listener, passCardInfoList);
    }

    @Override
    public void onResponse(int code, byte[] vehicleStatus, VehicleStatusBean vehicleStatusBean) {
        DigitalKeyEngineImpl.notifyVehicleStatusFor(
                (DigitalKeyEngineImpl) owner, (DigitalKeyEngineCallback.VehicleStatusCallback) listener, code, vehicleStatus, vehicleStatusBean);
    }

    /**
     * Serves as the RPA control reply, passing state and report to notifyRpaResultFor unchanged.
     */
    @Override
    public void onResponse(int code, byte[] state, byte[] report) {
        DigitalKeyEngineImpl.notifyRpaResultFor(
                (DigitalKeyEngineImpl) owner, (DigitalKeyEngineCallback.RPAControlCallback) listener, code, state, report);
    }

    /**
     * owner must be a DigitalKeyEngineImplYF here. YF's sendRke builds this dispatcher with itself
     * as owner and the caller's RKE callback as listener.
     */
    @Override
    public void onResponse(int code) {
        DigitalKeyEngineImplYF.notifyRkeCallback(
                (DigitalKeyEngineImplYF) owner, (DigitalKeyEngineCallback.RKEControlCallback) listener, code);
    }

    @Override
    public void onResult(String result) {
        // listener is cast to String in every branch, so dispatchers built for calibration carry a
        // string in place of a listener object.
        switch (kind) {
            case 0:
                DigitalKeyEngineImplIASV2.DigitalKeyProtocolParseCallbackIAS.handleCaliResultFor(
                        (DigitalKeyEngineImplIASV2.DigitalKeyProtocolParseCallbackIAS) owner, (String) listener, result);
                break;
            case 2:
                DigitalKeyEngineImpl.updateCaliData(
                        (DigitalKeyEngineImpl) owner, (String) listener, result);
                break;
            default:
                DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback.updateCaliIfChangedFor(
                        (DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback) owner, (String) listener, result);
                break;
        }
    }
}
