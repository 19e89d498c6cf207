/*
 * Carries the header values seq, stamp, uuid and accountId. NewAvpInstructionReq.NewPayload builds
 * one with the four-argument constructor and seq 0, and LoginParamReq holds one. Each constructor
 * leaves whatever it doesn't take at the Java defaults, seq 0 and null strings, and every field
 * stays mutable through its setter.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * DciHeader
 */
public class DciHeader {
    private int seq;

    private long stamp;

    private String uuid;

    private String accountId;

    /**
     * Only the stamp is set here; seq stays 0 and uuid and accountId stay null.
     */
    public DciHeader(long stamp) {
        this.stamp = stamp;
    }

    /**
     * DciHeader
     *
     * @param seq seq
     * @param stamp stamp
     * @param uuid uuid
     * @param accountId accountId
     */
    public DciHeader(int seq, long stamp, String uuid, String accountId) {
        this.seq = seq;
        this.stamp = stamp;
        this.uuid = uuid;
        this.accountId = accountId;
    }

    /**
     * DciHeader
     *
     * @param seq seq
     * @param stamp stamp
     * @param accountId accountId
     */
    public DciHeader(int seq, long stamp, String accountId) {
        // Leaves uuid null, so for example new DciHeader(3, stamp, "id") prints uuid='null' in
        // toString.
        this.seq = seq;
        this.stamp = stamp;
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getSeq() {
        return seq;
    }

    public long getStamp() {
        return stamp;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "DciHeader{"
                + "seq=" + seq
                + ", stamp=" + stamp
                + ", uuid='" + uuid + '\''
                + ", accountId='" + accountId + '\''
                + '}';
    }
}
