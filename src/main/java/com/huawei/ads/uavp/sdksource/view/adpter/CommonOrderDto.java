/*
 * Holds display-ready text for one order row and builds it from either a parking order or a
 * charging task. convertFrom copies parking fields mostly as they are. convertFromChargeTaskInfo
 * works out the start date, duration, fee text and status from which charging timestamps are
 * present. Its durations come from the calculateDuration overloads, which measure between two
 * timestamps, or between a timestamp and the current clock, and pass the result to
 * ParkingOrder.convertSeconds. Empty, unparseable or reversed timestamps give an empty duration
 * rather than an error.
 */
package com.huawei.ads.uavp.sdksource.view.adpter;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.DecimalMath;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.releaseadssdk.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 订单数据承载类
 */
public class CommonOrderDto {
    /**
     * title名称
     */
    private String parkName;

    /**
     * 订单开始日期
     */
    private String orderStartDate;

    /**
     * 停车时长
     */
    private String orderParkTime;

    /**
     * 总费用
     */
    private String totalFee;

    /**
     * 订单状态描述
     */
    private String orderStatusStr;

    //是否正在计费中
    private boolean isInProgress;

    //软件内部使用类型
    private int uiType;

    /**
     * True only for rows built by convertFromChargeTaskInfo; the list adapter uses it to pick the
     * charging logo instead of the parking-lot logo.
     */
    private boolean isValetChargeOrder;

    /**
     * 根据起始和结束时间计算时间差
     */
    public static String calculateDuration(String startTime, String endTime) {
        if (ValidationUtils.isEmpty(startTime) || ValidationUtils.isEmpty(endTime)) {
            return "";
        }
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = format.parse(startTime);
            Date endDate = format.parse(endTime);

            if (endDate != null && startDate != null) {
                // The millisecond gap is reduced to whole seconds before formatting, so a 90500 ms
                // gap passes 90 to convertSeconds; an end before the start yields an empty string.
                long delta = endDate.getTime() - startDate.getTime();
                if (delta < 0) {
                    return "";
                }
                return ParkingOrder.convertSeconds(delta / 1000);
            } else {
                return "";
            }

        } catch (Exception e) {
            // Parse failures land here; the method logs the message and falls through to the empty
            // result.
            LogUtil2.e("CommonOrderDto", "calculateDuration ex: ", e.getMessage());
        }

        return "";
    }

    /**
     * 根据起始时间和当前时间计算时间差
     */
    public static String calculateDuration(String startTime) {
        if (ValidationUtils.isEmpty(startTime)) {
            return "";
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = format.parse(startTime);

            if (startDate == null) {
                return "";
            }

            // Measured against the device clock, so a start time later than now gives an empty
            // string rather than a negative duration.
            long delta = System.currentTimeMillis() - startDate.getTime();
            if (delta < 0) {
                return "";
            }

            return ParkingOrder.convertSeconds(delta / 1000);
        } catch (Exception e) {
            LogUtil2.e("CommonOrderDto", "calculateDuration single input ex: ", e.getMessage());
        }

        return "";
    }

    //停车缴费普通模式订单数据转化
    public static CommonOrderDto convertFrom(ParkingOrder order) {
        CommonOrderDto dto = new CommonOrderDto();
        dto.setParkName(order.getParkName());
        dto.setInProgress(order.isInProgress());
        dto.setOrderParkTime(order.getParkingTime());

        // 停车开始时间，取历史订单入场时间
        String startTime = order.getInTime();
        // Only the part before the first space is kept as the start date and the time part is
        // dropped; unlike charging orders, the dashes are left as they are.
        if (startTime.contains(" ")) {
            startTime = startTime.split(" ")[0];
        }

        dto.setOrderStartDate(startTime);
        dto.setTotalFee(order.getTotalFee());
        dto.setValetChargeOrder(false);
        dto.setOrderStatusStr(order.getOrderStatusStr());

        return dto;
    }

    //充电查询订单数据转化
    public static CommonOrderDto convertFromChargeTaskInfo(AvpChargeTaskInfoRes order) {
        // The station name falls back to a default string resource when empty, and a zero fee is
        // shown as plain "0" instead of going through ParkingOrder.DECIMAL_FORMAT, before both go
        // into their resource templates.
        CommonOrderDto dto = new CommonOrderDto();
        //有可能为空

        dto.setParkName(ValidationUtils.isEmpty(order.getStationName()) ? ContextResources.getString(R.string.ads_charge_order_state_default_name) :
                order.getStationName());

        //停车费
        dto.setTotalFee(ContextResources.getString(R.string.parking_fee,
                DecimalMath.equalZero(order.getFee()) ? "0" : ParkingOrder.DECIMAL_FORMAT.format(order.getFee())));

        dto.setValetChargeOrder(true);
        String startTime;
        // These three presence flags drive the branches below: chargeStartTime separates started
        // orders from cancelled ones, and chargeEndTime, then endTime, decide which end point the
        // duration uses.
        boolean isStartChargeTimeValid = ValidationUtils.isNotEmpty(order.getChargeStartTime());
        boolean isEndChargeTimeValid = ValidationUtils.isNotEmpty(order.getChargeEndTime());
        boolean isEndTimeValid = ValidationUtils.isNotEmpty(order.getEndTime());

        //如果chargeStartTime为空，说明本次订单就是未开始就已经取消
        if (isStartChargeTimeValid) {
            startTime = order.getChargeStartTime();
            if (startTime.contains(" ")) {
                startTime = startTime.split(" ")[0];
            }

            //替换特殊符号
            startTime = startTime.replace("-", "/");
            dto.setOrderStartDate(startTime);
            //如果chargeEndTime不为空，则直接采用2个时间的差计算时间差
            if (isEndChargeTimeValid) {
                // The end point is chosen in this order. If chargeEndTime is set, the duration
                // runs from chargeStart to chargeEnd. If only endTime is set, it runs from
                // chargeStart to endTime. If neither is set, it runs from chargeStart to now, so
                // it changes each time the DTO is rebuilt.
                dto.setOrderParkTime(calculateDuration(order.getChargeStartTime(), order.getChargeEndTime()));
            } else {
                if (isEndTimeValid) {
                    //如果chargeEndTime为空，且endtime不为空，则以chargeStartTime和endtime的时间差作为订单时间
                    dto.setOrderParkTime(calculateDuration(order.getChargeStartTime(), order.getEndTime()));
                } else {
                    //其余情况都减chargeStartTime和当前的时间差作为订单时间
                    dto.setOrderParkTime(calculateDuration(order.getChargeStartTime()));

                }
            }
            //endTime为空则表示订单在进行中
            dto.setInProgress(!isEndTimeValid);
            // Status follows endTime alone, so an order with chargeEndTime but no endTime still
            // counts as in progress and gets the in-progress styling in the list.
            dto.setOrderStatusStr(isEndTimeValid ? ContextResources.getString(R.string.ads_charge_order_state_completed) :
                    ContextResources.getString(R.string.ads_charge_order_state_in_progress));
        } else {
            //预约取消的状态
            startTime = order.getCreateTime();
            if (startTime.contains(" ")) {
                startTime = startTime.split(" ")[0];
            }

            startTime = startTime.replace("-", "/");
            // No duration is set for cancelled orders; getOrderParkTime then returns an empty
            // string, so the row shows only the date.
            dto.setOrderStartDate(startTime);

            dto.setInProgress(false);
            dto.setOrderStatusStr(ContextResources.getString(R.string.ads_charge_order_canceled));
        }

        return dto;
    }

    public String getParkName() {
        return parkName;
    }

    public String getOrderStartDate() {
        return orderStartDate;
    }

    public String getOrderParkTime() {
        // Null becomes empty so the adapter's date-plus-duration concatenation never prints "null"
        // for rows without a duration, such as cancelled charging orders.
        return orderParkTime == null ? "" : orderParkTime;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public boolean isInProgress() {
        return isInProgress;
    }

    /**
     * Stays 0 for data rows; the list adapter stores its negative footer and bottom type constants
     * here and returns this value as the view type.
     */
    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public boolean isValetChargeOrder() {
        return isValetChargeOrder;
    }

    public void setValetChargeOrder(boolean valetChargeOrder) {
        isValetChargeOrder = valetChargeOrder;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setOrderStartDate(String orderStartDate) {
        this.orderStartDate = orderStartDate;
    }

    public void setOrderParkTime(String orderParkTime) {
        this.orderParkTime = orderParkTime;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setInProgress(boolean inProgress) {
        isInProgress = inProgress;
    }
}
