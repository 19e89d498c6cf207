/*
 * Holds the version fields shared by release descriptions; LatestVersionInfo extends it with size
 * and task data. Only getPrettyVersion does any work. It falls back from the readable version to
 * the raw version, so callers always get a non-null display string.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 版本基本信息
 *
 */
public class VersionBaseInfo implements Serializable {
    private static final long serialVersionUID = 4542715194108606047L;

    // 服务端接口判断固件升级方式之后计算的预计更新时长
    private int estimatedInstallTime;

    // 固件发布时间
    private long issueDate;

    // 用户可读的版本号
    private String prettyVersion;

    // 版本特性描述
    private List<ReleaseNote> releaseNotes;

    // 版本号
    private String version;

    public int getEstimatedInstallTime() {
        return estimatedInstallTime;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public String getPrettyVersion() {
        if (TextUtils.isEmpty(prettyVersion)) {
            return TextUtils.isEmpty(version) ? "" : version;
        }

        return prettyVersion;
    }

    public List<ReleaseNote> getReleaseNotes() {
        return releaseNotes;
    }

    public String getVersion() {
        return version;
    }

    public void setEstimatedInstallTime(int estimatedInstallTime) {
        this.estimatedInstallTime = estimatedInstallTime;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public void setPrettyVersion(String prettyVersion) {
        this.prettyVersion = prettyVersion;
    }

    public void setReleaseNotes(List<ReleaseNote> releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
