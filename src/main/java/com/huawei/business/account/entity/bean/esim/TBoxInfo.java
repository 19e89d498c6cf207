package com.huawei.business.account.entity.bean.esim;

/**
 * Tbox信息
 */
public class TBoxInfo {
    /**
     * euiccid
     */
    private String euiccid;

    /**
     * iccid
     */
    private String iccid;

    /**
     * id
     */
    private long id;

    /**
     * imsi
     */
    private String imsi;

    /**
     * msisdn
     */
    private String msisdn;

    /**
     * 序列号
     */
    private String serialNo;

    /**
     * 创建时间
     */
    private long simCreatedTime;

    /**
     * 更新时间
     */
    private long simUpdatetime;

    /**
     * 创建时间
     */
    private long tboxCreatedTime;

    /**
     * 更新时间
     */
    private long tboxUpdatedTime;

    /**
     * vehicleId
     */
    private String vehicleId;

    /**
     * @return euiccid
     */
    public String getEuiccid() {
        // Spelled euiccid, which differs from the euiccInfo field in ESimInfo, so mapping between
        // the two classes must be done by hand.
        return euiccid;
    }

    /**
     * @return iccid
     */
    public String getIccid() {
        return iccid;
    }

    /**
     * @return id
     */
    public long getId() {
        // Numeric id, zero until it is set.
        return id;
    }

    /**
     * @return imsi
     */
    public String getImsi() {
        return imsi;
    }

    /**
     * @return msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * @return serialNo
     */
    public String getSerialNo() {
        return serialNo;
    }

    /**
     * @return simCreatedTime
     */
    public long getSimCreatedTime() {
        // The sim and tbox timestamps are separate longs that default to zero; zero means the
        // value was never set.
        return simCreatedTime;
    }

    /**
     * @return simUpdatetime
     */
    public long getSimUpdatetime() {
        // The getter name uses the lowercase spelling Updatetime, unlike getTboxUpdatedTime, so
        // code that maps by name must match it exactly.
        return simUpdatetime;
    }

    /**
     * @return tboxCreatedTime
     */
    public long getTboxCreatedTime() {
        return tboxCreatedTime;
    }

    /**
     * @return tboxUpdatedTime
     */
    public long getTboxUpdatedTime() {
        return tboxUpdatedTime;
    }

    /**
     * @return vehicleId
     */
    public String getVehicleId() {
        // String vehicle id, which can be used to match TrustedDevice.getVehicleId.
        return vehicleId;
    }

    /**
     * @param euiccid euiccid
     */
    public void setEuiccid(String euiccid) {
        this.euiccid = euiccid;
    }

    /**
     * @param iccid iccid
     */
    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * @param id id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param imsi imsi
     */
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    /**
     * @param msisdn msisdn
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @param serialNo serialNo
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * @param simCreatedTime simCreatedTime
     */
    public void setSimCreatedTime(long simCreatedTime) {
        this.simCreatedTime = simCreatedTime;
    }

    /**
     * @param simUpdatetime simUpdatetime
     */
    public void setSimUpdatetime(long simUpdatetime) {
        // The lowercase spelling must be kept wherever names are mapped, or this field will not be
        // filled.
        this.simUpdatetime = simUpdatetime;
    }

    /**
     * @param tboxCreatedTime tboxCreatedTime
     */
    public void setTboxCreatedTime(long tboxCreatedTime) {
        this.tboxCreatedTime = tboxCreatedTime;
    }

    /**
     * @param tboxUpdatedTime tboxUpdatedTime
     */
    public void setTboxUpdatedTime(long tboxUpdatedTime) {
        this.tboxUpdatedTime = tboxUpdatedTime;
    }

    /**
     * @param vehicleId vehicleId
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
