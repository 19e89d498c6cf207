package app.core

import androidx.lifecycle.MutableLiveData

/**
 * Results of the vehicle function tiles' actions (posted by [TaskLauncher] after a tile's action
 * returns), for the vehicle page to redraw the tiles with the state the action left.
 */
object TarGzipUtils {
    val resultLiveData = MutableLiveData<Any?>()
}
