/*
 * Callable whose kind picks the work. Kind 0 decodes target, a byte array, with BitmapUtil.decode
 * over its full length and with no options. Any other kind wraps target, a KeyPath, in a new
 * KeyPathEntry.
 */
package app.core;

import androidx.media3.datasource.BitmapUtil;

import java.util.HashMap;
import java.util.concurrent.Callable;
import com.airbnb.lottie.model.KeyPath;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // A target of the wrong type throws ClassCastException, which call propagates to
                // its caller.
                return BitmapUtil.decode((byte[]) target, ((byte[]) target).length, null);
            default:
                KeyPath keyPath = (KeyPath) target;
                HashMap registry = KeyPathRegistry.cache;
                return new KeyPathEntry(keyPath);
        }
    }
}
