/*
 * Names one uploaded ID image by its file id and an integer category. Unlike ImageTypeRequest, it
 * keeps the category as an int and is not Serializable.
 */
package com.huawei.business.vehmgmt.entity.request;

public class CheckImageRequest {
    // 证件图片文件id
    private String fileId;

    // 图片分类
    private int imageCode;

    public String getFileId() {
        return fileId;
    }

    public int getImageCode() {
        return imageCode;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setImageCode(int imageCode) {
        this.imageCode = imageCode;
    }
}
