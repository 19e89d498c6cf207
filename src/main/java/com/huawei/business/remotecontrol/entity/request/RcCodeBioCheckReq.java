/*
 * Plain request bean for a biometric check that carries hash and signature algorithm names, a
 * type, a timestamp, a device id, a random string and a signature, each read and written through
 * its own accessor with no checks or derived values.
 */
package com.huawei.business.remotecontrol.entity.request;

/**
 * 描述：RcCodeBioCheckReq
 *
 */
public class RcCodeBioCheckReq {
    /**
     * Offered as a value for shaAlgo; nothing in this class assigns it, so callers must pass it to
     * setShaAlgo.
     */
    public static final String SHA256 = "SHA256";
    private String shaAlgo;
    private String signAlgo;
    /**
     * Defaults to 0 until setType is called.
     */
    private int type;
    /**
     * No unit is fixed here; it stays 0 until setTimeStamp is called.
     */
    private long timeStamp;
    private String deviceId;
    private String random;
    /**
     * Stored exactly as given; nothing here computes it or checks it against the other fields.
     */
    private String signature;

    public String getDeviceId() {
        return deviceId;
    }

    public String getRandom() {
        return random;
    }

    public String getShaAlgo() {
        return shaAlgo;
    }

    public String getSignAlgo() {
        return signAlgo;
    }

    public String getSignature() {
        return signature;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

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
     * setRandom
     *
     * @param random string
     */
    public void setRandom(String random) {
        this.random = random;
    }

    /**
     * setShaAlgo
     *
     * @param shaAlgo string
     */
    public void setShaAlgo(String shaAlgo) {
        this.shaAlgo = shaAlgo;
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
     * setSignature
     *
     * @param signature string
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * setTimeStamp
     *
     * @param timeStamp timeStamp
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * setType
     *
     * @param type type
     */
    public void setType(int type) {
        this.type = type;
    }
}
