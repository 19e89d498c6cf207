/*
 * Forwards each audio focus change to the static AudioFocusManager.handleFocusChange, passing the
 * stored manager and the unchanged focus change code.
 */
package app.core;

import android.media.AudioManager;

import com.huawei.hmsauto.castlibrary.media.manager.sink.AudioFocusManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Object manager;

    public AudioFocusListener(Object obj) {
        this.manager = obj;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        // The cast throws ClassCastException if the constructor received an object that is not an
        // AudioFocusManager.
        AudioFocusManager.handleFocusChange((AudioFocusManager) this.manager, i);
    }
}
