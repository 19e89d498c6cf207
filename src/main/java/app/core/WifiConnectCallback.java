/*
 * A one-argument Kotlin lambda that unboxes a Boolean Wi-Fi connection result, passes it to the
 * OperateView's controller and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.spacelink.widget.OperateView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WifiConnectCallback extends Lambda implements Function1 {
    public WifiConnectCallback(OperateView operateView) {
        super(1);
        this.operateView = operateView;
    }

    @Override
    public Object invoke(Object object) {
        // A null or non-Boolean argument fails at this cast or unboxing.
        invoke(((Boolean) object).booleanValue());
        return Unit.INSTANCE;
    }

    public void invoke(boolean suc) {
        OperateView.getController(operateView).processWifiConnect(suc);
    }

    final OperateView operateView;
}
