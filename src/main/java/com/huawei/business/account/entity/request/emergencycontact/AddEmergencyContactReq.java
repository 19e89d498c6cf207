/*
 * Add-emergency-contact request. The contact's own fields come from EmergencyContactInfo, and this
 * subclass adds an avatar image with its MD5 and type, an operCode, and an SMS flag.
 */
package com.huawei.business.account.entity.request.emergencycontact;

import com.huawei.business.account.entity.bean.EmergencyContactInfo;

/**
 * 添加紧急联系人
 */
public class AddEmergencyContactReq extends EmergencyContactInfo {

    /**
     * 头像
     */
    private String avatar;

    /**
     * 头像MD5值
     */
    private String avatarMd5;

    /**
     * 头像类型
     */
    private String imageType;

    /**
     * 操作码
     */
    private String operCode;

    /**
     * 是否发送短信（true-发送，false-不发送）
     */
    private boolean isSendSms;

    /**
     * avatar, avatarMd5 and imageType are independent strings; nothing here derives the MD5 from
     * the avatar, so callers keep them consistent.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getAvatarMd5() {
        return avatarMd5;
    }

    public String getImageType() {
        return imageType;
    }

    public String getOperCode() {
        return operCode;
    }

    /**
     * Bean naming exposes this flag as sendSms; it defaults to false, so no SMS is requested
     * unless it is set.
     */
    public boolean isSendSms() {
        return isSendSms;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarMd5(String avatarMd5) {
        this.avatarMd5 = avatarMd5;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setSendSms(boolean sendSms) {
        isSendSms = sendSms;
    }
}
