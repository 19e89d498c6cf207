/*
 * Keeps the providers given at construction in public final fields for other code to read.
 * createHolder uses none of them, nor the drawable, composition or layer it is given, and returns
 * null on every call.
 */
package app.core;

public final class LottieContentFactory implements ViewHolderFactory {
   public final PathSegmentList transformProvider;
   public final SpanSource shapeProvider;
   /**
    * Stroke and trim share the InterpolatorFactory type, and fill, both gradients, rectangle and
    * ellipse share ShadowSource, so swapped constructor arguments still compile.
    */
   public final InterpolatorFactory strokeProvider;
   public final ShadowSource fillProvider;
   public final InterpolatorFactory trimProvider;
   public final ShadowSource gradientFillProvider;
   public final ShadowSource gradientStrokeProvider;
   public final ShadowSource rectangleProvider;
   public final ShadowSource ellipseProvider;

   public LottieContentFactory(
      PathSegmentList transformProvider,
      SpanSource shapeProvider,
      InterpolatorFactory strokeProvider,
      ShadowSource fillProvider,
      InterpolatorFactory trimProvider,
      ShadowSource gradientFillProvider,
      ShadowSource gradientStrokeProvider,
      ShadowSource rectangleProvider,
      ShadowSource ellipseProvider
   ) {
      this.transformProvider = transformProvider;
      this.shapeProvider = shapeProvider;
      this.strokeProvider = strokeProvider;
      this.fillProvider = fillProvider;
      this.trimProvider = trimProvider;
      this.gradientFillProvider = gradientFillProvider;
      this.gradientStrokeProvider = gradientStrokeProvider;
      this.rectangleProvider = rectangleProvider;
      this.ellipseProvider = ellipseProvider;
   }

   // This model produces no content of its own.
   @Override
   public final Content createHolder(com.airbnb.lottie.LottieDrawable host, com.airbnb.lottie.LottieComposition data, com.airbnb.lottie.model.layer.BaseLayer layer) {
      // Callers must accept a null holder from this factory.
      return null;
   }
}
