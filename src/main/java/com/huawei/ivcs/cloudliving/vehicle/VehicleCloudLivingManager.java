/*
 * Gives access to one shared vehicle cloud-living controller through getInstance, which reads it
 * from the nested holder class, so the object is built when that holder is first initialized, on
 * the first getInstance call. The status, screen, light, voltage, account, authorization and exit
 * operations return nothing, and queryCloudLivingAuthorize returns false in every case.
 */
package com.huawei.ivcs.cloudliving.vehicle;

/**
 * VehicleCloudLivingManager
 */
public class VehicleCloudLivingManager {
    private static final String TAG = "VehicleCloudLivingManager";

    private VehicleCloudLivingManager() {
    }

    public static VehicleCloudLivingManager getInstance() {
        return VehicleRtsaManagerHolder.INSTANCE;
    }

    /**
     * update Cloud Living Status
     * @param status status
     */
    public void updateCloudLivingStatus(int status) {
    }

    public void startScreenOn() {
    }

    public void stopScreenOn() {
    }

    public void flashLight() {
    }

    public void maintainHighVoltage() {
    }

    public void getRtsaAccountInfo() {
    }

    public void openCloudLiving() {
    }

    public void uploadCloudLivingStatus() {
    }

    public void exitCloudLiving() {
    }

    public void selfCheck() {
    }

    public boolean queryCloudLivingAuthorize() {
        return false;
    }

    public void openCloudLivingAuthorize() {
    }

    public void closeCloudLivingAuthorize() {
    }

    public void openApa() {
    }

    /**
     * Vehicle Rtsa Manager Holder
     */
    public static class VehicleRtsaManagerHolder {
        /**
         * The JVM initializes this holder class once, under its class-initialization lock, so
         * getInstance needs no explicit synchronization to return a single instance.
         */
        private static final VehicleCloudLivingManager INSTANCE = new VehicleCloudLivingManager();

        private VehicleRtsaManagerHolder() {
        }
    }
}
