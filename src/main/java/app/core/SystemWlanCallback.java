package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.spacelink.widget.OperateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs once the system WLAN flow is done: the space link connects to the car again. */
public final class SystemWlanCallback extends Lambda implements Function0 {
    final OperateView view;

    @Override
    public final Object invoke() {
        Logger2.INSTANCE.log("OperateView", "system wlan done, connect again");
        SpaceLinkViewModelProvider4.INSTANCE.invoke().connectAgain();
        return Unit.INSTANCE;
    }

    public SystemWlanCallback(OperateView view) {
        super(0);
        this.view = view;
    }
}
