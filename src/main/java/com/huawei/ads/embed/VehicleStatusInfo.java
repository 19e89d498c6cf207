/*
 * Holds vehicle status fields mapped by Gson and decides from them whether the vehicle meets
 * authorization conditions. getCarVPDStateEnum, getTips, isEligible and isPrivacyConfigAuthed
 * share one ordered set of checks, so a change to one rule must be repeated in each. The
 * anti-theft status must be 1 or 3. Privacy must be available through
 * VpdUtils.supportPrivacyAgreement or mIsPrivacyAvailable. A present privacy map must hold true
 * under key "30201". isPrivacyConfigAuthed skips the anti-theft rule.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;

import app.core.StringFormatter;

import java.util.Map;
import java.util.Objects;

/**
 * VPD静态信息
 *
 */
public class VehicleStatusInfo {
    @SerializedName("privacy")
    private Map<String, Boolean> mPrivacyMap;

    @SerializedName("isTerminalConnected")
    private Boolean mIsTerminalConnected;

    @SerializedName("isBanded")
    private Boolean mIsBanded;

    @SerializedName("isSMSSupported")
    private Boolean mIsSmsSupported = true;

    @SerializedName("isPrivacyAvailable")
    private Boolean mIsPrivacyAvailable;

    @SerializedName("mdcAntiTheftStat")
    private Integer mMdcAntiTheftStat;

    @SerializedName("tocVersion")
    private String mTocVersion;

    @SerializedName("vehicleConfiguration")
    private String mVehicleConfiguration;

    @SerializedName("mobileSdkMaxVersion")
    private String mobileSdkMaxVersion;

    @SerializedName("mobileSdkMinVersion")
    private String mobileSdkMinVersion;

    // 仅状态 1 和 3 视为正常
    private boolean hasMdcAntiTheftProblem() {
        // Null counts as a problem; e.g. status 2 returns true and status 3 returns false.
        return mMdcAntiTheftStat == null
                || !(mMdcAntiTheftStat.equals(1)
                || Objects.equals(mMdcAntiTheftStat, 3));
    }

    private String printPrivacyMap() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");

        // Reached only from toString after a null check on the map; entries with a null key are
        // skipped, and null values print as null.
        for (Map.Entry<String, Boolean> entry : mPrivacyMap.entrySet()) {
            if (entry != null && entry.getKey() != null) {
                builder.append("\"");
                builder.append(entry.getKey());
                builder.append("\" : ");
                builder.append(entry.getValue());
                builder.append(", ");
            }
        }

        // Drops the trailing ", "; for an empty map the builder holds just "{", so nothing is cut
        // and the result is "{}".
        if (builder.length() >= 2) {
            builder.setLength(builder.length() - 2);
        }
        builder.append('}');

        return builder.toString();
    }

    /**
     * Returns true when the version after the last "V" in mTocVersion is at least
     * majorVer.minorVer.patchVer; e.g. "V1.2.3" against (1, 2, 0) gives true. A missing version,
     * one without "V" or one without three parts gives false.
     */
    public boolean compareTocVersion(int majorVer, int minorVer, int patchVer) {
        if (mTocVersion == null) {
            return false;
        }
        if (!mTocVersion.contains("V")) {
            return false;
        }
        String[] split = mTocVersion.split("V");
        // split takes a regex, so the dot is escaped; "1.2" yields two parts and is rejected.
        String[] versions = split[split.length - 1].split("\\.");
        if (versions.length != 3) {
            return false;
        }
        try {
            int tocMajorVer = Integer.parseInt(versions[0]);
            int tocMinorVer = Integer.parseInt(versions[1]);
            int tocPatchVer = Integer.parseInt(versions[2]);
            // Compares part by part, so 2.0.0 beats 1.9.9 at the major part, and equal versions
            // pass through the final >=.
            if (tocMajorVer != majorVer) {
                return tocMajorVer > majorVer;
            }
            if (tocMinorVer != minorVer) {
                return tocMinorVer > minorVer;
            }
            return tocPatchVer >= patchVer;
        } catch (NumberFormatException e) {
            LogUtil.error("compareTocVersion", e.toString());
            return false;
        }
    }

    /**
     * 获取车机状态
     */
    public CarVPDStateEnum getCarVPDStateEnum() {
        // Returns null, not an OK value, when every check passes; callers must treat null as no
        // error.
        if (hasMdcAntiTheftProblem()) {
            return CarVPDStateEnum.VPD_ERROR;
        }
        // When the global VpdUtils flag is set, it stands in for this vehicle's privacy switch.
        if (!(VpdUtils.supportPrivacyAgreement || Boolean.TRUE.equals(mIsPrivacyAvailable))) {
            return CarVPDStateEnum.VPD_ERROR;
        }
        // A missing map skips this check; a present map with key "30201" absent or false fails it.
        if (mPrivacyMap != null && !Boolean.TRUE.equals(mPrivacyMap.get("30201"))) {
            return CarVPDStateEnum.VPD_ERROR;
        }

        return null;
    }

    public Integer getMdcAntiTheftStat() {
        return mMdcAntiTheftStat;
    }

    public String getMobileSdkMaxVersion() {
        return mobileSdkMaxVersion;
    }

    public String getMobileSdkMinVersion() {
        return mobileSdkMinVersion;
    }

    public Map<String, Boolean> getPrivacyMap() {
        return mPrivacyMap;
    }

    public String getTips() {
        // Status 2 is singled out before the generic check, so it gets its own tip; null or any
        // status other than 1 and 3 gives UNKNOWN_ERROR. The later checks mirror
        // getCarVPDStateEnum, and null means no tip.
        if (Objects.equals(mMdcAntiTheftStat, 2)) {
            return "NO_CERTIFICATION";
        }
        if (!Objects.equals(mMdcAntiTheftStat, 1)
                && !Objects.equals(mMdcAntiTheftStat, 3)) {
            return "UNKNOWN_ERROR";
        }
        if (!(VpdUtils.supportPrivacyAgreement || Boolean.TRUE.equals(mIsPrivacyAvailable))) {
            return "NO_PRIVACY_AVAILABLE";
        }
        if (mPrivacyMap != null && !Boolean.TRUE.equals(mPrivacyMap.get("30201"))) {
            return "VEHICLE_CLOSE_LOCATION";
        }

        return null;
    }

    /**
     * 车辆是否满足所有授权条件
     */
    public boolean isEligible() {
        // Same checks as getCarVPDStateEnum, but each failure is logged under StaticsInfo with the
        // failing value.
        if (hasMdcAntiTheftProblem()) {
            LogUtil.warn("StaticsInfo", "conditionIsNotEligible mMdcAntiTheftStat=" + mMdcAntiTheftStat);
            return false;
        }
        if (!(VpdUtils.supportPrivacyAgreement || Boolean.TRUE.equals(mIsPrivacyAvailable))) {
            LogUtil.warn("StaticsInfo", "conditionIsNotEligible mIsPrivacyAvailable=" + mIsPrivacyAvailable);
            return false;
        }
        if (mPrivacyMap != null && !Boolean.TRUE.equals(mPrivacyMap.get("30201"))) {
            LogUtil.warn("StaticsInfo", "conditionIsNotEligible mPrivacyMap failed");
            return false;
        }

        return true;
    }

    public boolean isHigh() {
        // Matches digits anywhere in the string, so a configuration such as "13" counts as both
        // high and medium. The field must be set here and in isNewMedium; only isMedium treats
        // null as medium.
        return mVehicleConfiguration.contains("3")
                || mVehicleConfiguration.contains("4")
                || mVehicleConfiguration.contains("6");
    }

    public boolean isMedium() {
        return mVehicleConfiguration == null
                || mVehicleConfiguration.contains("1")
                || mVehicleConfiguration.contains("5");
    }

    public boolean isNewMedium() {
        return mVehicleConfiguration.contains("2");
    }

    /**
     * 是否开启隐私开关
     */
    public Boolean isPrivacyAvailable() {
        return mIsPrivacyAvailable;
    }

    /**
     * 隐私条款是否授权
     */
    public boolean isPrivacyConfigAuthed() {
        // Applies only the privacy checks, leaving out the anti-theft status that isEligible also
        // requires.
        if (!(VpdUtils.supportPrivacyAgreement || Boolean.TRUE.equals(mIsPrivacyAvailable))) {
            return false;
        }
        if (mPrivacyMap != null && !Boolean.TRUE.equals(mPrivacyMap.get("30201"))) {
            return false;
        }
        return true;
    }

    public Boolean isSmsSupported() {
        return mIsSmsSupported;
    }

    public Boolean isTerminalConnected() {
        return mIsTerminalConnected;
    }

    public Boolean isTspBanded() {
        return mIsBanded;
    }

    public void setIsBanded(Boolean isBanded) {
        mIsBanded = isBanded;
    }

    public void setIsPrivacyAvailable(Boolean isPrivacyAvailable) {
        mIsPrivacyAvailable = isPrivacyAvailable;
    }

    public void setIsTerminalConnected(Boolean isTerminalConnected) {
        mIsTerminalConnected = isTerminalConnected;
    }

    public void setMdcAntiTheftStat(Integer mdcAntiTheftStat) {
        mMdcAntiTheftStat = mdcAntiTheftStat;
    }

    public void setMobileSdkMaxVersion(String mobileSdkMaxVersion) {
        this.mobileSdkMaxVersion = mobileSdkMaxVersion;
    }

    public void setMobileSdkMinVersion(String mobileSdkMinVersion) {
        this.mobileSdkMinVersion = mobileSdkMinVersion;
    }

    public void setPrivacyMap(Map<String, Boolean> privacyMap) {
        mPrivacyMap = privacyMap;
    }

    public void setVehicleConfiguration(String vehicleConfiguration) {
        mVehicleConfiguration = vehicleConfiguration;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = StringFormatter.newBuilder("{", "\"isTerminalConnected\":");
        builder.append(mIsTerminalConnected);
        builder.append(",\"mdcAntiTheftStat\":");
        builder.append(mMdcAntiTheftStat);
        builder.append(",\"isPrivacyAvailable\":");
        builder.append(mIsPrivacyAvailable);
        builder.append(",\"privacy\":");
        // A null map prints a bare null, while the quoted string fields further down print a null
        // as "null" inside quotes.
        builder.append(mPrivacyMap == null ? "null" : printPrivacyMap());
        builder.append(",\"isBanded\":");
        builder.append(mIsBanded);
        builder.append(",\"isSMSSupported\":");
        builder.append(mIsSmsSupported);
        builder.append(",\"vehicleConfiguration\":\"");
        builder.append(mVehicleConfiguration);
        builder.append("\",\"mobileSdkMaxVer\":\"");
        builder.append(mobileSdkMaxVersion);
        builder.append("\",\"mobileSdkMinVer\":\"");
        builder.append(mobileSdkMinVersion);
        builder.append("\",\"tocVer\":\"");
        builder.append(mTocVersion);
        builder.append("\",");

        // Removes the comma appended just above, which is always the last one.
        if (builder.lastIndexOf(",") != -1) {
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        builder.append('}');

        return builder.toString();
    }
}
