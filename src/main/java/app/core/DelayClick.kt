package app.core

import android.os.SystemClock
import android.view.View

/** Clicks that come sooner than this after the last handled one are dropped. */
private const val CLICK_INTERVAL_MS = 500L

/**
 * Hands a click on any of these views to [block]; the views share one clock, so a second tap on
 * any of them within [CLICK_INTERVAL_MS] is ignored.
 */
fun Array<View>.setOnDelayClick(block: (View) -> Unit) {
    var lastClick = 0L
    val listener = View.OnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL_MS) {
            lastClick = now
            block(view)
        }
    }
    forEach { it.setOnClickListener(listener) }
}
