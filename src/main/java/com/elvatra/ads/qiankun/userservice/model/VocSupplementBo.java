/*
 * Mutable holder for one user supplement: a time kept as epoch milliseconds and its text, with a
 * formatted time getter and a toString for logs.
 */
package com.elvatra.ads.qiankun.userservice.model;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.DateFormats;

import core.StringFormatter;

import java.util.Date;

/**
 * 用户补充详情
 */
public class VocSupplementBo {
    //用户补充的时间
    private long supplementTime;
    //用户补充的内容
    private String supplementContent;

    public VocSupplementBo() {

    }

    public VocSupplementBo(long supplementTime, String supplementContent) {
        this.supplementTime = supplementTime;
        this.supplementContent = supplementContent;
    }

    public String getSupplementContent() {
        return supplementContent;
    }

    /**
     * Formats through DateFormats.dateTimeFormat; the no-argument constructor leaves the time at
     * 0, which formats as the epoch instant.
     */
    public String getSupplementTime() {
        return DateFormats.dateTimeFormat.format(new Date(supplementTime));
    }

    public void setSupplementContent(String supplementContent) {
        this.supplementContent = supplementContent;
    }

    public void setSupplementTime(long supplementTime) {
        this.supplementTime = supplementTime;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the raw millisecond value, not the formatted time.
        return StringFormatter.formatBuilder(new StringBuilder("VocSupplementBo{supplementTime=")
                .append(supplementTime)
                .append(", supplementContent='"), supplementContent, "'}");
    }

}
