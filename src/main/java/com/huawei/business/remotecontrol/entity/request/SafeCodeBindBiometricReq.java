package com.huawei.business.remotecontrol.entity.request;

/**
 * 描述：SafeCodeBindBiometricReq
 *
 */
public class SafeCodeBindBiometricReq {
    /**
     * RSAPSS
     */
    public static final String RSAPSS = "RSAPSS";

    /**
     * TYPE_FINGERPRINT
     */
    public static final int TYPE_FINGERPRINT = 1;

    /**
     * Face
     */
    public static final int TYPE_FACE = 2;

    private String deviceId;
    /**
     * The key is kept as a plain string exactly as passed in.
     */
    private String key;
    private String signAlgo;
    private int type;

    /**
     * getDeviceId
     *
     * @return string deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * getKey
     *
     * @return string key
     */
    public String getKey() {
        return key;
    }

    /**
     * getSignAlgo
     *
     * @return string signAlgo
     */
    public String getSignAlgo() {
        return signAlgo;
    }

    /**
     * getType
     *
     * @return int type
     */
    public int getType() {
        return type;
    }

    /**
     * setDeviceId
     *
     * @param deviceId string
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * setKey
     *
     * @param key string
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * setSignAlgo
     *
     * @param signAlgo string
     */
    public void setSignAlgo(String signAlgo) {
        this.signAlgo = signAlgo;
    }

    /**
     * setType
     *
     * @param type int
     */
    public void setType(int type) {
        this.type = type;
    }
}
