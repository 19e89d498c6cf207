package com.huawei.hh.filepicker.interfaces.callback;

/**
 * Result of reading a media file's duration: the duration in milliseconds and its text, or the
 * error that stopped the read.
 */
public interface HHMediaDurationCallback {
    void onResponse(int code, String msg);

    void onFailure(Throwable e);
}
