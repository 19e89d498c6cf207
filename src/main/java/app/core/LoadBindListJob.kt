package app.core

import com.elvatra.qiankun.media.AlbumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads albums off the main thread, then hands the result to the saver on the main dispatcher.
 */
suspend fun AlbumActivity.`load bind list`() {
    val mainDispatcher = Dispatchers.Main

    val binds = MediaHelper.INSTANCE.loadAlbums(
        this,
        this.selectType,
        true
    ) as List<Album>

    withContext(mainDispatcher) {
        AlbumDataSaver(this@`load bind list`, binds).save()
    }
}

/** The album's start, once it may read media: the folders' first answer picks the first folder (all media) for the grid. */
class LoadBindListTask(private val activity: AlbumActivity) : CoroutineLauncher.Task {
    override suspend fun invoke() = activity.`load bind list`()
}
