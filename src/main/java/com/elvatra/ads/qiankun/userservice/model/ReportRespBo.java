/*
 * Carries one report's mileages, durations, percentages, rankings and counts as a mutable data
 * holder, with no synchronization, whose fields Gson reads and writes by reflection under the keys
 * named in each @SerializedName. Data reaches it either by Gson deserializing JSON into the
 * fields, or by callers invoking the setters. It leaves it through the getters, through Gson
 * serialization, or as text through toString. No method depends on another having run first. Any
 * key absent from the JSON leaves its field at the Java default: 0 for numbers, null for the
 * String and the List.
 */
package com.elvatra.ads.qiankun.userservice.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 驾驶报告响应Bo
 */
public class ReportRespBo {

    @SerializedName("mileage")
    private long mileage;
    @SerializedName("adsMileage")
    private long adsMileage;
    /**
     * Ranking and the percentage or rate fields below are int, while mileages and durations are
     * long. A JSON value with a fractional part cannot be read into an int field, and Gson raises
     * a syntax error instead of rounding.
     */
    @SerializedName("rankingOfAds")
    private int rankingOfAds;
    @SerializedName("urbanNcaMileage")
    private long urbanNcaMileage;
    @SerializedName("highwayNcaMileage")
    private long highwayNcaMileage;
    @SerializedName("lccMileage")
    private long lccMileage;
    @SerializedName("manualMileage")
    private long manualMileage;
    /**
     * The three exceeded-users rates are stored exactly as received. No code in this class bounds
     * them to a range or derives them from the mileage fields.
     */
    @SerializedName("exceededUsersRateOfAdsMileage")
    private int exceededUsersRateOfAdsMileage;
    @SerializedName("exceededUsersRateOfUrbanNcMileage")
    private int exceededUsersRateOfUrbanNcMileage;
    @SerializedName("exceededUsersRateOfHighwayNcaMileage")
    private int exceededUsersRateOfHighwayNcaMileage;
    @SerializedName("adsMileagePercent")
    private int adsMileagePercent;
    @SerializedName("adsDurationPercent")
    private int adsDurationPercent;
    @SerializedName("ncaMileagePercent")
    private int ncaMileagePercent;
    @SerializedName("ncaDurationPercent")
    private int ncaDurationPercent;
    @SerializedName("lccMileageRatio")
    private int lccMileageRatio;
    @SerializedName("circleMileage")
    private long circleMileage;
    @SerializedName("adsDuration")
    private long adsDuration;
    @SerializedName("urbanNcaDuration")
    private long urbanNcaDuration;
    @SerializedName("highwayNcaDuration")
    private long highwayNcaDuration;
    /**
     * The only textual field. It is kept as the raw JSON string with no parsing, so it is null
     * when the key is absent.
     */
    @SerializedName("maxDayAdsMileageTime")
    private String maxDayAdsMileageTime;
    @SerializedName("maxDayAdsMileage")
    private long maxDayAdsMileage;
    @SerializedName("maxDayAdsDuration")
    private long maxDayAdsDuration;
    /**
     * A JSON array is read into a new list whose Integer elements may themselves be null if the
     * array holds nulls. The whole field is null when the key is missing.
     */
    @SerializedName("adsMileageOneDays")
    private List<Integer> adsMileageOneDays;
    @SerializedName("ncaMileage")
    private long ncaMileage;
    @SerializedName("ncaMileageRatio")
    private int ncaMileageRatio;
    @SerializedName("intersectionCount")
    private long intersectionCount;
    /**
     * JSON key and Java name differ here and in the next two fields. Search incoming JSON for
     * "mergeAndChangeLaneCount", "cutInCount" and "rampCount", but search Java callers for
     * mergeOrSplitCount, laneChangeCount and rampInAndOutCount.
     */
    @SerializedName("mergeAndChangeLaneCount")
    private long mergeOrSplitCount;
    @SerializedName("cutInCount")
    private long laneChangeCount;
    @SerializedName("rampCount")
    private long rampInAndOutCount;
    /**
     * Held as long, while the per-type counts that follow are int. Nothing in this class computes
     * this value from those counts or checks it against them.
     */
    @SerializedName("smartParkingCount")
    private long smartParkingCount;
    @SerializedName("apaCount")
    private int apaCount;
    @SerializedName("rpaCount")
    private int rpaCount;
    @SerializedName("avpCount")
    private int avpCount;
    @SerializedName("epaCount")
    private int epaCount;
    @SerializedName("vpdCount")
    private int vpdCount;
    @SerializedName("avgInDuration")
    private long avgInDuration;
    @SerializedName("avgOutDuration")
    private long avgOutDuration;
    /**
     * Stored as a plain long with no unit conversion or clock lookup here. Its meaning is whatever
     * the JSON producer or the calling setter supplies.
     */
    @SerializedName("updateTime")
    private long updateTime;
    /**
     * Both display fields are plain ints that nothing in this class interprets. Callers decide
     * what each value selects.
     */
    @SerializedName("ncaUrbanDisplay")
    private int ncaUrbanDisplay;
    @SerializedName("vpdDisplay")
    private int vpdDisplay;
    @SerializedName("fastestParkTime")
    private int fastestParkTime;
    @SerializedName("maxDayNcaMileage")
    private long maxDayNcaMileage;
    @SerializedName("adsUsageDays")
    private int adsUsageDays;
    @SerializedName("ncaDuration")
    private long ncaDuration;
    @SerializedName("ncaDurationRatio")
    private int ncaDurationRatio;
    @SerializedName("lccDuration")
    private long lccDuration;
    @SerializedName("lccDurationRatio")
    private int lccDurationRatio;
    /**
     * Every getter returns its field unchanged with no defaulting or computation. A value of 0 may
     * therefore mean either a real zero or a key that was absent from the JSON.
     */
    public long getAdsDuration() {
        return adsDuration;
    }

    public int getAdsDurationPercent() {
        return adsDurationPercent;
    }

    public long getAdsMileage() {
        return adsMileage;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through this reference show up in
     * this object and in toString, and the result can be null.
     */
    public List<Integer> getAdsMileageOneDays() {
        return adsMileageOneDays;
    }

    public int getAdsMileagePercent() {
        return adsMileagePercent;
    }

    public int getAdsUsageDays() {
        return adsUsageDays;
    }

    public int getApaCount() {
        return apaCount;
    }

    public long getAvgInDuration() {
        return avgInDuration;
    }

    public long getAvgOutDuration() {
        return avgOutDuration;
    }

    public int getAvpCount() {
        return avpCount;
    }

    public long getCircleMileage() {
        return circleMileage;
    }

    public int getEpaCount() {
        return epaCount;
    }

    public int getExceededUsersRateOfAdsMileage() {
        return exceededUsersRateOfAdsMileage;
    }

    public int getExceededUsersRateOfHighwayNcaMileage() {
        return exceededUsersRateOfHighwayNcaMileage;
    }

    public int getExceededUsersRateOfUrbanNcMileage() {
        return exceededUsersRateOfUrbanNcMileage;
    }

    public int getFastestParkTime() {
        return fastestParkTime;
    }

    public long getHighwayNcaDuration() {
        return highwayNcaDuration;
    }

    public long getHighwayNcaMileage() {
        return highwayNcaMileage;
    }

    public long getIntersectionCount() {
        return intersectionCount;
    }

    public long getLaneChangeCount() {
        return laneChangeCount;
    }

    public long getLccDuration() {
        return lccDuration;
    }

    public int getLccDurationRatio() {
        return lccDurationRatio;
    }

    public long getLccMileage() {
        return lccMileage;
    }

    public int getLccMileageRatio() {
        return lccMileageRatio;
    }

    public long getManualMileage() {
        return manualMileage;
    }

    public long getMaxDayAdsDuration() {
        return maxDayAdsDuration;
    }

    public long getMaxDayAdsMileage() {
        return maxDayAdsMileage;
    }

    public String getMaxDayAdsMileageTime() {
        return maxDayAdsMileageTime;
    }

    public long getMaxDayNcaMileage() {
        return maxDayNcaMileage;
    }

    public long getMergeOrSplitCount() {
        return mergeOrSplitCount;
    }

    public long getMileage() {
        return mileage;
    }

    public long getNcaDuration() {
        return ncaDuration;
    }

    public int getNcaDurationPercent() {
        return ncaDurationPercent;
    }

    public int getNcaDurationRatio() {
        return ncaDurationRatio;
    }

    public long getNcaMileage() {
        return ncaMileage;
    }

    public int getNcaMileagePercent() {
        return ncaMileagePercent;
    }

    public int getNcaMileageRatio() {
        return ncaMileageRatio;
    }

    public int getNcaUrbanDisplay() {
        return ncaUrbanDisplay;
    }

    public long getRampInAndOutCount() {
        return rampInAndOutCount;
    }

    public int getRankingOfAds() {
        return rankingOfAds;
    }

    public int getRpaCount() {
        return rpaCount;
    }

    public long getSmartParkingCount() {
        return smartParkingCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUrbanNcaDuration() {
        return urbanNcaDuration;
    }

    public long getUrbanNcaMileage() {
        return urbanNcaMileage;
    }

    public int getVpdCount() {
        return vpdCount;
    }

    public int getVpdDisplay() {
        return vpdDisplay;
    }

    public boolean isDataValid() {
        return mileage <= 0 && smartParkingCount <= 0;
    }

    /**
     * Setters assign directly without validation, so negative, zero or out-of-range values are
     * accepted as given.
     */
    public void setAdsDuration(long adsDuration) {
        this.adsDuration = adsDuration;
    }

    public void setAdsDurationPercent(int adsDurationPercent) {
        this.adsDurationPercent = adsDurationPercent;
    }

    public void setAdsMileage(long adsMileage) {
        this.adsMileage = adsMileage;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list by the caller are seen by this
     * object, and passing null is allowed.
     */
    public void setAdsMileageOneDays(List<Integer> adsMileageOneDays) {
        this.adsMileageOneDays = adsMileageOneDays;
    }

    public void setAdsMileagePercent(int adsMileagePercent) {
        this.adsMileagePercent = adsMileagePercent;
    }

    public void setAdsUsageDays(int adsUsageDays) {
        this.adsUsageDays = adsUsageDays;
    }

    public void setApaCount(int apaCount) {
        this.apaCount = apaCount;
    }

    public void setAvgInDuration(long avgInDuration) {
        this.avgInDuration = avgInDuration;
    }

    public void setAvgOutDuration(long avgOutDuration) {
        this.avgOutDuration = avgOutDuration;
    }

    public void setAvpCount(int avpCount) {
        this.avpCount = avpCount;
    }

    /**
     * Takes an int that Java widens into the long field. setHighwayNcaDuration, setLccDuration,
     * setMaxDayAdsDuration, setMaxDayAdsMileage, setMaxDayNcaMileage, setNcaDuration,
     * setNcaMileage and setUrbanNcaDuration follow the same pattern, so a caller holding a long
     * needs an explicit cast to use them.
     */
    public void setCircleMileage(int circleMileage) {
        this.circleMileage = circleMileage;
    }

    public void setEpaCount(int epaCount) {
        this.epaCount = epaCount;
    }

    public void setExceededUsersRateOfAdsMileage(int exceededUsersRateOfAdsMileage) {
        this.exceededUsersRateOfAdsMileage = exceededUsersRateOfAdsMileage;
    }

    public void setExceededUsersRateOfHighwayNcaMileage(int exceededUsersRateOfHighwayNcaMileage) {
        this.exceededUsersRateOfHighwayNcaMileage = exceededUsersRateOfHighwayNcaMileage;
    }

    public void setExceededUsersRateOfUrbanNcMileage(int exceededUsersRateOfUrbanNcMileage) {
        this.exceededUsersRateOfUrbanNcMileage = exceededUsersRateOfUrbanNcMileage;
    }

    public void setFastestParkTime(int fastestParkTime) {
        this.fastestParkTime = fastestParkTime;
    }

    /**
     * The int parameter widens into the long field, so any int, including a negative one, is
     * stored unchanged.
     */
    public void setHighwayNcaDuration(int highwayNcaDuration) {
        this.highwayNcaDuration = highwayNcaDuration;
    }

    public void setHighwayNcaMileage(long highwayNcaMileage) {
        this.highwayNcaMileage = highwayNcaMileage;
    }

    public void setIntersectionCount(long intersectionCount) {
        this.intersectionCount = intersectionCount;
    }

    public void setLaneChangeCount(long laneChangeCount) {
        this.laneChangeCount = laneChangeCount;
    }

    public void setLccDuration(int lccDuration) {
        this.lccDuration = lccDuration;
    }

    public void setLccDurationRatio(int lccDurationRatio) {
        this.lccDurationRatio = lccDurationRatio;
    }

    public void setLccMileage(long lccMileage) {
        this.lccMileage = lccMileage;
    }

    public void setLccMileageRatio(int lccMileageRatio) {
        this.lccMileageRatio = lccMileageRatio;
    }

    public void setManualMileage(long manualMileage) {
        this.manualMileage = manualMileage;
    }

    public void setMaxDayAdsDuration(int maxDayAdsDuration) {
        this.maxDayAdsDuration = maxDayAdsDuration;
    }

    public void setMaxDayAdsMileage(int maxDayAdsMileage) {
        this.maxDayAdsMileage = maxDayAdsMileage;
    }

    public void setMaxDayAdsMileageTime(String maxDayAdsMileageTime) {
        this.maxDayAdsMileageTime = maxDayAdsMileageTime;
    }

    public void setMaxDayNcaMileage(int maxDayNcaMileage) {
        this.maxDayNcaMileage = maxDayNcaMileage;
    }

    public void setMergeOrSplitCount(long mergeOrSplitCount) {
        this.mergeOrSplitCount = mergeOrSplitCount;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    /**
     * Assigns an int into the long ncaDuration, with the same widening as the other int-taking
     * setters of long fields.
     */
    public void setNcaDuration(int ncaDuration) {
        this.ncaDuration = ncaDuration;
    }

    public void setNcaDurationPercent(int ncaDurationPercent) {
        this.ncaDurationPercent = ncaDurationPercent;
    }

    public void setNcaDurationRatio(int ncaDurationRatio) {
        this.ncaDurationRatio = ncaDurationRatio;
    }

    /**
     * Widens the int argument into the long ncaMileage field. Gson deserialization does not pass
     * through here, so it can still fill the field with values beyond int range.
     */
    public void setNcaMileage(int ncaMileage) {
        this.ncaMileage = ncaMileage;
    }

    public void setNcaMileagePercent(int ncaMileagePercent) {
        this.ncaMileagePercent = ncaMileagePercent;
    }

    public void setNcaMileageRatio(int ncaMileageRatio) {
        this.ncaMileageRatio = ncaMileageRatio;
    }

    public void setNcaUrbanDisplay(int ncaUrbanDisplay) {
        this.ncaUrbanDisplay = ncaUrbanDisplay;
    }

    public void setRampInAndOutCount(long rampInAndOutCount) {
        this.rampInAndOutCount = rampInAndOutCount;
    }

    public void setRankingOfAds(int rankingOfAds) {
        this.rankingOfAds = rankingOfAds;
    }

    public void setRpaCount(int rpaCount) {
        this.rpaCount = rpaCount;
    }

    public void setSmartParkingCount(long smartParkingCount) {
        this.smartParkingCount = smartParkingCount;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Same int-to-long widening as setHighwayNcaDuration. It writes only urbanNcaDuration and
     * leaves the highway and overall nca durations untouched.
     */
    public void setUrbanNcaDuration(int urbanNcaDuration) {
        this.urbanNcaDuration = urbanNcaDuration;
    }

    public void setUrbanNcaMileage(long urbanNcaMileage) {
        this.urbanNcaMileage = urbanNcaMileage;
    }

    public void setVpdCount(int vpdCount) {
        this.vpdCount = vpdCount;
    }

    public void setVpdDisplay(int vpdDisplay) {
        this.vpdDisplay = vpdDisplay;
    }

    @Override
    public String toString() {
        // Appends each of the 47 fields exactly once, in an order that differs from the
        // declaration order; mileage, for instance, follows manualMileage. A field added to the
        // class will not appear in the output unless an append is added here.
        final StringBuilder sb = new StringBuilder("ReportRespBo{");
        sb.append("adsMileage=").append(adsMileage);
        sb.append(", rankingOfAds=").append(rankingOfAds);
        sb.append(", urbanNcaMileage=").append(urbanNcaMileage);
        sb.append(", highwayNcaMileage=").append(highwayNcaMileage);
        sb.append(", lccMileage=").append(lccMileage);
        sb.append(", manualMileage=").append(manualMileage);
        sb.append(", mileage=").append(mileage);
        sb.append(", exceededUsersRateOfAdsMileage=").append(exceededUsersRateOfAdsMileage);
        sb.append(", exceededUsersRateOfUrbanNcMileage=").append(exceededUsersRateOfUrbanNcMileage);
        sb.append(", exceededUsersRateOfHighwayNcaMileage=").append(exceededUsersRateOfHighwayNcaMileage);
        sb.append(", adsMileagePercent=").append(adsMileagePercent);
        sb.append(", adsDurationPercent=").append(adsDurationPercent);
        sb.append(", ncaMileagePercent=").append(ncaMileagePercent);
        sb.append(", ncaDurationPercent=").append(ncaDurationPercent);
        sb.append(", lccMileageRatio=").append(lccMileageRatio);
        sb.append(", circleMileage=").append(circleMileage);
        sb.append(", adsDuration=").append(adsDuration);
        sb.append(", urbanNcaDuration=").append(urbanNcaDuration);
        sb.append(", highwayNcaDuration=").append(highwayNcaDuration);
        // The opening quote is written here and the closing quote at the start of the next append.
        // The two lines must stay adjacent, or the quote pairing breaks. For example, the value
        // abc renders as maxDayAdsMileageTime='abc', maxDayAdsMileage=5, and a null value renders
        // as 'null'.
        sb.append(", maxDayAdsMileageTime='").append(maxDayAdsMileageTime);
        sb.append("', maxDayAdsMileage=").append(maxDayAdsMileage);
        // StringBuilder uses the list's own toString, so a list of 3, 0 and 12 renders as [3, 0,
        // 12], and a missing list renders as null.
        sb.append(", adsMileageOneDays=").append(adsMileageOneDays);
        sb.append(", ncaMileage=").append(ncaMileage);
        sb.append(", ncaMileageRatio=").append(ncaMileageRatio);
        sb.append(", ncaDuration=").append(ncaDuration);
        sb.append(", ncaDurationRatio=").append(ncaDurationRatio);
        sb.append(", lccDuration=").append(lccDuration);
        sb.append(", lccDurationRatio=").append(lccDurationRatio);
        sb.append(", intersectionCount=").append(intersectionCount);
        sb.append(", mergeOrSplitCount=").append(mergeOrSplitCount);
        sb.append(", laneChangeCount=").append(laneChangeCount);
        sb.append(", rampInAndOutCount=").append(rampInAndOutCount);
        // Appends the smartParkingCount field under the label shown in the literal. Anyone
        // searching log output must search for that label, not the field name.
        sb.append(", smartDrivingCount=").append(smartParkingCount);
        sb.append(", apaCount=").append(apaCount);
        sb.append(", rpaCount=").append(rpaCount);
        sb.append(", avpCount=").append(avpCount);
        sb.append(", epaCount=").append(epaCount);
        sb.append(", vpdCount=").append(vpdCount);
        sb.append(", avgInDuration=").append(avgInDuration);
        sb.append(", avgOutDuration=").append(avgOutDuration);
        sb.append(", updateTime=").append(updateTime);
        sb.append(", ncaUrbanDisplay=").append(ncaUrbanDisplay);
        sb.append(", vpdDisplay=").append(vpdDisplay);
        sb.append(", maxDayAdsDuration=").append(maxDayAdsDuration);
        sb.append(", fastestParkTime=").append(fastestParkTime);
        sb.append(", maxDayNcaMileage=").append(maxDayNcaMileage);
        sb.append(", adsUsageDays=").append(adsUsageDays);
        // A char append closes the brace opened in the builder's initial text, so every rendering
        // starts with ReportRespBo{ and ends with }.
        sb.append('}');
        return sb.toString();
    }
}
