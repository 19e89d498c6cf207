package com.huawei.hh.filepicker.model;

import java.util.List;

/**
 * The picker's configuration, sent as JSON in the intent: the operate type (1 counts files chosen
 * before against the limit) and the tabs of the file and app views.
 */
public class HHFileConfiguration {
    private int operateType;

    private List<HHTabNameAndType> fileList;

    private List<HHTabNameAndType> appFileList;

    public HHFileConfiguration(int operateType) {
        this.operateType = operateType;
    }

    public int getOperateType() {
        return operateType;
    }

    public List<HHTabNameAndType> getFileList() {
        return fileList;
    }

    public void setFileList(List<HHTabNameAndType> fileList) {
        this.fileList = fileList;
    }

    public List<HHTabNameAndType> getAppFileList() {
        return appFileList;
    }

    public void setAppFileList(List<HHTabNameAndType> appFileList) {
        this.appFileList = appFileList;
    }
}
