/*
 * Immutable request that adds a user supplement to a feedback item, naming the vehicle and the
 * feedback item and giving the supplement's time, text and record id.
 */
package com.elvatra.ads.qiankun.userservice.model;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.AppUtil;

import app.core.ListUtils;
import core.StringFormatter;

/**
 * 用户补充请求
 */
public class VocSupplementReqBo {

    private final String vin;
    /**
     * 反馈内容标识
     */
    private final String dataName;
    /**
     * 补充时间戳
     */
    private final long supplementTime;
    /**
     * 用户补充文本
     */
    private final String supplementText;
    /**
     * 补充记录标识
     */
    private final String supplementId;

    public VocSupplementReqBo(String vin, String dataName, long supplementTime,
                              String supplementText, String supplementId) {
        this.vin = vin;
        this.dataName = dataName;
        this.supplementTime = supplementTime;
        this.supplementText = supplementText;
        this.supplementId = supplementId;
    }

    @NonNull
    @Override
    public String toString() {
        // vin, dataName and supplementText each pass through AppUtil.maskString with the same 3,
        // "***", 3 arguments before going into the log string; supplementTime and supplementId are
        // left out.
        return StringFormatter.formatBuilder(ListUtils.concatStrings(
                "VocSupplementReqBo: vin(", AppUtil.maskString(vin, 3, "***", 3),
                ") dataName(", AppUtil.maskString(dataName, 3, "***", 3),
                ") supplementText("), AppUtil.maskString(supplementText, 3, "***", 3), ")");
    }

}
