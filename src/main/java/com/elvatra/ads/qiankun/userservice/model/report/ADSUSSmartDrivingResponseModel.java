/*
 * Holds a smart-driving statistics reply as read by Gson. Mileages, durations and counts are long;
 * ratios, a ranking and a usage-day count are int; three per-day values are strings; and there is
 * a list of SmartMileageRankInfo rows. With no setters, values arrive only through Gson or through
 * the copy constructor, which takes another instance field by field. Each field appears in three
 * places: the declaration, the copy constructor and toString. A field missing from either of the
 * last two is silently left out of copies or log lines.
 */
package com.elvatra.ads.qiankun.userservice.model.report;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ADSUSSmartDrivingResponseModel {

    /**
     * Numeric fields are primitives, so a key missing from the JSON leaves 0 rather than null, and
     * callers can't tell an absent value from a real zero.
     */
    @SerializedName("ncaMileage")
    private long mNcaMileage;
    /**
     * Ratios are int, unlike the long mileages and durations. A fractional value such as 12.5 in
     * the JSON makes Gson fail instead of rounding. No range is checked.
     */
    @SerializedName("ncaTotalMileageRatio")
    private int mNcaTotalMileageRatio;
    @SerializedName("adsMileage")
    private long mAdsMileage;
    @SerializedName("adsTotalMileageRatio")
    private int mAdsTotalMileageRatio;
    @SerializedName("ncaDuration")
    private long mNcaDuration;
    @SerializedName("ncaTotalDurationRatio")
    private int mNcaTotalDurationRatio;
    @SerializedName("urbanNcaMileage")
    private long mUrbanNcaMileage;
    @SerializedName("highwayNcaMileage")
    private long mHighwayNcaMileage;
    @SerializedName("adsDuration")
    private long mAdsDuration;
    @SerializedName("adsTotalDurationRatio")
    private int mAdsTotalDurationRatio;
    /**
     * Overall ranking as an int; the per-brand ranking sits in each SmartMileageRankInfo of the
     * list below.
     */
    @SerializedName("rankingOfAdsMileage")
    private int mRankingOfAdsMileage;
    @SerializedName("adsUsageDays")
    private int mAdsUsageDays;
    /**
     * Counters such as intersections, merges, ramps and cut-ins are taken straight from the JSON,
     * and nothing checks that they are non-negative.
     */
    @SerializedName("intersectionCount")
    private long mIntersectionCount;
    @SerializedName("mergeOrChangeCount")
    private long mMergeOrChangeCount;
    /**
     * mMileage and mDuration are stored apart from the ads, lcc and manual parts, and nothing here
     * checks that the parts add up to them.
     */
    @SerializedName("mileage")
    private long mMileage;
    @SerializedName("lccMileage")
    private long mLccMileage;
    @SerializedName("manualMileage")
    private long mManualMileage;
    @SerializedName("smartDrivingCount")
    private long mSmartDrivingCount;
    @SerializedName("avgInDuration")
    private long mAvgInDuration;
    @SerializedName("avgOutDuration")
    private long mAvgOutDuration;
    @SerializedName("maxDayNcaDuration")
    private long mMaxDayNcaDuration;
    @SerializedName("maxDayNcaMileage")
    private long mMaxDayNcaMileage;
    @SerializedName("maxDayAdsDuration")
    private long mMaxDayAdsDuration;
    @SerializedName("rampInAndOutCount")
    private long mRampInAndOutCount;
    @SerializedName("cutInCount")
    private long mCutInCount;
    @SerializedName("totalAdsMileage")
    private long mTotalAdsMileage;
    @SerializedName("totalAdsDuration")
    private long mTotalAdsDuration;
    @SerializedName("lccDuration")
    private long mLccDuration;
    @SerializedName("duration")
    private long mDuration;
    /**
     * The three OneDays values are kept as strings, not numbers, so they stay null when missing
     * and reach callers unparsed.
     */
    @SerializedName("adsDurationOneDays")
    private String mAdsDurationOneDays;
    @SerializedName("adsMileageOneDays")
    private String mAdsMileageOneDays;
    @SerializedName("ncaMileageOneDays")
    private String mNcaMileageOneDays;
    /**
     * These four counts lack the m prefix. Their JSON keys come from SerializedName, so the Java
     * names don't affect the wire format.
     */
    @SerializedName("apaCount")
    private long apaCount;
    @SerializedName("rpaCount")
    private long rpaCount;
    @SerializedName("avpCount")
    private long avpCount;
    @SerializedName("epaCount")
    private long epaCount;
    /**
     * Null when the key is absent, and possibly empty. When this model is logged, each element
     * prints through its own toString, which masks its vin.
     */
    @SerializedName("rankingOfAdsMileageBrandList")
    private List<SmartMileageRankInfo> mRankingOfAdsMileageBrandList;

    /**
     * Shallow copy: every primitive and string is copied, but the ranking list is the same object
     * as in o, so changing its contents through either instance shows in both. A null o throws
     * NullPointerException on the first field read.
     */
    public ADSUSSmartDrivingResponseModel(ADSUSSmartDrivingResponseModel o) {
        this.mNcaMileage = o.mNcaMileage;
        this.mNcaTotalMileageRatio = o.mNcaTotalMileageRatio;
        this.mAdsMileage = o.mAdsMileage;
        this.mAdsTotalMileageRatio = o.mAdsTotalMileageRatio;
        this.mNcaDuration = o.mNcaDuration;
        this.mNcaTotalDurationRatio = o.mNcaTotalDurationRatio;
        this.mUrbanNcaMileage = o.mUrbanNcaMileage;
        this.mHighwayNcaMileage = o.mHighwayNcaMileage;
        this.mAdsDuration = o.mAdsDuration;
        this.mAdsTotalDurationRatio = o.mAdsTotalDurationRatio;
        this.mRankingOfAdsMileage = o.mRankingOfAdsMileage;
        this.mAdsUsageDays = o.mAdsUsageDays;
        this.mIntersectionCount = o.mIntersectionCount;
        this.mMergeOrChangeCount = o.mMergeOrChangeCount;
        this.mMileage = o.mMileage;
        this.mLccMileage = o.mLccMileage;
        this.mManualMileage = o.mManualMileage;
        this.mSmartDrivingCount = o.mSmartDrivingCount;
        this.mAvgInDuration = o.mAvgInDuration;
        this.mAvgOutDuration = o.mAvgOutDuration;
        this.mMaxDayNcaDuration = o.mMaxDayNcaDuration;
        this.mMaxDayNcaMileage = o.mMaxDayNcaMileage;
        this.mMaxDayAdsDuration = o.mMaxDayAdsDuration;
        this.mRampInAndOutCount = o.mRampInAndOutCount;
        this.mCutInCount = o.mCutInCount;
        this.mTotalAdsMileage = o.mTotalAdsMileage;
        this.mTotalAdsDuration = o.mTotalAdsDuration;
        this.mLccDuration = o.mLccDuration;
        this.mDuration = o.mDuration;
        // Strings can't change, so sharing them between the two instances has no side effect.
        this.mAdsDurationOneDays = o.mAdsDurationOneDays;
        this.mAdsMileageOneDays = o.mAdsMileageOneDays;
        this.mNcaMileageOneDays = o.mNcaMileageOneDays;
        this.mRankingOfAdsMileageBrandList = o.mRankingOfAdsMileageBrandList;
        this.apaCount = o.apaCount;
        this.rpaCount = o.rpaCount;
        this.avpCount = o.avpCount;
        this.epaCount = o.epaCount;
    }


    public long getAdsDuration() {
        return mAdsDuration;
    }

    /**
     * Returns the raw string, or null when the reply had no adsDurationOneDays key.
     */
    public String getAdsDurationOneDays() {
        return mAdsDurationOneDays;
    }

    public long getAdsMileage() {
        return mAdsMileage;
    }

    public String getAdsMileageOneDays() {
        return mAdsMileageOneDays;
    }

    /**
     * Returned as stored, with no scaling or clamping.
     */
    public int getAdsTotalDurationRatio() {
        return mAdsTotalDurationRatio;
    }

    public int getAdsTotalMileageRatio() {
        return mAdsTotalMileageRatio;
    }

    /**
     * Returns 0 both when the reply says 0 and when the key is absent.
     */
    public int getAdsUsageDays() {
        return mAdsUsageDays;
    }

    public long getApaCount() {
        return apaCount;
    }

    public long getAvgInDuration() {
        return mAvgInDuration;
    }

    public long getAvgOutDuration() {
        return mAvgOutDuration;
    }

    public long getAvpCount() {
        return avpCount;
    }

    public long getCutInCount() {
        return mCutInCount;
    }

    public long getDuration() {
        return mDuration;
    }

    public long getEpaCount() {
        return epaCount;
    }

    public long getHighwayNcaMileage() {
        return mHighwayNcaMileage;
    }

    public long getIntersectionCount() {
        return mIntersectionCount;
    }

    public long getLccDuration() {
        return mLccDuration;
    }

    public long getLccMileage() {
        return mLccMileage;
    }

    public long getManualMileage() {
        return mManualMileage;
    }

    public long getMaxDayAdsDuration() {
        return mMaxDayAdsDuration;
    }

    public long getMaxDayNcaDuration() {
        return mMaxDayNcaDuration;
    }

    public long getMaxDayNcaMileage() {
        return mMaxDayNcaMileage;
    }

    public long getMergeOrChangeCount() {
        return mMergeOrChangeCount;
    }

    public long getMileage() {
        return mMileage;
    }

    public long getNcaDuration() {
        return mNcaDuration;
    }

    public long getNcaMileage() {
        return mNcaMileage;
    }

    /**
     * Reads the ncaMileageOneDays field; this getter's name and its toString label both drop the
     * final s.
     */
    public String getNcaMileageOneDay() {
        return mNcaMileageOneDays;
    }

    public int getNcaTotalDurationRatio() {
        return mNcaTotalDurationRatio;
    }

    public int getNcaTotalMileageRatio() {
        return mNcaTotalMileageRatio;
    }

    public long getRampInAndOutCount() {
        return mRampInAndOutCount;
    }

    public int getRankingOfAdsMileage() {
        return mRankingOfAdsMileage;
    }

    /**
     * Hands out the internal list itself, which any copies also share, so a caller that modifies
     * it changes this model too.
     */
    public List<SmartMileageRankInfo> getRankingOfAdsMileageBrandList() {
        return mRankingOfAdsMileageBrandList;
    }

    public long getRpaCount() {
        return rpaCount;
    }

    public long getSmartDrivingCount() {
        return mSmartDrivingCount;
    }

    public long getTotalAdsDuration() {
        return mTotalAdsDuration;
    }

    public long getTotalAdsMileage() {
        return mTotalAdsMileage;
    }

    public long getUrbanNcaMileage() {
        return mUrbanNcaMileage;
    }

    @NonNull
    @Override
    public String toString() {
        // The prefix is DriveReportRes rather than the class name, so log searches need that text.
        // No field is masked here, though each list element masks its own vin when printed.
        return "DriveReportRes{" + "mNcaMileage="
                + mNcaMileage + ", mNcaTotalMileageRatio="
                + mNcaTotalMileageRatio + ", mAdsMileage="
                + mAdsMileage + ", mAdsTotalMileageRatio="
                + mAdsTotalMileageRatio + ", mNcaDuration="
                + mNcaDuration + ", mNcaTotalDurationRatio="
                + mNcaTotalDurationRatio + ", mUrbanNcaMileage="
                + mUrbanNcaMileage + ", mHighwayNcaMileage="
                + mHighwayNcaMileage + ", mAdsDuration="
                + mAdsDuration + ", mAdsTotalDurationRatio="
                + mAdsTotalDurationRatio + ", mRankingOfAdsMileage="
                + mRankingOfAdsMileage + ", mAdsUsageDays="
                + mAdsUsageDays + ", mIntersectionCount="
                + mIntersectionCount + ", mMergeOrChangeCount="
                + mMergeOrChangeCount + ", mMileage="
                + mMileage + ", mLccMileage="
                + mLccMileage + ", mManualMileage="
                + mManualMileage + ", mSmartDrivingCount="
                + mSmartDrivingCount + ", mAvgInDuration="
                + mAvgInDuration + ", mAvgOutDuration="
                + mAvgOutDuration + ", mMaxDayNcaDuration="
                + mMaxDayNcaDuration + ", mMaxDayNcaMileage="
                + mMaxDayNcaMileage + ", mMaxDayAdsDuration="
                + mMaxDayAdsDuration + ", mRampInAndOutCount="
                + mRampInAndOutCount + ", mCutInCount="
                + mCutInCount + ", mTotalAdsMileage="
                + mTotalAdsMileage + ", mTotalAdsDuration="
                + mTotalAdsDuration + ", mLccDuration="
                + mLccDuration + ", mDuration="
                + mDuration + ", mAdsDurationOneDays='"
                + mAdsDurationOneDays + '\'' + ", mAdsMileageOneDays='"
                + mAdsMileageOneDays + '\'' + ", mNcaMileageOneDay='"
                + mNcaMileageOneDays + '\'' + ", mRankingOfAdsMileageBrandList="
                + mRankingOfAdsMileageBrandList + ", apaCount="
                + apaCount + ", rpaCount="
                + rpaCount + ", avpCount="
                + avpCount + ", epaCount="
                + epaCount
                + '}';
    }
}
