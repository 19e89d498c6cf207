/*
 * Animation that scales a swipe refresh layout's animation progress from its starting scale down
 * to zero, and calls moveToStart with the same interpolated time on each frame.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.elvatra.qiankun.base.widget.swiperefreshlayout.SwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshAnimation extends Animation {
   public final SwipeRefreshLayout swipeLayout;

   public SwipeRefreshAnimation(SwipeRefreshLayout layout) {
      this.swipeLayout = layout;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation t) {
      Intrinsics.checkNotNullParameter(t, "t");
      SwipeRefreshLayout layout = this.swipeLayout;
      float startingScale = layout.getMStartingScale();
      // Progress is start * (1 - t): with a starting scale of 0.8, t = 0.5 gives 0.4 and t = 1
      // gives 0.
      layout.setAnimationProgress(-layout.getMStartingScale() * interpolatedTime + startingScale);
      layout.moveToStart(interpolatedTime);
   }
}
