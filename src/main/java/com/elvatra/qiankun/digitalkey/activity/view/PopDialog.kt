/*
 * Shows a full-screen popup holding a list of the given items, placed just below a parent view.
 * The constructor inflates the layout, loads the items into an adapter, routes item clicks to the
 * click handler and passes taps on the list's container to DismissClickAction with this popup. The
 * list's width and top margin are set in showAtLocation, from listWidth and the parent's position,
 * before the window is shown, so other show methods leave the layout's own values.
 */
package com.elvatra.qiankun.digitalkey.activity.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ClickListenerWrapper
import app.core.ClickListenerWrapper2
import app.core.DismissClickAction
import app.core.ItemClickHandler
import app.core.Logger2
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.digitalkey.databinding.DigitalkeyPopDialogLayoutBinding

class PopDialog(
    context: Context,
    items: ArrayList<Any>,
    clickHandler: ItemClickHandler,
) : PopupWindow() {
    /**
     * Built from the constructor context on first use; the init block reads it right away, so
     * inflation happens during construction.
     */
    private val binding by lazy {
        val inflater = LayoutInflater.from(context)
        val binding = DigitalkeyPopDialogLayoutBinding.inflate(inflater, null, false)
        binding
    }

    init {
        val selectAdapter: BaseAdapter<Any> by lazy {
            val adapter: BaseAdapter<Any> = `PopDialog$selectAdapter$2$1`()
            adapter
        }

        contentView = binding.root

        // The window spans the whole screen, so taps outside the list land on listContainer; the
        // list itself is placed by margins in showAtLocation.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        // notify is false because the adapter is not yet attached to the RecyclerView.
        selectAdapter.replaceItems(items, false)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = selectAdapter
        selectAdapter.onItemClickListener = ClickListenerWrapper(clickHandler, 1)
        binding.listContainer.setOnClickListener(ClickListenerWrapper2(DismissClickAction(this), 1))
    }

    /**
     * WRAP_CONTENT unless a caller sets it (HomeClickListener sizes it to the screen).
     */
    var listWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Layout params are changed before super.showAtLocation so the first layout already uses them;
     * the cast requires the list's parent to be a LinearLayout.
     */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        val list = binding.list
        val lp = list.layoutParams as LinearLayout.LayoutParams
        lp.width = listWidth

        var topMargin = 0
        val parentContext = parent.context
        val activity = parentContext as? Activity
        if (activity != null && activity.isInMultiWindowMode) {
            val context = parent.context
            if (context is Activity && context.isInMultiWindowMode) {
                topMargin = parent.height
            } else {
                // Status bar height taken from the system dimen resource
                var statusBarHeight = 0
                val resources = context.resources
                val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) {
                    statusBarHeight = resources.getDimensionPixelSize(identifier)
                }
                Logger2.log("ScreenUtils", "getStatusBarHeight status_bar_height=$statusBarHeight")
                topMargin = statusBarHeight + parent.height
            }
        } else {
            // Example: a parent at screen y 120 with height 56 gives a top margin of 176, so the
            // list starts right under the parent.
            val loc = IntArray(2)
            parent.getLocationOnScreen(loc)
            topMargin = loc[1] + parent.height
        }

        lp.topMargin = topMargin
        val parentDirection = list.context.resources.getDimensionPixelSize(
            R.dimen.content_padding
        )
        lp.setMarginEnd(parentDirection)
        list.requestLayout()
        super.showAtLocation(parent, gravity, x, y)
    }
}
