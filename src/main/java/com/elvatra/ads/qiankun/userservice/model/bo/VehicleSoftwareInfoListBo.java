/*
 * Joins two lists on vehicle id. Each smart drive bag entry is paired with every TOC version entry
 * that has the same vid, and each match becomes one combined record. The constructor does all the
 * work, and the result is read back through getVehicleSoftwareInfoList. The list field is
 * serialized under a fixed JSON key.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VehicleSoftwareInfoListBo {
    @NonNull
    public List<VehicleSoftwareInfo> getVehicleSoftwareInfoList() {
        return this.mVehicleSoftwareInfoList;
    }

    /**
     * Nested-loop join costing bag count times version count comparisons; a vid repeated on the
     * version side yields one record per duplicate, a bag with no matching vid is dropped, and a
     * null bag vid throws NullPointerException at equals.
     */
    public VehicleSoftwareInfoListBo(SmartDriveBagListBo smartDriveBagListBo, TocVersionListBo tocVersionListBo) {
        for (SmartDriveBagListBo.SmartDriveBagBo smartDriveBagBo : smartDriveBagListBo.getSmartDriveBagList()) {
            for (TocVersionListBo.TocVersionBo tocVersionBo : tocVersionListBo.getTocVersionList()) {
                if (smartDriveBagBo.getVid().equals(tocVersionBo.getVid())) {
                    VehicleSoftwareInfo vehicleSoftwareInfo = new VehicleSoftwareInfo(smartDriveBagBo.getVid(),
                            smartDriveBagBo.getExpiredTime(), smartDriveBagBo.getIsPermanent(),
                            tocVersionBo.getTocVersion());
                    mVehicleSoftwareInfoList.add(vehicleSoftwareInfo);
                }
            }
        }
    }

    public static class VehicleSoftwareInfo {
        @SerializedName("vid")
        private String mVid;
        @SerializedName("expiredTime")
        private Long mExpiredTime;
        @SerializedName("isPermanent")
        private Integer mIsPermanent;
        @SerializedName("tocVersion")
        private String mTocVersion;

        public Long getExpiredTime() {
            return this.mExpiredTime;
        }

        public Integer getIsPermanent() {
            return this.mIsPermanent;
        }

        public String getTocVersion() {
            return this.mTocVersion;
        }

        public String getVid() {
            return this.mVid;
        }

        public VehicleSoftwareInfo(String mVid, Long mExpiredTime,
                                   Integer mIsPermanent, String mTocVersion) {
            this.mVid = mVid;
            this.mExpiredTime = mExpiredTime;
            this.mIsPermanent = mIsPermanent;
            this.mTocVersion = mTocVersion;
        }
    }

    /**
     * Initialized at declaration, so the list exists before the constructor body adds to it and is
     * never null, matching the NonNull getter.
     */
    @SerializedName("vehicleSoftwareInfoBoList")
    private final List<VehicleSoftwareInfo> mVehicleSoftwareInfoList = new ArrayList<>();
}
