/*
 * Carries the values ADSUserService.init needs: environment, log path, client ids and VIN. Only
 * the VIN can change after construction, through setVin.
 */
package com.elvatra.ads.qiankun.userservice.ads;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.AppUtil;

public class AdsUserServiceParams {

    /**
     * 必填，环境，测试gamma，pre，正式pro
     */
    @NonNull
    String env;

    /**
     * 必填，日志路径
     */
    @NonNull
    String logPath;

    /**
     * 必填，appId
     */
    @NonNull
    String qkClientId;

    /**
     * 必填，appId
     */
    @NonNull
    String hwClientId;

    /**
     * 车辆vin码
     */
    @NonNull
    String vin;

    public AdsUserServiceParams(@NonNull String env, @NonNull String logPath, @NonNull String qkClientId, @NonNull String hwClientId, @NonNull String vin) {
        this.env = env;
        this.logPath = logPath;
        this.hwClientId = hwClientId;
        this.qkClientId = qkClientId;
        this.vin = vin;
    }

    @NonNull
    public String getEnv() {
        return env;
    }

    @NonNull
    public String getHwClientId() {
        return hwClientId;
    }

    @NonNull
    public String getLogPath() {
        return logPath;
    }

    @NonNull
    public String getQkClientId() {
        return qkClientId;
    }

    @NonNull
    public String getVin() {
        return vin;
    }

    public void setVin(@NonNull String vin) {
        this.vin = vin;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only env and the masked VIN, so logging these params in init leaves out the log
        // path and client ids.
        return "AdsUserServiceParams{" +
                "env='" + env + '\'' +
                ", vin='" + AppUtil.maskString(vin,3,"***",3) + '\'' +
                '}';
    }
}
