/*
 * Handles a refused location permission for a web page. It tells the WebView geolocation callback
 * that the origin is denied without keeping that decision, then asks the activity to show its
 * permission-denied dialog for location.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.webkit.GeolocationPermissions;

import com.elvatra.qiankun.h5.WebActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GeoPermissionCallback extends Lambda implements Function1 {
    final /* synthetic */ GeolocationPermissions.Callback callback;
    final /* synthetic */ String origin;
    final /* synthetic */ WebActivity webActivity;

    public final void invoke(String str) {
        // The string argument is only checked for null; its content is never used.
        Intrinsics.checkNotNullParameter(str, "it");
        GeolocationPermissions.Callback callback = this.callback;
        if (callback != null) {
            // Passing false for both allow and retain denies access for this request only, so the
            // page can ask again; a null callback skips straight to the dialog.
            callback.invoke(this.origin, false, false);
        }
        this.webActivity.showPermissionDeniedDialog("位置权限");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public GeoPermissionCallback(GeolocationPermissions.Callback callback, String str, WebActivity webActivity) {
        super(1);
        this.callback = callback;
        this.origin = str;
        this.webActivity = webActivity;
    }
}
