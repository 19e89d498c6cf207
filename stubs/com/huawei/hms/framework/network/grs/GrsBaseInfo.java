// Stand-in for com.huawei.hms.framework.network.grs.GrsBaseInfo of HMS GRS (not served by any registry): who asks for routes (app name,
// countries, app version and user id).
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.util.Objects;

public class GrsBaseInfo implements Cloneable {
    private String appName = "";
    private String serCountry = "";
    private String regCountry = "";
    private String issueCountry = "";
    private String versionName = "";
    private String uid = "";

    public void setAppName(String appName) {
        this.appName = appName == null ? "" : appName;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry == null ? "" : serCountry;
    }

    public void setRegCountry(String regCountry) {
        this.regCountry = regCountry == null ? "" : regCountry;
    }

    public void setIssueCountry(String issueCountry) {
        this.issueCountry = issueCountry == null ? "" : issueCountry;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName == null ? "" : versionName;
    }

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    /** Equal for infos with the same app name and countries. */
    public int uniqueCode() {
        return Objects.hash(appName, serCountry, regCountry, issueCountry);
    }

    /** Whether every field is equal. */
    public boolean compare(GrsBaseInfo other) {
        return other != null && appName.equals(other.appName) && serCountry.equals(other.serCountry)
                && regCountry.equals(other.regCountry) && issueCountry.equals(other.issueCountry)
                && versionName.equals(other.versionName) && uid.equals(other.uid);
    }

    @Override
    public GrsBaseInfo clone() throws CloneNotSupportedException {
        return (GrsBaseInfo) super.clone();
    }

    public GrsBaseInfo copy() {
        GrsBaseInfo copy = new GrsBaseInfo();
        copy.appName = appName;
        copy.serCountry = serCountry;
        copy.regCountry = regCountry;
        copy.issueCountry = issueCountry;
        copy.versionName = versionName;
        copy.uid = uid;
        return copy;
    }

    /** The cache key: the package, with the app name and the countries when asked for. */
    public String getGrsParasKey(boolean withAppName, boolean withCountries, Context context) {
        StringBuilder key = new StringBuilder(context.getPackageName());
        if (withAppName) {
            key.append('&').append(appName);
        }
        if (withCountries) {
            key.append('&').append(serCountry).append('&').append(regCountry).append('&').append(issueCountry);
        }
        return key.toString();
    }
}
