package app.core;

import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;
import com.elvatra.qiankun.explore.spacelink.widget.SearchingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The model function URL could not be fetched: the searching view is released so that a new click
 * can ask again.
 */
public final class ModelUrlFailureHandler implements Function0<Unit> {
    public final SearchingView searchingView;
    /** The explore card's default view, released through its in-flight flag instead. */
    public final DefaultView defaultView;

    public ModelUrlFailureHandler(SearchingView searchingView) {
        this.searchingView = searchingView;
        this.defaultView = null;
    }

    public ModelUrlFailureHandler(DefaultView defaultView) {
        this.searchingView = null;
        this.defaultView = defaultView;
    }

    @Override
    public Unit invoke() {
        if (this.searchingView != null) {
            this.searchingView.scanStarted = false;
        } else {
            this.defaultView.enabled = false;
        }
        return Unit.INSTANCE;
    }
}
