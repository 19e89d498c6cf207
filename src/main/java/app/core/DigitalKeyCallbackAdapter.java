/*
 * Adapts three digital-key SDK callback interfaces onto one DigitalKeyEngineImpl. Each callback's
 * arguments go unchanged to the matching engine method: wallet card existence checks to
 * notifyNoWalletCard, authentication results to onAuthResult and vehicle status responses to
 * reportLockStatus. It holds no state beyond the engine reference.
 */
package app.core;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.MessageCallbacks;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;

public final class DigitalKeyCallbackAdapter implements DigitalKeyEngineCallback.VehicleStatusCallback,
        DigitalKeyEngineCallback.CheckHWWalletCardCallback, MessageCallbacks.AuthListener {

    public final DigitalKeyEngineImpl engine;

    public DigitalKeyCallbackAdapter(DigitalKeyEngineImpl engine) {
       this.engine = engine;
    }

    public final void cardExist(String cardId, boolean exists, int code) {
       this.engine.notifyNoWalletCard(cardId, exists, code);
    }

    public final void notifyAuth(int code, byte[] data) {
       this.engine.onAuthResult(code, data);
    }

    public final void onResponse(int code, byte[] data, VehicleStatusBean bean) {
       this.engine.reportLockStatus(code, data, bean);
    }
 }
