/*
 * A full-screen popup that lists albums through a selection adapter and pushes the list down so it
 * starts below the anchor view it is shown from. Construction inflates the binding, wires row
 * selection to SwitchListener and row clicks to MediaClickListener, and sends clicks on the list
 * container to DismissClickLambda. refreshData swaps in a new album list and marks selectedIndex
 * as selected again. showAtLocation sets the list's top margin before the window is shown.
 */
package com.elvatra.qiankun.media

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.elvatra.qiankun.base.BaseSupportActivity
import com.elvatra.qiankun.base.widget.recyclerview.SelectAdapter
import com.elvatra.qiankun.media.databinding.MediaPopLayoutSelectBinding

import app.core.Album
import app.core.SelectionListener
import app.core.ClickListenerWrapper2
import app.core.DismissClickLambda
import app.core.Logger2
import app.core.MediaClickListener
import app.core.SwitchListener

class AlbumPopWindow(context: BaseSupportActivity, extra: SelectionListener) : PopupWindow() {

    /**
     * Read in init, so the binding is inflated during construction from the activity's inflater.
     */
    internal val binding: MediaPopLayoutSelectBinding by lazy { MediaPopLayoutSelectBinding.inflate(LayoutInflater.from(context)) }
    private val selectAdapter by lazy { `AlbumPopWindow$selectAdapter$2$1`() }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // With clipping disabled the popup may extend past the screen bounds, and focusable plus
        // outside-touchable lets touches outside it dismiss the window.
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true

        binding.list.adapter = selectAdapter
        selectAdapter.listener = SwitchListener(1, this, extra)
        selectAdapter.onItemClickListener = MediaClickListener(this)

        binding.listContainer.setOnClickListener(ClickListenerWrapper2(DismissClickLambda(this), 1))
    }

    companion object {

        /**
         * Reads selectedIndex before replacing the items, then marks that position selected again
         * and refreshes only that row. For example, if index 2 was selected, row 2 of the new list
         * becomes the selected row.
         */
        internal fun AlbumPopWindow.refreshData(data: List<Album>) {
            val clickedPosition = selectedIndex
            selectAdapter.replaceItems(data, false)
            selectAdapter.setSelected(clickedPosition, true, false)
            selectAdapter.notifyItemChanged(clickedPosition)
        }
    }

    /**
     * Exposed as a plain field; it is the position refreshData selects again, starting at the
     * first row.
     */
    @JvmField
    internal var selectedIndex: Int = 0

    /** The album list's adapter, for the row click listener. */
    fun getAdapter(): SelectAdapter<*, *> = selectAdapter

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        binding.list.apply {
            // parent.context must be an Activity or this cast throws. Outside multi-window mode
            // the margin is the anchor's on-screen top plus its height, so a top of 200 and a
            // height of 120 give 320.
            val verticalOffset = if ((parent.context as Activity).isInMultiWindowMode) {
                val parentContext = parent.context
                var statusBarHeight = 0
                // 多窗口模式下的 Activity 不计状态栏高度
                if (!(parentContext is Activity && parentContext.isInMultiWindowMode)) {
                    val parentResources = parentContext.resources
                    val identifier = parentResources.getIdentifier("status_bar_height", "dimen", "android")
                    if (identifier > 0) {
                        statusBarHeight = parentResources.getDimensionPixelSize(identifier)
                    }
                    Logger2.log("ScreenUtils", "getStatusBarHeight status_bar_height=$statusBarHeight")
                }
                parent.height + statusBarHeight
            } else {
                IntArray(2).also {
                    parent.getLocationOnScreen(it)
                }[1] + parent.height
            }
            (layoutParams as LinearLayout.LayoutParams).topMargin = verticalOffset
            requestLayout()
        }
        // The margin is set and a layout is requested first, so the popup is shown with the list
        // already offset.
        super.showAtLocation(parent, gravity, x, y)
    }
}
