/*
 * Contract that yields a transition for a given Glide data source.
 */
package app.core;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.DataSource;

public interface ResourceDecoder {
    Transition load(DataSource dataSource);
}
