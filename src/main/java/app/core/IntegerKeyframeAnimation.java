/*
 * Animates integer keyframe values, interpolated as colors. A value callback, when set and
 * returning non-null, overrides the result. Otherwise the start and end colors are blended at the
 * keyframe progress.
 */
package app.core;

import com.airbnb.lottie.utils.MiscUtils;
import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class IntegerKeyframeAnimation extends AbstractListWrapper {
   @Override
   public final Object getValueInternal(Keyframe keyframe, float progress) {
      return this.interpolate(keyframe, progress);
   }

   public final int interpolate(Keyframe keyframe, float progress) {
      if (keyframe.startValue != null && keyframe.endValue != null) {
         int color;
         label46: {
            ValueFrame localizedString = this.valueCallback;
            Object startColor = keyframe.startValue;
            if (localizedString != null) {
               float endFrame = keyframe.endFrame;
               Integer start = (Integer) startColor;
               Integer end = (Integer) keyframe.endValue;
               float linearProgress = this.getLinearKeyframeProgress();
               float currentProgress = this.progress;
               // The callback also receives the keyframe frame range, the linear progress and the
               // animation's overall progress; a null return falls back to color blending.
               Integer value = (Integer) localizedString.evaluate(keyframe.startFrame, endFrame, start, end, progress, linearProgress, currentProgress);
               if (value != null) {
                  color = value;
                  break label46;
               }
            }

            // Progress is clamped to 0..1 first, so an overshooting 1.3 blends as 1.0.
            color = CommonUtils3.interpolateColor(MiscUtils.clamp(progress, 0.0F, 1.0F), (Integer) startColor, (Integer) keyframe.endValue);
         }

         return color;
      }

      throw new IllegalStateException("Missing values for keyframe.");
   }

   public IntegerKeyframeAnimation(List list) {
      super(list);
   }
}
