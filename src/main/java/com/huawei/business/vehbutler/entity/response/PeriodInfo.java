/*
 * Base record for a service-period entry: dealer display name, reservation creation time, service
 * type name and a status code. The STATUS_PERIOD_* constants name the status values 0 through 6.
 * QueryPeriodData and QueryPeriodResp extend this class, so list items and single-period details
 * share these fields and constants.
 */
package com.huawei.business.vehbutler.entity.response;

public class PeriodInfo {

    /**
     * 未确认
     */
    public static final int STATUS_PERIOD_UNACKNOWLEDGED = 0;

    /**
     * 需到店，未到店
     */
    public static final int STATUS_PERIOD_NOT_IN_FACTORY = 1;

    /**
     * 需到店，迟到
     */
    public static final int STATUS_PERIOD_IN_FACTORY_DELAY = 2;

    /**
     * 需到店，提前到店
     */
    public static final int STATUS_PERIOD_IN_FACTORY_AHEAD = 3;

    /**
     * 需到店，准时到店
     */
    public static final int STATUS_PERIOD_IN_FACTORY_PUNCTUAL = 4;

    /**
     * 需到店但已取消
     */
    public static final int STATUS_PERIOD_IN_FACTORY_CANCEL = 5;

    /**
     * 当天不需要到店
     */
    public static final int STATUS_PERIOD_NOT_IN_FACTORY_ON_DAY = 6;

    /**
     * 经销商名称
     */
    private String dealerDisplayName;

    /**
     * 预约时间
     */
    private long reservationCreatedTime;

    /**
     * 服务类型
     */
    private String serviceTypeName;

    /**
     * 周期状态：
     * 0未确认
     * 1需到店-未到店
     * 2需到店-迟到，
     * 3需到店-提前，
     * 4需到店-准时，
     * 5需到店但已取消，
     * 6当天不需要到店
     */
    private int status;

    public String getDealerDisplayName() {
        return dealerDisplayName;
    }

    /**
     * Primitive long, so an absent time reads as 0 rather than null.
     */
    public long getReservationCreatedTime() {
        return reservationCreatedTime;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    /**
     * 0 is both the int default and STATUS_PERIOD_UNACKNOWLEDGED, so an unset status cannot be
     * told apart from an unacknowledged one.
     */
    public int getStatus() {
        return status;
    }

    public void setDealerDisplayName(String dealerDisplayName) {
        this.dealerDisplayName = dealerDisplayName;
    }

    public void setReservationCreatedTime(long reservationCreatedTime) {
        this.reservationCreatedTime = reservationCreatedTime;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
