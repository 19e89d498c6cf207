package app.core

import com.elvatra.qiankun.media.AlbumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads albums off the main thread, then hands the result to the saver on the main dispatcher.
 */
suspend fun AlbumActivity.`load bind list`() {
    val mainDispatcher = Dispatchers.Main

    val binds = AlbumLoader.loadAlbums(
        this.bind,
        this.selectType,
        true
    )

    withContext(mainDispatcher) {
        `albumData saver`(binds)
    }
}
