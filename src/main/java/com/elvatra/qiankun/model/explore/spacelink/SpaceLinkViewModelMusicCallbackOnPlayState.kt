/*
 * Publishes a new play state and keeps the current media info and app info. If nothing has been
 * published yet, those two start as null and only the play state is set.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.PlayState

/**
 * description:音乐播放状态回调
 */
internal suspend fun SpaceLinkViewModel.musicCallbackOnPlayState(
    newPlayState: PlayState
) {
    musicInfoLiveData.value.apply {
        if (this == null) {
            _musicInfoLiveData.value = MusicInfo(
                null, newPlayState,null
            )
        } else {
            _musicInfoLiveData.value = MusicInfo(
                mediaInfo, newPlayState,musicAppInfo
            )
        }
    }

}
