/*
 * Shows a full-screen popup holding a list of options, placed just below an anchor view. The
 * constructor fills the list adapter from the given items, routes item clicks to the handler, and
 * dismisses the popup when the container is tapped. listWidth can be set before showAtLocation.
 * showAtLocation copies it into the list's layout params along with a top margin computed from the
 * anchor, then lays out the list and shows the window.
 */
package com.elvatra.qiankun.community.recommend

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.elvatra.qiankun.base.R.dimen
import app.core.ClickListenerWrapper
import app.core.ClickListenerWrapper2
import app.core.ItemClickHandler
import app.core.Logger2
import app.core.PublishPopupInflater

class PublishPopWindow(context: Context, list: ArrayList<Any>, clickHandler: ItemClickHandler) :
    PopupWindow() {
    /**
     * Inflated lazily on first access, which happens in init when the root becomes the popup's
     * content view.
     */
    private val binding by lazy(PublishPopupInflater(context))
    var listWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private val selectAdapter by lazy(`PublishPopWindow$selectAdapter$2`.INSTANCE)

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // With clipping off, the popup window may extend beyond the screen bounds instead of being
        // pushed inside them.
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        selectAdapter.replaceItems(list, false)
        binding.list.adapter = selectAdapter
        selectAdapter.onItemClickListener = ClickListenerWrapper(clickHandler, 0)
        // A tap on the container closes the popup, while taps on list rows go to the adapter's
        // item listener.
        binding.listContainer.setOnClickListener(
            ClickListenerWrapper2({
                this.dismiss()
            }, 1)
        )
    }


    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        binding.list.apply {
            (layoutParams as LinearLayout.LayoutParams).apply {
                width = listWidth
                // In multi-window mode the margin is the anchor's height plus any status bar
                // height. Otherwise it is the anchor's bottom edge in screen coordinates, e.g. an
                // anchor at y=200 with height 120 gives a top margin of 320.
                topMargin = if ((parent.context as Activity).isInMultiWindowMode) {
                    val context = parent.context
                    // Status bar height is only counted outside multi-window mode
                    var statusBarHeight = 0
                    if (context !is Activity || !context.isInMultiWindowMode) {
                        val resources = context.resources
                        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                        if (identifier > 0) {
                            statusBarHeight = resources.getDimensionPixelSize(identifier)
                        }
                        Logger2.log("ScreenUtils", "getStatusBarHeight status_bar_height=$statusBarHeight")
                    }
                    parent.height + statusBarHeight
                } else {
                    val location = IntArray(2)
                    parent.getLocationOnScreen(location)
                    location[1] + parent.height
                }
                marginEnd = context.resources.getDimensionPixelSize(dimen.content_padding)
            }
            // Makes the changed width and margins take effect before the popup window is shown.
            requestLayout()
        }
        super.showAtLocation(parent, gravity, x, y)
    }
}
