/*
 * Holds login settings as a mutable bean with plain getters and setters that do no validation.
 * Every String field starts non-null, as "" or "w3" for loginType, so reading one before it is set
 * gives an empty value rather than null. The list and request-config fields are also created up
 * front, so a fresh instance needs no null checks until a setter stores null.
 */
package com.huawei.hh.login.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置类
 */
@Keep
public class HHLoginConfig
{
    private String loginType = "w3";

    private String idaasAppId = "";

    private String clientId = "";

    private String tenantId = "";

    private String ssoTokenUrl = "";

    private String xHwID = "";

    private String xHwKey = "";

    private String language = "";

    /**
     * Off by default; this flag is separate from the interval kept in autoRefreshSsoTokenTime.
     */
    private boolean autoRefreshSsoToken = false;

    //默认1680秒
    private int autoRefreshSsoTokenTime = 1680000;

    private String appAlias = "";

    /**
     * Starts as an empty mutable list, and the getter hands out this same instance, so a caller
     * that adds codes to it changes the configuration directly.
     */
    private List<String> modifiedPasswordErrorCode = new ArrayList<>();

    private HHLoginRequestConfig requestConfig = new HHLoginRequestConfig();

    private String webLoginUrl = "";

    public String getAppAlias() {
        return appAlias;
    }

    /**
     * Read as milliseconds, the default 1680000 equals the 1680 seconds noted on the field, which
     * is 28 minutes; the setter stores any int, including zero or negatives, without checking.
     */
    public int getAutoRefreshSsoTokenTime() {
        return autoRefreshSsoTokenTime;
    }

    public String getClientId(){
        return clientId;
    }

    public String getIdaasAppId() {
        return idaasAppId;
    }

    public String getLanguage() {
        return language;
    }

    public String getLoginType() {
        return loginType;
    }

    public List<String> getModifiedPasswordErrorCode() {
        return modifiedPasswordErrorCode;
    }

    public HHLoginRequestConfig getRequestConfig() {
        return requestConfig;
    }

    public String getSsoTokenUrl() {
        return ssoTokenUrl;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getWebLoginUrl() {
        return webLoginUrl;
    }

    public String getxHwID() {
        return xHwID;
    }

    public String getxHwKey() {
        return xHwKey;
    }

    public boolean isAutoRefreshSsoToken() {
        return autoRefreshSsoToken;
    }

    public void setAppAlias(String appAlias) {
        this.appAlias = appAlias;
    }

    public void setAutoRefreshSsoToken(boolean autoRefreshSsoToken) {
        this.autoRefreshSsoToken = autoRefreshSsoToken;
    }

    public void setAutoRefreshSsoTokenTime(int autoRefreshSsoTokenTime) {
        this.autoRefreshSsoTokenTime = autoRefreshSsoTokenTime;
    }

    public void setClientId(String clientId){
        this.clientId = clientId;
    }

    public void setIdaasAppId(String idaasAppId) {
        this.idaasAppId = idaasAppId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Keeps the caller's list by reference without copying it; passing null makes
     * getModifiedPasswordErrorCode return null instead of an empty list.
     */
    public void setModifiedPasswordErrorCode(List<String> modifiedPasswordErrorCode) {
        this.modifiedPasswordErrorCode = modifiedPasswordErrorCode;
    }

    /**
     * Storing null here replaces the default instance, so getRequestConfig then returns null.
     */
    public void setRequestConfig(HHLoginRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    public void setSsoTokenUrl(String ssoTokenUrl) {
        this.ssoTokenUrl = ssoTokenUrl;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setWebLoginUrl(String webLoginUrl) {
        this.webLoginUrl = webLoginUrl;
    }

    public void setxHwID(String xHwID) {
        this.xHwID = xHwID;
    }

    public void setxHwKey(String xHwKey) {
        this.xHwKey = xHwKey;
    }
}
