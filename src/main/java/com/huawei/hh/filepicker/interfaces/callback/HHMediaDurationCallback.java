package com.huawei.hh.filepicker.interfaces.callback;

/**
 * Result of reading a media file's duration: milliseconds and the mm:ss text, or the failure.
 */
public interface HHMediaDurationCallback {
    void onResponse(int duration, String durationText);

    void onFailure(Throwable e);
}
