/*
 * Mutable holder for one session's authentication details. The four-argument constructor fills
 * namespace, thirdPartyId, registerType and sdkType. The setters fill relationId, pinTimestamp and
 * sessionId afterwards. toString masks sessionId and leaves out relationId and pinTimestamp.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.entity.auth;

import com.huawei.hmsauto.feelerservice.hspacelink.utils.LogSecFilter;

public class AuthInfo {
    private String namespace;
    private String relationId;
    private long pinTimestamp;
    private String sessionId;
    private String thirdPartyId;
    private int registerType;
    private int sdkType;

    public AuthInfo() {
    }

    /**
     * relationId and sessionId stay null and pinTimestamp stays 0 until their setters run.
     */
    public AuthInfo(String namespace, String thirdPartyId, int registerType, int sdkType) {
        this.namespace = namespace;
        this.thirdPartyId = thirdPartyId;
        this.registerType = registerType;
        this.sdkType = sdkType;
    }

    public String getNamespace() {
        return namespace;
    }

    public long getPinTimestamp() {
        return pinTimestamp;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getRelationId() {
        return relationId;
    }

    public int getSdkType() {
        return sdkType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setPinTimestamp(long pinTimestamp) {
        this.pinTimestamp = pinTimestamp;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    @Override
    public String toString() {
        // sessionId goes through LogSecFilter.maskString rather than being printed raw; a null
        // sessionId is passed to it unchanged.
        return "AuthInfo{" + "thirdPartyId: " + this.thirdPartyId + ", namespace: " + this.namespace + ", sessionId: " + LogSecFilter.maskString(this.sessionId) + ", registerType: " + this.registerType + ", sdkType: " + this.sdkType + '}';
    }
}
