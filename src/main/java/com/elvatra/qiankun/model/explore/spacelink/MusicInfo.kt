/*
 * Wraps optional media, play-state and music-app objects and exposes the artist, item name and
 * playing flag for display, using "--" or false when a source or field is null.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MediaInfo
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MusicAppDTO
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.PlayState

data class MusicInfo(
        val mediaInfo: MediaInfo?,
        val playState: PlayState?,
        val musicAppInfo: MusicAppDTO?,
) {
    val name: String
        get() = mediaInfo?.nowPlayingInfoPropertyArtist ?: "--"

    val title: String
        get() = mediaInfo?.nowPlayingInfoPropertyItemName ?: "--"

    /**
     * A missing play state reads as not playing.
     */
    val isPlaying: Boolean
        get() = playState?.isPlaying ?: false
}
