/*
 * Wraps the JSON array "tocVersionList", whose entries each pair a TOC version string with a vid.
 * Both are read-only here, and the list getter returns the stored list itself rather than a copy.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TocVersionListBo {

    @SerializedName("tocVersionList")
    private List<TocVersionBo> mTocVersionList = new ArrayList<>();

    public List<TocVersionBo> getTocVersionList() {
        return mTocVersionList;
    }

    public static class TocVersionBo {
        @SerializedName("tocVersion")
        private String mTocVersion;

        @SerializedName("vid")
        private String mVid;

        public String getTocVersion() {
            return mTocVersion;
        }

        public String getVid() {
            return mVid;
        }
    }
}
