package com.huawei.hmsauto.spacelink.kit.assistance;

import android.media.projection.MediaProjection;

/**
 * Outcome of preparing a remote-assist session. READY carries the screen-capture projection; the
 * others are failure reasons, whose code is sent to the peer.
 */
public enum AssistResult {
    READY(0),
    WAIT_PEER_START_BT_PAIRING(1),
    USER_CANCEL_ASSIST(2),
    NO_FLOATING_PERMISSION(3),
    NO_SCREEN_CAPTURE_PERMISSION(4),
    BT_OPEN_FAILED(5),
    BT_PAIRING_FAILED(6),
    BACKGROUND_AND_NO_FLOATING_PERMISSION(7);

    private final int result;

    private volatile MediaProjection mediaProjection;

    AssistResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }
}
