/*
 * Models a web auto-login response read by Gson: an error code and message, a user record, a
 * string-to-string token map and a warning. The nested UserInfo adds alias getters that map common
 * names onto its stored fields. HHAuthWarning holds the warning's own code and message. None of
 * these types is Serializable.
 */
package com.huawei.hh.login.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@Keep
public class HHWebLAutoLoginResult
{
    private String errorCode;

    private String errorMsg;

    /**
     * Under Gson's default naming, the all-lowercase field name userinfo is the JSON key; the
     * getter and setter keep that spelling.
     */
    private UserInfo userinfo;

    /**
     * Null unless it is set or present in the parsed JSON; no empty map is created by default.
     */
    private Map<String, String> token;

    /**
     * Binds the JSON key "Warning", with a capital W; without this annotation, Gson's default
     * naming would look for "warning".
     */
    @SerializedName("Warning")
    private HHAuthWarning warning;

    public String getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public Map<String, String> getToken()
    {
        return token;
    }

    public UserInfo getUserinfo()
    {
        return userinfo;
    }

    public HHAuthWarning getWarning()
    {
        return warning;
    }

    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
    }

    public void setToken(Map<String, String> token)
    {
        this.token = token;
    }

    public void setUserinfo(UserInfo userinfo)
    {
        this.userinfo = userinfo;
    }

    public void setWarning(HHAuthWarning warning)
    {
        this.warning = warning;
    }

    /**
     * Uses errorMessage where the outer class uses errorMsg, so the two error texts bind to
     * differently named JSON keys.
     */
    @Keep
    public static class HHAuthWarning
    {
        private String errorCode;

        private String errorMessage;

        public String getErrorCode()
        {
            return errorCode;
        }

        public String getErrorMessage()
        {
            return errorMessage;
        }

        public void setErrorCode(String errorCode)
        {
            this.errorCode = errorCode;
        }

        public void setErrorMessage(String errorMessage)
        {
            this.errorMessage = errorMessage;
        }
    }

    @Keep
    public static class UserInfo
    {
        /**
         * Backs both getUuid and getUserId.
         */
        private String uuid;

        private String cn;

        private String employeeType;

        private String displayNameEn;

        private String tenantPublicId;

        private String globalUserId;

        private String email;

        private String displayNameCn;

        private String employeeNumber;

        private String uid;

        public String getCn()
        {
            return cn;
        }

        public String getDisplayNameCn()
        {
            return displayNameCn;
        }

        public String getDisplayNameEn()
        {
            return displayNameEn;
        }

        public String getEmail()
        {
            return email;
        }

        public String getEmployeeNumber()
        {
            return employeeNumber;
        }

        public String getEmployeeType()
        {
            return employeeType;
        }

        public String getGlobalUserId()
        {
            return globalUserId;
        }

        /**
         * An alias for displayNameCn with no field of its own, so Gson neither fills nor writes a
         * nickName key.
         */
        public String getNickName()
        {
            return getDisplayNameCn();
        }

        public String getTenantPublicId()
        {
            return tenantPublicId;
        }

        public String getUid()
        {
            return uid;
        }

        /**
         * Returns uuid, not uid; for example, a record with uuid "a1" and uid "b2" gives "a1" here
         * and "b2" from getUserName.
         */
        public String getUserId()
        {
            return getUuid();
        }

        /**
         * An alias for uid; like the other aliases it has no setter, so this value changes only
         * through setUid.
         */
        public String getUserName()
        {
            return getUid();
        }

        public String getUuid()
        {
            return uuid;
        }

        public void setCn(String cn)
        {
            this.cn = cn;
        }

        public void setDisplayNameCn(String displayNameCn)
        {
            this.displayNameCn = displayNameCn;
        }

        public void setDisplayNameEn(String displayNameEn)
        {
            this.displayNameEn = displayNameEn;
        }

        public void setEmail(String email)
        {
            this.email = email;
        }

        public void setEmployeeNumber(String employeeNumber)
        {
            this.employeeNumber = employeeNumber;
        }

        public void setEmployeeType(String employeeType)
        {
            this.employeeType = employeeType;
        }

        public void setGlobalUserId(String globalUserId)
        {
            this.globalUserId = globalUserId;
        }

        public void setTenantPublicId(String tenantPublicId)
        {
            this.tenantPublicId = tenantPublicId;
        }

        public void setUid(String uid)
        {
            this.uid = uid;
        }

        public void setUuid(String uuid)
        {
            this.uuid = uuid;
        }
    }
}
