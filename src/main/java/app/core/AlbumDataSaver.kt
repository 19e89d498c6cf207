/*
 * Hands the loaded album list to the activity's lazily held pop window, creating the window if it
 * does not exist yet.
 */
package app.core

import com.elvatra.qiankun.media.AlbumActivity
import com.elvatra.qiankun.media.AlbumPopWindow

internal class AlbumDataSaver(private val activity: AlbumActivity, private val data: List<Album>) {
    fun save() {
        with(AlbumPopWindow) { (activity.cropContractLazy.value as AlbumPopWindow).refreshData(data) }
    }
}
