/*
 * Supplier that builds a new sub-control adapter tied to the given popup each time invoke is
 * called; the popup passes it to its lazy adapter field.
 */
package com.elvatra.qiankun.vehiclectrl.quickctrl.popupview;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class RemoteCtrlPopupWindow$subCtrlAdapter$2 extends Lambda implements ValueSupplier3 {
    final RemoteCtrlPopupWindow this$0;

    public RemoteCtrlPopupWindow$subCtrlAdapter$2(RemoteCtrlPopupWindow remotectrlpopupwindow) {
        super(0);
        this.this$0 = remotectrlpopupwindow;
    }

    @Override
    public final RemoteCtrlPopupWindow$subCtrlAdapter$2$1 invoke() {
        return new RemoteCtrlPopupWindow$subCtrlAdapter$2$1(this.this$0);
    }
}
