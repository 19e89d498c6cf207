/*
 * Receives one parking order from the server, with order id, plate, entry, exit and pay times,
 * fees, payment URL and the nested operator profile, all filled by Gson from the keys shown.
 * isSupportMobilePay turns its nullable flag into a plain boolean, and toString writes a subset of
 * the fields for logging.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.LogUtil2;

/**
 * 查询停车订单Dto
 *
 */
public class ParkingOrderDto {
    @SerializedName("orderId")
    private String mOrderId;

    /**
     * The operatorInfo object is parsed into OperatorInfoVo using that class's own keys; a reply
     * without it leaves this field null.
     */
    @SerializedName("operatorInfo")
    private OperatorInfoVo operatorInfoVo;

    @SerializedName("parkName")
    private String mParkName;

    @SerializedName("inTime")
    private String mInTime;

    /**
     * Primitive int, so a missing orderStatus reads as 0.
     */
    @SerializedName("orderStatus")
    private int mOrderStatus;

    @SerializedName("licensePlate")
    private String mLicensePlate;

    /**
     * Fees are kept as the server's text; nothing here turns them into numbers.
     */
    @SerializedName("totalFee")
    private String mTotalFee;

    @SerializedName("discountFee")
    private String mDiscountFee;

    @SerializedName("payFee")
    private String mPayFee;

    @SerializedName("parkingTime")
    private String mParkingTime;

    @SerializedName("payUrl")
    private String mPayUrl;

    @SerializedName("floor")
    private String mFloor;

    @SerializedName("nextCharge")
    private String mNextCharge;

    @SerializedName("freeTime")
    private String mFreeTime;

    @SerializedName("opOrderNo")
    private String mOpOrderNo;

    /**
     * A boxed Boolean, unlike the string kept under isSupportOnlinePay, so a missing key leaves
     * null, which isSupportMobilePay maps to false.
     */
    @SerializedName("isSupportMobilePay")
    private Boolean isSupportMobilePay;

    @SerializedName("isSupportOnlinePay")
    private String mIsSupportOnlinePay;

    @SerializedName("outTime")
    private String mOutTime;

    @SerializedName("payTime")
    private String mPayTime;

    // 返回扩展字段
    @SerializedName("attach")
    private String mAttach;

    @SerializedName("serviceFee")
    private String mServiceFee;

    /**
     * operator is a plain string key, separate from the operatorInfo object above.
     */
    @SerializedName("operator")
    private String mOperator;

    @SerializedName("abnormalMoneyFlag")
    private String mAbnormalMoneyFlag;

    @SerializedName("abnormalMoneyLimit")
    private String mAbnormalMoneyLimit;

    @SerializedName("parkingLot")
    private String mParkingLot;

    public String getFloor() {
        return mFloor;
    }

    public String getFreeTime() {
        return mFreeTime;
    }

    public String getInTime() {
        return mInTime;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public String getNextCharge() {
        return mNextCharge;
    }

    public OperatorInfoVo getOperatorInfoVo() {
        return operatorInfoVo;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public int getOrderStatus() {
        return mOrderStatus;
    }

    public String getOutTime() {
        return mOutTime;
    }

    public String getParkName() {
        return mParkName;
    }

    public String getParkingTime() {
        return mParkingTime;
    }

    public String getPayTime() {
        return mPayTime;
    }

    public String getPayUrl() {
        return mPayUrl;
    }

    public String getTotalFee() {
        return mTotalFee;
    }

    /**
     * Logs the flag on each call, then returns false when it is null and the unboxed value
     * otherwise: true in the reply gives true, and no key gives false.
     */
    public boolean isSupportMobilePay() {
        if (isSupportMobilePay == null) {
            LogUtil2.i("ParkingOrderDto", "isSupportMobilePay is null");
            return false;
        }
        LogUtil2.i("ParkingOrderDto", "isSupportMobilePay is ", isSupportMobilePay);
        return isSupportMobilePay;
    }

    @NonNull
    @Override
    public String toString() {
        // A null operatorInfoVo prints as '' rather than null. Licence plate, discount and pay
        // fees, the payment flags and the fields from attach onward are left out.
        return "ParkingOrderDto{"
            + "mOrderId='" + mOrderId + '\''
            + ", operatorInfoVo='" + (operatorInfoVo == null ? "" : operatorInfoVo.toString()) + '\''
            + ", mParkName='" + mParkName + '\'' + ", mInTime='" + mInTime + '\''
            + ", mOrderStatus=" + mOrderStatus + ", mTotalFee='" + mTotalFee + '\'' + ", mParkingTime='"
            + mParkingTime + '\'' + ", mPayUrl='" + mPayUrl + '\'' + ", mFloor='" + mFloor + '\''
            + ", mNextCharge='" + mNextCharge + '\'' + ", mFreeTime='" + mFreeTime + '\'' + ", mOpOrderNo='"
            + mOpOrderNo + '\'' + ", mOutTime='" + mOutTime + '\'' + ", mPayTime='" + mPayTime + '\'' + '}';
    }
}
