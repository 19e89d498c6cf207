package app.core;

import com.elvatra.qiankun.explore.spacelink.widget.OperateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ends the operate view's running request when the model function URL can't be had, so a later
 * click asks again.
 */
public final class OperateViewUrlErrorCallback implements Function0<Unit> {
    public final OperateView operateView;

    public OperateViewUrlErrorCallback(OperateView operateView) {
        this.operateView = operateView;
    }

    @Override
    public Unit invoke() {
        this.operateView.isRunning = false;
        return Unit.INSTANCE;
    }
}
