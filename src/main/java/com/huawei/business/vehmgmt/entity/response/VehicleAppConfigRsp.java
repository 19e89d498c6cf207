/*
 * Vehicle app settings tree with a last-update timestamp and an updated flag, where each group
 * holds settings that may nest further settings.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;
import java.util.List;

public class VehicleAppConfigRsp implements Serializable {
    public long lastUpdatedAt;
    public boolean updatedFlag;
    public List<SettingGroupBean> settingGroups;
    public static class SettingGroupBean implements Serializable {
        public String id;
        public List<SettingInfosBean> settingInfos;
    }
    /**
     * Recursive: settingInfos may hold child settings of the same type, and a null list ends that
     * branch.
     */
    public static class SettingInfosBean implements Serializable {
        public String id;
        public String value;
        public List<SettingInfosBean> settingInfos;
    }
}
