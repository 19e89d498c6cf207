/*
 * Function object that dismisses the captured VehicleSwitchPopupWindow whatever view it receives;
 * the generic invoke casts its argument to View and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.mine.widget.header.popupview.VehicleSwitchPopupWindow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupDismissHandler extends Lambda implements Function1 {
    final VehicleSwitchPopupWindow popupWindow;

    public final void invoke(View it) {
        // A null view throws here, although the view is otherwise unused.
        Intrinsics.checkNotNullParameter(it, "it");
        this.popupWindow.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public PopupDismissHandler(VehicleSwitchPopupWindow vehicleSwitchPopupWindow) {
        super(1);
        this.popupWindow = vehicleSwitchPopupWindow;
    }
}
