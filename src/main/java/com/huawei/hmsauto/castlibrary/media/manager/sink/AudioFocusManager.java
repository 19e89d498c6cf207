package com.huawei.hmsauto.castlibrary.media.manager.sink;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.huawei.hmsauto.castlibrary.utils.LogUtils;

/**
 * Audio focus of the cast sink's playback: requests and gives up media focus, keeps the current focus state
 * (AudioManager AUDIOFOCUS_* values; -1 before any request) and passes each change on to its listener.
 */
public class AudioFocusManager {
    private static final String TAG = "AudioFocusManager";

    private final AudioManager audioManager;
    private final AudioFocusRequest focusRequest;
    private AudioFocusListener listener;
    private int audioFocusState = -1;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .setOnAudioFocusChangeListener(new app.core.AudioFocusListener(this))
                .build();
    }

    /** A focus change reported by the system. */
    public static void handleFocusChange(AudioFocusManager manager, int focusChange) {
        LogUtils.info(TAG, "onAudioFocusChange: {}", focusChange);
        manager.audioFocusState = focusChange;
        if (manager.listener != null) {
            manager.listener.onAudioFocusStateChanged(focusChange);
        }
    }

    public void setAudioFocusListener(AudioFocusListener listener) {
        this.listener = listener;
    }

    /** Requests media focus; returns the focus state afterwards (AUDIOFOCUS_GAIN when granted). */
    public int requestAudioFocus() {
        if (audioManager == null) {
            return audioFocusState;
        }
        int result = audioManager.requestAudioFocus(focusRequest);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            audioFocusState = AudioManager.AUDIOFOCUS_LOSS;
        }
        return audioFocusState;
    }

    /** Gives the focus up; true when the system took it back. */
    public boolean releaseAudioFocus() {
        if (audioManager == null) {
            return false;
        }
        audioFocusState = AudioManager.AUDIOFOCUS_LOSS;
        return audioManager.abandonAudioFocusRequest(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public int getAudioFocusState() {
        return audioFocusState;
    }
}
