package com.huawei.business.account.entity.bean.esim;

/**
 * Vehicle信息
 */
public class Vehicle {
    /**
     * 创建时间
     */
    private long createdAt;

    /**
     * id
     */
    private long id;

    /**
     * 最后一次变更的时间
     */
    private long lastUpdatedAt;

    /**
     * 车辆出厂时间
     */
    private long manufacturingDate;

    /**
     * 状态
     */
    private String status;

    /**
     * 车型id
     */
    private String vehicleModelId;

    /**
     * Vin
     */
    private String vin;

    /**
     * @return createdAt
     */
    public long getCreatedAt() {
        // All time fields are longs and default to zero when absent.
        return createdAt;
    }

    /**
     * @return id
     */
    public long getId() {
        return id;
    }

    /**
     * @return lastUpdatedAt
     */
    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    /**
     * @return manufacturingDate
     */
    public long getManufacturingDate() {
        // Manufacturing date is kept as a long in the same raw form as the other times.
        return manufacturingDate;
    }

    /**
     * @return status
     */
    public String getStatus() {
        // Status is a free string; this class does not define which values are allowed.
        return status;
    }

    /**
     * @return vehicleModelId
     */
    public String getVehicleModelId() {
        return vehicleModelId;
    }

    /**
     * @return vin
     */
    public String getVin() {
        // VIN kept as given, with no format check.
        return vin;
    }

    /**
     * @param createdAt createdAt
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @param id id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param lastUpdatedAt lastUpdatedAt
     */
    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    /**
     * @param manufacturingDate manufacturingDate
     */
    public void setManufacturingDate(long manufacturingDate) {
        this.manufacturingDate = manufacturingDate;
    }

    /**
     * @param status status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @param vehicleModelId vehicleModelId
     */
    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    /**
     * @param vin vin
     */
    public void setVin(String vin) {
        this.vin = vin;
    }
}
