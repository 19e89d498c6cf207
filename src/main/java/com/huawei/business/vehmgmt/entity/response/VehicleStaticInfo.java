/*
 * Flat bean of a vehicle's fixed attributes (brand, model, colour, engine, project, plate, VIN,
 * usage and power types), together with owner contact fields and a nested TboxSimInfo holding a
 * carrier code and ICCID. Every field has a plain getter and setter that store or return the value
 * as is, with no checks or copying, so callers see the same TboxSimInfo object they set.
 * billingTime and tankCapacity are primitives and read 0 when unset, while every other field stays
 * null until set.
 */
package com.huawei.business.vehmgmt.entity.response;

/**
 * 车辆静态信息
 *
 */
public class VehicleStaticInfo {

    /**
     * As a primitive long, an unset value reads as 0; nothing here converts or checks its unit.
     */
    private long billingTime;

    /**
     * Code and name pairs for brand, colour, model and project are stored as separate fields, and
     * nothing keeps a code in step with its name.
     */
    private String brandCode;

    private String brandName;

    private String colorCode;

    private String colorName;

    private String dealerName;

    /**
     * Free string; no set of allowed positions is enforced.
     */
    private String driveSeatPosition;

    /**
     * Owner contact fields (email, first and last name, phone number) are personal data held as
     * plain strings beside the vehicle details.
     */
    private String email;

    private String engineNo;

    private String engineType;

    private String firstName;

    private String fullMaterialNo;

    private String integrationNo;

    private String lastName;

    /**
     * modelAlias, modelCode and modelName are independent strings, so setting one leaves the
     * others unchanged.
     */
    private String modelAlias;

    private String modelCode;

    private String modelName;

    private String patternName;

    private String phoneNo;

    private String plateNo;

    /**
     * powerType and usageType are open strings rather than enums, so any value the setter receives
     * is kept.
     */
    private String powerType;

    private String projectCode;

    private String projectName;

    /**
     * Primitive int, so it reads 0 both when unset and when an actual 0 is given.
     */
    private int tankCapacity;

    /**
     * Object reference that stays null until setTboxSimInfo is called, so readers must guard
     * before using carrierCode or iccid.
     */
    private TboxSimInfo tboxSimInfo;

    private String usageType;

    /**
     * Kept as given, with no length or character check.
     */
    private String vin;

    public long getBillingTime() {
        return billingTime;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getColorName() {
        return colorName;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDriveSeatPosition() {
        return driveSeatPosition;
    }

    public String getEmail() {
        return email;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getEngineType() {
        return engineType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullMaterialNo() {
        return fullMaterialNo;
    }

    public String getIntegrationNo() {
        return integrationNo;
    }

    public String getLastName() {
        return lastName;
    }

    public String getModelAlias() {
        return modelAlias;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPatternName() {
        return patternName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getPowerType() {
        return powerType;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getTankCapacity() {
        return tankCapacity;
    }

    /**
     * Returns the same instance that was set, so later changes to that object show through here.
     */
    public TboxSimInfo getTboxSimInfo() {
        return tboxSimInfo;
    }

    public String getUsageType() {
        return usageType;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Accepts any long, including negative values.
     */
    public void setBillingTime(long billingTime) {
        this.billingTime = billingTime;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDriveSeatPosition(String driveSeatPosition) {
        this.driveSeatPosition = driveSeatPosition;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullMaterialNo(String fullMaterialNo) {
        this.fullMaterialNo = fullMaterialNo;
    }

    public void setIntegrationNo(String integrationNo) {
        this.integrationNo = integrationNo;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setModelAlias(String modelAlias) {
        this.modelAlias = modelAlias;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setTankCapacity(int tankCapacity) {
        this.tankCapacity = tankCapacity;
    }

    /**
     * Stores the reference, not a copy.
     */
    public void setTboxSimInfo(TboxSimInfo tboxSimInfo) {
        this.tboxSimInfo = tboxSimInfo;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Nested SIM details, a carrier code and an ICCID, both plain strings with no format checks.
     */
    public static class TboxSimInfo {
        private String carrierCode;

        private String iccid;

        public String getCarrierCode() {
            return carrierCode;
        }

        public String getIccid() {
            return iccid;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }
    }
}
