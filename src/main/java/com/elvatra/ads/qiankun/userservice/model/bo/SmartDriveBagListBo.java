/*
 * Wraps the JSON array "smartDriveBagList", whose entries each carry a vid, a boxed expiry time
 * and a boxed isPermanent flag; any of these may be null. The outer getter returns the stored list
 * itself, so changes to it change this object.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SmartDriveBagListBo {

    @SerializedName("smartDriveBagList")
    private List<SmartDriveBagBo> mSmartDriveBagList = new ArrayList<>();

    @NonNull
    public List<SmartDriveBagBo> getSmartDriveBagList() {
        return mSmartDriveBagList;
    }

    public static class SmartDriveBagBo {

        @SerializedName("expiredTime")
        private Long mExpiredTime;

        @SerializedName("isPermanent")
        private Integer mIsPermanent;

        @SerializedName("vid")
        private String mVid;

        public Long getExpiredTime() {
            return mExpiredTime;
        }

        public Integer getIsPermanent() {
            return mIsPermanent;
        }

        public String getVid() {
            return mVid;
        }
    }
}
