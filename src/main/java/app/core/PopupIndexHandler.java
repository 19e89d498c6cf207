/*
 * One-argument lambda that takes a Number index and has RemoteCtrlPopupWindow refresh that item of
 * the held popup window.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.quickctrl.popupview.RemoteCtrlPopupWindow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupIndexHandler extends Lambda implements Function1{
    final RemoteCtrlPopupWindow popupWindow;

    @Override
    public Object invoke(Object num){
        // An argument that is not a Number throws ClassCastException; the generic form always
        // returns Unit.
        invoke(((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
        RemoteCtrlPopupWindow.refreshItem(this.popupWindow, index);
    }

    public PopupIndexHandler(RemoteCtrlPopupWindow pop){
        super(1);
        this.popupWindow = pop;
    }
}
