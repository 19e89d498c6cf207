package com.huawei.it.wmcore.beans;

/**
 * Document to open through the media manager: its path and file type.
 */
public class WmOpenDocumentParams {
    private String filePath;

    private String fileType;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
