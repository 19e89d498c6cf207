package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;

import app.core.StringFormatter;

/**
 * Data class for storing RPA authentication information.
 * <p>
 * Contains detailed status of user's RPA-related qualifications, including exam status, 
 * license possession, permission availability, and whether the distance meets requirements.
 * </p>
 */
public class RpaAuthInfo {
    /**
     * Whether the user has passed the exam.
     *
     */
    @SerializedName("isPassExam")
    private Boolean mIsPassExam;

    /**
     * Whether the service itself is available.
     *
     */
    @SerializedName("isRpaAvailable")
    private Boolean mIsRpaAvailable;

    /**
     * Whether the distance meets the service requirements.
     *
     */
    @SerializedName("isRpaDistance")
    private Boolean mIsRpaDistance;

    /**
     * Whether the user has a valid RPA license.
     *
     */
    @SerializedName("isRpaLicense")
    private Boolean mIsRpaLicense;

    /**
     * Get the result of whether the user has a valid RPA license.
     *
     * @return {@link Boolean} - true if the user has a valid license, false otherwise
     */
    public Boolean isHaveRpaLicense() {
        // May return null when the license flag was never set or was missing from the JSON.
        return mIsRpaLicense;
    }

    /**
     * Get the user's RPA permission enable status.
     *
     * @return {@link Boolean} - true if RPA permission is enabled, false if disabled
     */
    public Boolean isHaveRpaPermission() {
        // Returns the availability flag; there is no separate permission field.
        return mIsRpaAvailable;
    }

    /**
     * Get the exam pass status.
     *
     * @return {@link Boolean} - true if the user has passed the exam, false if not passed
     */
    public Boolean isPassExam() {
        return mIsPassExam;
    }

    /**
     * Get whether the driving distance meets the requirements.
     *
     * @return {@link Boolean} - true if the distance meets requirements, false otherwise
     */
    public Boolean isRpaDistanceMeetRequire() {
        return mIsRpaDistance;
    }

    /**
     * Set the exam pass status.
     *
     * @param isPassExam {@link Boolean} - true if the user has passed the exam, false otherwise
     */
    public void setIsPassExam(Boolean isPassExam) {
        this.mIsPassExam = isPassExam;
    }

    /**
     * Set the service permission status.
     *
     * @param isRpaAvailable {@link Boolean} - true if the service is available, false otherwise
     */
    public void setIsRpaAvailable(Boolean isRpaAvailable) {
        this.mIsRpaAvailable = isRpaAvailable;
    }

    /**
     * Set whether the driving distance meets requirements.
     *
     * @param isRpaDistance {@link Boolean} - true if the distance meets requirements, false otherwise
     */
    public void setIsRpaDistance(Boolean isRpaDistance) {
        this.mIsRpaDistance = isRpaDistance;
    }

    /**
     * Set whether the user has a valid RPA license.
     *
     * @param isRpaLicense {@link Boolean} - Value to mark whether the user has a valid RPA license
     */
    public void setIsRpaLicense(Boolean isRpaLicense) {
        this.mIsRpaLicense = isRpaLicense;
    }

    /**
     * Generate a string representation of the object.
     *
     * @return Formatted string representation of the object
     */
    @Override
    public String toString() {
        // Builds JSON-like text by hand; null fields print as the word null.
        StringBuilder statusString = StringFormatter.builderOf("{", "\"isRpaAvailable\":");

        statusString.append(mIsRpaAvailable);
        statusString.append(",");

        statusString.append("\"isRpaLicense\":");
        statusString.append(mIsRpaLicense);
        statusString.append(",");

        statusString.append("\"isRpaDistance\":");
        statusString.append(mIsRpaDistance);
        statusString.append(",");

        statusString.append("\"isPassExam\":");
        statusString.append(mIsPassExam);
        statusString.append(",");

        // There is always a trailing comma at this point, so this removes it before the closing
        // brace.
        if (statusString.lastIndexOf(",") != -1) {
            statusString.deleteCharAt(statusString.lastIndexOf(","));
        }
        statusString.append('}');

        return statusString.toString();
    }
}
