/*
 * Adds to a FileEncoder a way to choose a Glide EncodeStrategy from the given Options.
 */
package app.core;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

public interface EncodeStrategyProvider extends FileEncoder {
    EncodeStrategy getEncodeStrategy(Options options);
}
