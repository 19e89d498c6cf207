/*
 * Holds VPD authorization flags that Gson fills from the SerializedName keys, and maps the integer
 * license code to a map mode, a tip string and a user type. Code 1 means authorized, 2 no license
 * and 3 no permission; null or any other value takes the default branches. isEligible and
 * setLicenseAndPermissionCode can overwrite the code from static VpdUtils flags, so the other
 * getters return different results depending on whether those ran first.
 */
package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;

import core.StringFormatter;

import java.util.Objects;

public class VpdAuthStatus {
    /**
     * Null when the JSON key is absent; Objects.equals then matches no code.
     */
    @SerializedName("isLicenseAndPermissionCode")
    private Integer mLicenseAndPermissionCode;

    @SerializedName("isVpdDistance")
    private Boolean mIsDistanceMeetRequire;

    @SerializedName("isCrossLayerAvailable")
    private Boolean mIsCrossLayerAvailable;

    @SerializedName("isPassExam")
    private Boolean mIsPassExam;

    @SerializedName("VPDCloseCompliance")
    private Boolean mVPDCloseCompliance;

    public Integer getLicenseAndPermissionCode() {
        return mLicenseAndPermissionCode;
    }

    /**
     * 无许可证时只返回SD地图
     *
     * @return MapEnum
     */
    public MapEnum getMapEnum() {
        // Only code 2 gives ONLY_SD; every other code, null included, returns null.
        if (Objects.equals(mLicenseAndPermissionCode, 2)) {
            return MapEnum.ONLY_SD;
        }
        return null;
    }

    public String getTips() {
        // Code 1 returns null for no tip, while null and unknown codes give UNKNOWN_ERROR.
        if (Objects.equals(mLicenseAndPermissionCode, 2)) {
            return "NO_LICENSE";
        } else if (Objects.equals(mLicenseAndPermissionCode, 3)) {
            return "NO_PERMISSION";
        } else if (Objects.equals(mLicenseAndPermissionCode, 1)) {
            return null;
        } else {
            return "UNKNOWN_ERROR";
        }
    }

    /**
     * 根据授权码获取用户类型
     *
     * @return UserEnum
     */
    public UserEnum getUserEnum() {
        // Code 3, null and any unknown code all map to NO_AUTHORIZED.
        if (Objects.equals(mLicenseAndPermissionCode, 1)) {
            return UserEnum.AUTHORIZED;
        } else if (Objects.equals(mLicenseAndPermissionCode, 2)) {
            return UserEnum.NO_LICENSE;
        } else {
            return UserEnum.NO_AUTHORIZED;
        }
    }

    public Boolean getVPDCloseCompliance() {
        // A null field gives false, so this Boolean getter never returns null, unlike the others.
        return Boolean.TRUE.equals(mVPDCloseCompliance);
    }

    /**
     * 是否已获得授权
     *
     * @return true 已授权
     */
    public boolean isAuthorizedUser() {
        // Reads the stored code without the VpdUtils overrides that isEligible applies.
        return Objects.equals(mLicenseAndPermissionCode, 1);
    }

    public Boolean isCrossLayerAvailable() {
        return mIsCrossLayerAvailable;
    }

    public Boolean isDistanceMeetRequire() {
        return mIsDistanceMeetRequire;
    }

    public boolean isEligible() {
        // A non-null debug code replaces the stored code for good, and the QK check below still
        // takes precedence over it.
        if (VpdUtils.debugVpdLicenseCode != null) {
            this.mLicenseAndPermissionCode = VpdUtils.debugVpdLicenseCode;
        }

        // In the QK app, a missing whitelist or vehicle config forces code 2, the same rule that
        // setLicenseAndPermissionCode applies.
        if (VpdUtils.isQKAPP && (!VpdUtils.isControlWhite || !VpdUtils.isEligibleVehicleConfigQk)) {
            this.mLicenseAndPermissionCode = 2;
        }

        boolean b = Objects.equals(mLicenseAndPermissionCode, 1);
        if (!b) {
            LogUtil2.warn("VpdFunctionStatus", "conditionIsNotEligible mLicenseAndPermissionCode=" + mLicenseAndPermissionCode);
        }
        return b;
    }

    public Boolean isPassExam() {
        return mIsPassExam;
    }

    public boolean isVpdAvailable() {
        return Objects.equals(mLicenseAndPermissionCode, 1);
    }

    public void setIsCrossLayerAvailable(Boolean isCrossLayerAvailable) {
        mIsCrossLayerAvailable = isCrossLayerAvailable;
    }

    public void setIsDistanceMeetRequire(Boolean isDistanceMeetRequire) {
        mIsDistanceMeetRequire = isDistanceMeetRequire;
    }

    public void setIsPassExam(Boolean isPassExam) {
        mIsPassExam = isPassExam;
    }

    public void setLicenseAndPermissionCode(Integer licenseAndPermissionCode) {
        // Under the QK condition the argument is ignored. Gson sets fields directly, so a parsed
        // code skips this check until isEligible or this setter runs.
        if (VpdUtils.isQKAPP && (!VpdUtils.isControlWhite || !VpdUtils.isEligibleVehicleConfigQk)) {
            this.mLicenseAndPermissionCode = 2;
            return;
        }
        this.mLicenseAndPermissionCode = licenseAndPermissionCode;
    }

    @Override
    public String toString() {
        StringBuilder buffer = StringFormatter.newBuilder("{", "\"isLicenseAndPermissionCode\":");
        buffer.append(this.mLicenseAndPermissionCode).append(",");
        buffer.append("\"").append("isVpdDistance").append("\":").append(this.mIsDistanceMeetRequire).append(",");
        buffer.append("\"").append("isCrossLayerAvailable").append("\":").append(this.mIsCrossLayerAvailable).append(",");
        buffer.append("\"").append("isPassExam").append("\":").append(this.mIsPassExam).append(",");
        buffer.append("\"").append("mVPDCloseCompliance").append("\":").append(this.mVPDCloseCompliance).append(",");
        // Drops the comma written after the last field, e.g. ,"mVPDCloseCompliance":null, becomes
        // …:null before the closing brace.
        if (buffer.lastIndexOf(",") != -1) {
            buffer.deleteCharAt(buffer.lastIndexOf(","));
        }
        return buffer.append('}').toString();
    }
}
