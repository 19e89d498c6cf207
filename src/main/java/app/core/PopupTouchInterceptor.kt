package app.core

import android.view.MotionEvent
import android.view.View

/**
 * Touch interceptor of a full-screen popup: consumes nothing, so touches reach the popup's own
 * views and a touch outside still dismisses an outside-touchable popup.
 */
class PopupTouchInterceptor : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
