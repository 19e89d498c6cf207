/*
 * Request for searching an account by a keyword, which per its field comment is a phone number or
 * email, plus a country code; both stay null until set.
 */
package com.huawei.business.account.entity.request;

/**
 * 根据手机号、邮箱搜索账号请求
 */
public class AccountSearchReq {

    /**
     * 国家
     */
    private String countryCode;

    /**
     * 查询关键字，手机号或邮箱
     */
    private String searchInfo;

    public String getCountryCode() {
        return countryCode;
    }

    public String getSearchInfo() {
        return searchInfo;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }
}
