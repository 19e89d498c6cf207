/*
 * Handles the keyboard action key for two kinds of host, chosen by type. With type 0 the target is
 * cast to SearchActivity; any other value casts it to TimePickerCardLayout. A target that does not
 * match its type throws ClassCastException. The search path runs a search on every editor action,
 * while the card path reacts only to IME_ACTION_DONE.
 */
package app.core

import android.content.Context
import android.os.IBinder
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.elvatra.qiankun.search.SearchActivity
import com.elvatra.qiankun.vehiclectrl.prepare.widget.TimePickerCardLayout

class HideKeyboardEditorListener(
    private val target: KeyEvent.Callback,
    private val type: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        when (type) {
            // The result is true only when a window token exists and hideSoftInputFromWindow
            // reports true. Otherwise it is false.
            0 -> (target as SearchActivity).run {
                performSearch()
                v?.clearFocus()
                v?.windowToken?.let { token: IBinder ->
                    (AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                } ?: false
            }
            else -> (target as TimePickerCardLayout).run {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A null v throws here.
                    v!!.clearFocus()
                    // The token comes from the card's own inputEditText, not from v.
                    inputEditText.windowToken?.let { token: IBinder ->
                        (AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    // Done is consumed whether or not a token was available to hide the keyboard.
                    true
                } else {
                    false
                }
            }
        }
}
