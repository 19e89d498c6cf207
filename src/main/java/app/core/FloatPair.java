/*
 * Mutable pair of float width and height, defaulting to 1 by 1.
 */
package app.core;

public final class FloatPair {
   public float width;
   public float height;

   public FloatPair() {
      this(1.0F, 1.0F);
   }

   public FloatPair(float width, float height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final String toString() {
      // Formats as, for example, 2.0x3.0.
      return this.width + "x" + this.height;
   }
}
