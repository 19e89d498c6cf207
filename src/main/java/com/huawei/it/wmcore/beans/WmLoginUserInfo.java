/*
 * Holds a user's login result: identity fields, names, contact data, a token, an error code and
 * message, and an optional warning that has its own code and message. Every value is a string
 * except errorCode, an int that stays 0 until set. The only derived value is isNeedSFReg. It is
 * computed from the isSFReg and needSFReg strings on each call, so it follows later setter calls
 * without being stored.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmLoginUserInfo {
    private String auType;

    private String email;

    private String employeeNumber;

    /**
     * An int, so it reads 0 when never set.
     */
    private int errorCode;

    private String errorMessage;

    /**
     * Kept as text, not a boolean; only the exact string "false" counts in isNeedSFReg.
     */
    private String isSFReg;

    private String login;

    private String loginName;

    private String magUserType;

    private String mailAddr;

    private String mtoken;

    /**
     * Only the exact string "1" counts in isNeedSFReg.
     */
    private String needSFReg;

    private String phoneNumber;

    private String uid;

    private String userCN;

    private String userId;

    private String userNameEN;

    private String userNameZH;

    private String userType;

    /**
     * Null unless set, so callers must check it before reading its code or message.
     */
    private Warning warning;

    public String getAuType() {
        return auType;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public int getErrorCode() {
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

    /**
     * Returns the raw string. isNeedSFReg can disagree with it: needSFReg "0" together with
     * isSFReg "false" still makes isNeedSFReg true.
     */
    public String getNeedSFReg() {
        return needSFReg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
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
     * Returns true when isSFReg is exactly "false" or needSFReg is exactly "1". Any other text, a
     * different case such as "False", or null gives false. For example, isSFReg "true" with
     * needSFReg "1" gives true through the second test, while isSFReg null with needSFReg "0"
     * gives false.
     */
    public boolean isNeedSFReg() {
        // Calling equals on the constant keeps null fields from throwing. The check goes through
        // the getters, so a subclass that overrides them changes the result.
        if ("false".equals(getIsSFReg()) || "1".equals(getNeedSFReg())) {
            return true;
        }
        return false;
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

    public void setErrorCode(int errorCode) {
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

    @Keep
    public static class Warning {
        /**
         * The warning code is a String, unlike the outer errorCode, which is an int.
         */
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
