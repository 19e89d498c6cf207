/*
 * Denies the held WebView permission request whenever it is invoked, whatever permission string it
 * is given.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.webkit.PermissionRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionDenyListener extends Lambda implements Function1 {
    final PermissionRequest request;

    public final void invoke(String permission) {
        Intrinsics.checkNotNullParameter(permission, "it");
        request.deny();
    }

    /**
     * Generic one-argument function entry point: casts the argument to String and returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public PermissionDenyListener(PermissionRequest request) {
        super(1);
        this.request = request;
    }
}
