/*
 * Read-only value object for one agreement: its version, title, content, service code, creation
 * time and operator. The constructor sets every field once, and only getters expose them. toString
 * dumps all fields for logging.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 *  Agreement content info
 *
 */
public class AgreementContentInfo {
    // Agreement version
    private int mServiceVersion;

    // Agreement title
    private String mTitle;

    // Agreement content
    private String mContent;

    // Agreement_code identify
    private String mServiceCode;

    // Agreement creation time
    private Date mCreateTime;

    /**
     * Comes from the constructor's operator argument and is returned unchanged by getOperator.
     */
    private String mOperator;

    public AgreementContentInfo(int serviceVersion, String title, String content, String serviceCode, Date createTime,
        String operator) {
        this.mServiceVersion = serviceVersion;
        this.mTitle = title;
        this.mContent = content;
        this.mServiceCode = serviceCode;
        this.mCreateTime = createTime;
        this.mOperator = operator;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * object's creation time.
     */
    public Date getCreateTime() {
        return mCreateTime;
    }

    public String getOperator() {
        return mOperator;
    }

    public String getServiceCode() {
        return mServiceCode;
    }

    public int getServiceVersion() {
        return mServiceVersion;
    }

    public String getTitle() {
        return mTitle;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder("AgreementContentInfo{");
        stringBuilder.append("mServiceVersion=").append(mServiceVersion);
        stringBuilder.append(", mTitle='").append(mTitle).append('\'');
        // The full agreement text is included, so the string grows with the length of the content.
        stringBuilder.append(", mContent='").append(mContent).append('\'');
        stringBuilder.append(", mServiceCode='").append(mServiceCode).append('\'');
        stringBuilder.append(", mCreateTime=").append(mCreateTime);
        stringBuilder.append(", mOperator='").append(mOperator).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
