/*
 * Lets a back-key press on the dialog dismiss the loading dialog and finish its host activity, and
 * reports every key event as consumed.
 */
package app.core

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(
    val owner: LoadingDialogHelper
) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, ke: KeyEvent?): Boolean {
        if (i != KeyEvent.KEYCODE_BACK) return true
        // Only the press runs the close, so one back gesture closes the dialog once.
        if (ke!!.action != KeyEvent.ACTION_DOWN) return true

        // owner.context must be an Activity, or the cast below throws.
        owner.dismissIfShowing()
        (owner.context as Activity).finish()
        return true
    }
}
