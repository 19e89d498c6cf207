/*
 * One service-period list item: the inherited PeriodInfo fields and status constants, plus the
 * period id, the vehicle id, and the reservation window's start and end as long values. It is the
 * element type of QueryPeriodListResp.items.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class QueryPeriodData extends PeriodInfo implements Serializable {

    private static final long serialVersionUID = 6873218774016205214L;

    /**
     * 服务周期Id
     */
    private String id;

    /**
     * 车辆Id
     */
    private String vehicleId;

    /**
     * 预约周期开始时间
     */
    private long reservationPeriodStart;

    /**
     * 预约周期结束时间
     */
    private long reservationPeriodEnd;

    public String getId() {
        return id;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Start and end are independent longs. Nothing here checks that start is not after end, and
     * unset values read 0.
     */
    public long getReservationPeriodStart() {
        return reservationPeriodStart;
    }

    public long getReservationPeriodEnd() {
        return reservationPeriodEnd;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setReservationPeriodStart(long reservationPeriodStart) {
        this.reservationPeriodStart = reservationPeriodStart;
    }

    public void setReservationPeriodEnd(long reservationPeriodEnd) {
        this.reservationPeriodEnd = reservationPeriodEnd;
    }
}
