package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elvatra.qiankun.base.util.RecyclerViewExposureTracker

/**
 * Times how long each row of the list stays visible and reports (position, duration) to
 * [listener]; the tracker pauses, resumes and ends with [owner]. Rows at or past [itemLimit] are
 * ignored.
 */
fun RecyclerView.trackExposure(
    owner: LifecycleOwner,
    listener: TwoArgFunction,
    config: ExposureTrackerConfig,
    itemLimit: Int = Int.MAX_VALUE,
): RecyclerViewExposureTracker {
    val tracker = RecyclerViewExposureTracker(this, ShareCallbackAdapter(listener), config)
    tracker.itemLimit = itemLimit
    owner.lifecycle.addObserver(tracker)
    return tracker
}
