package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * Evaluates a point along a keyframe's path, reusing one PointF and one PathMeasure across calls.
 */
public final class PathKeyframeEvaluator extends AbstractListWrapper {
  public final PointF tempPoint = new PointF();
  public final float[] posTan = new float[2];
  public final PathMeasure pathMeasure = new PathMeasure();
  public PathSegmentFrame lastSegment;

  public PathKeyframeEvaluator(List list) {
    super(list);
  }

  @Override
  public final Object getValueInternal(ArrayHolder up, float f) {
    Path path = ((PathSegmentFrame) up).path;
    // A segment without a path yields its start value directly.
    if (path == null) {
      return (PointF) up.startValue;
    }
    ValueFrame valueFrame = valueCallback;
    if (valueFrame != null) {
      PointF pointF =
          (PointF)
              valueFrame.evaluate(
                  ((PathSegmentFrame) up).startFrame,
                  ((PathSegmentFrame) up).endFrame,
                  (PointF) up.startValue,
                  (PointF) up.endValue,
                  linearProgress(),
                  f,
                  progress);
      // A value callback overrides path sampling; a null result from it falls back to the path.
      if (pointF != null) {
        return pointF;
      }
    }
    PathSegmentFrame previous = lastSegment;
    PathMeasure pathMeasure = this.pathMeasure;
    // setPath is costly, so it runs only when the segment changes from the previous call.
    if (previous != up) {
      pathMeasure.setPath(path, false);
      lastSegment = (PathSegmentFrame) up;
    }
    float length = pathMeasure.getLength();
    float[] fArr = posTan;
    // Progress f scales path length; for a length-200 path, f 0.25 samples distance 50.
    pathMeasure.getPosTan(f * length, fArr, null);
    PointF pointF2 = tempPoint;
    pointF2.set(fArr[0], fArr[1]);
    // The same PointF is returned every call, so callers must copy it before the next evaluation.
    return pointF2;
  }
}
