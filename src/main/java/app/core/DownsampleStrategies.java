/*
 * Base class for downsample strategies: subclasses return a scale factor and a sample-size
 * rounding mode for a given source size and requested size. Four numbered
 * DownsampleStrategyVariant instances are shared as constants. The static block picks STRATEGY_3
 * as the default and builds CACHE_KEY from it and Glide's downsample strategy option name.
 */
package app.core;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class DownsampleStrategies {
   public static final DownsampleStrategyVariant STRATEGY_2 = new DownsampleStrategyVariant(2);
   public static final DownsampleStrategyVariant STRATEGY_3 = new DownsampleStrategyVariant(3);
   public static final DownsampleStrategyVariant STRATEGY_4 = new DownsampleStrategyVariant(4);
   public static final DownsampleStrategyVariant STRATEGY_5 = new DownsampleStrategyVariant(5);
   public static final DownsampleStrategyVariant DEFAULT_STRATEGY;
   public static final LoadOption CACHE_KEY;
   public static final boolean ENABLED = true;

   public abstract DownsampleStrategy.SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

   public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

   static {
      // DEFAULT_STRATEGY must be assigned before CACHE_KEY reads it. STRATEGY_3 is already set at
      // this point because static initializers run in textual order.
      DEFAULT_STRATEGY = STRATEGY_3;
      CACHE_KEY = LoadOption.of(DEFAULT_STRATEGY, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
   }
}
