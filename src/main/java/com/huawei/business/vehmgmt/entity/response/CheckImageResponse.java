package com.huawei.business.vehmgmt.entity.response;

/**
 * Returns an image as base64 text in data together with its type in imageType; nothing here turns
 * data into bytes, so callers decode it themselves.
 */
public class CheckImageResponse {
    /**
     * 返回的图片数据类型
     */
    private String imageType;
    /**
     * 图片的base64信息
     */
    private String data;

    public String getData() {
        return data;
    }

    public String getImageType() {
        return imageType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
