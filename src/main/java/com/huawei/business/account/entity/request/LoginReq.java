/*
 * Login request that names a login method and carries whichever credential goes with it, plus a
 * DeviceEntity describing the device. Method holds five method strings that match the five
 * credential fields by their comments: verify code, login code, password, biometric and
 * authorization code. Verify-code and login-code logins share CodeCredentialEntity and differ only
 * in which field holds it. Nothing here ties the method string to the credential that is filled,
 * and setting one credential does not clear the others.
 */
package com.huawei.business.account.entity.request;

/**
 * 登录请求
 */
public class LoginReq {

    /**
     * 登录方式
     */
    private String method;

    /**
     * 密码登录凭证
     */
    private PasswordCredentialEntity passwordCredential;

    /** 生物识别登录凭证 */
    private BiometricCredential biometricCredential;

    /**
     * 验证码登录凭证
     */
    private CodeCredentialEntity verifyCodeCredential;

    /** 设备信息 */
    private DeviceEntity device;

    /** 授权码登录凭证 */
    private AuthCodeCredential authCodeCredential;

    /**
     * 登录码登录凭证
     */
    private CodeCredentialEntity loginCodeCredential;

    public AuthCodeCredential getAuthCodeCredential() {
        return authCodeCredential;
    }

    public BiometricCredential getBiometricCredential() {
        return biometricCredential;
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息
     */
    public DeviceEntity getDevice() {
        return device;
    }

    public CodeCredentialEntity getLoginCodeCredential() {
        return loginCodeCredential;
    }

    /**
     * @return method
     */
    public String getMethod() {
        // Returns whatever string was set; the Method constants are the expected values, but none
        // is enforced.
        return method;
    }

    /**
     * @return passwordCredential
     */
    public PasswordCredentialEntity getPasswordCredential() {
        return passwordCredential;
    }

    public CodeCredentialEntity getVerifyCodeCredential() {
        return verifyCodeCredential;
    }

    public void setAuthCodeCredential(AuthCodeCredential authCodeCredential) {
        this.authCodeCredential = authCodeCredential;
    }

    public void setBiometricCredential(BiometricCredential biometricCredential) {
        this.biometricCredential = biometricCredential;
    }

    /**
     * 设置设备信息
     *
     * @param device 设备信息
     */
    public void setDevice(DeviceEntity device) {
        // device is independent of the chosen credential and may stay null; getDevice returns the
        // same reference.
        this.device = device;
    }

    /**
     * Same CodeCredentialEntity type as verifyCodeCredential, so only the field it is stored in
     * tells the two login kinds apart.
     */
    public void setLoginCodeCredential(CodeCredentialEntity loginCodeCredential) {
        this.loginCodeCredential = loginCodeCredential;
    }

    /**
     * @param method method
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * @param passwordCredential passwordCredential
     */
    public void setPasswordCredential(PasswordCredentialEntity passwordCredential) {
        this.passwordCredential = passwordCredential;
    }

    /**
     * Leaves the other credential fields untouched, so a reused LoginReq can carry several
     * credentials at once.
     */
    public void setVerifyCodeCredential(CodeCredentialEntity verifyCodeCredential) {
        this.verifyCodeCredential = verifyCodeCredential;
    }

    /**
     * 登录类型
     */
    public static class Method {
        /**
         * 验证码登录
         */
        public static final String TYPE_VERIFY_CODE = "verifycode";

        /**
         * 登录码
         */
        public static final String TYPE_LOGIN_CODE = "logincode";

        /**
         * 密码登录
         */
        public static final String TYPE_PW = "password";

        /**
         * 生物识别登录
         */
        public static final String TYPE_BIOMETRIC = "biometric";

        /**
         * 授权码登录
         */
        public static final String TYPE_AUTHORIZATION_CODE = "authorizationcode";
    }

    /**
     * 设备描述
     */
    public static class DeviceEntity {

        /**
         * 设备uuid
         */
        private String id;

        /**
         * 设备类型
         */
        private int type;

        /**
         * 设备型号
         */
        private String model;

        /**
         * 获取设备uuid
         *
         * @return id
         */
        public String getId() {
            return id;
        }

        /**
         * 获取设备型号
         *
         * @return model
         */
        public String getModel() {
            return model;
        }

        /**
         * 获取设备类型
         *
         * @return type
         */
        public int getType() {
            // Primitive int that defaults to 0 when unset; Type gives 1 for phone, the same value
            // TrustedDevice uses for a phone.
            return type;
        }

        /**
         * 设置设备uuid
         *
         * @param id id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * 设置设备型号
         *
         * @param model model
         */
        public void setModel(String model) {
            this.model = model;
        }

        /**
         * 设置设备类型
         *
         * @param type type
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * 登录设备类型
         */
        public static class Type {

            /**
             * 手机类型
             */
            public static final int LOGIN_DEVICE_PHONE = 1;
        }
    }

    /**
     * 密码登录凭证
     */
    public static class PasswordCredentialEntity {

        /**
         * 账号
         */
        private String account;

        /**
         * 密码
         */
        private String password;

        /**
         * 密码传入方式为邮箱时需传的验证码
         */
        private String code;

        /**
         * 账号类型 ，值为email时 为邮箱登录
         */
        private String type;

        /**
         * Value for type that marks an email-account password login; per the code field comment,
         * code must then carry the verification code.
         */
        public static final String TYPE_EMAIL = "email";

        /**
         * 密码登录时 是否要滑块验证的标志位
         */
        private String msgType;

        /**
         * @return account
         */
        public String getAccount() {
            return account;
        }

        public String getCode() {
            // Meaningful only when type is TYPE_EMAIL, per the field comment, and may otherwise
            // stay null.
            return code;
        }

        /**
         * Flag for whether slider verification applies, kept as a String rather than a boolean, so
         * it holds whatever text the caller sets.
         */
        public String getMsgType() {
            return msgType;
        }

        /**
         * @return password
         */
        public String getPassword() {
            return password;
        }

        public String getType() {
            return type;
        }

        /**
         * @param account account
         */
        public void setAccount(String account) {
            this.account = account;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        /**
         * @param password password
         */
        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Any string is stored; TYPE_EMAIL is the only value named here.
         */
        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Code-based credential used by both verify-code and login-code logins. Per the field comments
     * only one of phone or email is filled and the other is left empty. operType is a primitive
     * int, so it reads 0 when never set.
     */
    public static class CodeCredentialEntity {
        /**
         * 验证码
         */
        private String code;

        /**
         * 手机，邮箱时为空
         */
        private String phone;

        /**
         * 邮箱，手机号时为空
         */
        private String email;

        /**
         * 验证码类型
         */
        private int operType;

        public String getCode() {
            return code;
        }

        public String getEmail() {
            return email;
        }

        public int getOperType() {
            return operType;
        }

        public String getPhone() {
            return phone;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Authorization-code credential: appId is the car unit's app id per its comment, code is the
     * authorization code and type is a free-form string. All three are null until set.
     */
    public static class AuthCodeCredential {

        /** 车机的appId */
        private String appId;

        /** 授权码 */
        private String code;

        /** 类型 */
        private String type;

        public String getAppId() {
            return appId;
        }

        public String getCode() {
            return code;
        }

        public String getType() {
            return type;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Biometric credential: type takes TYPE_FINGERPRINT or TYPE_FACE, the same strings as
     * BindBiometricsInfoReq. original holds the text that was signed and signature the signing
     * result, both as strings.
     */
    public static class BiometricCredential {
        /**
         * 指纹
         */
        public static final String TYPE_FINGERPRINT = "fingerprint";

        /**
         * 人脸识别
         */
        public static final String TYPE_FACE = "face";
        private String type;
        private String original;
        private String signature;

        public String getOriginal() {
            return original;
        }

        public String getSignature() {
            return signature;
        }

        public String getType() {
            return type;
        }

        /**
         * @param original 验签原文
         */
        public void setOriginal(String original) {
            this.original = original;
        }

        /**
         * @param signature 签名结果
         */
        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * @param type 生物识别类型
         */
        public void setType(String type) {
            // Stored as given, with no check against the two constants.
            this.type = type;
        }
    }
}
