package com.huawei.business.account.entity.bean;

/**
 * 三方登录类型
 */
public class ThirdPartyLoginType {
    /**
     * 华为登录
     */
    public static final String HUAWEI = "huawei";
    /**
     * 微信登录
     */
    public static final String WECHAT = "wechat";
    /**
     * 微博登录
     */
    public static final String WEIBO = "weibo";
}
