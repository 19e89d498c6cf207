/*
 * Routes animator update ticks to one of five handlers, chosen by the kind code given when the
 * listener is built. The target and extra objects are stored untyped and cast only when a tick
 * arrives, so they must match the kind. For example, kind 1 needs an ExpandCollapseAnimationHelper
 * and a Rect, or the first update throws ClassCastException.
 */
package app.core

import android.animation.ValueAnimator
import android.graphics.Rect
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import com.google.android.material.shape.MaterialShapeDrawable
import com.huawei.businessui.baseui.utils.AnimationUtils
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView

class AnimatorUpdateDispatcher : ValueAnimator.AnimatorUpdateListener {
    val kind: Int
    val target: Any
    val extra: Any

    constructor(k: Int, t: Any, e: Any) {
        kind = k
        target = t
        extra = e
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Kinds 0 to 3 each pick one handler; any other value, including a negative one, falls to
        // the progress-drawable branch.
        when (kind) {
            0 -> AppBarLayout.a(target as AppBarLayout, extra as MaterialShapeDrawable, animator)
            1 -> ExpandCollapseAnimationHelper.a(
                target as ExpandCollapseAnimationHelper, extra as Rect, animator
            )

            2 -> AnimationUtils.a(
                target as Fragment,
                extra as ValueAnimator.AnimatorUpdateListener,
                animator
            )

            3 -> HwRecyclerView.a(target as HwRecyclerView, extra as String, animator)
            else -> {
                val mg1 = target as CircularProgressDrawable
                val qs = extra as ProgressRingDrawer
                CircularProgressDrawable.interpolator.apply {
                    animator.animatedValue.let {
                        // This cast throws unless the animator produces Float values.
                        it as Float
                        CircularProgressDrawable.updateRing(it, qs)
                        Logger2.debug("CircularProgressDrawable", "onAnimationUpdate")
                        // The ring is updated before the progress, each time with the same
                        // animated value and drawer.
                        mg1.updateProgress(it, qs, false)
                    }
                }
                // A redraw is requested after each tick so the new ring state is drawn.
                mg1.invalidateSelf()
            }
        }
    }
}
