/*
 * Request to bind a biometric credential. type is meant to take TYPE_FINGERPRINT or TYPE_FACE, key
 * is the public key to bind per its setter comment, deviceId names the device and signAlgo the
 * signature algorithm.
 */
package com.huawei.business.account.entity.request;

/**
 * 绑定生物信息请求
 *
 */
public class BindBiometricsInfoReq {
    /**
     * 指纹
     */
    public static final String TYPE_FINGERPRINT = "fingerprint";
    /**
     * 人脸识别
     */
    public static final String TYPE_FACE = "face";
    private String type;
    private String key;
    private String deviceId;
    private String signAlgo;

    /**
     * Arguments run type, key, deviceId, signAlgo. All are Strings, so a swapped order still
     * compiles and is stored as given.
     */
    public BindBiometricsInfoReq(String type, String key, String deviceId, String signAlgo) {
        this.type = type;
        this.key = key;
        this.deviceId = deviceId;
        this.signAlgo = signAlgo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getKey() {
        return key;
    }

    public String getSignAlgo() {
        return signAlgo;
    }

    public String getType() {
        return type;
    }

    /**
     * @param deviceId 设备ID
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param key 待绑定的公钥
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @param signAlgo 签名算法
     */
    public void setSignAlgo(String signAlgo) {
        this.signAlgo = signAlgo;
    }

    /**
     * @param type 生物识别类型
     */
    public void setType(String type) {
        this.type = type;
    }
}
