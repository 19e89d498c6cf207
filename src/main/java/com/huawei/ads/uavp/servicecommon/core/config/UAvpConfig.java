/*
 * Keeps process-wide state for the UAVP module in one lazily created singleton. This covers
 * account, phone and vehicle identity, the log path, the SDK callback, the error codes from
 * end-to-end certification and remote checks, start-page flags, and the latest parking slot side
 * and direction. Other code writes values through the setters and reads them back or calls the
 * boolean helpers, which turn the two stored error codes into states. getConfig loads the host
 * names from a bundled asset and caches them. onCleared drops the instance and creates a fresh one
 * that keeps only some of the current values.
 */
package com.huawei.ads.uavp.servicecommon.core.config;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.embed.ChargeVehicleInfo;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.Clearable2;
import com.huawei.ads.embed.PathUtil;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * UAVP全局变量
 */
public final class UAvpConfig implements Clearable2 {
    private static final String CONFIG_FIL_NAME = "uavpConfig.json";
    private static final Object LOCK = new Object();
    private static final String TAG = "UAvpConfig";
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * object. onCleared sets it back to null to force a new instance.
     */
    private static volatile UAvpConfig sInstance;
    @NonNull
    private String mAccountId = "";
    private String mLogPath;

    private String mMapId;
    private String mRouteReqId;
    @NonNull
    private String mPhone = "";
    @NonNull
    private String mVehicleId = "";
    @NonNull
    private String mVehicleType = "";
    private SdkCallBack mSdkCallBack;
    private HostConfig mHostConfig;
    private int mdcId;

    private int mSource;
    private int mChannelType;
    /**
     * -1 is the start value, meaning no certification result has been stored yet. Until
     * setE2eResErrorCode stores another code, isAllowE2eSign is false and isCertException is true.
     */
    private int mE2eResErrorCode = -1;
    /**
     * 10 is both the start value and what setRemoteErrorCode stores for null. It lies outside 14
     * to 17, so it does not block isE2eSignSuccess.
     */
    private int mRemoteErrorCode = 10;
    private boolean mIsStartPageSyncCert = false;
    private boolean mIsStartPagePowerOn = false;
    private boolean isLoginSuccess = false;
    private boolean isReportedSyncedCert = false;
    private boolean isVersionThree = false;
    private boolean mIsWrongTime = false;
    private String syncCertTransId;
    private ChargeVehicleInfo vehicleInfo;
    /**
     * These four are volatile so a write on one thread is seen by readers on others. They start at
     * CENTER or TAIL, and onCleared carries them into the new instance.
     */
    private volatile ParkSlotSideType mSdkCmdLatestSide = ParkSlotSideType.CENTER;
    private volatile ParkSlotSideType mSdkLatestSide = ParkSlotSideType.CENTER;
    private volatile ParkSlotDirection mSdkLatestDirection = ParkSlotDirection.TAIL;
    private volatile ParkSlotSideType mCarLatestSide = ParkSlotSideType.CENTER;

    private UAvpConfig() {

    }

    /**
     * 获取单例
     *
     * @return 对象单例
     */
    public static UAvpConfig getInstance() {
        // The outer check skips the lock once an instance exists. The inner check, under the lock,
        // stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new UAvpConfig();
                }
            }
        }
        return sInstance;
    }

    @NonNull
    public String getAccountId() {
        return mAccountId;
    }

    public ParkSlotSideType getCarLatestSide() {
        return mCarLatestSide;
    }

    public int getChannelType() {
        return mChannelType;
    }

    /**
     * 获取配置的域名
     *
     * @return 配置
     */
    public HostConfig getConfig() {
        // A cached result is returned at once, including the empty HostConfig kept after a failed
        // read, so this instance does not read the asset again.
        if (mHostConfig != null) {
            return mHostConfig;
        }
        try (InputStream input = AppContextHolder.getApp().getAssets().open(CONFIG_FIL_NAME);
             ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            byte[] bytes = new byte[1024];
            // Copies the asset in 1024-byte chunks until read returns -1, since its size is not
            // known in advance.
            for (int len; (len = input.read(bytes)) != -1;) {
                buffer.write(bytes, 0, len);
            }
            String jsonStr = buffer.toString(StandardCharsets.UTF_8.name());
            // Gson returns null for empty text, a case the check below replaces.
            mHostConfig = new Gson().fromJson(jsonStr, HostConfig.class);
        } catch (IOException exception) {
            LogUtil2.error(TAG, "read domain config error:", exception.getMessage());
        }
        // Reached after an IOException or a null parse result. Those cases still yield a
        // HostConfig, though all its hosts are null.
        if (mHostConfig == null) {
            mHostConfig = new HostConfig();
        }
        return mHostConfig;
    }

    /**
     * 获取E2E认证响应头
     *
     * @return 响应头
     */
    @NonNull
    public Map<String, Object> getE2eResHeader() {
        // Builds a new one-entry map on each call, so a caller can change it without affecting
        // later results.
        ArrayMap<String, Object> resMap = new ArrayMap<>(1);
        resMap.put("videoMode", 0);
        return resMap;
    }

    public boolean getIsStartPagePowerOn() {
        return mIsStartPagePowerOn;
    }

    public boolean getIsStartPageSyncCert() {
        return mIsStartPageSyncCert;
    }

    public boolean getIsWrongTime() {
        return mIsWrongTime;
    }

    public String getLogPath() {
        return mLogPath;
    }

    /**
     * The argument only labels the log line and does not change the returned value; getRouteReqId
     * works the same way.
     */
    public String getMapId(String vpdNodeType) {
        LogUtil2.info(TAG, vpdNodeType, " : getMapId => mapId = ", mMapId, ", this = ", this);
        return mMapId;
    }

    public int getMdcId() {
        return mdcId;
    }

    @NonNull
    public String getPhone() {
        return mPhone;
    }

    public int getRemoteErrorCode() {
        return mRemoteErrorCode;
    }

    public String getRouteReqId(String vpdNodeType) {
        LogUtil2.info(TAG, vpdNodeType, " : getVpdRouteReqId => reqId = ", mRouteReqId);
        return mRouteReqId;
    }

    public SdkCallBack getSdkCallBack() {
        return mSdkCallBack;
    }

    public ParkSlotDirection getSdkLatestDirection() {
        return mSdkLatestDirection;
    }

    public ParkSlotSideType getSdkLatestSide() {
        return mSdkLatestSide;
    }

    public ParkSlotSideType getSkCmdLatestSide() {
        return mSdkCmdLatestSide;
    }

    public int getSource() {
        return mSource;
    }

    public String getSyncCertTransId() {
        return syncCertTransId;
    }

    @NonNull
    public String getVehicleId() {
        return mVehicleId;
    }

    public ChargeVehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    @NonNull
    public String getVehicleType() {
        return mVehicleType;
    }

    public boolean isAllowE2eSign() {
        // True for any stored code except -1 and 7. For example, -100, which isCertError reports,
        // still gives true here.
        return mE2eResErrorCode != -1 && mE2eResErrorCode != 7;
    }

    public boolean isCertError() {
        return mE2eResErrorCode == -100;
    }

    public boolean isCertException() {
        // True for the unset value -1, for -100 and for 7, which are the codes the other two
        // helpers report.
        return mE2eResErrorCode == -1 || isCertError() || isCertTimeout();
    }

    public boolean isCertTimeout() {
        return mE2eResErrorCode == 7;
    }

    public boolean isE2eSignError() {
        // Codes 1 to 6 inclusive. The codes 0 and 8 fall outside this range and count as success
        // in isE2eSignSuccess.
        return mE2eResErrorCode >= 1 && mE2eResErrorCode <= 6;
    }

    public boolean isE2eSignSuccess() {
        // Both codes must agree: the e2e code must be 0 or 8 and the remote code must not be 14 to
        // 17. For example, e2e 0 with the default remote 10 gives true, while e2e 0 with remote
        // 16, which isRemoteDriverInconsistent reports, gives false.
        boolean isStatusAllow = mRemoteErrorCode != 14 && mRemoteErrorCode != 15
                && mRemoteErrorCode != 16 && mRemoteErrorCode != 17;
        return (mE2eResErrorCode == 0 || mE2eResErrorCode == 8) && isStatusAllow;
    }

    public boolean isLoginCertError() {
        return mRemoteErrorCode == 17;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public boolean isMHeroM18_3Vehicle() {
        // An exact, case-sensitive match; the empty default gives false.
        return "M18-3".equals(mVehicleType);
    }

    public boolean isRemoteDriverInconsistent() {
        return mRemoteErrorCode == 16;
    }

    public boolean isRemoteNoPrivacy() {
        return mRemoteErrorCode == 15;
    }

    public boolean isReportedSyncedCert() {
        return isReportedSyncedCert;
    }

    public boolean isVersionThree() {
        return isVersionThree;
    }

    /**
     * 清除单例后，将当前值回写到新的单例中。
     */
    @Override
    public void onCleared() {
        // sInstance must be set to null before the getInstance calls below. Otherwise they would
        // return this same object and the copy would do nothing.
        Clearable2.super.onCleared();
        // 清除单例
        sInstance = null;
        // 新单例懒加载
        UAvpConfig.getInstance().setSdkCallBack(mSdkCallBack);
        // Each getInstance call here returns the new instance, while the arguments are read from
        // this old one. Only the callback, phone, vehicle id and type, account id, log path,
        // source, channel type and the four slot values are copied. The other fields, including
        // both error codes, the flags, map id, route request id, mdcId, vehicle info, cert
        // transaction id and the cached HostConfig, restart at their defaults, so getConfig reads
        // the asset again.
        UAvpConfig.getInstance().setPhone(mPhone);
        UAvpConfig.getInstance().setVehicleId(mVehicleId);
        UAvpConfig.getInstance().setVehicleType(mVehicleType);
        UAvpConfig.getInstance().setAccountId(mAccountId);
        // The new instance's setLogPath turns an empty path into the default directory, and
        // setSource reapplies the isQKAPP override, so these two copies can differ from the old
        // values.
        UAvpConfig.getInstance().setLogPath(mLogPath);
        UAvpConfig.getInstance().setSource(mSource);
        UAvpConfig.getInstance().setChannelType(mChannelType);
        LogUtil2.info("UAvpConfig[PS2]", "onCleared ==> mSdkCmdLatestSide=" , mSdkCmdLatestSide,
                ", mSdkLatestSide="  , mSdkLatestSide,
                ",mSdkLatestDirection="  , mSdkLatestDirection,
                ",mCarLatestSide="  , mCarLatestSide);
        UAvpConfig.getInstance().setSkCmdLatestSide(mSdkCmdLatestSide);
        UAvpConfig.getInstance().setSdkLatestSide(mSdkLatestSide);
        UAvpConfig.getInstance().setSdkLatestDirection(mSdkLatestDirection);
        UAvpConfig.getInstance().setCarLatestSide(mCarLatestSide);
    }

    public void setAccountId(String accountId) {
        this.mAccountId = accountId == null ? "" : accountId;
    }

    public void setCarLatestSide(ParkSlotSideType carLatestSide) {
        LogUtil2.info(TAG, "setCarLatestSide => [old]CarLatestSide = ", mCarLatestSide,
                ", [new]CarLatestSide = ", carLatestSide);
        mCarLatestSide = carLatestSide;
    }

    public void setChannelType(int channelType) {
        mChannelType = channelType;
    }

    public void setE2eResErrorCode(int code) {
        mE2eResErrorCode = code;
    }

    public void setIsStartPagePowerOn(boolean b) {
        mIsStartPagePowerOn = b;
    }

    public void setIsStartPageSyncCert(boolean b) {
        mIsStartPageSyncCert = b;
    }

    public void setIsWrongTime(boolean b) {
        mIsWrongTime = b;
    }

    public void setLogPath(String logPath) {
        // When ValidationUtils.isEmpty reports the argument empty, the path falls back to the
        // "log/uavp/" directory that PathUtil.getExternalFilesDir returns.
        this.mLogPath = ValidationUtils.isEmpty(logPath) ?
                PathUtil.getExternalFilesDir("log/uavp/") : logPath;
    }

    public void setLoginSuccess(boolean b) {
        isLoginSuccess = b;
    }

    public void setMapId(String mapId) {
        mMapId = mapId;
        LogUtil2.info(TAG, "setMapId => mapId = ", mapId);
    }

    public void setMdcId(int mdcId) {
        this.mdcId = mdcId;
    }

    public void setPhone(String phone) {
        this.mPhone = phone == null ? "" : phone;
    }

    public void setRemoteErrorCode(Integer code) {
        // Null resets the code to 10, the same value a new instance starts with.
        mRemoteErrorCode = code == null ? 10 : code;
    }

    public void setReportedSyncedCert(boolean b) {
        isReportedSyncedCert = b;
    }

    public void setRouteReqId(String reqId, String vpdNodeType) {
        mRouteReqId = reqId;
        LogUtil2.info(TAG, vpdNodeType, " : setVpdRouteReqId => reqId = ", reqId);
    }

    public void setSdkCallBack(SdkCallBack sdkCallBack) {
        mSdkCallBack = sdkCallBack;
    }

    public void setSdkLatestDirection(ParkSlotDirection sdkLatestDirection) {
        LogUtil2.info(TAG, "setSdkLatestDirection => [old]SdkLatestDirection = ",
                mSdkLatestDirection, ", [new]SdkLatestDirection = ", sdkLatestDirection);
        mSdkLatestDirection = sdkLatestDirection;
    }

    public void setSdkLatestSide(ParkSlotSideType sdkLatestSide) {
        LogUtil2.info(TAG, "setSdkLatestSide => [old] SdkLatestSide = ",
                mSdkLatestSide, ", [new]SdkLatestSide = ", sdkLatestSide);
        mSdkLatestSide = sdkLatestSide;
    }

    public void setSkCmdLatestSide(ParkSlotSideType skCmdLatestSide) {
        LogUtil2.info(TAG, "setSkCmdLatestSide =>  [old]SdkLatestSide = ",
                mSdkCmdLatestSide, ", [new]SdkLatestSide = ", skCmdLatestSide);
        mSdkCmdLatestSide = skCmdLatestSide;
    }

    public void setSource(int source) {
        // When VpdUtils.isQKAPP is set, the argument is ignored and 99 is stored.
        this.mSource = VpdUtils.isQKAPP ? 99 : source;
    }

    public void setSyncCertTransId(String certTransId) {
        this.syncCertTransId = certTransId;
    }

    public void setVehicleId(String vehicleId) {
        this.mVehicleId = vehicleId == null ? "" : vehicleId;
    }

    public void setVehicleInfo(ChargeVehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public void setVehicleType(String vehicleType) {
        this.mVehicleType = vehicleType == null ? "" : vehicleType;
    }

    public void setVersionThree(boolean b) {
        isVersionThree = b;
    }

}
