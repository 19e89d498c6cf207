/*
 * Draws a circular view whose background is an oval ShapeDrawable, filled with a spinner color
 * from the theme and raised by an elevation scaled to screen density. The view's own animation
 * start and end callbacks go to one listener set through setTheAnimationListener.
 * setBackgroundColor repaints the oval instead of replacing it.
 */
package com.elvatra.qiankun.base.widget.swiperefreshlayout

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import app.core.Logger2
import com.elvatra.qiankun.base.R

class CircleImageView(context: Context): AppCompatImageView(context) {
    /**
     * The listener to notify when the [Animation]s start and end.
     */
    private var animationListener: Animation.AnimationListener? = null

    /**
     * The background color of the progress spinner.
     */
    private var spinnerBackgroundColor: Int = 0

    init {
        val density = getContext().resources.displayMetrics.density

        // With no AttributeSet, the values come from the current theme only, and the TypedArray is
        // recycled as soon as the color is read.
        val array = context.obtainStyledAttributes(R.styleable.SwipeRefreshLayout)
        spinnerBackgroundColor = array.getColor(
            R.styleable.SwipeRefreshLayout_progressSpinnerBackgroundColor,
            CircleImageView.PROGRESS_SPINNER_BACKGROUND
        )
        array.recycle()
        val shapeDrawable = ShapeDrawable(OvalShape())

        // Elevation is set in pixels, so the 4 dp constant is scaled by density: at density 2.0 it
        // becomes 8 pixels.
        ViewCompat.setElevation(this, SHADOW_ELEVATION * density)


        shapeDrawable.paint.color = spinnerBackgroundColor
        Logger2.debugArgs("CircleImageView","CircleImageView")

        ViewCompat.setBackground(this, shapeDrawable)
    }

    fun setTheAnimationListener(listener: Animation.AnimationListener?) {
        Logger2.debugArgs("CircleImageView","setTheAnimationListener")
        animationListener = listener
    }

    /**
     * View calls this when its animation ends, and the listener receives the view's current
     * Animation from getAnimation().
     */
    public override fun onAnimationEnd()  {
        super.onAnimationEnd()
        if (animationListener != null) {
            animationListener?.onAnimationEnd(animation);
        }
    }

    public override fun onAnimationStart() {
        super.onAnimationStart()
        if (animationListener != null) {
            animationListener?.onAnimationStart(animation);
        }
    }


    override
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }


    /**
     * Recolors the existing oval paint so the shape and shadow stay. If the background is no
     * longer a ShapeDrawable, the call changes nothing, because super is never called.
     */
    override fun setBackgroundColor(color: Int) {

        if (getBackground() is ShapeDrawable) {
            (getBackground() as ShapeDrawable).getPaint().setColor(color)
            spinnerBackgroundColor = color
        }

    }

    companion object {
        val SHADOW_ELEVATION = 4
         val PROGRESS_SPINNER_BACKGROUND = -0x50506
    }

}
