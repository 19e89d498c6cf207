/*
 * Invoked with the tips text that names the denied permission. It answers the WebView's
 * geolocation prompt for the origin with deny, without remembering the answer, and then shows the
 * activity's denial dialog with that text.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.webkit.GeolocationPermissions;
import com.elvatra.qiankun.h5.WebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Location permission denied: the page's origin gets no geolocation and the denial dialog names the
 * missing permission.
 */
public final class GeolocationDenyListener extends Lambda implements Function1 {
    final GeolocationPermissions.Callback callback;
    final String origin;
    final WebActivity activity;

    public GeolocationDenyListener(GeolocationPermissions.Callback callback, String origin, WebActivity activity) {
        super(1);
        this.callback = callback;
        this.origin = origin;
        this.activity = activity;
    }

    public final void invoke(String tips) {
        Intrinsics.checkNotNullParameter(tips, "it");
        // retain false means the denial is not remembered, so the page may ask again.
        this.callback.invoke(this.origin, false, false);
        this.activity.showPermissionDeniedDialog(tips);
    }

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }
}
