package com.huawei.hh.camera.bean;

/**
 * The outcome of a capture: the file taken, or that the user cancelled.
 */
public class HHCameraResult {
    private final String path;

    private final boolean cancel;

    public HHCameraResult(String path, boolean cancel) {
        this.path = path;
        this.cancel = cancel;
    }

    public String getPath() {
        return path;
    }

    public boolean isCancel() {
        return cancel;
    }
}
