/*
 * Holds the bounds of a version range as major and minor numbers for an upper and a lower end,
 * with plain getters and setters and no checks.
 */
package com.huawei.ads.embed;

public class VersionRange {
    public int maxMajorVer;
    public int maxMinorVer;
    public int minMajorVer;
    public int minMinorVer;

    /**
     * Arguments go maximum first, then minimum; nothing checks that the maximum is not below the
     * minimum.
     */
    public VersionRange(int maxMajorVer, int maxMinorVer, int minMajorVer, int minMinorVer) {
        this.maxMajorVer = maxMajorVer;
        this.maxMinorVer = maxMinorVer;
        this.minMajorVer = minMajorVer;
        this.minMinorVer = minMinorVer;
    }

    public int getMaxMajorVer() {
        return maxMajorVer;
    }

    public void setMaxMajorVer(int maxMajorVer) {
        this.maxMajorVer = maxMajorVer;
    }

    public int getMaxMinorVer() {
        return maxMinorVer;
    }

    public void setMaxMinorVer(int maxMinorVer) {
        this.maxMinorVer = maxMinorVer;
    }

    public int getMinMajorVer() {
        return minMajorVer;
    }

    public void setMinMajorVer(int minMajorVer) {
        this.minMajorVer = minMajorVer;
    }

    public int getMinMinorVer() {
        return minMinorVer;
    }

    public void setMinMinorVer(int minMinorVer) {
        this.minMinorVer = minMinorVer;
    }
}
