package com.elvatra.qiankun.explore.spacelink.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ClickListenerWrapper2
import app.core.Logger2
import app.core.OperateListener
import app.core.SearchingClickHandler
import app.core.SearchingViewInflater
import app.core.SearchingViewModelProvider
import com.elvatra.qiankun.explore.R

/**
 * Searching screen: runs the search animation while attached and may start a scan on attach.
 */
class SearchingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val viewModel by lazy(SearchingViewModelProvider)
    private val binding by lazy(SearchingViewInflater(context, this))

    /**
     * Nothing in this class reads or writes this flag.
     */
    internal var scanStarted: Boolean = false

    init {
        binding.apply {
            tvTips.text = context.getString(R.string.explore_space_link_search_tips)
            tvTitle.text = context.getString(R.string.explore_space_link_searching_title)
            tvInfo.setOnClickListener(
                ClickListenerWrapper2(SearchingClickHandler(this@SearchingView, context), 1)
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger2.log("SearchingView", "onAttachedToWindow")
        startAnimation()
        // A scan starts only when the view model asks for one and a listener is set and enabled; a
        // listener set after attach does not trigger a scan until the next attach.
        if (viewModel.needScan) {
            listener?.let {
                if (it.isEnabled()) {
                    viewModel.doScan()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger2.log("SearchingView", "onDetachedFromWindow")
        stopAnimation()
    }

    private fun startAnimation() {
        Logger2.log("SearchingView", "startAnimation")
        // The cast fails if the image's background is not an AnimationDrawable.
        val anim = binding.ivSearch.background as AnimationDrawable
        anim.start()
    }

    private fun stopAnimation() {
        Logger2.log("SearchingView", "stopAnimation")
        val anim = binding.ivSearch.background as AnimationDrawable
        anim.stop()
    }

    private var listener: OperateListener? = null

    fun setListener(listener: OperateListener) {
        this.listener = listener
    }

}
