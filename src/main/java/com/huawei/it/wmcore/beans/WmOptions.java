/*
 * Holds the settings used to open one instance, which is identified either by an id or by a path.
 * isValid accepts the object when at least one of wmId or wmPath is non-empty. findWmId prefers
 * the explicit id and otherwise resolves one from the path through WmAppLoaderUtil. The remaining
 * fields are flags and strings stored exactly as the setters receive them. The class is
 * Serializable with a fixed serialVersionUID, and toString only reports whether params, pagePath,
 * the account and the user agent are present, never their contents.
 */
package com.huawei.it.wmcore.beans;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.utils.WmAppLoaderUtil;

import java.io.Serializable;
import java.util.UUID;

@Keep
public class WmOptions implements Serializable {
    /**
     * Each constructed object gets a fresh random UUID. Java deserialization does not rerun field
     * initializers of a Serializable class, so a deserialized copy keeps the stored id instead of
     * getting a new one.
     */
    private String instanceId = UUID.randomUUID().toString();

    /**
     * wmId and wmPath start as empty strings, so isValid returns false until a setter gives one of
     * them a non-empty value. The setters also accept null, which TextUtils.isEmpty treats the
     * same as empty.
     */
    private String wmId = "";
    private String wmPath = "";
    /**
     * Defaults to 1. setCacheMode stores any int without a range check.
     */
    private int cacheMode = 1;
    /**
     * Null until setReferrerInfo is called, in which case toString prints "referrerInfo=null".
     */
    private WmReferrerInfo referrerInfo;
    private String params = "";
    private String pagePath = "";
    private boolean devConsoleEnable = false;
    private boolean needUpgrade = true;
    private boolean loadFirst = true;
    private String weCodeAccount = "";
    private String customUserAgent = "";
    private boolean transparentBackground = false;
    private String customDomain = "";
    private boolean scrollBarAccess = false;
    private boolean isCancelOpenLoading = false;

    private static final long serialVersionUID = 9141104360635217833L;

    public WmOptions() {
    }

    /**
     * Resolution order: a non-empty wmId is returned directly. Otherwise a non-empty wmPath is
     * loaded through WmAppLoaderUtil on every call, since nothing is cached, and the app id is
     * taken from the result. If loading yields an empty Optional, or getAppId returns null (map
     * then gives empty), the method returns "". With wmId "" and wmPath "" it returns "" without
     * loading anything.
     */
    public String findWmId() {
        if (!TextUtils.isEmpty(wmId)) {
            return wmId;
        }
        if (!TextUtils.isEmpty(wmPath)) {
            return WmAppLoaderUtil.loadAppInfo(wmPath).map(WmAppInfo::getAppId).orElse("");
        }
        return "";
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public String getCustomDomain() {
        return customDomain;
    }

    public String getCustomUserAgent() {
        return customUserAgent;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getParams() {
        return params;
    }

    public WmReferrerInfo getReferrerInfo() {
        return referrerInfo;
    }

    /**
     * 返回微码账号
     */
    public String getWeCodeAccount() {
        return weCodeAccount;
    }

    public String getWmId() {
        return wmId;
    }

    public String getWmPath() {
        return wmPath;
    }

    public boolean isCancelOpenLoading() {
        return isCancelOpenLoading;
    }

    public boolean isDevConsoleEnable() {
        return devConsoleEnable;
    }

    public boolean isLoadFirst() {
        return loadFirst;
    }

    public boolean isNeedUpgrade() {
        return needUpgrade;
    }

    public boolean isScrollBarAccess() {
        return scrollBarAccess;
    }

    public boolean isTransparentBackground() {
        return transparentBackground;
    }

    /**
     * 参数合法性检查
     */
    public boolean isValid() {
        // Only checks that a value is present, not that wmPath resolves. An object with only a
        // path can pass here while findWmId still returns "".
        return !TextUtils.isEmpty(wmId) || !TextUtils.isEmpty(wmPath);
    }

    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    public void setCancelOpenLoading(boolean cancelOpenLoading) {
        isCancelOpenLoading = cancelOpenLoading;
    }

    public void setCustomDomain(String customDomain) {
        this.customDomain = customDomain;
    }

    public void setCustomUserAgent(String customUserAgent) {
        this.customUserAgent = customUserAgent;
    }

    public void setDevConsoleEnable(boolean devConsoleEnable) {
        this.devConsoleEnable = devConsoleEnable;
    }

    public void setLoadFirst(boolean loadFirst) {
        this.loadFirst = loadFirst;
    }

    public void setNeedUpgrade(boolean needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setReferrerInfo(WmReferrerInfo referrerInfo) {
        this.referrerInfo = referrerInfo;
    }

    public void setScrollBarAccess(boolean scrollBarAccess) {
        this.scrollBarAccess = scrollBarAccess;
    }

    public void setTransparentBackground(boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
    }

    /**
     * 设置微码账号
     */
    public void setWeCodeAccount(String weCodeAccount) {
        this.weCodeAccount = weCodeAccount;
    }

    public void setWmId(String wmId) {
        this.wmId = wmId;
    }

    public void setWmPath(String wmPath) {
        this.wmPath = wmPath;
    }

    @Override
    public String toString() {
        // instanceId, wmId, wmPath and customDomain are printed verbatim. params, pagePath,
        // weCodeAccount and customUserAgent are reduced to "has" or "no", with null and "" both
        // giving "no".
        return "WmOptions{" +
                "instanceId='" + instanceId + '\'' +
                ", wmId='" + wmId + '\'' +
                ", wmPath='" + wmPath + '\'' +
                ", cacheMode=" + cacheMode +
                ", referrerInfo=" + referrerInfo +
                ", params='" + (TextUtils.isEmpty(params) ? "no" : "has") + '\'' +
                ", pagePath='" + (TextUtils.isEmpty(pagePath) ? "no" : "has") + '\'' +
                ", devConsoleEnable=" + devConsoleEnable +
                ", needUpgrade=" + needUpgrade +
                ", loadFirst=" + loadFirst +
                ", weCodeAccount='" + (TextUtils.isEmpty(weCodeAccount) ? "no" : "has") + '\'' +
                ", customUserAgent='" + (TextUtils.isEmpty(customUserAgent) ? "no" : "has") + '\'' +
                ", transparentBackground=" + transparentBackground +
                ", customDomain=" + customDomain +
                ", scrollBarAccess=" + scrollBarAccess +
                ", isCancelOpenLoading" + isCancelOpenLoading +
                '}';
    }
}
