package com.huawei.hh.audiorecorder.interfaces;

import java.io.File;

/**
 * Hears a recording start, finish with its file and length in milliseconds, or fail.
 */
public interface IHHAudioRecorderCallback {
    void onStart();

    void onFinish(File file, long duration);

    void onFailed(int code, String msg);
}
