package com.huawei.hmsauto.spacelink.kit.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MediaInfo;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MusicAppDTO;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.PlayState;

/**
 * Receives media state reports: the media app availability, the current media info and the play
 * state, each as its own object.
 */
public interface MediaCalllback {
    /**
     * Media app available state callback
     *
     * @param isAvailable: media app state
     */
    void onMediaAppAvailableState(MusicAppDTO isAvailable);

    /**
     * Media info callback
     *
     * @param mediaInfo: media information
     */
    void onMediaInfo(MediaInfo mediaInfo);

    /**
     * Media play state callback
     *
     * @param playState: play state
     */
    void onPlayState(PlayState playState);
}
