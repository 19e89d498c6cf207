package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 协议详情
 *
 */
public class AgreementContentDto {

    // 协议内容值
    @SerializedName("content")
    private String mContent;
    // 协议内容创建时间
    @SerializedName("createTime")
    private Date mCreateTime;
    // 协议内容操作者
    @SerializedName("operator")
    private String mOperator;
    // 业务类型
    @SerializedName("serviceCode")
    private String mServiceCode;
    // 协议版本号
    @SerializedName("serviceVersion")
    private int mServiceVersion;
    // 协议内容标题
    @SerializedName("title")
    private String mTitle;

    /**
     * Gets content.
     *
     * @return the content
     */
    public String getContent() {
        // Read-only bean: it has no setters, so values come only from Gson deserialization.
        return mContent;
    }

    /**
     * Gets create time.
     *
     * @return the create time
     */
    public Date getCreateTime() {
        // Gson parses createTime with its configured date format; a value in any other format
        // makes parsing fail.
        return mCreateTime;
    }

    /**
     * Gets operator.
     *
     * @return the operator
     */
    public String getOperator() {
        return mOperator;
    }

    /**
     * Gets service code.
     *
     * @return the service code
     */
    public String getServiceCode() {
        return mServiceCode;
    }

    /**
     * Gets service version.
     *
     * @return the service version
     */
    public int getServiceVersion() {
        // Returns 0 when serviceVersion is absent, because the field is a primitive int.
        return mServiceVersion;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return mTitle;
    }
}
