/*
 * Extends the touch handler with two-finger tracking and an edge test. After the parent records a
 * second event, the displacement of each pointer from firstEvent is stored in the delta fields.
 * isEdgeTouch recomputes the maxX/maxY bounds on every call and checks both pointers against a
 * border edgeSlop pixels wide.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 基类
 */
public abstract class GestureDetectorBase extends TouchGestureHandler {
  /**
   * The system's scaled edge slop in pixels, read once. It sets the width of the border band.
   */
  public final float edgeSlop;
  // 两指各自相对上一事件的位移
  public float deltaX1 = 0, deltaY1 = 0, deltaX2 = 0, deltaY2 = 0;
  /**
   * Right and bottom bounds, overwritten by each isEdgeTouch call.
   */
  public float maxX;
  public float maxY;
  
  public GestureDetectorBase(Context context) {
    super(context);
    edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
  }
  
  @Override
  public void recordSecondEvent(MotionEvent motionEvent) {
    super.recordSecondEvent(motionEvent);
    MotionEvent motionEvent2 = firstEvent;
    int pointerCount = motionEvent2.getPointerCount();
    int pointerCount2 = motionEvent.getPointerCount();
    // The deltas change only when both events have exactly two pointers; otherwise the earlier
    // values stay.
    if (pointerCount2 == 2 && pointerCount2 == pointerCount) {
      float x = motionEvent2.getX(0);
      float y = motionEvent2.getY(0);
      float x2 = motionEvent2.getX(1);
      float y2 = motionEvent2.getY(1);
      float x3 = motionEvent.getX(0);
      float y3 = motionEvent.getY(0);
      float x4 = motionEvent.getX(1);
      float y4 = motionEvent.getY(1);
      deltaX1 = x3 - x;
      deltaY1 = y3 - y;
      deltaX2 = x4 - x2;
      deltaY2 = y4 - y2;
    }
  }
  
  public final boolean isEdgeTouch(MotionEvent motionEvent, int i, int i2) {
    float f;
    float f2;
    boolean z;
    boolean z2;
    boolean z3;
    int i3 = this.activeCount;
    float f3 = this.edgeSlop;
    // If activeCount or mode is zero, the bounds come from the screen size. For example, 1080x2340
    // with slop 24 gives maxX 1056 and maxY 2316. Otherwise those two fields are used as the width
    // and height.
    if (i3 == 0 || this.mode == 0) {
      DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
      this.maxX = displayMetrics.widthPixels - f3;
      this.maxY = displayMetrics.heightPixels - f3;
    } else {
      this.maxX = i3 - f3;
      this.maxY = this.mode - f3;
    }
    float f4 = this.maxX;
    float f5 = this.maxY;
    float rawX = motionEvent.getRawX();
    float rawY = motionEvent.getRawY();
    float x = (motionEvent.getX() + i) - motionEvent.getRawX();
    // With a single pointer, the second pointer's coordinates stay 0.
    if (1 < motionEvent.getPointerCount()) {
      f = motionEvent.getX(1) + x;
    } else {
      f = 0.0f;
    }
    float y = (motionEvent.getY() + i2) - motionEvent.getRawY();
    if (1 < motionEvent.getPointerCount()) {
      f2 = motionEvent.getY(1) + y;
    } else {
      f2 = 0.0f;
    }
    if (rawX < f3 || rawY < f3 || rawX > f4 || rawY > f5) {
      z = true;
    } else {
      z = false;
    }
    if (f < f3 || f2 < f3 || f > f4 || f2 > f5) {
      z2 = true;
    } else {
      z2 = false;
    }
    // Taken together, these branches return true when either pointer lies in the border band.
    if (z && z2) {
      return true;
    }
    if (z) {
      z3 = true;
    } else {
      z3 = z2;
    }
    return z3;
  }
}
