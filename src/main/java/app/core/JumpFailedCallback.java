/*
 * No-argument callback for NoCarView. It shows a failure toast, then sets the view's enabled field
 * to false. It returns Unit to satisfy the supplier contract.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.spacelink.widget.NoCarView;
import kotlin.Unit;

public final class JumpFailedCallback extends Lambda implements ValueSupplier3 {
    final NoCarView this$0;

    public JumpFailedCallback(NoCarView noCarView) {
        super(0);
        this.this$0 = noCarView;
    }

    public final void invoke_2() {
        ToastHelper.show(null, "跳转失败", 0, 5);
        this.this$0.enabled = false;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
