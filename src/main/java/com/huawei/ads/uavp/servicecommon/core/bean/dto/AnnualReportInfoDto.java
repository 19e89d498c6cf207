package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 年终账单
 */
public class AnnualReportInfoDto {
    // 年终账单视频链接
    @SerializedName("reportVideoUrl")
    private String mReportVideoUrl;

    // 年终账单图片链接
    @SerializedName("reportImageUrl")
    private String mReportImageUrl;

    // 入口是否可显示
    @SerializedName("entranceDisplay")
    private Boolean mEntranceDisplay;

    // 活动开始时间
    @SerializedName("startTime")
    private String mStartTime;

    // 活动结束时间
    @SerializedName("endTime")
    private String mEndTime;

    /**
     * Gets end time.
     *
     * @return the end time
     */
    public String getEndTime() {
        return mEndTime;
    }

    /**
     * Gets entrance display.
     *
     * @return the entrance display
     */
    public boolean getEntranceDisplay() {
        // A missing entranceDisplay (null) is read as false.
        return Boolean.TRUE.equals(mEntranceDisplay);
    }

    /**
     * Gets report image url.
     *
     * @return the report image url
     */
    public String getReportImageUrl() {
        return mReportImageUrl;
    }

    /**
     * Gets report video url.
     *
     * @return the report video url
     */
    public String getReportVideoUrl() {
        return mReportVideoUrl;
    }

    /**
     * Gets start time.
     *
     * @return the start time
     */
    public String getStartTime() {
        return mStartTime;
    }

    /**
     * Is valid boolean.
     *
     * @return the boolean
     */
    public boolean isValid() {
        // Valid when the entrance is explicitly hidden, or shown with both URLs present; a null
        // entranceDisplay is always invalid, and empty URL strings still pass.
        return Boolean.FALSE.equals(mEntranceDisplay)
                || (Boolean.TRUE.equals(mEntranceDisplay)
                && mReportVideoUrl != null
                && mReportImageUrl != null);
    }

    @Override
    @NonNull
    public String toString() {
        // Only the time fields matter here; null fields print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("AnnualReportInfoDto{");
        sb.append("mReportVideoUrl='").append(mReportVideoUrl).append('\'');
        sb.append(", mReportImageUrl='").append(mReportImageUrl).append('\'');
        sb.append(", mEntranceDisplay='").append(mEntranceDisplay).append('\'');
        sb.append(", mStartTime='").append(mStartTime).append('\'');
        sb.append(", mEndTime='").append(mEndTime).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
