package app.core;

import com.elvatra.qiankun.explore.spacelink.widget.SearchingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The model function URL could not be fetched: the searching view is released so that a new click
 * can ask again.
 */
public final class ModelUrlFailureHandler implements Function0<Unit> {
    public final SearchingView searchingView;

    public ModelUrlFailureHandler(SearchingView searchingView) {
        this.searchingView = searchingView;
    }

    @Override
    public Unit invoke() {
        this.searchingView.scanStarted = false;
        return Unit.INSTANCE;
    }
}
