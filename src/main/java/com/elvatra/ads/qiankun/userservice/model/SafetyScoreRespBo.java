/*
 * Holds a safety-score response that Gson fills from JSON: per-category integer scores and their
 * differences, fractional rates, an overall score and an update stamp. Every double rate goes
 * through formatDouble both when set and when read, so values that Gson writes straight into the
 * fields, without calling the setters, still come out cut to four decimals. Integer fields,
 * including the two nca rate fields, are returned unchanged. Reading the update time can write to
 * the object, because a zero stamp is replaced the first time it is read.
 */
package com.elvatra.ads.qiankun.userservice.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SafetyScoreRespBo {
    /**
     * Number of decimal places that every double rate is cut to, in both its getter and its
     * setter.
     */
    private static final int SCALE_4 = 4;
    private static final int SCALE_2 = 2;

    /**
     * Boxed Integer, unlike the other fields, so it stays null when the JSON leaves the key out
     * instead of defaulting to 0; a caller that unboxes it must handle null.
     */
    @SerializedName("abnormalFlag")
    private Integer abnormalFlag;

    @SerializedName("abruptTurnScore")
    private int abruptTurnScore;

    @SerializedName("abruptTurnScoreDiff")
    private int abruptTurnScoreDiff;

    @SerializedName("abruptTurnScoreRate")
    private double abruptTurnScoreRate;

    @SerializedName("aebRate")
    private double aebRate;

    @SerializedName("aebScore")
    private int aebScore;

    @SerializedName("aebScoreDiff")
    private int aebScoreDiff;

    @SerializedName("elkaRate")
    private double elkaRate;

    @SerializedName("elkaScore")
    private int elkaScore;

    @SerializedName("elkaScoreDiff")
    private int elkaScoreDiff;

    @SerializedName("fatigueRate")
    private double fatigueRate;

    @SerializedName("fatigueScore")
    private int fatigueScore;

    @SerializedName("fatigueScoreDiff")
    private int fatigueScoreDiff;

    @SerializedName("fatigueSwitchFlag")
    private int fatigueSwitchFlag;

    @SerializedName("handsOffRate")
    private double handsOffRate;

    @SerializedName("handsOffScore")
    private int handsOffScore;

    @SerializedName("handsOffScoreDiff")
    private int handsOffScoreDiff;

    /**
     * Stored as an int and never passed through formatDouble, unlike the double rate fields; the
     * same holds for ncaRate.
     */
    @SerializedName("ncaDiffRate")
    private int ncaDiffRate;

    @SerializedName("ncaPlusScore")
    private int ncaPlusScore;

    @SerializedName("ncaRate")
    private int ncaRate;

    @SerializedName("rankRate")
    private double rankRate;

    @SerializedName("rapidDecelerationScore")
    private int rapidDecelerationScore;

    @SerializedName("rapidDecelerationScoreDiff")
    private int rapidDecelerationScoreDiff;

    @SerializedName("rapidDecelerationScoreRate")
    private double rapidDecelerationScoreRate;

    @SerializedName("safetyScore")
    private int safetyScore;

    @SerializedName("takeoverTimeoutRate")
    private double takeoverTimeoutRate;

    @SerializedName("takeoverTimeoutScore")
    private int takeoverTimeoutScore;

    @SerializedName("takeoverTimeoutScoreDiff")
    private int takeoverTimeoutScoreDiff;

    /**
     * Zero means unset: getUpdateTime puts System.currentTimeMillis() in its place, so that
     * fallback is in epoch milliseconds.
     */
    @SerializedName("updateTime")
    private long updateTime;

    /**
     * Cuts rate to at most size decimal places by truncating toward zero, never rounding up. The
     * decimal form comes from Double.toString, which gives the shortest text that maps back to the
     * same double. So 0.1 is read with scale 1, not as the long exact binary expansion that new
     * BigDecimal(double) would give.
     */
    private double formatDouble(final double rate, final int size) {
        // A NaN or infinite rate makes this constructor throw NumberFormatException, because
        // Double.toString then yields text that BigDecimal cannot parse.
        final BigDecimal bigDecimal = new BigDecimal(Double.valueOf(rate).toString());
        // A value with no more than size decimals comes back as given, with no conversion; for
        // example 0.25 has scale 2, so it returns 0.25.
        if (bigDecimal.scale() <= size) {
            return rate;
        }
        // RoundingMode.DOWN truncates toward zero: 0.123456 becomes 0.1234 and -0.98765 becomes
        // -0.9876. A tiny value such as 1.0E-5 parses with scale 6 and becomes 0.0.
        return bigDecimal.setScale(size, RoundingMode.DOWN).doubleValue();
    }

    public Integer getAbnormalFlag() {
        return abnormalFlag;
    }

    public int getAbruptTurnScore() {
        return abruptTurnScore;
    }

    public int getAbruptTurnScoreDiff() {
        return abruptTurnScoreDiff;
    }

    /**
     * Truncates on read as well as on write, because Gson fills the field directly. Formatting
     * twice changes nothing, so a value the setter has already cut comes back as it was stored.
     */
    public double getAbruptTurnScoreRate() {
        return formatDouble(abruptTurnScoreRate, SCALE_4);
    }

    public double getAebRate() {
        return formatDouble(aebRate, SCALE_4);
    }

    public int getAebScore() {
        return aebScore;
    }

    public int getAebScoreDiff() {
        return aebScoreDiff;
    }

    public double getElkaRate() {
        return formatDouble(elkaRate, SCALE_4);
    }

    public int getElkaScore() {
        return elkaScore;
    }

    public int getElkaScoreDiff() {
        return elkaScoreDiff;
    }

    public double getFatigueRate() {
        return formatDouble(fatigueRate, SCALE_4);
    }

    public int getFatigueScore() {
        return fatigueScore;
    }

    public int getFatigueScoreDiff() {
        return fatigueScoreDiff;
    }

    public int getFatigueSwitchFlag() {
        return fatigueSwitchFlag;
    }

    public double getHandsOffRate() {
        return formatDouble(handsOffRate, SCALE_4);
    }

    public int getHandsOffScore() {
        return handsOffScore;
    }

    public int getHandsOffScoreDiff() {
        return handsOffScoreDiff;
    }

    public int getNcaDiffRate() {
        return ncaDiffRate;
    }

    public int getNcaPlusScore() {
        return ncaPlusScore;
    }

    public int getNcaRate() {
        return ncaRate;
    }

    public double getRankRate() {
        return formatDouble(rankRate, SCALE_4);
    }

    public int getRapidDecelerationScore() {
        return rapidDecelerationScore;
    }

    public int getRapidDecelerationScoreDiff() {
        return rapidDecelerationScoreDiff;
    }

    public double getRapidDecelerationScoreRate() {
        return formatDouble(rapidDecelerationScoreRate, SCALE_4);
    }

    public int getSafetyScore() {
        return safetyScore;
    }

    public double getTakeoverTimeoutRate() {
        return formatDouble(takeoverTimeoutRate, SCALE_4);
    }

    public int getTakeoverTimeoutScore() {
        return takeoverTimeoutScore;
    }

    public int getTakeoverTimeoutScoreDiff() {
        return takeoverTimeoutScoreDiff;
    }

    public long getUpdateTime() {
        //当收到的json字段缺失时，该字段将为0，此处检查并进行兜底
        if (updateTime == 0) {
            // Stored back into the field, so later reads return this same time rather than a fresh
            // one; a later setUpdateTime(0) makes the next read stamp the time again.
            updateTime = System.currentTimeMillis();
        }
        return updateTime;
    }

    public void setAbnormalFlag(final Integer abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
    }

    public void setAbruptTurnScore(final int abruptTurnScore) {
        this.abruptTurnScore = abruptTurnScore;
    }

    public void setAbruptTurnScoreDiff(final int abruptTurnScoreDiff) {
        this.abruptTurnScoreDiff = abruptTurnScoreDiff;
    }

    /**
     * Each rate setter truncates before storing, so after a setter call the field holds at most
     * four decimals; values set by Gson are only cut when they are read.
     */
    public void setAbruptTurnScoreRate(final double abruptTurnScoreRate) {
        this.abruptTurnScoreRate = formatDouble(abruptTurnScoreRate, SCALE_4);
    }

    public void setAebRate(final double aebRate) {
        this.aebRate = formatDouble(aebRate, SCALE_4);
    }

    public void setAebScore(final int aebScore) {
        this.aebScore = aebScore;
    }

    public void setAebScoreDiff(final int aebScoreDiff) {
        this.aebScoreDiff = aebScoreDiff;
    }

    public void setElkaRate(final double elkaRate) {
        this.elkaRate = formatDouble(elkaRate, SCALE_4);
    }

    public void setElkaScore(final int elkaScore) {
        this.elkaScore = elkaScore;
    }

    public void setElkaScoreDiff(final int elkaScoreDiff) {
        this.elkaScoreDiff = elkaScoreDiff;
    }

    public void setFatigueRate(final double fatigueRate) {
        this.fatigueRate = formatDouble(fatigueRate, SCALE_4);
    }

    public void setFatigueScore(final int fatigueScore) {
        this.fatigueScore = fatigueScore;
    }

    public void setFatigueScoreDiff(final int fatigueScoreDiff) {
        this.fatigueScoreDiff = fatigueScoreDiff;
    }

    public void setFatigueSwitchFlag(final int fatigueSwitchFlag) {
        this.fatigueSwitchFlag = fatigueSwitchFlag;
    }

    public void setHandsOffRate(final double handsOffRate) {
        this.handsOffRate = formatDouble(handsOffRate, SCALE_4);
    }

    public void setHandsOffScore(final int handsOffScore) {
        this.handsOffScore = handsOffScore;
    }

    public void setHandsOffScoreDiff(final int handsOffScoreDiff) {
        this.handsOffScoreDiff = handsOffScoreDiff;
    }

    public void setNcaDiffRate(final int ncaDiffRate) {
        this.ncaDiffRate = ncaDiffRate;
    }

    public void setNcaPlusScore(final int ncaPlusScore) {
        this.ncaPlusScore = ncaPlusScore;
    }

    public void setNcaRate(final int ncaRate) {
        this.ncaRate = ncaRate;
    }

    public void setRankRate(final double rankRate) {
        this.rankRate = formatDouble(rankRate, SCALE_4);
    }

    public void setRapidDecelerationScore(final int rapidDecelerationScore) {
        this.rapidDecelerationScore = rapidDecelerationScore;
    }

    public void setRapidDecelerationScoreDiff(final int rapidDecelerationScoreDiff) {
        this.rapidDecelerationScoreDiff = rapidDecelerationScoreDiff;
    }

    public void setRapidDecelerationScoreRate(final double rapidDecelerationScoreRate) {
        this.rapidDecelerationScoreRate = formatDouble(rapidDecelerationScoreRate, SCALE_4);
    }

    public void setSafetyScore(final int safetyScore) {
        this.safetyScore = safetyScore;
    }

    public void setTakeoverTimeoutRate(final double takeoverTimeoutRate) {
        this.takeoverTimeoutRate = formatDouble(takeoverTimeoutRate, SCALE_4);
    }

    public void setTakeoverTimeoutScore(final int takeoverTimeoutScore) {
        this.takeoverTimeoutScore = takeoverTimeoutScore;
    }

    public void setTakeoverTimeoutScoreDiff(final int takeoverTimeoutScoreDiff) {
        this.takeoverTimeoutScoreDiff = takeoverTimeoutScoreDiff;
    }

    public void setUpdateTime(final long updateTime) {
        this.updateTime = updateTime;
    }

}
