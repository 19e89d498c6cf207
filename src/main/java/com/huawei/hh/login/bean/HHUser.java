/*
 * Holds a user profile and login status flags as String fields, filled by Gson or by setters. It
 * is Serializable for Java serialization together with its nested Warning. Each getter returns its
 * field unchanged, except isNeedSFReg, which derives a boolean from the two registration fields.
 */
package com.huawei.hh.login.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户信息
 */
@Keep
public class HHUser implements Serializable {
    private static final long serialVersionUID = -6908626635338919556L;

    private String uid;

    private String email;

    private String userCN;

    /**
     * Gson reads the JSON key "MagUserType", with a capital M, into this field; under Gson's
     * default naming the other fields use their own names as keys, so renaming a field changes the
     * key it binds to.
     */
    @SerializedName("MagUserType")
    private String magUserType;

    private String userNameZH;

    private String employeeNumber;

    private String loginName;

    private String auType;

    private String errorMessage;

    private String errorCode;

    /**
     * Kept as a raw String; getNeedSFReg returns it as received, while isNeedSFReg compares it
     * against "1".
     */
    private String needSFReg;

    private String phoneNumber;

    /**
     * Also a String rather than a boolean; isNeedSFReg tests it against the exact text "false".
     */
    private String isSFReg;

    /**
     * Separate from HHVerifiedInfo's own mtoken field; nothing here keeps the two in step.
     */
    private String mtoken;

    private String userNameEN;

    private String userId;

    private String userType;

    /**
     * Must stay Serializable, because Java serialization of the whole HHUser fails when a non-null
     * Warning is not.
     */
    private Warning warning;

    private String mailAddr;

    private String login;

    private String sfErrorCode;

    public String getAuType() {
        return auType;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getIsSFReg() {
        return isSFReg;
    }

    public String getLogin() {
        return login;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMagUserType() {
        return magUserType;
    }

    public String getMailAddr() {
        return mailAddr;
    }

    public String getMtoken() {
        return mtoken;
    }

    public String getNeedSFReg() {
        return needSFReg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSfErrorCode() {
        return sfErrorCode;
    }

    public String getUid() {
        return uid;
    }

    public String getUserCN() {
        return userCN;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNameEN() {
        return userNameEN;
    }

    public String getUserNameZH() {
        return userNameZH;
    }

    public String getUserType() {
        return userType;
    }

    public Warning getWarning() {
        return warning;
    }

    /**
     * Returns true when isSFReg is exactly "false" or needSFReg is exactly "1"; TextUtils.equals
     * is null-safe and case-sensitive. For example, isSFReg "false" with needSFReg null gives
     * true, isSFReg "FALSE" with needSFReg "0" gives false, and both null gives false.
     */
    public boolean isNeedSFReg() {
        return TextUtils.equals(isSFReg, "false") || TextUtils.equals(needSFReg, "1");
    }

    public void setAuType(String auType) {
        this.auType = auType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setIsSFReg(String isSFReg) {
        this.isSFReg = isSFReg;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMagUserType(String magUserType) {
        this.magUserType = magUserType;
    }

    public void setMailAddr(String mailAddr) {
        this.mailAddr = mailAddr;
    }

    public void setMtoken(String mtoken) {
        this.mtoken = mtoken;
    }

    public void setNeedSFReg(String needSFReg) {
        this.needSFReg = needSFReg;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSfErrorCode(String sfErrorCode) {
        this.sfErrorCode = sfErrorCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserCN(String userCN) {
        this.userCN = userCN;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNameEN(String userNameEN) {
        this.userNameEN = userNameEN;
    }

    public void setUserNameZH(String userNameZH) {
        this.userNameZH = userNameZH;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWarning(Warning warning) {
        this.warning = warning;
    }

    /**
     * A code and message pair attached to a user; it has its own serialVersionUID, so its
     * serialized form is versioned separately from HHUser's.
     */
    @Keep
    public static class Warning implements Serializable
    {
        private static final long serialVersionUID = -6908626635338919557L;

        private String code;

        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
