package app.core;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * A data encoder that also reports which Glide encode strategy to use for the given options.
 */
public interface EncodeStrategyProvider extends DataEncoder {
    EncodeStrategy getEncodeStrategy(EncodeOptions options);
}
