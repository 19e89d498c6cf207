package com.huawei.hh.filepicker.model;

/**
 * The location of a picked file; serialised as {"path": ...} in the picker's JSON results.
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
