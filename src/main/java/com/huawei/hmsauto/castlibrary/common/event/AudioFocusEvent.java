package com.huawei.hmsauto.castlibrary.common.event;

/**
 * A change of the sink's audio focus; the id is the new focus state.
 */
public class AudioFocusEvent extends Event {
    public AudioFocusEvent(int focusState) {
        super(focusState);
    }
}
