/*
 * Serializable pair of an authorization id and a wake-up status string. The AWAKE_ and
 * REFUSE_AWAKE constants name the possible status strings, but the class stores whatever status it
 * is given and does not check it against them.
 */
package com.huawei.business.vehmgmt.entity.bean;

import java.io.Serializable;

/**
 * 远程診断唤醒状态
 *
 */
public class RemoteAwakeStatusInfo implements Serializable {
    /**
     * 唤醒成功
     */
    public static final String AWAKE_SUCCESS = "AWAKE_SUCCESS";

    /**
     * 请求唤醒中
     */
    public static final String AWAKE_REQUESTING = "AWAKE_REQUESTING";

    /**
     * 唤醒中
     */
    public static final String AWAKING = "AWAKING";

    /**
     * 唤醒失败
     */
    public static final String AWAKE_FAIL = "AWAKE_FAIL";

    /**
     * 唤醒无响应
     */
    public static final String AWAKE_NOT_RESPONSE = "AWAKE_NOT_RESPONSE";

    /**
     * 拒绝唤醒
     */
    public static final String REFUSE_AWAKE = "REFUSE_AWAKE";
    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = -8294135532337792416L;
    /**
     * Primitive long, so an instance that was never given an id reports 0 rather than null.
     */
    private long authorizationId;

    /**
     * 唤醒状态
     */
    private String awakeStatus;

    /**
     * getAuthorizationId
     *
     * @return long
     */
    public long getAuthorizationId() {
        return authorizationId;
    }

    /**
     * getAwakeStatus
     *
     * @return String
     */
    public String getAwakeStatus() {
        // Null until set; as a String it has to be compared with the constants using equals.
        return awakeStatus;
    }

    /**
     * setAuthorizationId
     *
     * @param authorizationId long
     */
    public void setAuthorizationId(long authorizationId) {
        this.authorizationId = authorizationId;
    }

    /**
     * setAwakeStatus
     *
     * @param awakeStatus String
     */
    public void setAwakeStatus(String awakeStatus) {
        this.awakeStatus = awakeStatus;
    }
}
