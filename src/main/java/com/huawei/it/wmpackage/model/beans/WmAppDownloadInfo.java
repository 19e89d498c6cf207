/*
 * Holds an app id together with the installed version code and name, all as mutable fields. The
 * constructor takes only the id and code, so the version name stays an empty string, not null,
 * until setCurVerName changes it.
 */
package com.huawei.it.wmpackage.model.beans;

public class WmAppDownloadInfo {
    private String appId;
    private int curVerCode;

    private String curVerName = "";

    public WmAppDownloadInfo(String appId, int curVerCode) {
        this.appId = appId;
        this.curVerCode = curVerCode;
    }

    public String getAppId() {
        return appId;
    }

    public int getCurVerCode() {
        return curVerCode;
    }

    public String getCurVerName() {
        return curVerName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCurVerCode(int curVerCode) {
        this.curVerCode = curVerCode;
    }

    public void setCurVerName(String curVerName) {
        this.curVerName = curVerName;
    }

}
