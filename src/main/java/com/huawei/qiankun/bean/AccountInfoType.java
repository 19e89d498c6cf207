package com.huawei.qiankun.bean;

/**
 * 账号信息展示或修改的类型
 */
public enum AccountInfoType {
    /**
     * 昵称
     */
    nickname,
    /**
     * 头像
     */
    avatar
}
