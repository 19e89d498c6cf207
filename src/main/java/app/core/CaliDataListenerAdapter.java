/*
 * Lets one object serve as the receiver for four SDK callback interfaces at once. Every callback
 * method forwards its arguments unchanged to a static handler on DigitalKeyEngineImplIASV2. The
 * stored engine is passed first, so the handler gets the engine instance the event belongs to.
 */
package app.core;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.autoCaliData.AdvanceCaliDataCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.pocket.PocketModeCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplIASV2;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;

/**
 * Adapts multiple callback interfaces to DigitalKeyEngineImplIASV2 handlers.
 */
public final class CaliDataListenerAdapter
        implements AdvanceCaliDataCallback,
        DigitalKeyEngineCallback.VehicleStatusCallback,
        PocketModeCallback,
        CaliDataCallback.CheckCaliDataChangedCallback {

    /**
     * Set once in the constructor and passed to every handler; a null engine is not rejected here.
     */
    public final DigitalKeyEngineImplIASV2 engine;

    public CaliDataListenerAdapter(DigitalKeyEngineImplIASV2 engine) {
        this.engine = engine;
    }

    @Override
    public final void caliDataChanged(boolean result, String s) {
        DigitalKeyEngineImplIASV2.handleCaliDataChanged(engine, result, s);
    }

    @Override
    public final void onCaliDataChanged(String s) {
        DigitalKeyEngineImplIASV2.handleCaliDataUpdate(engine, s);
    }

    @Override
    public final void onResponse(int status, byte[] data, VehicleStatusBean bean) {
        DigitalKeyEngineImplIASV2.handleVehicleStatus(engine, status, data, bean);
    }

    @Override
    public final void onResult(boolean result, String s) {
        DigitalKeyEngineImplIASV2.handleResult(engine, result, s);
    }
}
