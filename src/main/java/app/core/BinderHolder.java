/*
 * Returns the stored IBinder from asBinder; the result is null until binder is set.
 */
package app.core;

import android.os.IBinder;

public final class BinderHolder implements PushCallback {
    public static PushCallback instance;
    public IBinder binder;

    @Override
    public final android.os.IBinder asBinder() {
        return binder;
    }
}
