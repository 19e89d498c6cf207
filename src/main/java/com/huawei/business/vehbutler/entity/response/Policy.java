/*
 * Standalone policy record holding a status, policy number, type name, provider short name and
 * logo, effective and expiry times, warranty days and the owning order number. STATUS_TO_VALIDATE,
 * STATUS_ENSURING and STATUS_EXPIRED name the status values 2, 3 and 4, the same numbers
 * Order.INSURANCE_STATUS_* uses for nested policies. No constant here names status 1.
 */
package com.huawei.business.vehbutler.entity.response;

/**
 * 保单实体
 */
public class Policy {

    public static final int STATUS_TO_VALIDATE = 2;

    public static final int STATUS_ENSURING = 3;

    public static final int STATUS_EXPIRED = 4;

    /**
     * 状态：1：待出单，2：待生效，3：质保中，4：已过期
     */
    private int status;

    /**
     * 保单号
     */
    private String policyNo;

    /**
     * 保单类型名称
     */
    private String typeName;

    /**
     * 服务商名称
     */
    private String comShortName;

    /**
     * 服务商图标
     */
    private String comLogoUrl;

    /**
     * 失效时间
     */
    private Long expirationTime;

    /**
     * 开始生效时间
     */
    private Long effectiveTime;

    /**
     * 质保天数
     */
    private int ensuredDays;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * Primitive int, so an unset status reads 0, which no status constant names.
     * Order.PoliciesBean keeps the same codes in an Integer, which reads null when unset instead.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getComShortName() {
        return comShortName;
    }

    public String getComLogoUrl() {
        return comLogoUrl;
    }

    /**
     * Boxed Long, null when absent, so check it before unboxing. effectiveTime behaves the same
     * way.
     */
    public Long getExpirationTime() {
        return expirationTime;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    /**
     * Stored as given. Nothing here derives it from effectiveTime and expirationTime, so the class
     * does not keep the three values consistent.
     */
    public int getEnsuredDays() {
        return ensuredDays;
    }

    public void setEnsuredDays(int ensuredDays) {
        this.ensuredDays = ensuredDays;
    }

    public Long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setComShortName(String comShortName) {
        this.comShortName = comShortName;
    }

    public void setComLogoUrl(String comLogoUrl) {
        this.comLogoUrl = comLogoUrl;
    }

    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }
}
