/*
 * Plain data holder for one app's update-check result: type, version, size, download URL, icon,
 * names, tips, domains and status. The numeric fields start at 0, and only status has a getter.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmCheckResult {
    public String appId;
    public int type = 0;
    public int versionCode = 0;
    public int size = 0;
    public String downUrl;
    public String icon;
    public String nameZh;
    public String nameEn;
    public String tipZh;
    public String tipEn;
    public int isShow = 0;

    public String status;
    public String[] domains;
    public String versionName;

    public String getStatus() {
        return status;
    }
}
