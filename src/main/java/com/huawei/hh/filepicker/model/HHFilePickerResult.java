/*
 * Wraps the list of picked files. The setter stores the given list object itself, and the getter
 * returns null until the list is set.
 */
package com.huawei.hh.filepicker.model;

import java.util.List;

/**
 * The files that the picker returned.
 */
public class HHFilePickerResult {
    private List<HHFilePickerItem> fileList;

    public List<HHFilePickerItem> getFileList() {
        return fileList;
    }

    public void setFileList(List<HHFilePickerItem> fileList) {
        this.fileList = fileList;
    }
}
