package app.core

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A screen's loading dialog (a progress spinner in the given dialog theme), made on first use. */
class LoadingDialogHelper(val context: Context, private val themeResId: Int) {
    val dialog: Dialog by lazy {
        Dialog(context, themeResId).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }

    /** Closes the dialog if it is on screen; a dialog never made or already closed is left as it is. */
    fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
