package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * What [ActivityStack] tells the app about its screens: each screen's creation, showing and end
 * goes to the app's log, with the number of live screens, so a trace shows the way the user went.
 */
class ActivityStackListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log("onActivityCreated", activity)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) = log("onActivityResumed", activity)

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) = log("onActivityDestroyed", activity)

    private fun log(event: String, activity: Activity) {
        Logger2.info("ActivityStack", "$event ${activity.javaClass.simpleName} size=${ActivityStack.activities.size}")
    }
}
