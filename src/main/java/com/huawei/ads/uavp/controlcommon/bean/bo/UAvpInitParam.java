package com.huawei.ads.uavp.controlcommon.bean.bo;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;

/**
 * UAvpInitParam
 *
 */
public class UAvpInitParam {
    private final String mVehicleId;

    private final String mVehicleType;

    private final String mAccountId;

    private final String mLogPath;

    private final String mPhone;

    private final String mEnv;

    // 是否授权
    private boolean isAuthLoc = true;

    // 账号类型
    private int accountType = 1;

    // 渠道类型
    private int mChannelType = 1;

    /**
     * 构造函数
     *
     * @param vehicleId   车辆id
     * @param vehicleType 车型
     * @param accountId   账号id
     */
    public UAvpInitParam(
            String vehicleId, String vehicleType, String accountId) {
        // With no env, the environment defaults to "pre". The log path and phone default to empty
        // strings.
        this.mVehicleId = vehicleId;
        this.mVehicleType = vehicleType;
        this.mAccountId = accountId;
        this.mLogPath = "";
        this.mEnv = "pre";
        this.mPhone = "";
    }

    /**
     * 构造函数
     *
     * @param param 构造函数
     */
    public UAvpInitParam(UAvpInitParam param) {
        // Copies everything except the phone, which is reset to empty. The account type and
        // channel type are also not copied, so they revert to 1.
        mVehicleId = param.getVehicleId();
        mVehicleType = param.getVehicleType();
        mAccountId = param.getAccountId();
        mLogPath = param.getLogPath();
        mEnv = param.getEnv();
        isAuthLoc = param.isAuthLoc();
        mPhone = "";
    }

    /**
     * 构造函数
     *
     * @param vehicleId   车辆id
     * @param vehicleType 车型
     * @param accountId   账号id
     * @param logPath     日志路径
     */
    public UAvpInitParam(
            String vehicleId, String vehicleType, String accountId,
            String logPath) {
        this.mVehicleId = vehicleId;
        this.mVehicleType = vehicleType;
        this.mAccountId = accountId;
        this.mLogPath = logPath;
        this.mEnv = "pre";
        this.mPhone = "";
    }

    /**
     * 构造函数
     *
     * @param vehicleId   车辆id
     * @param vehicleType 车型
     * @param accountId   账号id
     * @param logPath     日志路径
     * @param env         环境
     */
    public UAvpInitParam(
            String vehicleId, String vehicleType, String accountId,
            String logPath, ADSEnvironmentType env) {
        this.mVehicleId = vehicleId;
        this.mVehicleType = vehicleType;
        this.mAccountId = accountId;
        this.mLogPath = logPath;
        // env must not be null here, since getEnvType is called on it.
        this.mEnv = env.getEnvType();
        this.mPhone = "";
    }

    /**
     * 构造函数
     *
     * @param vehicleId   车辆id
     * @param vehicleType 车型
     * @param accountId   账号id
     * @param logPath     日志路径
     * @param env         环境
     * @param authLoc     是否授权
     */
    public UAvpInitParam(
            String vehicleId, String vehicleType, String accountId, String logPath,
            ADSEnvironmentType env, boolean authLoc) {
        this.mVehicleId = vehicleId;
        this.mVehicleType = vehicleType;
        this.mAccountId = accountId;
        this.mLogPath = logPath;
        this.mEnv = env.getEnvType();
        this.mPhone = "";
        this.isAuthLoc = authLoc;
    }

    /**
     * 构造函数
     *
     * @param vehicleId   车辆id
     * @param vehicleType 车型
     * @param accountId   账号id
     * @param logPath     日志路径
     * @param env         环境
     * @param authLoc     是否授权
     * @param accountType 账号类型
     */
    public UAvpInitParam(
            String vehicleId, String vehicleType, String accountId, String logPath,
            ADSEnvironmentType env, boolean authLoc, int accountType) {
        this.mVehicleId = vehicleId;
        this.mVehicleType = vehicleType;
        this.mAccountId = accountId;
        this.mLogPath = logPath;
        this.mEnv = env.getEnvType();
        this.mPhone = "";
        this.isAuthLoc = authLoc;
        this.accountType = accountType;
    }

    /**
     * 构造函数
     *
     * @param vehicleId   车辆id
     * @param vehicleType 车型
     * @param accountId   账号id
     * @param logPath     日志路径
     * @param env         环境
     */
    public UAvpInitParam(
            String vehicleId, String vehicleType, String accountId, String logPath, String env) {
        // This constructor takes the environment as a raw string, with no check against the known
        // types.
        this.mVehicleId = vehicleId;
        this.mVehicleType = vehicleType;
        this.mAccountId = accountId;
        this.mLogPath = logPath;
        this.mEnv = env;
        this.mPhone = "";
    }

    /**
     * 构造函数
     *
     * @param vehicleId   车辆id
     * @param vehicleType 车型
     * @param accountId   账号id
     * @param logPath     日志路径
     * @param env         环境
     * @param phone       手机号
     */
    public UAvpInitParam(
            String vehicleId, String vehicleType, String accountId, String logPath,
            ADSEnvironmentType env, String phone) {
        this.mVehicleId = vehicleId;
        this.mVehicleType = vehicleType;
        this.mAccountId = accountId;
        this.mLogPath = logPath;
        this.mEnv = env.getEnvType();
        this.mPhone = phone;
    }

    /**
     * getAccountId
     *
     * @return 账号id
     */
    public String getAccountId() {
        return mAccountId;
    }

    /**
     * getChannelType
     *
     * @return 渠道类型
     */
    public int getChannelType() {
        return mChannelType;
    }

    /**
     * getEnv
     *
     * @return 环境
     */
    public String getEnv() {
        return mEnv;
    }

    /**
     * getLogPath
     *
     * @return 日志路径
     */
    public String getLogPath() {
        return mLogPath;
    }

    /**
     * getPhone
     *
     * @return 手机号
     */
    public String getPhone() {
        return mPhone;
    }

    /**
     * getVehicleId
     *
     * @return 车辆id
     */
    public String getVehicleId() {
        return mVehicleId;
    }

    /**
     * getVehicleType
     *
     * @return 车型
     */
    public String getVehicleType() {
        return mVehicleType;
    }

    /**
     * isAuthLoc
     *
     * @return 是否授权
     */
    public boolean isAuthLoc() {
        return isAuthLoc;
    }

    /**
     * setAuthLoc
     *
     * @param authLoc 是否授权
     */
    public void setAuthLoc(boolean authLoc) {
        isAuthLoc = authLoc;
    }

    /**
     * setChannelType
     *
     * @param channelType 渠道类型
     */
    public void setChannelType(int channelType) {
        this.mChannelType = channelType;
    }

    @Override
    public String toString() {
        // Ids, vehicle type and phone are anonymised before logging; the log path and env are
        // printed as they are.
        return "UAvpInitParam{" + "mVehicleId='" + LogUtil2.anonymizeStringStrictly(mVehicleId) + '\'' + ", mVehicleType='"
                + LogUtil2.anonymizeStringStrictly(mVehicleType) + '\'' + ", mAccountId='" + LogUtil2.anonymizeStringStrictly(mAccountId)
                + '\'' + ", mLogPath='" + mLogPath + '\'' + ", mPhone='" +
                LogUtil2.anonymizeStringStrictly(mPhone) + '\'' + ", mEnv='" + mEnv
                + '\'' + ", isAuthLoc='" + isAuthLoc + '\'' + ", channelType='" + mChannelType + '\''
                + '}';
    }
}
