package app.core

import android.view.View
import com.huawei.businessui.baseui.utils.ClickUtils

/** Runs [action] on each click of the view. */
fun View.setClickListener(action: (View) -> Unit) {
    setOnClickListener(ClickListenerWrapper2(action, 1))
}

/** Runs [action] on a click unless it follows the last accepted click too soon (ClickUtils.isFastClick). */
fun View.throttleClicks(action: (View) -> Unit) {
    setOnClickListener { view ->
        if (!ClickUtils.isFastClick(view)) {
            action(view)
        }
    }
}
