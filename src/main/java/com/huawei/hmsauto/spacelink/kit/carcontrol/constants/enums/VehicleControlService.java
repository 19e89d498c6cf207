/*
 * Gives each vehicle control service constant a fixed numeric id and a name string. Each name
 * string here spells the same as its constant's identifier. Constants are declared from id 36 down
 * to 0, and no constant has id 25.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums;

public enum VehicleControlService {
    VEHICLE_CONFIG_SERVICE(36, "VEHICLE_CONFIG_SERVICE"),
    FINGER_PASSWORD_BOX(35, "FINGER_PASSWORD_BOX"),
    SCREEN_NAME_SERVICE(34, "SCREEN_NAME_SERVICE"),
    SCREEN_BATTERY_SERVICE(33, "SCREEN_BATTERY_SERVICE"),
    UDS_DID_SERVICE(32, "UDS_DID_SERVICE"),
    UDS_DTC_SERVICE(31, "UDS_DTC_SERVICE"),
    SUPER_PRIVACY_SERVICE(30, "SUPER_PRIVACY_SERVICE"),
    SWEET_SPOT_SERVICE(29, "SWEET_SPOT_SERVICE"),
    SOUND_PRIVACY_SHIELD_SERVICE(28, "SOUND_PRIVACY_SHIELD_SERVICE"),
    REAR_SWITCH_SERVICE(27, "REAR_SWITCH_SERVICE"),
    MEDIA_PLAY_SERVICE(26, "MEDIA_PLAY_SERVICE"),
    EMS_BATTERY_CS_SERVICE(24, "EMS_BATTERY_CS_SERVICE"),
    BCM_STARLITHEADLINER_APPSRV_SERVICE(23, "BCM_STARLITHEADLINER_APPSRV_SERVICE"),
    /**
     * The name keeps the identifier's mixed case, so getServiceName returns "BCM_Light_CS".
     */
    BCM_Light_CS(22, "BCM_Light_CS"),
    TMS_ENVMONITOR_CS_SERVICE(21, "TMS_ENVMONITOR_CS_SERVICE"),
    BCM_DOOR_CS_SERVICE(20, "BCM_DOOR_CS_SERVICE"),
    AMENTLIGHT_APPSRV_SERVICE(19, "AMENTLIGHT_APPSRV_SERVICE"),
    OTA_STATE_SERVICE(18, "OTA_STATE_SERVICE"),
    EQUALIZER_SERVICE(17, "EQUALIZER_SERVICE"),
    SURROUND_MODE_SERVICE(16, "SURROUND_MODE_SERVICE"),
    HEADREST_MODE_SERVICE(15, "HEADREST_MODE_SERVICE"),
    NAVIGATION_INFO_SERVICE(14, "NAVIGATION_INFO_SERVICE"),
    DEVICE_MANAGER_SERVICE(13, "DEVICE_MANAGER_SERVICE"),
    TMS_FRAGRANCE_SERVICE(12, "TMS_FRAGRANCE_SERVICE"),
    SCENARIO_MODE_MANAGER_SERVICE(11, "SCENARIO_MODE_MANAGER_SERVICE"),
    ORIGINAL_AUDIO_SERVICE(10, "ORIGINAL_AUDIO_SERVICE"),
    CABIN_SYSTEM_TIME_SERVICE(9, "CABIN_SYSTEM_TIME_SERVICE"),
    INTELLIGENCE_MUSIC_CARD_SERVICE(8, "INTELLIGENCE_MUSIC_CARD_SERVICE"),
    BCM_LCGLASS_SERVICE(7, "BCM_LCGLASS_SERVICE"),
    BCM_SUNSHADE_SERVICE(6, "BCM_SUNSHADE_SERVICE"),
    BCM_SUNROOF_SERVICE(5, "BCM_SUNROOF_SERVICE"),
    BCM_CHB_SERVICE(4, "BCM_CHB_SERVICE"),
    BCM_PROJECTORLIGHT_SERVICE(3, "BCM_PROJECTORLIGHT_SERVICE"),
    BCM_PROJECTORSCREEN_SERVICE(2, "BCM_PROJECTORSCREEN_SERVICE"),
    BCM_SEAT_SERVICE(1, "BCM_SEAT_SERVICE"),
    TMS_AC_SERVICE(0, "TMS_AC_SERVICE");

    /**
     * Set only by the constructor and never changed afterwards, so each constant keeps its
     * declared id.
     */
    private int serviceId;
    private String serviceName;

    /**
     * Enum constructors are implicitly private, so only the constant lines above can supply an id
     * and a name.
     */
    VehicleControlService(int serviceId, String serviceName) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
    }

    /**
     * The id is not the declaration position: TMS_AC_SERVICE has id 0 but ordinal 35, and
     * VEHICLE_CONFIG_SERVICE has id 36 but ordinal 0.
     */
    public int getServiceId() {
        return serviceId;
    }

    /**
     * For these constants this returns the same text as name(), for example "TMS_AC_SERVICE".
     */
    public String getServiceName() {
        return serviceName;
    }
}
