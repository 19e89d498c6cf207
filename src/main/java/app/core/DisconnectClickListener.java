package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The device popup's "disconnect" text: runs the popup's disconnect action, then closes the popup.
 */
public final class DisconnectClickListener implements Function1<View, Unit> {
    public final DeviceSelectPopup popup;

    public DisconnectClickListener(DeviceSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public Unit invoke(View view) {
        popup.adapterFactory.invoke();
        popup.dismiss();
        return Unit.INSTANCE;
    }
}
