/*
 * Publishes new media info and keeps the current play state and app info. If nothing has been
 * published yet, those two start as null and only the media info is set.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MediaInfo

/**
 * description:音乐信息
 */
internal suspend fun SpaceLinkViewModel.musicCallbackOnMediaInfo(
    newMediaInfo: MediaInfo
) {
    musicInfoLiveData.value.apply {
        if (this == null) {
            _musicInfoLiveData.value = MusicInfo(
                newMediaInfo, null,null
            )
        } else {
            _musicInfoLiveData.value = MusicInfo(
                newMediaInfo, playState,musicAppInfo
            )
        }
    }
}
