/*
 * Stateless singleton supplier that, on each invoke, fetches the explore view model from the API
 * companion rather than caching it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.ExploreApi;
import com.elvatra.qiankun.model.explore.ExploreViewModel;

public final class ExploreViewModelProvider extends Lambda implements ValueSupplier3 {
    public static final ExploreViewModelProvider INSTANCE = new ExploreViewModelProvider();

    public ExploreViewModelProvider() {
        super(0);
    }

    @Override
    public final ExploreViewModel invoke() {
        return ExploreApi.Companion.getApi().getViewModel();
    }
}
