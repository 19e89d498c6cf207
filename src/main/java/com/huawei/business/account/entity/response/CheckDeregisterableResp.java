/*
 * Result of the account deregistration precheck, split into a security part and a service part.
 * The three is...Success methods read the nested beans and turn their flags into pass/fail
 * verdicts. A check passes only when its bean is present and every flag it inspects is false. A
 * missing bean counts as failure, so callers can ask for a verdict without null-checking the beans
 * first.
 */
package com.huawei.business.account.entity.response;

public class CheckDeregisterableResp {

    /**
     * 安全检测信息
     */
    private SecurityCheckBean securityCheck;

    /**
     * 业务检测信息
     */
    private ServiceCheckBean serviceCheck;

    public SecurityCheckBean getSecurityCheck() {
        return securityCheck;
    }

    public ServiceCheckBean getServiceCheck() {
        return serviceCheck;
    }

    /**
     * Verdict for phone accounts: fails on a password change, phone change, new login device or
     * password reset, and ignores modifyEmail. Example: with only modifyEmail true the result is
     * true; with only newLoginDevice true it is false.
     */
    public boolean isSecurityCheckSuccess() {
        if (securityCheck != null) {
            return !securityCheck.isModifyPassword()
                    && !securityCheck.isModifyPhone()
                    && !securityCheck.isNewLoginDevice()
                    && !securityCheck.isResetPassword();
        } else {
            return false;
        }
    }

    /**
     * Verdict for email accounts: checks modifyEmail in place of modifyPhone. Example: with only
     * modifyPhone true this returns true, while isSecurityCheckSuccess returns false.
     */
    public boolean isSecurityCheckWithEmailSuccess() {
        if (securityCheck != null) {
            return !securityCheck.isModifyPassword()
                    && !securityCheck.isModifyEmail()
                    && !securityCheck.isNewLoginDevice()
                    && !securityCheck.isResetPassword();
        } else {
            return false;
        }
    }

    /**
     * Passes only when there is neither authorization data nor bind data. Example: bindData true
     * alone gives false, and a null serviceCheck also gives false.
     */
    public boolean isServiceCheckSuccess() {
        if (serviceCheck != null) {
            return !serviceCheck.isAuthorizationData()
                    && !serviceCheck.isBindData();
        } else {
            return false;
        }
    }

    public void setSecurityCheck(SecurityCheckBean securityCheck) {
        this.securityCheck = securityCheck;
    }

    public void setServiceCheck(ServiceCheckBean serviceCheck) {
        this.serviceCheck = serviceCheck;
    }

    /**
     * Flags for recent security-sensitive changes. Each is a primitive boolean, so an unset flag
     * reads false and counts as passing.
     */
    public static class SecurityCheckBean {
        /**
         * 邮箱是否修改过
         */
        private boolean modifyEmail;

        /**
         * 密码是否修改过
         */
        private boolean modifyPassword;

        /**
         * 手机号是否修改过
         */
        private boolean modifyPhone;

        /**
         * 是否有新的登录设备
         */
        private boolean newLoginDevice;

        /**
         * 密码是否被重置过
         */
        private boolean resetPassword;

        public boolean isModifyEmail() {
            return modifyEmail;
        }

        public boolean isModifyPassword() {
            return modifyPassword;
        }

        public boolean isModifyPhone() {
            return modifyPhone;
        }

        public boolean isNewLoginDevice() {
            return newLoginDevice;
        }

        public boolean isResetPassword() {
            return resetPassword;
        }

        public void setModifyEmail(boolean modifyEmail) {
            this.modifyEmail = modifyEmail;
        }

        public void setModifyPassword(boolean modifyPassword) {
            this.modifyPassword = modifyPassword;
        }

        public void setModifyPhone(boolean modifyPhone) {
            this.modifyPhone = modifyPhone;
        }

        public void setNewLoginDevice(boolean newLoginDevice) {
            this.newLoginDevice = newLoginDevice;
        }

        public void setResetPassword(boolean resetPassword) {
            this.resetPassword = resetPassword;
        }
    }

    public static class ServiceCheckBean {
        /**
         * 是否存在授权数据
         */
        private boolean authorizationData;

        /**
         * 是否存在绑定数据
         */
        private boolean bindData;

        public boolean isAuthorizationData() {
            return authorizationData;
        }

        public boolean isBindData() {
            return bindData;
        }

        public void setAuthorizationData(boolean authorizationData) {
            this.authorizationData = authorizationData;
        }

        public void setBindData(boolean bindData) {
            this.bindData = bindData;
        }
    }
}
