package com.elvatra.qiankun.share;

/**
 * 图片类型
 */
public enum ImageType {
    /**
     * 网络图片地址
     */
    URL,

    /**
     * 图片 base64 字符串
     */
    BASE64
}
