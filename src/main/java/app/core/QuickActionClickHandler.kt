package app.core

import android.view.View
import com.elvatra.qiankun.vehiclectrl.widget.QuickActionLayout

/** A tap on a quick action: its listener first checks the conditions, then resumes through the check callback. */
class QuickActionClickHandler(private val layout: QuickActionLayout) : (View) -> Unit {
    override fun invoke(view: View) {
        layout.actionListener?.onSuccess(layout.visibilityListener)
    }
}
