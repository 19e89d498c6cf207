/*
 * A one-argument Kotlin function used as a click handler: each call with a non-null view dismisses
 * the held RemoteCtrlPopupWindow, and the generic entry point casts its argument to View and
 * returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.vehiclectrl.quickctrl.popupview.RemoteCtrlPopupWindow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the remote-control popup's list outside its items closes the popup.
 */
public final class SubCtrlClickHandler extends Lambda implements Function1 {
    final RemoteCtrlPopupWindow popupWindow;

    public SubCtrlClickHandler(RemoteCtrlPopupWindow popupWindow) {
        super(1);
        this.popupWindow = popupWindow;
    }

    public final void invoke(View it) {
        // A null view throws here, before dismiss runs, so the popup stays open.
        Intrinsics.checkNotNullParameter(it, "it");
        this.popupWindow.dismiss();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
