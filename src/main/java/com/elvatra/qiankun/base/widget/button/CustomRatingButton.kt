/*
 * Shows one image from a list of (drawable id, value) pairs and, when switching is enabled, turns
 * taps into a selection request. Taps add to a counter, and after a delay startTask hides the
 * image, starts the loading animation, picks the target as current position plus tap count modulo
 * list size, and passes that pair's value to the listener. The new image is not shown here: the
 * caller calls setImageResIds or stopAnimation once the result is known. If the target equals the
 * current index, or timeoutTask runs, onSetFailed restores the current image and calls
 * statusCallback.onFailed. All tasks run on one main-looper Handler, and setImageResIds cancels
 * all of them.
 */
package com.elvatra.qiankun.base.widget.button

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.core.Logger
import app.core.ObjectPair
import app.core.RatingButtonListener
import app.core.StatusCallback
import com.elvatra.qiankun.base.databinding.CustomRatingButtonBinding

/**
 * 等级切换Button
 */
class CustomRatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which happens in init, so the layout
     * exists once construction ends.
     */
    private val binding by lazy { CustomRatingButtonBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Taps collected since startTask last ran; startTask and setImageResIds reset it to 0.
     */
    private var clickCount = 0
    /**
     * first is the drawable shown, second is cast to Number and sent to the listener as an Int.
     */
    private var imageResIds: List<ObjectPair<Int, Any>>? = null
    private var position = 0
    private var animating = false
    private var switchEnabled = false
    /**
     * Resets to false in setImageResIds, so set it after that call.
     */
    var hasTimeout = false
    private val handler = Handler(Looper.getMainLooper())
    private var buttonListener: RatingButtonListener? = null
    var statusCallback: StatusCallback? = null
    /**
     * Example: 3 items, position 1, 2 taps gives (1+2)%3 = 0, so item 0's value is sent; 3 taps
     * gives 1, the current index, which counts as a repeat.
     */
    private val startTask = Runnable {
        val button = this
        Logger.info("CustomRatingButton", "startAnimation")
        button.setEnable(false)
        val img = button.binding.img
        img.visibility = GONE
        val loadingAnim = button.binding.loadingAnim
        button.animating = true
        loadingAnim.visibility = VISIBLE
        (loadingAnim.drawable as AnimationDrawable).start()
        if (button.hasTimeout) {
            // Arms a 30-second failure report for this attempt.
            loadingAnim.handler.postDelayed(button.timeoutTask, 30 * 1000L)
        }
        if (!button.imageResIds.isNullOrEmpty()) {

            val curPosition = button.position
            val clickTimes = button.clickCount
            val pos = (button.position + button.clickCount) % button.imageResIds!!.size
            Logger.info("CustomRatingButton", "clickTimes: $clickTimes, pos: $pos, item: ${button.imageResIds!![pos].second}, curPosition: $curPosition")
            //如果点连击连击，pos计算出来后，会重复出现一个已选的事，过滤掉这个事件，不让设置成功
            //即不算多击事件
            if (button.position == pos) {
                Logger.info("CustomRatingButton", "The settings are repeated and are not in the settings")
                // onSetFailed acts only while the animation still runs, restoring the current
                // image and reporting failure.
                button.handler.postDelayed({ onSetFailed(button) }, 1000L)
            } else {
                // Only the value is reported; position and image stay unchanged until the caller
                // sets them.
                button.buttonListener?.onSelected((button.imageResIds!![pos].second as Number).toInt())
            }
            if (button.hasTimeout) {
                button.handler.removeCallbacks(button.timeoutTask)
            }
            button.clickCount = 0
        }
    }
    /**
     * onSetFailed does nothing unless the animation is running.
     */
    private val timeoutTask = Runnable {
       onSetFailed(this)
    }

    init {
        val onRootClick: (View) -> Unit = click@{
            // Taps are ignored until setIsSwitch(true).
            if (!switchEnabled) return@click
            clickCount++
            if (hasTimeout) {
                // Each tap posts its own 1-second runnable with no cancel. The first to run starts
                // startTask with the full count, which then resets it. Each runnable also posts
                // timeoutTask.
                handler.postDelayed({
                    if (clickCount > 0) {
                        handler.post(startTask)
                    }
                    handler.post(timeoutTask)
                }, 1000L)
            } else{
                // Debounce: each tap restarts the 2.5-second wait, so startTask runs once, after
                // the last tap, with the full count.
                handler.removeCallbacks(startTask)
                handler.postDelayed(startTask, 2500L)
            }
        }
        binding.root.setOnClickListener { onRootClick(it) }
    }

    fun setImageResIds(position: Int, resIds: List<ObjectPair<Int, Any>>) {
        clickCount = 0
        hasTimeout = false
        handler.removeCallbacksAndMessages(null)
        // An out-of-range position keeps the old list and image, though counters and pending tasks
        // are still cleared.
        if (position >= 0 && position < resIds.size) {
            if (animating) {
                stopAnimation()
            }
            this.imageResIds = resIds
            this.position = position
            binding.img.setImageResource(resIds[position].first)
        }
    }

    private fun setPosition(position: Int) {
        // Invalid indices or an empty list are ignored.
        if (imageResIds.isNullOrEmpty() || position < 0 || position >= imageResIds!!.size) {
            return
        }

        if (animating) {
            stopAnimation()
        }
        this.position = position
        val img = binding.img
        img.setImageResource(imageResIds!![position].first)
    }

    /**
     * Does not cancel pending tasks on the handler.
     */
    fun stopAnimation() {
        Logger.info("CustomRatingButton","stopAnimation")
        setEnable(true)
        binding.img.visibility = VISIBLE
        val iv = binding.loadingAnim
        animating = false
        iv.visibility = GONE
        (iv.drawable as AnimationDrawable).stop()
    }

    fun setButtonListener(listener: RatingButtonListener) {
        this.buttonListener = listener
    }

    /**
     * A disabled root also stops its click listener, so taps during the animation are not counted.
     */
    fun setEnable(enabled: Boolean) {
        binding.root.isEnabled = enabled
    }

    fun setIsSwitch(enabled: Boolean) {
        switchEnabled = enabled
    }

    companion object {

        /**
         * Redisplays the unchanged position, which also stops the animation, before reporting
         * failure.
         */
        private fun onSetFailed(button: CustomRatingButton) {
            if (button.animating) {
                button.setPosition(button.position)
                button.statusCallback?.onFailed()
            }
        }

        const val DEFAULT_STATE = 0
    }

}
