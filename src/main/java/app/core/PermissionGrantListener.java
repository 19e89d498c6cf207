package app.core;

import kotlin.jvm.internal.Lambda;
import android.webkit.PermissionRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Android permission granted: the web page gets the resources it asked for.
 */
public final class PermissionGrantListener extends Lambda implements Function0 {
    final PermissionRequest request;

    public PermissionGrantListener(PermissionRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public Object invoke() {
        this.request.grant(this.request.getResources());
        return Unit.INSTANCE;
    }
}
