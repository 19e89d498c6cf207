package app.core;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.elvatra.qiankun.vehicle_ctrl.R;
import kotlin.jvm.functions.Function0;

/**
 * Answer of one Bluetooth RKE command: shows the message for the result code, then runs the
 * action that ends the control. Kind 0 is the center lock (value 2 locks), 2 the front trunk and 4
 * the trunk (value 1 opens), 3 find car (value 1 flashes and honks).
 */
public final class BleControlCallback implements DigitalKeyEngineCallback.RKEControlCallback {
    public final int value;
    public final Function0 done;
    public final int kind;

    public BleControlCallback(int value, Function0 done, int kind) {
        this.value = value;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public final void onResponse(int code) {
        int textId;
        switch (this.kind) {
            case 0:
                textId = this.value == 2 ? R.string.vehicle_ctrl_centerlock_lock : R.string.vehicle_ctrl_centerlock_unlock;
                break;
            case 2:
                textId = this.value == 1 ? R.string.vehicle_ctrl_front_trunk_unlock : R.string.vehicle_ctrl_front_trunk_lock;
                break;
            case 3:
                textId = this.value == 1 ? R.string.vehicle_ctrl_flashhonk_open : R.string.vehicle_ctrl_flash_open;
                break;
            default:
                textId = this.value == 1 ? R.string.vehicle_ctrl_trunk_open : R.string.vehicle_ctrl_trunk_close;
                break;
        }
        BleRkeHelper.showControlCodeMessage(code, textId);
        this.done.invoke();
    }
}
