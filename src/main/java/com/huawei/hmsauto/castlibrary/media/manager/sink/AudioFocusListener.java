package com.huawei.hmsauto.castlibrary.media.manager.sink;

/**
 * Told of each change of the cast audio's focus (an AudioManager AUDIOFOCUS_* value).
 */
public interface AudioFocusListener {
    void onAudioFocusStateChanged(int focusState);
}
