package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.BaseSupportActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Location permission refused on a screen: with coarse location still held the location client
 * starts anyway, otherwise the screen offers its settings page for the named permission.
 */
public final class LocationPermissionAction extends Lambda implements Function1 {
    final BaseSupportActivity activity;

    public LocationPermissionAction(BaseSupportActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(String tips) {
        Intrinsics.checkNotNullParameter(tips, "it");
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationStartAction2.INSTANCE.invoke();
        } else {
            this.activity.showPermissionDeniedDialog(tips);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
