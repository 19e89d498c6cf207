package com.huawei.hh.filepicker.model;

import java.util.List;

/**
 * What to pick: the type (all, file, media or audio), custom file suffixes and the most files.
 */
public class HHFilePickerOption {
    private String type;

    private List<String> fileType;

    private int totalNum;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getFileType() {
        return fileType;
    }

    public void setFileType(List<String> fileType) {
        this.fileType = fileType;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
