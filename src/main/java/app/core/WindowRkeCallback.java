package app.core;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import kotlin.jvm.functions.Function1;

/**
 * Answer of a Bluetooth window command: a failure code shows its message, then the result handler
 * gets whether the command succeeded (code 1). The success toast is left to the result handler.
 */
public final class WindowRkeCallback implements DigitalKeyEngineCallback.RKEControlCallback {
    public final Function1 onResult;

    public WindowRkeCallback(Function1 onResult) {
        this.onResult = onResult;
    }

    @Override
    public final void onResponse(int code) {
        Logger2.INSTANCE.info("BleRKEHelper", "controlWindow, code: " + code);
        if (code != 1) {
            BleRkeHelper.showControlCodeMessage(code, 0);
        }
        this.onResult.invoke(code == 1);
    }
}
