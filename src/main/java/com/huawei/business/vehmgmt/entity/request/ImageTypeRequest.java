/*
 * Pairs an uploaded document image's file id with its category as a string. It is Serializable so
 * that BindCarRequest, which holds a list of these, can be serialized.
 */
package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * @Description: 上传的证件图片文件和分类
 *
 */
public class ImageTypeRequest implements Serializable {
    private static final long serialVersionUID = 8856724476314506458L;

    // 证件图片文件id
    private String fileId;

    // 图片分类
    private String imageType;

    public String getFileId() {
        return fileId;
    }

    public String getImageType() {
        return imageType;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
