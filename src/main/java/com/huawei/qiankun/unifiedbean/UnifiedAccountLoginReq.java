/*
 * Request body for account login that can carry several credential shapes next to a method string
 * and a device description. Each credential kind is a static nested serializable class with its
 * own fields and serialVersionUID, and the outer object keeps one slot per kind. The class does
 * not link method to any slot: every slot is set and read on its own, so a request may hold none,
 * one or several credentials, and unset slots read as null.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 帐号登录请求数据
 */
public class UnifiedAccountLoginReq implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 8670678556453383410L;

    /**
     * 设备信息
     */
    private RegisterV2Req.DeviceEntity device;
    /**
     * 登录凭证
     */
    private LoginCodeCredential loginCodeCredential;
    /**
     * 登录方式
     */
    private String method;
    /**
     * 一键登录凭证
     */
    private OneClickLoginCodeCredential oneClickLoginCodeCredential;
    /**
     * 帐号验证码登录凭证
     */
    private OperCodePasswordCredential operCodePasswordCredential;
    /**
     * 密码登录凭证
     */
    private PasswordCredential passwordCredential;
    /**
     * 手机号-密码登录凭证
     */
    private PasswordVerifyCodeCredential passwordVerifyCodeCredential;
    /**
     * 手机号-验证码登录凭证
     */
    private VerifyCodeCredential verifyCodeCredential;

    /**
     * Returns the same device object that was passed to setDevice; no copy is made, so later edits
     * through either reference show up in this request.
     */
    public RegisterV2Req.DeviceEntity getDevice() {
        return device;
    }

    /**
     * Null until setLoginCodeCredential is called; the value is not derived from method or from
     * the other slots.
     */
    public LoginCodeCredential getLoginCodeCredential() {
        return loginCodeCredential;
    }

    /**
     * Returns the raw method string as set; it is not checked against the credential slots, so a
     * request can name one method while a different credential is filled.
     */
    public String getMethod() {
        return method;
    }

    /**
     * Returns the one-click credential slot, which is separate from loginCodeCredential even
     * though both carry a login code and signature fields.
     */
    public OneClickLoginCodeCredential getOneClickLoginCodeCredential() {
        return oneClickLoginCodeCredential;
    }

    /**
     * Slot for the credential that pairs operCode with a password; its class has no signature
     * fields, unlike PasswordCredential.
     */
    public OperCodePasswordCredential getOperCodePasswordCredential() {
        return operCodePasswordCredential;
    }

    /**
     * Returns the password credential; of the three password-bearing kinds, only this one also
     * carries code, signAlgo and signature.
     */
    public PasswordCredential getPasswordCredential() {
        return passwordCredential;
    }

    /**
     * Slot for the credential that combines password and verifyCode; it shares identity, type and
     * msgType with the other password kinds.
     */
    public PasswordVerifyCodeCredential getPasswordVerifyCodeCredential() {
        return passwordVerifyCodeCredential;
    }

    /**
     * Slot for the credential built on phone and verifyCode; unlike PasswordVerifyCodeCredential
     * it has no password but adds accountId and signature fields.
     */
    public VerifyCodeCredential getVerifyCodeCredential() {
        return verifyCodeCredential;
    }

    /**
     * Stores the reference as given, null included; nothing is validated or copied.
     */
    public void setDevice(RegisterV2Req.DeviceEntity device) {
        this.device = device;
    }

    /**
     * Setting this slot leaves the other credential slots untouched; to switch credential kind,
     * the old slot has to be set to null by a separate call.
     */
    public void setLoginCodeCredential(
        LoginCodeCredential loginCodeCredential) {
        this.loginCodeCredential = loginCodeCredential;
    }

    /**
     * Any string, including null or empty, is accepted; nothing here reacts to the new value.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    public void setOneClickLoginCodeCredential(
        OneClickLoginCodeCredential oneClickLoginCodeCredential) {
        this.oneClickLoginCodeCredential = oneClickLoginCodeCredential;
    }

    /**
     * Accepts null, which clears the slot so getOperCodePasswordCredential returns null again.
     */
    public void setOperCodePasswordCredential(
        OperCodePasswordCredential operCodePasswordCredential) {
        this.operCodePasswordCredential = operCodePasswordCredential;
    }

    /**
     * Like every setter here, this is a single assignment with no side effects, so calls can come
     * in any order.
     */
    public void setPasswordCredential(PasswordCredential passwordCredential) {
        this.passwordCredential = passwordCredential;
    }

    public void setPasswordVerifyCodeCredential(
        PasswordVerifyCodeCredential passwordVerifyCodeCredential) {
        this.passwordVerifyCodeCredential = passwordVerifyCodeCredential;
    }

    /**
     * Stores the reference itself, so a credential object filled after this call still reaches the
     * request.
     */
    public void setVerifyCodeCredential(
        VerifyCodeCredential verifyCodeCredential) {
        this.verifyCodeCredential = verifyCodeCredential;
    }

    /**
     * 登录凭证
     */
    public static final class LoginCodeCredential implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -3314271333693692417L;

        /**
         * 华为帐号
         */
        private String accountId;

        /**
         * 国家码
         */
        private String countryCode;

        /**
         * 登录Code
         */
        private String loginCode;

        /**
         * 手机号
         */
        private String phone;

        /**
         * 签名算法
         */
        private String signAlgo;

        /**
         * 签名结果
         */
        private String signature;

        /**
         * All six fields are independent strings; signAlgo and signature are stored as given, and
         * no signing or checking happens in this class.
         */
        public String getAccountId() {
            return accountId;
        }

        public String getCountryCode() {
            return countryCode;
        }

        /**
         * Filled by the caller; nothing here reads it from a pre-check response object.
         */
        public String getLoginCode() {
            return loginCode;
        }

        /**
         * Holds the phone in plain form with countryCode beside it, whereas
         * OneClickLoginCodeCredential carries only phoneDigest.
         */
        public String getPhone() {
            return phone;
        }

        public String getSignAlgo() {
            return signAlgo;
        }

        public String getSignature() {
            return signature;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setLoginCode(String loginCode) {
            this.loginCode = loginCode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSignAlgo(String signAlgo) {
            this.signAlgo = signAlgo;
        }

        /**
         * Setting signature does not touch signAlgo; the two are set by separate calls, and a
         * value left unset stays null.
         */
        public void setSignature(String signature) {
            this.signature = signature;
        }
    }

    /**
     * 一键登录凭证
     */
    public static final class OneClickLoginCodeCredential
        implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -8475902710168488284L;

        /**
         * 华为帐号
         */
        private String accountId;

        /**
         * 登录Code
         */
        private String loginCode;

        /**
         * 手机号摘要
         */
        private String phoneDigest;

        /**
         * 签名算法
         */
        private String signAlgo;

        /**
         * 签名结果
         */
        private String signature;

        /**
         * Same signing fields as LoginCodeCredential, but no countryCode or phone; the phone
         * appears only as phoneDigest.
         */
        public String getAccountId() {
            return accountId;
        }

        public String getLoginCode() {
            return loginCode;
        }

        public String getPhoneDigest() {
            return phoneDigest;
        }

        public String getSignAlgo() {
            return signAlgo;
        }

        public String getSignature() {
            return signature;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setLoginCode(String loginCode) {
            this.loginCode = loginCode;
        }

        /**
         * Stores the digest string as given; no hashing is done here, so the caller supplies the
         * finished value.
         */
        public void setPhoneDigest(String phoneDigest) {
            this.phoneDigest = phoneDigest;
        }

        public void setSignAlgo(String signAlgo) {
            this.signAlgo = signAlgo;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }

    /**
     * 帐号验证码登录凭证
     */
    public static final class OperCodePasswordCredential implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -9014649047116237399L;

        /**
         * 国家码
         */
        private String countryCode;

        /**
         * 帐号
         */
        private String identity;

        /**
         * 帐号类型
         */
        private String msgType;

        /**
         * 验证码
         */
        private String operCode;

        /**
         * 帐号密码
         */
        private String password;

        /**
         * 帐号类型
         */
        private String type;

        /**
         * Six plain strings with no signature fields; msgType and type are separate fields, each
         * with its own getter and setter.
         */
        public String getCountryCode() {
            return countryCode;
        }

        public String getIdentity() {
            return identity;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getOperCode() {
            return operCode;
        }

        /**
         * Returns the password string as stored; it is not transient, so it is part of the
         * serialized form of this object like every other field.
         */
        public String getPassword() {
            return password;
        }

        public String getType() {
            return type;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * 密码登录凭证
     */
    public static final class PasswordCredential implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 663837101089706981L;

        /**
         * 验证码
         */
        private String code;

        /**
         * 国家码
         */
        private String countryCode;

        /**
         * 帐号
         */
        private String identity;

        /**
         * 帐号类型
         */
        private String msgType;

        /**
         * 帐号密码
         */
        private String password;

        /**
         * 签名算法
         */
        private String signAlgo;

        /**
         * 签名结果
         */
        private String signature;

        /**
         * 帐号类型
         */
        private String type;

        /**
         * code is a field separate from password and from signature; each is read back only as it
         * was set, and is null if never set.
         */
        public String getCode() {
            return code;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getIdentity() {
            return identity;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getPassword() {
            return password;
        }

        public String getSignAlgo() {
            return signAlgo;
        }

        public String getSignature() {
            return signature;
        }

        public String getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setSignAlgo(String signAlgo) {
            this.signAlgo = signAlgo;
        }

        /**
         * signature and signAlgo in this class are independent of those in the other credential
         * classes; filling one does not fill another.
         */
        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * 手机号-密码登录凭证
     */
    public static final class PasswordVerifyCodeCredential
        implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -663090601744196557L;

        /**
         * 国家码
         */
        private String countryCode;

        /**
         * 帐号
         */
        private String identity;

        /**
         * 帐号类型
         */
        private String msgType;

        /**
         * 帐号密码
         */
        private String password;

        /**
         * 帐号类型
         */
        private String type;

        /**
         * 验证码
         */
        private String verifyCode;

        /**
         * Same identity, type and msgType fields as OperCodePasswordCredential, but the extra code
         * lives in verifyCode rather than operCode.
         */
        public String getCountryCode() {
            return countryCode;
        }

        public String getIdentity() {
            return identity;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getPassword() {
            return password;
        }

        public String getType() {
            return type;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Single assignment; an empty or null code is stored as is.
         */
        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }

    /**
     * 手机号-验证码登录凭证
     */
    public static final class VerifyCodeCredential implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 5178368640856014855L;

        /**
         * 华为帐号
         */
        private String accountId;

        /**
         * 国家码
         */
        private String countryCode;

        /**
         * 手机号
         */
        private String phone;

        /**
         * 签名算法
         */
        private String signAlgo;

        /**
         * 签名结果
         */
        private String signature;

        /**
         * 验证码
         */
        private String verifyCode;

        /**
         * Pairs phone and countryCode with verifyCode and adds accountId with signAlgo and
         * signature; it has no password field.
         */
        public String getAccountId() {
            return accountId;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getSignAlgo() {
            return signAlgo;
        }

        public String getSignature() {
            return signature;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSignAlgo(String signAlgo) {
            this.signAlgo = signAlgo;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * Like the other setters in these nested classes, this returns nothing and leaves the rest
         * of the object unchanged, so fields can be filled in any order.
         */
        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }
}
