package app.core

import com.elvatra.qiankun.h5.WebActivity
import java.lang.ref.WeakReference

/** Holds a WebActivity weakly for TaskDispatcher's last branch, which reloads its page with the token callback. */
class WebViewFocusTask(activity: WebActivity) {
    val activityRef = WeakReference(activity)
}
