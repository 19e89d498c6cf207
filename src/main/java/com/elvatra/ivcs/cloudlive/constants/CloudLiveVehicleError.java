/*
 * Maps the SDK's vehicle fault codes to the tips the preview mask shows, one constant per fault.
 * Every constant sets isShowBtn to true, so the retry button appears for each of them.
 * fromErrorCode turns a code from a ready-state response back into its constant, or returns null
 * when the code is not a vehicle fault.
 */
package com.elvatra.ivcs.cloudlive.constants;

import com.huawei.business.cloudlive.bean.CloudLiveReadyStateRsp;
import com.velleria.sdk.R;

/**
 * The vehicle's business faults (CloudLiveReadyStateRsp.VehicleFaultCode) as the preview mask shows
 * them: a tip, and a retry button once the driver has dealt with the fault.
 */
public enum CloudLiveVehicleError {
    /**
     * Each constant pairs one SDK fault value with its tip string. The numeric code is taken from
     * the SDK enum, so these constants follow that enum's values.
     */
    EVS_CAMERA_STATUS_ERROR(CloudLiveReadyStateRsp.VehicleFaultCode.EVS_CAMERA_STATUS_ERROR, R.string.cloud_living_vehicle_error_camera),
    CAPACITY_ERROR(CloudLiveReadyStateRsp.VehicleFaultCode.CAPACITY_ERROR, R.string.cloud_living_vehicle_error_capacity),
    HIGH_VOLTAGE_STATUS_FAULT(CloudLiveReadyStateRsp.VehicleFaultCode.HIGH_VOLTAGE_STATUS_FAULT, R.string.cloud_living_vehicle_error_high_voltage),
    MODE_CONFLICT(CloudLiveReadyStateRsp.VehicleFaultCode.MODE_CONFLICT, R.string.cloud_living_vehicle_error_mode_conflict),
    VEHICLE_ACCOUTER_ERROR(CloudLiveReadyStateRsp.VehicleFaultCode.VEHICLE_ACCOUTER_ERROR, R.string.cloud_living_vehicle_error_accouter),
    LOCATION_LIMIT_ERROR(CloudLiveReadyStateRsp.VehicleFaultCode.LOCATION_LIMIT_ERROR, R.string.cloud_living_vehicle_error_location_limit),
    DAILY_USAGE_TIMEOUT(CloudLiveReadyStateRsp.VehicleFaultCode.DAILY_USAGE_TIMEOUT, R.string.cloud_living_vehicle_error_daily_usage_timeout),
    AUTHORIZE_FAILED(CloudLiveReadyStateRsp.VehicleFaultCode.AUTHORIZE_FAILED, R.string.cloud_living_vehicle_error_authorize_failed),
    ANTI_THEFT_STATUS_ERROR(CloudLiveReadyStateRsp.VehicleFaultCode.ANTI_THEFT_STATUS_ERROR, R.string.cloud_living_vehicle_error_anti_theft),
    GEAR_ERROR(CloudLiveReadyStateRsp.VehicleFaultCode.GEAR_ERROR, R.string.cloud_living_vehicle_error_gear),
    DVR_CRASH_STATUS_ERROR(CloudLiveReadyStateRsp.VehicleFaultCode.DVR_CRASH_STATUS_ERROR, R.string.cloud_living_vehicle_error_dvr_crash),
    SINGLE_USAGE_TIMEOUT(CloudLiveReadyStateRsp.VehicleFaultCode.SINGLE_USAGE_TIMEOUT, R.string.cloud_living_vehicle_error_single_usage_timeout);

    public final int errorCode;
    public final int errorTipsResId;
    /**
     * Fixed for every constant, unlike CloudLiveOpenError, where certificate errors hide the
     * button.
     */
    public final boolean isShowBtn = true;

    CloudLiveVehicleError(CloudLiveReadyStateRsp.VehicleFaultCode faultCode, int errorTipsResId) {
        // The code is read from the SDK value once, when this enum class initializes.
        this.errorCode = faultCode.getFaultCode();
        this.errorTipsResId = errorTipsResId;
    }

    /** Returns the fault with this code, or null when the code is no vehicle fault. */
    public static CloudLiveVehicleError fromErrorCode(int errorCode) {
        // The search is linear over the twelve constants, and the first match wins if two faults
        // ever share a code.
        for (CloudLiveVehicleError error : values()) {
            if (error.errorCode == errorCode) {
                return error;
            }
        }
        // Callers must handle null for any code that is not in the list.
        return null;
    }
}
