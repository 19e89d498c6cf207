package com.elvatra.qiankun.share;

/**
 * 支持的平台类型
 */
public enum PlatformType {
    /**
     * 微信好友
     */
    WECHAT_SESSION,

    /**
     * 微信朋友圈
     */
    WECHAT_TIMELINE,

    /**
     * 发布图片
     */
    PUBLISH_IMAGE,

    /**
     * 发布视频
     */
    PUBLISH_VIDEO,

    /**
     * 转发图片
     */
    FORWARD_IMAGE,

    /**
     * 转发视频
     */
    FORWARD_VIDEO
}
