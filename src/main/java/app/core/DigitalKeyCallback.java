package app.core;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.CaliDataCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplIASV2;

/**
 * One adapter for two callback interfaces. The mode chooses which engine handler receives the
 * integer response.
 */
public final class DigitalKeyCallback implements DigitalKeyEngineCallback.SetInsensibleCallback, CaliDataCallback.Callback {
    public final int mode;
    public final DigitalKeyEngineImplIASV2 owner;
    public final DigitalKeyEngineCallback.SetInsensibleCallback callback;
    public final boolean flag;

    public DigitalKeyCallback(DigitalKeyEngineImplIASV2 owner, boolean flag, DigitalKeyEngineCallback.SetInsensibleCallback callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void onResponse(int result) {
        // Mode 0 goes to the set-insensible handler. Every other mode, including the 1 set by the
        // second constructor, goes to the user set-insensible handler.
        switch (this.mode) {
            case 0:
                this.owner.onInsensibleSetResult(this.flag, this.callback, result);
                break;
            default:
                this.owner.onUserInsensibleSetResult(this.flag, this.callback, result);
                break;
        }
    }

    /**
     * This constructor always sets mode 1, so onResponse from it routes to the user set-insensible
     * handler.
     */
    public DigitalKeyCallback(DigitalKeyEngineImplIASV2 owner, DigitalKeyEngineCallback.SetInsensibleCallback callback, boolean flag) {
        this.mode = 1;
        this.owner = owner;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void onResult(String str) {
        // String results (the found calibration data) always go to the wallet update, whatever the mode.
        this.owner.updateCaliToWalletIas(this.callback, this.flag, str);
    }
}
