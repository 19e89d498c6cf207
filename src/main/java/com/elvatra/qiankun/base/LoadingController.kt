package com.elvatra.qiankun.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

/**
 * The loading dialog and toasts behind [BaseView], shared by [BaseSupportActivity] and
 * [BaseSupportFragment]: one dialog per screen, reused while it is shown.
 */
internal class LoadingController {
    private var dialog: Dialog? = null
    private var messageView: TextView? = null

    fun show(
        context: Context,
        msg: String?,
        cancelable: Boolean,
        cancelOnTouchOutside: Boolean,
        dimBehind: Boolean
    ) {
        val current = dialog ?: create(context).also { dialog = it }
        messageView?.apply {
            text = msg
            visibility = if (msg.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE
        }
        current.setCancelable(cancelable)
        current.setCanceledOnTouchOutside(cancelOnTouchOutside)
        current.window?.let { window ->
            if (dimBehind) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        if (!current.isShowing) {
            current.show()
        }
    }

    fun hide() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /** Drops the dialog with its screen, so no window is leaked. */
    fun release() {
        hide()
        dialog = null
        messageView = null
    }

    private fun create(context: Context): Dialog {
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val message = TextView(context).apply {
            setTextColor(Color.WHITE)
            setPadding(0, padding / 2, 0, 0)
        }
        messageView = message
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.argb(0xCC, 0, 0, 0))
            addView(ProgressBar(context))
            addView(message)
        }
        return Dialog(context).apply {
            setContentView(content)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun toast(context: Context?, msg: CharSequence?, duration: Int) {
            if (context == null || msg.isNullOrEmpty()) {
                return
            }
            Toast.makeText(context.applicationContext, msg, duration).show()
        }
    }
}
