/*
 * Gives AlbumActivity a lambda property that refreshes the album pop window's list with the given
 * albums and then hides loading.
 */
package app.core

import com.elvatra.qiankun.media.AlbumActivity
import com.elvatra.qiankun.media.AlbumPopWindow

private val AlbumActivity.updateAlbumData: (List<Album>) -> Unit
    get() = {
        with(AlbumPopWindow) { (cropContractLazy.value as AlbumPopWindow).refreshData(it) }
        hideLoading()
    }
