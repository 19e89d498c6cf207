package com.elvatra.qiankun.vehiclectrl.quickctrl.popupview;

import app.core.LambdaBase;
import app.core.ValueSupplier3;

/**
 * Lazy factory for the sub-control adapter; each invoke builds a new adapter bound to the same
 * popup.
 */
public final class RemoteCtrlPopupWindow$subCtrlAdapter$2 extends LambdaBase implements ValueSupplier3 {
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
