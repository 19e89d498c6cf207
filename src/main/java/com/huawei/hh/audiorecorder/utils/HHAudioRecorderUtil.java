/*
 * Requests and releases transient audio focus for speech-type voice communication through a lazily
 * cached AudioManager. requestAudioFocus keeps the AudioFocusRequest it builds in a shared static
 * field and reports the outcome to the caller's callback. releaseAudioFocus abandons that stored
 * request and clears it, so each release works on the most recent request.
 */
package com.huawei.hh.audiorecorder.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.callback.IHHCallBack;

public class HHAudioRecorderUtil {
    private static final Object FOCUS_LOCK = new Object();
    private static AudioFocusRequest focusRequest;
    private static AudioManager mAudioManager;

    /**
     * Synchronized on the class, so concurrent first calls create only one cached manager from the
     * application context.
     */
    public static synchronized AudioManager getAudioManager() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) HongHu.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return mAudioManager;
    }

    private static void notifyFocusResult(IHHCallBack<Void> listener, int requestAudioFocus) {
        // The granted result code has the same value as AUDIOFOCUS_GAIN, so only a grant reaches
        // onSuccess. Any other result goes to onFailure with code 0 and the raw result in the
        // message.
        if (requestAudioFocus == AudioManager.AUDIOFOCUS_GAIN) {
            listener.onSuccess(null);
        } else {
            listener.onFailure(0, "Play failed, request audio focus = " + requestAudioFocus);
        }
    }

    /**
     * 释放音频焦点
     */
    public static void releaseAudioFocus() {
        synchronized (FOCUS_LOCK) {
            if (focusRequest != null) {
                getAudioManager().abandonAudioFocusRequest(focusRequest);
                // Clearing the field makes a repeated release a no-op.
                focusRequest = null;
            }
        }
    }

    /**
     * 请求音频焦点
     *
     * @param listener 回调
     */
    public static void requestAudioFocus(IHHCallBack<Void> listener) {
        AudioAttributes mAudioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        synchronized (FOCUS_LOCK) {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setAudioAttributes(
                            mAudioAttributes)
                    .setAcceptsDelayedFocusGain(false)
                    .build();
            int requestAudioFocus = getAudioManager().requestAudioFocus(focusRequest);
            notifyFocusResult(listener, requestAudioFocus);
        }

    }

}
