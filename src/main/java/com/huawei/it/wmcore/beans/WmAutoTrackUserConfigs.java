/*
 * Settings for automatic event tracking, built through Builder. site, siteUrl and application are
 * required arguments to the Builder constructor; the session interval, the local-record flag and
 * the event list are optional. build() checks the three required values for null, then the config
 * copies every builder field.
 */
package com.huawei.it.wmcore.beans;

import com.huawei.it.wmcore.log.WmLog;

import java.util.List;

/**
 * 1.minActivitySessions:同一登录行为在本活动事件间隔时间内算为同一个活动
 * 2.trackEventList:需要采集的事件数组
 * 3.isLocalRecord:是否在本地设备插入埋点数据
 */

public class WmAutoTrackUserConfigs {
    private static final String TAG = "WmAutoTrackUserConfigs";
    private long milliseconds;
    private boolean isLocalRecord;
    private List<String> trackEventList;
    private String site;
    private String siteUrl;
    private String application;
    /**
     * The constructor is public as well, so it can be called without build()'s null checks. A null
     * builder only logs an error and leaves every field at its Java default (null, 0, false).
     */
    public WmAutoTrackUserConfigs(Builder builder) {
        if (builder == null){
            WmLog.e(TAG,"builder is null");
            return;
        }
        this.site = builder.site;
        this.siteUrl = builder.siteUrl;
        this.application = builder.application;
        // The list reference is shared with the builder and with whoever passed it in. Later
        // changes to that list show up here.
        this.trackEventList = builder.trackEventList;
        this.milliseconds = builder.milliseconds;
        this.isLocalRecord = builder.isLocalRecord;
    }

    public String getApplication() {
        return application;
    }

    public boolean getIsLocalRecord() {
        return isLocalRecord;
    }

    public long getMilliseconds() {
        return milliseconds;
    }

    public String getSite() {
        return site;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public List<String> getTrackEventList() {
        return trackEventList;
    }
    /**
     * Fields that are never set stay at their defaults: milliseconds 0, isLocalRecord false,
     * trackEventList null.
     */
    public static final class Builder {
        private long milliseconds;
        private boolean isLocalRecord = false;
        private List<String> trackEventList;
        private String site;
        private String siteUrl;
        private String application;
        public Builder(String site ,String siteUrl ,String application) {
            this.site = site;
            this.siteUrl = siteUrl;
            this.application = application;
        }

        /**
         * The method name differs from the field it sets. The interval goes into milliseconds and
         * is read back through getMilliseconds.
         */
        public Builder setMinActivitySessions(long milliseconds) {
            this.milliseconds = milliseconds;
            return this;
        }

        public Builder setLocalRecord(boolean isLocalRecord) {
            this.isLocalRecord = isLocalRecord;
            return this;
        }

        public Builder setTrackEventList(List<String> trackEventList) {
            this.trackEventList = trackEventList;
            return this;
        }

        /**
         * Only null is rejected. For example, new Builder("s", null, "a").build() throws
         * IllegalArgumentException, but an empty siteUrl "" is accepted.
         */
        public WmAutoTrackUserConfigs build() {
            if (site == null || siteUrl == null || application == null){
                throw new IllegalArgumentException("error:site or siteUrl or application is null");
            }
            return new WmAutoTrackUserConfigs(this);
        }
    }
}
