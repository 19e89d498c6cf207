/*
 * Pairs a file id with a URL as two plain strings; neither is validated or derived from the other.
 */
package com.huawei.business.vehmgmt.entity.response;

public class GetUploadImgUrlResponse {
    private String fileId;
    private String url;

    public String getFileId() {
        return fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
