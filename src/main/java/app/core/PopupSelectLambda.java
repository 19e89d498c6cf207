/*
 * A one-argument Kotlin function that is handed a position and passes it on to the popup window it
 * was made with.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.quickctrl.popupview.RemoteCtrlPopupWindow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Redraws the window popup's item at the position it is given. */
public final class PopupSelectLambda extends Lambda implements Function1 {
    final RemoteCtrlPopupWindow popupWindow;

    public PopupSelectLambda(RemoteCtrlPopupWindow popupWindow) {
        super(1);
        this.popupWindow = popupWindow;
    }

    @Override
    public Object invoke(Object position) {
        // The position arrives boxed; any Number is taken by its int value.
        RemoteCtrlPopupWindow.refreshItem(this.popupWindow, ((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
