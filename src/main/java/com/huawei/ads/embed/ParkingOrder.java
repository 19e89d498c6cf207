/*
 * Holds one parking order and turns its raw fields into display strings through ContextResources
 * string resources. Data comes either from a ParkingOrderDto, which always marks the source as the
 * order list, or from explicit values. Status predicates compare mOrderStatus against the integer
 * codes below: -1 invoiced, 0 unpaid, 2 paid and out, 5 paid but not left, 7 free time. Durations
 * are strings of seconds that are parsed on each read. reduceFreeTimeNextCharge changes the free
 * and parking times in steps of 60 seconds, and queryOrderInNext reads them back to decide whether
 * a charge is near.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperatorInfoVo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingOrderDto;
import com.huawei.releaseadssdk.R;

import app.core.LogUtils2;
import core.StringFormatter;

import java.text.DecimalFormat;

/**
 * 订单信息 bean
 */
public class ParkingOrder {
    /**
     * Always prints two decimals and at least one integer digit. For example, 3.5 becomes "3.50"
     * and 12 becomes "12.00". It is shared by getParkFee and getTotalFee.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("##0.00");
    // 订单状态，-1 已开票
    public final static int STATE_INVOICED = -1;
    // 已出场
    public final static int STATE_PAYED_AND_OUT = 2;
    // 未支付
    public final static int STATE_UNPAINED = 0;
    // 已支付离场前
    public final static int STATE_PAYED_BUT_NOT_LEFT = 5;
    /**
     * Status 7 counts as in progress, together with 0, in isInProgress and
     * isUnpaidOrPaidButNotLeft.
     */
    public final static int STATE_FREE_TIME = 7;
    public static final String ORDER_DATA_IS_NULL_MSG = "data is null";
    /**
     * Values for mOrderFrom. isOrderFromOrderList and isOrderFromWaitPay compare against the first
     * two values with equals, so a null source matches neither.
     */
    public static final String ORDER_FROM_ORDER_LIST = "order_list";
    public static final String ORDER_FROM_WAIT_PAY_ORDER = "wait_pay_order";
    public static final String ORDER_FROM_UNSUPPORTED_PARKING = "unsupported_parking";
    public static final String ORDER_FROM = "OrderFrom";
    /**
     * 停车楼层
     */
    private String mFloor;
    /**
     * 停车场剩余免费时长
     */
    private String mFreeTime;
    /**
     * 入场时间
     */
    private String mInTime;
    /**
     * 车牌号
     */
    private String mLicensePlate;
    /**
     * 停车场运营商信息
     */
    private OperatorInfoVo mOperatorInfoVo;
    /**
     * 订单号
     */
    private String mOrderId;
    /**
     * 订单状态
     */
    private int mOrderStatus;
    /**
     * 停车场名称
     */
    private String mParkName;
    /**
     * 订单来源界面
     */
    private String mOrderFrom;
    /**
     * 下次计费时间
     */
    private String mNextCharge;
    /**
     * 订单实付金额
     */
    private String mTotalFee;
    /**
     * 当前已停车时长
     */
    private String mParkingTime;
    /**
     * 线上支付地址
     */
    private String mPayUrl;

    /**
     * 实际驶离时间
     */
    private String mOutTime;
    /**
     * 订单支付时间
     */
    private String mPayTime;

    /**
     * 数据类型
     */
    private int mType;

    /**
     * Only the type is set. Every string field stays null and the status stays 0, so isUnpaid and
     * isInProgress both return true for such an instance.
     */
    public ParkingOrder(int type) {
        mType = type;
    }

    /**
     * Stores every argument as given. Nothing is parsed until one of the getters runs.
     */
    public ParkingOrder(String orderId, String plate, OperatorInfoVo operatorInfoVo, String name, String inTime,
        int status, String fee, String parkingTime, String payUrl, String floor, String nextCharge, String freeTime,
        String outTime, String payTime, String orderFrom) {
        mOrderId = orderId;
        mLicensePlate = plate;
        mOperatorInfoVo = operatorInfoVo;
        mParkName = name;
        mInTime = inTime;
        mOrderStatus = status;
        mTotalFee = fee;
        mParkingTime = parkingTime;
        mPayUrl = payUrl;
        mFloor = floor;
        mNextCharge = nextCharge;
        mFreeTime = freeTime;
        mOutTime = outTime;
        mPayTime = payTime;
        mOrderFrom = orderFrom;
    }

    /**
     * Constructor
     *
     * @param orderInfoBean 订单数据
     */
    public ParkingOrder(ParkingOrderDto orderInfoBean) {
        // Copies each DTO field one to one; a null DTO throws NullPointerException on this first
        // access. The source is fixed to ORDER_FROM_ORDER_LIST whatever the DTO says.
        mOrderId = orderInfoBean.getOrderId();
        mLicensePlate = orderInfoBean.getLicensePlate();
        mOperatorInfoVo = orderInfoBean.getOperatorInfoVo();
        mParkName = orderInfoBean.getParkName();
        mInTime = orderInfoBean.getInTime();
        mOrderStatus = orderInfoBean.getOrderStatus();
        mTotalFee = orderInfoBean.getTotalFee();
        mParkingTime = orderInfoBean.getParkingTime();
        mPayUrl = orderInfoBean.getPayUrl();
        mFloor = orderInfoBean.getFloor();
        mNextCharge = orderInfoBean.getNextCharge();
        mFreeTime = orderInfoBean.getFreeTime();
        mOutTime = orderInfoBean.getOutTime();
        mPayTime = orderInfoBean.getPayTime();
        mOrderFrom = ORDER_FROM_ORDER_LIST;
    }

    /**
     * 秒转时分
     *
     * @param allTime 总秒数
     * @return String 时分
     */
    public static String convertSeconds(long allTime) {
        // time为总秒数，换算为分钟需要除以60，换算为小时秒数除以3600
        long hour = allTime / 3600;
        // Leftover seconds are dropped. For example, 3725 gives 1 hour and 2 minutes and the
        // combined format; 7200 gives 2 hours and 0 minutes and the hour-only format; 59 gives 0
        // hours and the minutes format with 0.
        long min = (allTime % 3600) / 60;
        if (hour == 0) {
            return ContextResources.getString(R.string.ads_vpd_park_fee_mins, min);
        }
        if (min == 0) {
            return ContextResources.getString(R.string.ads_vpd_park_fee_hour, hour);
        }
        return ContextResources.getString(R.string.ads_vpd_park_fee_hours_mins, hour, min);
    }

    /**
     * 将订单数据中的时长转为long
     *
     * @param time 时长
     * @return 时长long，无法解析时为0
     */
    private long getLong(String time) {
        // Empty or unparsable text both give 0, so callers cannot tell a missing value from a real
        // zero.
        long freeTimeLong = 0;
        if (!ValidationUtils.isEmpty(time)) {
            try {
                freeTimeLong = Long.parseLong(time);
            } catch (NumberFormatException ex) {
                freeTimeLong = 0;
            }
        }
        return freeTimeLong;
    }

    /**
     * Accepts the same three statuses as isPaid: -1, 2 and 5.
     */
    public boolean canDeleted() {
        return mOrderStatus == STATE_INVOICED || mOrderStatus == STATE_PAYED_AND_OUT
                || mOrderStatus == STATE_PAYED_BUT_NOT_LEFT;
    }

    /**
     * get floor
     *
     * @return 停车楼层
     */
    public String getFloor() {
        return mFloor;
    }

    /**
     * get getFreeTime
     *
     * @return 免费剩余时长
     */
    public String getFreeTime() {
        return mFreeTime;
    }

    /**
     * 获得提示文案
     *
     * @return 提示文案
     */
    public String getFreeTimeTipStr() {
        // Seconds become whole minutes by integer division, so 150 shows as 2. Empty or
        // non-numeric free time falls back to the tip without a time.
        if (ValidationUtils.isEmpty(mFreeTime)) {
            return ContextResources.getString(R.string.order_paid_not_left_tip);
        }
        long freeTimeLong;
        try {
            freeTimeLong = Long.parseLong(mFreeTime);
            return ContextResources.getString(R.string.order_paid_time_left_tip, (freeTimeLong / 60L));
        } catch (NumberFormatException ex) {
            return ContextResources.getString(R.string.order_paid_not_left_tip);
        }
    }

    /**
     * get parking start time
     *
     * @return 停车场记录时间
     */
    public String getInTime() {
        // Every dash is replaced, so "2-3-4" becomes "2/3/4". A null value gives "" rather than
        // null.
        return mInTime == null ? "" : mInTime.replace("-", "/");
    }

    /**
     * get License Plate
     *
     * @return 车牌号
     */
    public String getLicensePlate() {
        return mLicensePlate;
    }

    /**
     * get 运营商信息
     *
     * @return 运营商名称
     */
    public String getOperator() {
        // Returns "" when no operator info is present; otherwise it returns whatever name the VO
        // holds.
        return mOperatorInfoVo == null ? "" : mOperatorInfoVo.getOperatorName();
    }

    /**
     * get 运营商信息
     *
     * @return 运营商信息
     */
    public OperatorInfoVo getOperatorInfoVo() {
        return mOperatorInfoVo;
    }

    /**
     * 订单号
     *
     * @return 订单号
     */
    public String getOrderId() {
        return mOrderId;
    }

    /**
     * 订单状态码
     *
     * @return 订单状态
     */
    public int getOrderStatus() {
        return mOrderStatus;
    }

    /**
     * 获取订单状态文字描述
     *
     * @return 停车中、已支付、交易结束
     */
    public String getOrderStatusStr() {
        // Statuses -1 and 2 read as finished and 5 as paid. Status 0, status 7 and every unknown
        // code all fall through to the parking text.
        if (mOrderStatus == STATE_INVOICED || mOrderStatus == STATE_PAYED_AND_OUT) {
            return ContextResources.getString(R.string.order_finish);
        } else if (mOrderStatus == STATE_PAYED_BUT_NOT_LEFT) {
            return ContextResources.getString(R.string.order_payed);
        } else if (mOrderStatus == 0 || mOrderStatus == STATE_FREE_TIME) {
            return ContextResources.getString(R.string.order_parking);
        } else {
            return ContextResources.getString(R.string.order_parking);
        }
    }

    /**
     * 订单提示文案
     *
     * @return 订单提示文案
     */
    public String getOrderWarnMsg() {
        // Only status 5 yields a message; every other status returns "". Its fallback resource,
        // parking_payment_tip4, differs from the one getFreeTimeTipStr uses.
        if (isPaidButNotLeft()) {
            if (ValidationUtils.isEmpty(mFreeTime)) {
                return ContextResources.getString(R.string.parking_payment_tip4);
            } else {
                try {
                    long freeTimeLong = Long.parseLong(mFreeTime);
                    return ContextResources.getString(R.string.order_paid_time_left_tip, (freeTimeLong / 60L));
                } catch (NumberFormatException ex) {
                    return ContextResources.getString(R.string.parking_payment_tip4);
                }
            }
        } else {
            return "";
        }
    }

    /**
     * get parking end time
     *
     * @return 停车场记录时间
     */
    public String getOutTime() {
        return mOutTime == null ? "" : mOutTime.replace("-", "/");
    }

    /**
     * get parking Fee
     *
     * @return 停车费用
     */
    public String getParkFee() {
        // Null, empty or whitespace-only fees show as "0". Values within 1e-6 of zero also show as
        // "0" instead of "0.00", and "12.5" shows as "12.50". Non-numeric text is returned raw,
        // without the fee resource around it.
        String fee = "0";
        if (mTotalFee == null || mTotalFee.trim().isEmpty()) {
            return ContextResources.getString(R.string.ads_vpd_park_fee_detail, fee);
        }
        String feeStr;
        try {
            double feeDouble = Double.parseDouble(mTotalFee);
            feeStr = Math.abs(feeDouble) < 1e-6 ? fee : DECIMAL_FORMAT.format(feeDouble);
            return ContextResources.getString(R.string.ads_vpd_park_fee_detail, feeStr);
        } catch (NumberFormatException ex) {
            return mTotalFee;
        }
    }

    /**
     * get park name
     *
     * @return 停车场名称
     */
    public String getParkName() {
        return mParkName;
    }

    /**
     * getParkingTime
     *
     * @return 停车时长
     */
    public String getParkingTime() {
        // Numeric seconds go through convertSeconds. Non-numeric text is shown inside the seconds
        // resource. A null or empty value is returned unchanged.
        if (!ValidationUtils.isEmpty(mParkingTime)) {
            try {
                return convertSeconds(Long.parseLong(mParkingTime));
            } catch (NumberFormatException ex) {
                return ContextResources.getString(R.string.ads_vpd_park_fee_sec, mParkingTime);
            }
        }
        return mParkingTime;
    }

    /**
     * get pay time
     *
     * @return 订单支付时间
     */
    public String getPayTime() {
        return mPayTime == null ? "" : mPayTime.replace("-", "/");
    }

    /**
     * get 线上支付信息
     *
     * @return 线上支付信息
     */
    public String getPayUrl() {
        return mPayUrl;
    }

    /**
     * 获取费用信息
     *
     * @return 费用信息
     */
    public String getTotalFee() {
        // Follows the same path as getParkFee, but uses DecimalMath.equalZero for the zero test
        // and wraps the result in the parking_fee resource instead.
        if (ValidationUtils.isNotEmpty(mTotalFee)) {
            try {
                double feeDouble = Double.parseDouble(mTotalFee);
                String totalFee = DecimalMath.equalZero(feeDouble) ? "0" : DECIMAL_FORMAT.format(feeDouble);
                return ContextResources.getString(R.string.parking_fee, totalFee);
            } catch (NumberFormatException e1) {
                return mTotalFee;
            }
        }
        return ContextResources.getString(R.string.parking_fee, "0");
    }

    /**
     * 获取数据类型
     *
     * @return 数据类型
     */
    public int getType() {
        return mType;
    }

    /**
     * 订单是否正在进行中
     *
     * @return bool
     */
    public boolean isInProgress() {
        // True for statuses 0 and 7 only.
        return mOrderStatus == 0 || mOrderStatus == STATE_FREE_TIME;
    }

    /**
     * 是否已经开发票
     *
     * @return 已开发票
     */
    public boolean isInvoiced() {
        // Status 2 counts here as well as -1, so this returns exactly what isPaidAndOut returns.
        return mOrderStatus == STATE_INVOICED || mOrderStatus == STATE_PAYED_AND_OUT;
    }

    /**
     * 是否从订单列表中进入
     *
     * @return boolean
     */
    public boolean isOrderFromOrderList() {
        return ORDER_FROM_ORDER_LIST.equals(mOrderFrom);
    }

    /**
     * 订单是否从待支付进入
     *
     * @return boolean
     */
    public boolean isOrderFromWaitPay() {
        return ORDER_FROM_WAIT_PAY_ORDER.equals(mOrderFrom);
    }

    /**
     * 订单是否已经支付
     *
     * @return bool
     */
    public boolean isPaid() {
        // Paid means any of -1, 2 or 5. Status 7 is not included.
        return mOrderStatus == STATE_INVOICED || mOrderStatus == STATE_PAYED_AND_OUT
                || mOrderStatus == STATE_PAYED_BUT_NOT_LEFT;
    }

    /**
     * isPaidAndOut
     *
     * @return 是否订单已经支付，已出场
     */
    public boolean isPaidAndOut() {
        return mOrderStatus == STATE_PAYED_AND_OUT || mOrderStatus == STATE_INVOICED;
    }

    /**
     * isPaidButNotLeft
     *
     * @return 是否订单已经支付，在停车场
     */
    public boolean isPaidButNotLeft() {
        return mOrderStatus == STATE_PAYED_BUT_NOT_LEFT;
    }

    /**
     * 未支付
     *
     * @return 未支付
     */
    public boolean isUnpaid() {
        return mOrderStatus == STATE_UNPAINED;
    }

    /**
     * 入场订单
     *
     * @return 入场订单
     */
    public boolean isUnpaidOrPaidButNotLeft() {
        // Covers 0, 5 and 7, which are the statuses where the car is still counted as inside.
        return mOrderStatus == STATE_UNPAINED || mOrderStatus == STATE_PAYED_BUT_NOT_LEFT
                || mOrderStatus == STATE_FREE_TIME;
    }

    /**
     * 查询订单多久后自动扣款
     *
     * @return 距下次扣款的时长, 小于0表示没有订单
     */
    public long queryOrderInNext() {
        // Both values pass through getLong, so missing text counts as 0. Free time must be
        // non-zero and below 180, and next charge must lie in 0..179. For example, free 120 and
        // next 90 returns 90. Free 120 with next charge missing returns 0. Free 0 returns -1.
        long freeTimeLong = getLong(mFreeTime);
        long nextChargeLong = getLong(mNextCharge);
        if (freeTimeLong != 0 // 免费时长不为0
            && freeTimeLong < 180L // 免费时长小于180
            && nextChargeLong >= 0L // 下次开始计费时间≥0表示有订单
            && nextChargeLong < 180L) {  // 下次开始计费时间小于180则开始扣费
            return nextChargeLong;
        }
        return -1L;
    }

    /**
     * 订单信息扣减时间
     */
    public void reduceFreeTimeNextCharge() {
        // Each call advances the order by one minute. Free time drops by 60 only if the result
        // stays at or above 0: 50 stays 50, and a missing value stays untouched. Parking time
        // always gains 60, so non-numeric text becomes 60.
        long freeTimeLong = getLong(mFreeTime);
        long parkingTimeLong = getLong(mParkingTime);
        long freeTimeNew = freeTimeLong - 60L;
        if (freeTimeNew >= 0L) {
            mFreeTime = LogUtils2.concatLongString(freeTimeNew, "");
        }
        mParkingTime = StringFormatter.appendLong(new StringBuilder(), (parkingTimeLong + 60L), "");
    }

    /**
     * 转为安全日志信息（需要加密的数据）
     *
     * @return OrderInfo{...}
     */
    public String toSafeLogString() {
        // Builds the order text from the id, times, status, fee, floor, free and next-charge
        // values and type. It leaves out the plate, park name, operator, pay URL and order source.
        StringBuilder sb = new StringBuilder();
        sb.append("OrderInfo{");
        sb.append("mOrderId='").append(mOrderId).append('\'');
        sb.append(", mInTime='").append(mInTime).append('\'');
        sb.append(", mOrderStatus=").append(mOrderStatus);
        sb.append(", mTotalFee='").append(mTotalFee).append('\'');
        sb.append(", mParkingTime='").append(mParkingTime).append('\'');
        sb.append(", mFloor='").append(mFloor).append('\'');
        sb.append(", mNextCharge='").append(mNextCharge).append('\'');
        sb.append(", mFreeTime='").append(mFreeTime).append('\'');
        sb.append(", mOutTime='").append(mOutTime).append('\'');
        sb.append(", mPayTime='").append(mPayTime).append('\'');
        sb.append(", mType=").append(mType);
        sb.append('}');
        return sb.toString();
    }
}
