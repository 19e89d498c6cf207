/*
 * Bundles three configured Paint objects, two lazily created values and mutable drawing parameters
 * such as trim, rotation, stroke width, angles and a colour palette. It draws nothing itself;
 * other code reads and writes these fields.
 */
package app.core;

import kotlin.Lazy;

import android.graphics.Paint;
import android.graphics.Path;

public final class ProgressRingDrawer {
   public final Paint strokePaint;
   public final Paint fillPaint;
   public final Paint transparentPaint;
   public final Lazy path;
   public final Lazy cachedPaint;
   public boolean inverted;
   public float scale;
   public int alpha;
   public float trimStart;
   public float trimEnd;
   public float offset;
   public float rotation;
   public int trackColor;
   public int fillColor;
   public float strokeWidth;
   public float startAngle;
   public float sweepAngle;
   public float progressOffset;
   public int[] colors;
   public int colorIndex;
   public int currentColor;

   public final Path getPath() {
      return (Path)this.path.getValue();
   }

   /**
    * index must lie within colors. colors starts empty, so calling this before a palette is
    * assigned throws ArrayIndexOutOfBoundsException. currentColor is a copy and does not follow
    * later changes to colors.
    */
   public final void setColorIndex(int index) {
      this.colorIndex = index;
      this.currentColor = this.colors[index];
   }

   public ProgressRingDrawer() {
      this.strokePaint = new Paint();
      this.fillPaint = new Paint();
      this.transparentPaint = new Paint();
      this.strokeWidth = 5.0F;
      this.colors = new int[0];
      this.path = LazyFactory.lazy(PathSupplier.INSTANCE);
      this.scale = 1.0F;
      this.alpha = 255;
      this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);
      this.strokePaint.setAntiAlias(true);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.fillPaint.setStyle(Paint.Style.FILL);
      this.fillPaint.setAntiAlias(true);
      // Colour 0 is fully transparent, so this paint leaves nothing visible.
      this.transparentPaint.setColor(0);
      this.cachedPaint = LazyFactory.lazy(RectFProvider.INSTANCE);
   }
}
