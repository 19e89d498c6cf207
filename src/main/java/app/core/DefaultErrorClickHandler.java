/*
 * The space-link state is read at click time, not when the handler is built, and each of the four
 * initial-error states maps to one settings intent. Any other state does nothing.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on the default view's error row: it opens the system settings page that clears the
 * initial error (WLAN, Bluetooth, location, or the app's permissions for nearby devices).
 */
public final class DefaultErrorClickHandler extends Lambda implements Function1 {
    final SpaceLinkData data;
    final DefaultView view;

    public final void invoke(View it) {
        Intent intent;
        // States other than the four initial errors return without starting anything.
        switch (this.data.getState()) {
            case INITIAL_ERROR_WLAN:
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                break;
            case INITIAL_ERROR_BLUETOOTH:
                intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                break;
            case INITIAL_ERROR_LOCATION:
                intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                break;
            case INITIAL_ERROR_NEARBY:
                // This opens the app's own details page, named by its package, where its
                // nearby-device permission can be granted.
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", it.getContext().getPackageName(), null));
                break;
            default:
                return;
        }
        // NEW_TASK lets startActivity work when the view's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.getContext().startActivity(intent);
    }

    @Override
    public Object invoke(Object p1) {
        // The generic form casts its argument and returns Unit.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public DefaultErrorClickHandler(SpaceLinkData data, DefaultView view) {
        super(1);
        this.data = data;
        this.view = view;
    }
}
