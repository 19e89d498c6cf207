/*
 * Third-party platforms, each mapped to the lowercase name that value() returns, which differs
 * from the uppercase constant name.
 */
package com.huawei.business.account.api.entity;

public enum ThirdPartyType {
    HUAWEI("huawei"),

    WECHAT("wechat"),

    WEIBO("weibo"),

    FACEBOOK("facebook"),

    TWITTER("twitter"),

    LINE("line"),

    QIANKUN("qiankun");

    private String value;

    ThirdPartyType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
