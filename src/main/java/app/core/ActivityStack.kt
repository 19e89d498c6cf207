package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's live activities, oldest first, kept by [lifecycleCallbacks] (registered by the
 * application) and by screens that push themselves; the count is watched through
 * [activityCountLiveData].
 */
object ActivityStack {
    @JvmField
    val activities: MutableList<Activity> = CopyOnWriteArrayList()

    @JvmField
    val activityCountLiveData = MutableLiveData(0)

    private var resumed: WeakReference<Activity>? = null

    /** Hears each lifecycle step after the stack has recorded it; the application sets it. */
    @JvmField
    var listener: Application.ActivityLifecycleCallbacks? = null

    @JvmField
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            push(activity)
            listener?.onActivityCreated(activity, savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            listener?.onActivityStarted(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            resumed = WeakReference(activity)
            listener?.onActivityResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            listener?.onActivityPaused(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            listener?.onActivityStopped(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            listener?.onActivitySaveInstanceState(activity, outState)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (resumed?.get() === activity) {
                resumed = null
            }
            if (activities.remove(activity)) {
                activityCountLiveData.postValue(activities.size)
            }
            listener?.onActivityDestroyed(activity)
        }
    }

    /** Adds activity on top, once. */
    @JvmStatic
    fun push(activity: Activity) {
        if (activity !in activities) {
            activities.add(activity)
            activityCountLiveData.postValue(activities.size)
        }
    }

    @JvmStatic
    fun addActivity(activity: Activity) = push(activity)

    /** The activity the user sees: the last one resumed, else the newest that is not finishing. */
    @JvmStatic
    fun currentActivity(): Activity? =
        resumed?.get()?.takeUnless { it.isFinishing } ?: activities.lastOrNull { !it.isFinishing }

    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull()

    /** Finishes every activity, as before the process ends. */
    @JvmStatic
    fun release() {
        activities.forEach { it.finish() }
        activities.clear()
        resumed = null
        activityCountLiveData.postValue(0)
    }
}
