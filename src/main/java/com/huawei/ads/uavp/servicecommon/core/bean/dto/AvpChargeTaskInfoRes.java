/*
 * Holds one charging task record that Gson reads from server JSON: task and booking ids, operator
 * details, charge and payment state codes, string timestamps, fee, station name and licence plate.
 * Only some fields have getters. The operator code, abnormal state and its description, normal
 * state and update time can be seen only through toString. The PAY_STATUS constants give names to
 * the payStatus codes listed on that field.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器端转换网络结构
 */
public class AvpChargeTaskInfoRes {
    /**
     * These are boxed Integer constants. Compare them with getPayStatus using equals or
     * Objects.equals, since that field is also boxed and is null when the JSON has no payStatus
     * key.
     */
    public static final Integer PAY_STATUS_PAYING = 0;
    public static final Integer PAY_STATUS_PAYED = 1;
    public static final Integer PAY_STATUS_REFUNDED = 2;
    public static final Integer PAY_STATUS_CHANCEL = 3;
    public static final Integer PAY_STATUS_NOT_EXIST = 4;
    /**
     * 订单号
     */
    @SerializedName("taskId")
    private String mTaskId;

    /**
     * 支付状态
     * 0:付款中，1:支付完成，2:已退款，3:取消，4:不存在
     */
    @SerializedName("payStatus")
    private Integer mPayStatus;

    /**
     * 运营商
     */
    @SerializedName("operator")
    private String mOperator;

    /**
     * 运营商名称
     */
    @SerializedName("operatorName")
    private String mOperatorName;

    /**
     * 运营商logo
     */
    @SerializedName("operatorLogo")
    private String mOperatorLogo;

    /**
     * 预约号
     */
    @SerializedName("bookNo")
    private String mBookNo;

    /**
     * 充电状态
     */
    @SerializedName("chargeState")
    private Integer mChargeState;

    /**
     * 充电异常状态描述
     */
    @SerializedName("abnormalStateDesc")
    private String mAbnormalStateDesc;

    /**
     * 异常状态
     */
    @SerializedName("abnormalState")
    private Integer mAbnormalState;

    /**
     * 充电过程中异常状态
     */
    @SerializedName("chargeNormalState")
    private Integer mChargeNormalState;

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    private String mCreateTime;

    /**
     * 最后更新时间
     */
    @SerializedName("updateTime")
    private String mUpdateTime;

    /**
     * 结束时间
     */
    @SerializedName("endTime")
    private String mEndTime;

    /**
     * 充电开始时间
     */
    @SerializedName("chargeStartTime")
    private String mChargeStartTime;

    /**
     * 充电结束时间
     */
    @SerializedName("chargeEndTime")
    private String mChargeEndTime;

    /**
     * 费用
     */
    @SerializedName("fee")
    private double mFee;

    /**
     * 停车场名称
     */
    @SerializedName("stationName")
    private String mStationName;

    /**
     * 车牌号
     */
    @SerializedName("licensePlate")
    private String mLicensePlate;

    /**
     * 支付时间
     */
    @SerializedName("payTime")
    private String mPayTime;

    public String getBookNo() {
        return mBookNo;
    }

    public String getChargeEndTime() {
        return mChargeEndTime;
    }

    public String getChargeStartTime() {
        return mChargeStartTime;
    }

    /**
     * Null when the key is absent, so unboxing without a check throws NullPointerException.
     */
    public Integer getChargeState() {
        return mChargeState;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    /**
     * Primitive, so an absent fee reads as 0.0 rather than null.
     */
    public double getFee() {
        return mFee;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public String getOperatorLogo() {
        return mOperatorLogo;
    }

    public String getOperatorName() {
        return mOperatorName;
    }

    /**
     * May be null. PAY_STATUS_PAYED.equals(getPayStatus()) is a null-tolerant check, returning
     * false when the value is absent.
     */
    public Integer getPayStatus() {
        return mPayStatus;
    }

    public String getPayTime() {
        return mPayTime;
    }

    public String getStationName() {
        return mStationName;
    }

    public String getTaskId() {
        return mTaskId;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field except mLicensePlate, including the fields that have no getter.
        return "AvpChargeTaskInfoRes{"
                + "mTaskId="
                + mTaskId
                + ", mOperator="
                + mOperator
                + ", mOperatorName="
                + mOperatorName
                + ", mOperatorLogo="
                + mOperatorLogo
                + ", mBookNo="
                + mBookNo
                + ", mChargeState="
                + mChargeState
                + ", mAbnormalStateDesc="
                + mAbnormalStateDesc
                + ", mAbnormalState="
                + mAbnormalState
                + ", mChargeNormalState="
                + mChargeNormalState
                + ", mCreateTime="
                + mCreateTime
                + ", mUpdateTime="
                + mUpdateTime
                + ", mEndTime="
                + mEndTime
                + ", mChargeStartTime="
                + mChargeStartTime
                + ", mChargeEndTime="
                + mChargeEndTime
                + ", mFee="
                + mFee
                + ", mPayStatus="
                + mPayStatus
                + ", mStationName="
                + mStationName
                + ", mPayTime="
                + mPayTime
                + '}';
    }
}
