/*
 * Collects what is needed to grant another account access to a vehicle: the receiving account, a
 * seat role and permission sets, a time window, and a verification code. It extends BasePhoneNoReq
 * and is filled through setters before use. Nothing here validates the fields or checks them
 * against each other, for example that startTime comes before closingTime.
 */
package com.huawei.business.vehmgmt.entity.request;

import com.huawei.business.basebiz.bean.base.BasePhoneNoReq;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 创建授权
 *
 */
public class AuthorizationCreateRequest extends BasePhoneNoReq implements Serializable {
    /**
     * Fixed serial id, so serialized instances keep matching this class while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 7123313230591646939L;

    // 被添加联系人的账号标识
    private String accountId;

    // 账户号码类型（USPHONE、USEMAIL、HWID、HUAWEI_ID）
    private String accountNumberType;

    // 有效期至,距当地时间1970年1月1日午夜以来的毫秒数
    private Long closingTime;

    // 手机验证码
    private String code;

    // 备注
    private String comment;

    // 联系邮箱
    private String email;

    // 车主设置联系人成为准授权人
    private boolean preAuth;

    // 角色（0-主驾、1-副驾、2-后排主驾、3-后排副驾）
    private int roleType;

    // 有效开始时间，距当地时间1970年1月1日午夜以来的毫秒数
    private Long startTime;

    // 车辆id
    private long vehicleId;

    // 许可id
    private List<String> vpermissionSetIds;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumberType() {
        return accountNumberType;
    }

    /**
     * Boxed Long, so this returns null until setClosingTime is given a value. Unboxing it to long
     * without a check throws NullPointerException.
     */
    public Long getClosingTime() {
        return closingTime;
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getEmail() {
        return email;
    }

    public boolean getPreAuth() {
        return preAuth;
    }

    /**
     * Returns 0 until set. Per the field comment, 0 is also the driver seat code, so an unset role
     * looks the same as that seat.
     */
    public int getRoleType() {
        return roleType;
    }

    /**
     * Like getClosingTime, this may return null, and the caller must check before unboxing.
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * Returns 0 until setVehicleId is called.
     */
    public long getVehicleId() {
        return vehicleId;
    }

    /**
     * Returns the list reference the setter stored, not a copy, so later changes the caller makes
     * to that list show up here.
     */
    public List<String> getVpermissionSetIds() {
        return vpermissionSetIds;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNumberType(String accountNumberType) {
        this.accountNumberType = accountNumberType;
    }

    public void setClosingTime(Long closingTime) {
        this.closingTime = closingTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPreAuth(boolean preAuth) {
        this.preAuth = preAuth;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVpermissionSetIds(List<String> vpermissionSetIds) {
        this.vpermissionSetIds = vpermissionSetIds;
    }
}
