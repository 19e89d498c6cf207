/*
 * Loads the albums matching the activity's selection type and then passes them to the pop window
 * on the main thread.
 */
package app.core

import com.elvatra.qiankun.media.AlbumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AlbumLoader(private val activity: AlbumActivity) : CoroutineLauncher.Task {
    override suspend fun invoke() = load()

    suspend fun load() {
        val data = MediaHelper.INSTANCE.loadAlbums(
            activity, activity.selectType, false
        ) as List<Album>
        // Loading runs in whatever context the launcher uses, but the window refresh touches
        // views, so it is switched to the main dispatcher.
        withContext(Dispatchers.Main) {
            AlbumDataSaver(activity, data).save()
        }
    }
}
