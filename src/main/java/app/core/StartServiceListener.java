/*
 * Adapts a wallet service bind callback to a digital-key engine. It holds the engine, the caller's
 * start-service callback and a type code, and bindService forwards the bind flag and int code to
 * the engine together with that callback.
 */
package app.core;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplIASV2;

public final class StartServiceListener implements HWWalletServiceCallback.ServiceCallback {
    public final DigitalKeyEngineCallback.StartServiceCallback callback;
    public final DigitalKeyEngineImpl engine;
    public final int type;

    /**
     * The type code is the last argument but is stored first. It never changes afterwards, so
     * every bindService call on one instance takes the same branch.
     */
    public StartServiceListener(DigitalKeyEngineImpl digitalKeyEngineImpl, DigitalKeyEngineCallback.StartServiceCallback startServiceCallback, int i) {
        this.type = i;
        this.engine = digitalKeyEngineImpl;
        this.callback = startServiceCallback;
    }

    /**
     * type 0 routes the bind result to onWalletServiceStarted. Any other value uses the IASV2
     * handler, and an engine of another class throws ClassCastException there.
     */
    @Override
    public final void bindService(boolean z, int i) {
        int i2 = this.type;
        DigitalKeyEngineCallback.StartServiceCallback startServiceCallback = this.callback;
        DigitalKeyEngineImpl digitalKeyEngineImpl = this.engine;
        switch (i2) {
            case 0:
                digitalKeyEngineImpl.onWalletServiceStarted(startServiceCallback, z, i);
                break;
            default:
                ((DigitalKeyEngineImplIASV2) digitalKeyEngineImpl).onBindResult(startServiceCallback, z, i);
                break;
        }
    }
}
