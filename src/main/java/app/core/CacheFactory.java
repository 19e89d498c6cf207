package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * glide's TransitionFactory under the project's name: getCacheFor picks the transition for the
 * source the resource came from.
 */
public interface CacheFactory extends TransitionFactory {
    Transition getCacheFor(DataSource dataSource);

    @Override
    default Transition build(DataSource dataSource, boolean isFirstResource) {
        return getCacheFor(dataSource);
    }
}
