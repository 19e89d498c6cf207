/*
 * Holds the parameters that the business layer hands to a SecureChannel build method, as a
 * mutable, serializable bean. Each field is a plain get/set pair with no validation or copying.
 * The status and sequence fields are read a second time as the RKE command type and value.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.channel;

import java.io.Serializable;

public class DigitalKeyFrame implements Serializable {
    // 错误码
    private int errorCode;

    // 状态
    private int status;

    // 是否重置
    private boolean reset;

    // 是否启用通知
    private boolean notifyEnabled;

    // 密钥
    private byte[] cipherKey;

    // 签名
    private byte[] signature;

    // 密文
    private byte[] ciphertext;

    // 车辆VIN码
    private String vin;

    // 超时时间
    private int timeout;

    // 随机字节
    private byte[] randomData;

    // 重试次数
    private int retryCount;

    // 指令结果
    private boolean success;

    // 是否结束
    private boolean finished;

    // 序号
    private int sequence;

    // 自动重连 true：自动重连 false：非自动重连
    private Boolean autoConnect;

    /**
     * autoConnect is a boxed Boolean, so this can return null when it was never set, which is
     * distinct from true or false; unboxing it without a null check throws a NullPointerException.
     */
    public Boolean getAutoConnect() {
        return autoConnect;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getStatus() {
        return status;
    }

    public boolean isReset() {
        return reset;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    /**
     * Returns the stored array itself, so writes to it by the caller change the frame; the same
     * holds for the signature, ciphertext and random-data getters.
     */
    public byte[] getCipherKey() {
        return cipherKey;
    }

    public byte[] getSignature() {
        return signature;
    }

    public byte[] getCiphertext() {
        return ciphertext;
    }

    public String getVin() {
        return vin;
    }

    public int getTimeout() {
        return timeout;
    }

    public byte[] getRandomData() {
        return randomData;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * The RKE command type, which DigitalKeyEngineCommand.RKEBuilder.setRKEType stores as the status.
     */
    public int getCommandType() {
        // Reads the same field as getStatus, so setStatus and the RKE type setter overwrite each
        // other on one frame.
        return status;
    }

    /**
     * The RKE command value, which the DigitalKeyEngineCommand.RKEBuilder setters store as the sequence.
     */
    public int getCommandValue() {
        // Reads the same field as getSequence, so setSequence replaces the command value and the
        // reverse.
        return sequence;
    }

    public void setAutoConnect(Boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    /**
     * Also sets what getCommandValue returns.
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Stores the caller's array reference, not a copy, so later changes to that array show up in
     * the frame.
     */
    public void setCipherKey(byte[] cipherKey) {
        this.cipherKey = cipherKey;
    }

    public void setCiphertext(byte[] ciphertext) {
        this.ciphertext = ciphertext;
    }

    /**
     * Also sets what getCommandType returns.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setRandomData(byte[] randomData) {
        this.randomData = randomData;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
