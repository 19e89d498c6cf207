/*
 * Mutable holder for four media-related switches, each read and written through plain accessors
 * with no checks.
 */
package com.huawei.business.dashcam.bean;

public class MediaSettingsBean {
    /**
     * Boxed Boolean, so each of the four switches can be true, false or null when never set;
     * unboxing a null getter result into a boolean throws NullPointerException.
     */
    private Boolean autoRecordOnStartup;
    private Boolean autoUploadEmergencyVideo;
    private Boolean autoUploadPhotoAlbum;
    private Boolean displayVehicleStatus;

    public Boolean getAutoRecordOnStartup() {
        return autoRecordOnStartup;
    }

    public Boolean getAutoUploadEmergencyVideo() {
        return autoUploadEmergencyVideo;
    }

    public Boolean getAutoUploadPhotoAlbum() {
        return autoUploadPhotoAlbum;
    }

    public Boolean getDisplayVehicleStatus() {
        return displayVehicleStatus;
    }

    public void setAutoRecordOnStartup(Boolean autoRecordOnStartup) {
        this.autoRecordOnStartup = autoRecordOnStartup;
    }

    public void setAutoUploadEmergencyVideo(Boolean autoUploadEmergencyVideo) {
        this.autoUploadEmergencyVideo = autoUploadEmergencyVideo;
    }

    public void setAutoUploadPhotoAlbum(Boolean autoUploadPhotoAlbum) {
        this.autoUploadPhotoAlbum = autoUploadPhotoAlbum;
    }

    public void setDisplayVehicleStatus(Boolean displayVehicleStatus) {
        this.displayVehicleStatus = displayVehicleStatus;
    }
}
