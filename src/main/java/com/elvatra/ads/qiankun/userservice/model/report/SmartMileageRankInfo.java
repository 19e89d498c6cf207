/*
 * One ranking row of the statistics reply, set by Gson or by the constructor, with getters only
 * and no setters.
 */
package com.elvatra.ads.qiankun.userservice.model.report;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.AppUtil;

/** 智驾里程排行 */
public class SmartMileageRankInfo {

    /** 智驾mileage */
    @SerializedName("adsMileage")
    private long mAdsMileage;

    /** 里程排行（同品牌） */
    @SerializedName("rankingOfAdsMileageBrand")
    private Integer mRankingOfAdsMileageBrand;

    /** 车辆唯一标识 */
    @SerializedName("vin")
    private String mVin;

    /**
     * Arguments run vin, mileage, rank, which is not the field order.
     */
    public SmartMileageRankInfo(String vin, long adsMileage, Integer rankingOfAdsMileageBrand) {
        mAdsMileage = adsMileage;
        mRankingOfAdsMileageBrand = rankingOfAdsMileageBrand;
        mVin = vin;
    }

    public long getAdsMileage() {
        return mAdsMileage;
    }

    /**
     * A boxed Integer, so it is null when the key is missing, and unboxing it into an int then
     * throws NullPointerException.
     */
    public Integer getRankingOfAdsMileageBrand() {
        return mRankingOfAdsMileageBrand;
    }

    public String getVin() {
        return mVin;
    }

    @Override
    public String toString() {
        // The vin passes through maskString with 3, "***", 3, while mileage and rank print raw.
        return "SmartMileageRankInfo{" + "mVin='" + AppUtil.maskString(mVin, 3, "***", 3) + '\'' +
                ", mAdsMileage=" + mAdsMileage +
                ", mRankingOfAdsMileageBrand=" + mRankingOfAdsMileageBrand +
                '}';
    }
}
