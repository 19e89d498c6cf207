/*
 * Reports the vehicle's wake state for one authorization id. The status code uses the three
 * AWAKESTATUS constants, 1 to 3.
 */
package com.huawei.business.vehmgmt.entity.request;

/**
 * @Description: 提交唤醒状态参数
 *
 */
public class SubmitAwakeStatusReq {
    /**
     * 未唤醒
     */
    public static final int AWAKESTATUS_NOTAWAKE = 1;

    /**
     * 已唤醒
     */
    public static final int AWAKESTATUS_AWAKE = 2;

    /**
     * 在线
     */
    public static final int AWAKESTATUS_ONLINE = 3;

    /**
     * 授权id
     */
    private long authorizationId;

    /**
     * 唤醒状态
     */
    private int awakeStatus;

    public long getAuthorizationId() {
        return authorizationId;
    }

    public int getAwakeStatus() {
        return awakeStatus;
    }

    public void setAuthorizationId(long authorizationId) {
        this.authorizationId = authorizationId;
    }

    /**
     * Accepts any int. Only 1, 2 and 3 have constants, and an unset status stays 0, which none of
     * them names.
     */
    public void setAwakeStatus(int awakeStatus) {
        this.awakeStatus = awakeStatus;
    }
}
