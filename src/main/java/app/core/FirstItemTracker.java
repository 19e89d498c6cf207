/*
 * A FloatSequence backed solely by the first keyframe of the given list. getSegment always returns
 * that keyframe, its start and end progress give the offset and length, isEmpty is always false,
 * and isBeyond ignores progress and is true whenever the keyframe is not static. An empty list
 * makes the constructor throw.
 */
package app.core;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class FirstItemTracker implements FloatSequence {
   public final Keyframe firstItem;
   /**
    * Starts at -1, so the first isInRange call with any other value returns false.
    */
   public float lastProgress = -1.0F;

   public FirstItemTracker(List items) {
      this.firstItem = (Keyframe)items.get(0);
   }

   // True when the progress equals the last one seen; otherwise remembers it.
   @Override
   public final boolean isInRange(float progress) {
      if (this.lastProgress == progress) {
         return true;
      } else {
         this.lastProgress = progress;
         return false;
      }
   }

   @Override
   public final Keyframe getSegment() {
      return this.firstItem;
   }

   @Override
   public final boolean isBeyond(float progress) {
      return this.firstItem.isStatic() ^ true;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final float getLength() {
      return this.firstItem.getEndProgress();
   }

   @Override
   public final float getOffset() {
      return this.firstItem.getStartProgress();
   }
}
