/*
 * Describes a named, indexed shape with its shape data and hidden flag. It creates its runtime
 * content as a TrimPathContent2 bound to the drawable, the layer and this description.
 */
package app.core;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieComposition;

public final class ShapePath implements ViewHolderFactory {
   public final String name;
   public final int index;
   public final InterpolatorFactory shapeData;
   public final boolean hidden;

   public ShapePath(String name, int index, InterpolatorFactory shapeData, boolean hidden) {
      this.name = name;
      this.index = index;
      this.shapeData = shapeData;
      this.hidden = hidden;
   }

   @Override
   public final Content createHolder(com.airbnb.lottie.LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
      return new TrimPathContent2(drawable, layer, this);
   }

   @Override
   public final String toString() {
      // The text carries only the name and the index; shapeData and hidden are left out.
      StringBuilder builder = new StringBuilder("ShapePath{name=").append(this.name);
      return CommonUtils2.appendIntChar(builder.append(", index="), this.index, '}');
   }
}
