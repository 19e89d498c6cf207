package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched once a pile's whole bound-device list has been handed on: the entries
 * gathered across the type-10 notifications are let go, so that the next list query starts from an
 * empty list.
 */
public final class BoundDevicesSaver implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final BleGattManager device;

    public BoundDevicesSaver(BleGattManager device, Continuation<?> completion) {
        this.device = device;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        synchronized (this.device.pendingWrites) {
            this.device.pendingWrites.clear();
        }
        return Unit.INSTANCE;
    }
}
