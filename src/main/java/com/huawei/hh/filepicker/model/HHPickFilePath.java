package com.huawei.hh.filepicker.model;

/**
 * Path of a picked file, kept as a plain string so that the picked list goes through JSON.
 */
public class HHPickFilePath {
    private String path;

    public HHPickFilePath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
