/*
 * Carries the vehicle, account and caller details for a vehicle switch, all fixed by the
 * constructor. Only isAuthLoc can change afterwards, through setIsAuthLoc. The source is kept as
 * text and parsed into a number each time getSource is called, so a malformed value never fails
 * construction.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;

/**
 * The vehicle and account that the parking SDK is switched to (AdsStartManager.changeVehicle).
 */
public class AdsVehicleParam {
    private final String vehicleId;

    private final String vin;

    private final String vehicleType;

    private final int vehicleBrand;

    private final String accountId;

    private final SdkCallBack sdkCallBack;

    private final String phone;

    private final int tspAccountType;

    private final boolean controlWhite;

    private final String source;

    /**
     * This stays true until setIsAuthLoc changes it.
     */
    private boolean isAuthLoc = true;

    public AdsVehicleParam(String vehicleId, String vin, String vehicleType, int vehicleBrand, String accountId,
        SdkCallBack sdkCallBack, String phone, int tspAccountType, boolean controlWhite, String source) {
        this.vehicleId = vehicleId;
        this.vin = vin;
        this.vehicleType = vehicleType;
        this.vehicleBrand = vehicleBrand;
        this.accountId = accountId;
        this.sdkCallBack = sdkCallBack;
        this.phone = phone;
        this.tspAccountType = tspAccountType;
        this.controlWhite = controlWhite;
        this.source = source;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVIN() {
        return vin;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public int getVehicleBrand() {
        return vehicleBrand;
    }

    public String getAccountId() {
        return accountId;
    }

    public SdkCallBack getSdkCallBack() {
        return sdkCallBack;
    }

    public String getPhone() {
        return phone;
    }

    public int getTspAccountType() {
        return tspAccountType;
    }

    /**
     * @return whether the vehicle is on the control white list
     */
    public boolean getControlWhite() {
        return controlWhite;
    }

    /**
     * @return the source code, 0 when it is not a number
     */
    public int getSource() {
        // The value is trimmed and then parsed, so " 12 " gives 12. A null source takes the
        // NullPointerException branch and "abc" or "1.5" take the NumberFormatException branch,
        // and both return 0, so 0 also stands for a missing source.
        try {
            return Integer.parseInt(source.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public boolean isAuthLoc() {
        return isAuthLoc;
    }

    public void setIsAuthLoc(boolean isAuthLoc) {
        this.isAuthLoc = isAuthLoc;
    }
}
