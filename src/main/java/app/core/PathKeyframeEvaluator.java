/*
 * Evaluates a Lottie position animation whose keyframes may follow curves. For progress f within a
 * keyframe, it returns the point lying f of the way along that keyframe's path, and a value
 * callback that returns non-null overrides that point. The PathMeasure, position array and
 * returned PointF are reused across calls, so callers must copy the point before the next
 * evaluation.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class PathKeyframeEvaluator extends AbstractListWrapper {
  public final PointF tempPoint = new PointF();
  public final float[] posTan = new float[2];
  public final PathMeasure pathMeasure = new PathMeasure();
  public PathKeyframe lastSegment;

  public PathKeyframeEvaluator(List list) {
    super(list);
  }

  @Override
  public final Object getValueInternal(Keyframe up, float f) {
    Path path = pathOf((PathKeyframe) up);
    // Missing or identical end points give no path, so the start value is returned as is.
    if (path == null) {
      return (PointF) up.startValue;
    }
    ValueFrame valueFrame = valueCallback;
    if (valueFrame != null) {
      PointF pointF =
          (PointF)
              valueFrame.evaluate(
                  up.startFrame,
                  up.endFrame,
                  (PointF) up.startValue,
                  (PointF) up.endValue,
                  getLinearKeyframeProgress(),
                  f,
                  progress);
      if (pointF != null) {
        return pointF;
      }
    }
    PathKeyframe previous = lastSegment;
    PathMeasure pathMeasure = this.pathMeasure;
    // Re-measuring only when the keyframe object changes spares the repeated frames within one
    // segment; the comparison is by identity.
    if (previous != up) {
      pathMeasure.setPath(path, false);
      lastSegment = (PathKeyframe) up;
    }
    float length = pathMeasure.getLength();
    float[] fArr = posTan;
    // Distance is a fraction of the length: f 0.25 on a path 200 long samples the point at 50. The
    // tangent is not needed, so null is passed for it.
    pathMeasure.getPosTan(f * length, fArr, null);
    PointF pointF2 = tempPoint;
    pointF2.set(fArr[0], fArr[1]);
    return pointF2;
  }

  /**
   * The keyframe's path as PathKeyframe.createPath builds it (the library keeps its copy private):
   * none when an end is missing or both ends are the same point.
   */
  private static Path pathOf(PathKeyframe keyframe) {
    PointF start = keyframe.startValue;
    PointF end = keyframe.endValue;
    if (start == null || end == null || start.equals(end.x, end.y)) {
      return null;
    }
    return Utils.createPath(start, end, keyframe.pathCp1, keyframe.pathCp2);
  }
}
