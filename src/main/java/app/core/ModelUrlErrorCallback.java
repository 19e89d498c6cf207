package app.core;

import com.elvatra.qiankun.explore.spacelink.widget.NoCarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The model function URL could not be had: lets the no-car view ask again.
 */
public final class ModelUrlErrorCallback implements Function0<Unit> {
    public final NoCarView noCarView;

    public ModelUrlErrorCallback(NoCarView noCarView) {
        this.noCarView = noCarView;
    }

    @Override
    public Unit invoke() {
        this.noCarView.enabled = false;
        return Unit.INSTANCE;
    }
}
