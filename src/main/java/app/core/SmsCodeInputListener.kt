/*
 * Enables the dialog's positive button when the entered code has 7 or 8 characters and disables it
 * for any other length; at 8 it also closes both keyboards.
 */
package app.core

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager

class SmsCodeInputListener(private val dialogHost: DialogHost) : Function1<Editable?, Unit> {
    override fun invoke(editable: Editable?) {
        // A null editable is ignored, so the button keeps its previous state.
        if (editable != null) when {
            editable.length == 7 -> dialogHost.getBinding().btnPositive.isEnabled = true
            // At 8 characters both the system keyboard and the custom panel are hidden;
            // keyboardHelper must be non-null here or the !! throws.
            editable.length == 8 -> {
                // full code entered: hide the system and the custom keyboard
                dialogHost.getBinding().btnPositive.isEnabled = true
                val windowToken = dialogHost.getBinding().inputEdt.windowToken
                // The token is null when the input view is not attached to a window; in that case
                // only the custom panel is handled.
                if (windowToken != null) {
                    val mApplication = AppHolder.mApplication
                    val service = mApplication.getSystemService(Context.INPUT_METHOD_SERVICE)
                    val inputMethodManager = service as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                dialogHost.keyboardHelper!!.disableSoftInput()
                val keyboardPanel = dialogHost.keyboardHelper!!
                // Only a visible container is hidden, so later 8-length callbacks do not hide the
                // dialog again.
                if (keyboardPanel.keyboardContainer.visibility == View.VISIBLE) {
                    keyboardPanel.keyboardContainer.visibility = View.GONE
                    keyboardPanel.keyboardDialog.hide()
                }
            }
            else -> dialogHost.getBinding().btnPositive.isEnabled = false
        }
    }
}
