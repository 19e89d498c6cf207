/*
 * Carries a long and a target object and, when run, passes the long to one target-specific call
 * chosen by kind. Kind 0 goes to an audio renderer event dispatcher, kinds 1 and 3 to one of two
 * countdown timers, kind 2 queries work items by vehicle id, and kind 4 runs a steering wheel
 * command. Any other kind starts a Bluetooth socket read. The two-argument constructor always
 * builds kind 2 with an ICallback target.
 */
package app.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basedk.analysis.countdowntimer.CountDownTimer;
import com.huawei.business.cloudlight.impl.WorkItemManager;
import com.huawei.business.cloudlight.util.ThreadPoolFactory;
import com.huawei.businessui.baseui.remotectrl.RemoteCtrlHelper;
import com.huawei.it.wmbridge.jsobject.bluetooth.WmBluetoothSocket;

import java.util.List;

public final class TimedActionRunnable implements Runnable {
    public final int kind;
    public final long time;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        long j = this.time;
        Object obj = this.target;
        // The target is cast per kind, so a target that does not match its kind throws
        // ClassCastException when the runnable runs, not when it is built.
        switch (i) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher) obj).positionAdvancing(j);
                break;
            case 1:
                ((CountDownTimer) obj).notifyTick(j);
                break;
            case 2:
                // The vehicle's local items are read here and handed to the callback on the main thread.
                List items = WorkItemManager.getInstance().queryByVehicleId(j);
                // The null check on the callback happens on the main thread after the query, so a
                // null callback still runs the query and its result is discarded.
                ThreadPoolFactory.getInstance().runOnMainThread(() -> {
                    if (obj != null) {
                        ((ICallback) obj).onSuccess(items);
                    }
                });
                break;
            case 3:
                ((com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.CountDownTimer) obj).handleTick(j);
                break;
            case 4:
                ((RemoteCtrlHelper) obj).executeSteerWheelCommand(j);
                break;
            default:
                // Every kind other than 0 through 4 lands here, including negative values.
                WmBluetoothSocket.runReadThread((WmBluetoothSocket) obj, j);
                break;
        }
    }

    /**
     * This constructor fixes kind 2, so the target is always the callback that receives the
     * queried items.
     */
    public TimedActionRunnable(long j, ICallback iCallback) {
        this.kind = 2;
        this.time = j;
        this.target = iCallback;
    }

    public TimedActionRunnable(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.time = j;
    }
}
