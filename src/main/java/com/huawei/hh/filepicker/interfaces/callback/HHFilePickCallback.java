package com.huawei.hh.filepicker.interfaces.callback;

import com.huawei.hh.filepicker.model.HHPickFile;

import java.util.List;

/**
 * Receives the files a file-list scan found, or the reason it failed.
 */
public interface HHFilePickCallback {
    void onResponse(List<HHPickFile> list);

    void onFailure(Throwable error);
}
