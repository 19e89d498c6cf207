/*
 * The constructor's actionId, not the callback's v argument, chooses the behaviour. With 0, the
 * decision goes to LocationEditFragment.isEnterKeyEvent. Otherwise the field loses focus and the
 * soft keyboard is hidden through the application's InputMethodManager.
 */
package app.core

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.huawei.ads.uavp.sdksource.view.LocationEditFragment

/** 编辑器动作监听：0 交给 LocationEditFragment 处理，其他情况清除焦点并收起软键盘 */
class EditorActionHandler(@JvmField val actionId: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, v: Int, keyEvent: KeyEvent?): Boolean {
        when (actionId) {
            0 -> return LocationEditFragment.isEnterKeyEvent(textView, v, keyEvent)
            else -> {
                textView?.clearFocus()
                val windowToken = textView?.windowToken
                // The result of hideSoftInputFromWindow is returned. A null text view or a
                // detached view has no token, so the result is false.
                return if (windowToken != null) {
                    val inputMethodManager = AppHolder.mApplication
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } else {
                    false
                }
            }
        }
    }
}
