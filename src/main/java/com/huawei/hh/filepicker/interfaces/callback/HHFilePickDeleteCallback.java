package com.huawei.hh.filepicker.interfaces.callback;

/**
 * Receives whether a file deletion succeeded.
 */
public interface HHFilePickDeleteCallback {
    void onResponse(Boolean deleted);
}
