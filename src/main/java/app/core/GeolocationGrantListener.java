/*
 * Once invoked, answers the WebView's geolocation prompt for the origin with allow. retain is
 * false, so the grant is not remembered beyond this request.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.webkit.GeolocationPermissions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Location permission granted: the page's origin may use geolocation (not remembered).
 */
public final class GeolocationGrantListener extends Lambda implements Function0 {
    final GeolocationPermissions.Callback callback;
    final String origin;

    public GeolocationGrantListener(GeolocationPermissions.Callback callback, String origin) {
        super(0);
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.origin, true, false);
        return Unit.INSTANCE;
    }
}
