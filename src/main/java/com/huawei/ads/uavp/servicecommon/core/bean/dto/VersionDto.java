package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * The type Version dto.
 */
public class VersionDto {
    /**
     * Without SerializedName annotations, Gson uses these field names directly as JSON keys, so
     * renaming any field changes the wire format.
     */
    private String bizType;
    /**
     * Primitive ints default to 0 when a key is absent from the JSON, so a missing bound cannot be
     * told apart from an explicit 0.
     */
    private int maxMajorVer;
    private int maxMinorVer;
    private int minMajorVer;
    private int minMinorVer;

    /**
     * Instantiates a new Version dto.
     *
     * @param bizType the biz type
     * @param maxMajorVer the max major ver
     * @param maxMinorVer the max minor ver
     * @param minMajorVer the min major ver
     * @param minMinorVer the min minor ver
     */
    public VersionDto(String bizType, int maxMajorVer, int maxMinorVer, int minMajorVer, int minMinorVer) {
        // Nothing checks that the min version is at or below the max version; callers must pass a
        // consistent range, e.g. min 1.0 and max 2.3.
        this.bizType = bizType;
        this.maxMajorVer = maxMajorVer;
        this.maxMinorVer = maxMinorVer;
        this.minMajorVer = minMajorVer;
        this.minMinorVer = minMinorVer;
    }

    public String getBizType() {
        return bizType;
    }

    public int getMaxMajorVer() {
        return maxMajorVer;
    }

    public int getMaxMinorVer() {
        return maxMinorVer;
    }

    public int getMinMajorVer() {
        return minMajorVer;
    }

    public int getMinMinorVer() {
        return minMinorVer;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setMaxMajorVer(int maxMajorVer) {
        this.maxMajorVer = maxMajorVer;
    }

    public void setMaxMinorVer(int maxMinorVer) {
        this.maxMinorVer = maxMinorVer;
    }

    public void setMinMajorVer(int minMajorVer) {
        this.minMajorVer = minMajorVer;
    }

    public void setMinMinorVer(int minMinorVer) {
        this.minMinorVer = minMinorVer;
    }

    @Override
    public String toString() {
        // Quotes bizType so a null or empty value is visible in logs, e.g. bizType='null'.
        return "VersionDto{" +
                "bizType='" + bizType + '\'' +
                ", maxMajorVer=" + maxMajorVer +
                ", maxMinorVer=" + maxMinorVer +
                ", minMajorVer=" + minMajorVer +
                ", minMinorVer=" + minMinorVer +
                '}';
    }
}
