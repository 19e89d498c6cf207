/*
 * Zero-argument callback that grants a WebView permission request for video capture only; other
 * resources in the request are not part of the grant.
 */
package app.core;

import android.webkit.PermissionRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class VideoCapturePermissionGrant extends Lambda implements ValueSupplier3 {
    final PermissionRequest request;

    public VideoCapturePermissionGrant(PermissionRequest permissionRequest) {
        super(0);
        this.request = permissionRequest;
    }

    @Override
    public Object invoke() {
        grantVideoCapture();
        return Unit.INSTANCE;
    }

    public final void grantVideoCapture() {
        this.request.grant(new String[]{"android.webkit.resource.VIDEO_CAPTURE"});
    }
}
