/*
 * Room entity with one row per download attempt, kept in table WeCodeAppDownloadRcd. Each row
 * holds the version installed before, the version being downloaded, a success flag, and the start
 * and finish times, each as formatted text and as epoch millis. The constructor stamps the start
 * time; the other fields are filled in later through setters. Room reads and writes the private
 * fields through the getter/setter pairs.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.huawei.it.wmcore.utils.WmTimeUtil;

@Keep
@Entity(tableName = "WeCodeAppDownloadRcd")
public class WmAppDownloadDbRecord {
    /**
     * Room assigns the id on insert. A new record keeps 0 here, which Room treats as "not set" and
     * replaces with the next generated value.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String appId;
    private String downloadStartTime;
    private int curVerCode; // 当前版本 versionCode
    private String curVerName; // 当前版本 versionName
    private int downloadVerCode; // 本次下载版本 versionCode
    private String downloadVerName; // 本次下载版本 versionName
    /**
     * Kept as an int flag instead of a boolean; it is 0 until setIsSuccess is called.
     */
    private int isSuccess; // 下载是否成功
    private String downloadFinishTime;
    private int timezoneOffset;
    private long downloadStartTimeStamp;
    private long downloadFinishTimeStamp;

    /**
     * Takes the clock once and formats that same value, so downloadStartTime and
     * downloadStartTimeStamp always describe the same instant. When Room loads a row it also runs
     * this constructor, then overwrites both fields with the stored values through their setters.
     */
    public WmAppDownloadDbRecord() {
        downloadStartTimeStamp = System.currentTimeMillis();
        downloadStartTime = WmTimeUtil.getTimeFormatted(downloadStartTimeStamp);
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

    public String getDownloadFinishTime() {
        return downloadFinishTime;
    }

    /**
     * Stays 0 until setDownloadFinishTimeStamp is called, so 0 means no finish has been recorded
     * yet.
     */
    public long getDownloadFinishTimeStamp() {
        return downloadFinishTimeStamp;
    }

    public String getDownloadStartTime() {
        return downloadStartTime;
    }

    public long getDownloadStartTimeStamp() {
        return downloadStartTimeStamp;
    }

    public int getDownloadVerCode() {
        return downloadVerCode;
    }

    public String getDownloadVerName() {
        return downloadVerName;
    }

    public int getId() {
        return id;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public int getTimezoneOffset() {
        return timezoneOffset;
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

    public void setDownloadFinishTime(String downloadFinishTime) {
        this.downloadFinishTime = downloadFinishTime;
    }

    public void setDownloadFinishTimeStamp(long downloadFinishTimeStamp) {
        this.downloadFinishTimeStamp = downloadFinishTimeStamp;
    }

    public void setDownloadStartTime(String downloadStartTime) {
        this.downloadStartTime = downloadStartTime;
    }

    public void setDownloadStartTimeStamp(long downloadStartTimeStamp) {
        this.downloadStartTimeStamp = downloadStartTimeStamp;
    }

    public void setDownloadVerCode(int downloadVerCode) {
        this.downloadVerCode = downloadVerCode;
    }

    public void setDownloadVerName(String downloadVerName) {
        this.downloadVerName = downloadVerName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setTimezoneOffset(int timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }
}
