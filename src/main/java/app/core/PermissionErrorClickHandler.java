/*
 * Routes a click on the connection permission error view by the link state at the time of the
 * click. A WLAN error asks the view's operate listener to unbind, and a Bluetooth error asks it to
 * bind, each with a callback built on the view. Any state not listed is ignored.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elvatra.qiankun.explore.spacelink.widget.ConnectedPermissionErrorView;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkData;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PermissionErrorClickHandler extends Lambda implements Function1 {
    final SpaceLinkData state;
    final ConnectedPermissionErrorView view;

    public final void invoke(View it) {
        SpaceLinkState spaceLinkState = state.getState();
        switch (spaceLinkState) {
            // Both permission errors (location, nearby devices) open this app's settings page so
            // the user can grant access.
            case CONNECT_PERMISSION_ERROR_DEVICES:
            case CONNECT_PERMISSION_ERROR_LOCATION:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package:" URI with this app's package name makes the settings page show this
                // app's details.
                intent.setData(Uri.parse("package:" + view.getContext().getPackageName()));
                intent.setFlags(268468224);
                view.getContext().startActivity(intent);
                return;
            default:
                return;
            case CONNECT_PERMISSION_ERROR_WLAN:
                // With no operate listener set, the click is ignored.
                OperateListener operateListener2 = view.operateListener;
                if (operateListener2 != null) {
                    operateListener2.unbindOperate(new WlanOperateCallback(view));
                    return;
                }
                return;
            case CONNECT_PERMISSION_ERROR_BLUETOOTH:
                OperateListener operateListener3 = view.operateListener;
                if (operateListener3 != null) {
                    // Bluetooth calls bind, while WLAN calls unbind, and each passes a callback of
                    // its own type.
                    operateListener3.bindOperate(new BluetoothOperateCallback(view));
                    return;
                }
                return;
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public PermissionErrorClickHandler(SpaceLinkData state, ConnectedPermissionErrorView view) {
        super(1);
        this.state = state;
        this.view = view;
    }
}
