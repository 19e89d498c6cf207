/*
 * Holds one environment's credentials, tokens and server settings as a serializable value.
 * Instances are made through the nested builder, which sets app id, secret, project type, tokens
 * and optionally the environment. Server URL, account id and cert file name are set afterwards
 * through setters. The env field defaults to whatever HttpUtil.getEnv() returns at construction,
 * so a builder without setEnv inherits the main environment. theSameAsMainEnv compares a config
 * against that main environment and the global IvcsConfig env type, and toString passes most
 * sensitive fields through DesensitizeUtil.
 */
package com.huawei.business.basebiz.retrofit.config;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.Serializable;
import java.util.Optional;

/**
 * EnvConfig
 *
 */
public class EnvConfig implements Serializable {
    private static final long serialVersionUID = -2166815351717631693L;

    private String appSecret;

    private int appId;

    private String accessToken;

    private String refreshToken;

    private String accountId;

    private String projectType;

    private String serverUrl;

    private String certFileName;

    /**
     * Evaluated at each construction, so it captures the main environment at that moment; build()
     * overwrites it only when the builder's env is non-null.
     */
    private IvcsEnv env = HttpUtil.getEnv();

    /**
     * Returns true only when the config's env address key equals the current main env's key and
     * its project type equals IvcsConfig's env type; a null config gives false, and a null project
     * type is compared as an empty string instead of throwing.
     */
    public static boolean theSameAsMainEnv(EnvConfig envConfig) {
        if (envConfig == null) {
            return false;
        }

        return envConfig.getEnv().getAddrKey().equals(HttpUtil.getEnv().getAddrKey())
                && Optional.ofNullable(envConfig.getProjectType()).orElse("").equals(IvcsConfig.getInstance().getEnvType());
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getCertFileName() {
        return certFileName;
    }

    public IvcsEnv getEnv() {
        return env;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCertFileName(String certFileName) {
        this.certFileName = certFileName;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    @Override
    @NonNull
    public String toString() {
        // appSecret and appId are left out of the text, certFileName and projectType are printed
        // as they are, and env, serverUrl, both tokens and accountId pass through DesensitizeUtil;
        // a null env is passed to it as an empty string.
        return "EnvConfig{" +
                "env=" + DesensitizeUtil.desensitizeStr(env == null ? "" : env.toString()) +
                ", projectType='" + projectType + '\'' +
                ", serverUrl='" + DesensitizeUtil.desensitizeStr(serverUrl) + '\'' +
                ", certFileName=" + certFileName +
                ", accessToken=" + DesensitizeUtil.desensitizeStr(accessToken) +
                ", refreshToken=" + DesensitizeUtil.desensitizeStr(refreshToken) +
                ", accountId=" + DesensitizeUtil.desensitizeStr(accountId) +
                '}';
    }

    /**
     * Fluent builder: each setter returns the builder so calls chain, and every build() call
     * creates a new EnvConfig from the current field values.
     */
    public static final class EnvConfigBuilder {

        private IvcsEnv env;

        private String appSecret;

        private int appId;

        private String accessToken;

        private String refreshToken;

        private String projectType;

        public EnvConfig build() {
            EnvConfig envConfig = new EnvConfig();

            // Skipping a null env keeps the default captured from HttpUtil.getEnv() in the new
            // instance.
            if (this.env != null) {
                envConfig.env = this.env;
            }
            // An unset appId stays 0 and unset strings stay null; serverUrl, accountId and
            // certFileName have no builder fields and stay null until set on the built object.
            envConfig.appId = this.appId;
            envConfig.appSecret = this.appSecret;
            envConfig.projectType = this.projectType;
            envConfig.accessToken = this.accessToken;
            envConfig.refreshToken = this.refreshToken;

            return envConfig;
        }

        public EnvConfigBuilder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public EnvConfigBuilder setAppId(int appId) {
            this.appId = appId;
            return this;
        }

        public EnvConfigBuilder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public EnvConfigBuilder setEnv(IvcsEnv env) {
            this.env = env;
            return this;
        }

        public EnvConfigBuilder setProjectType(String projectType) {
            this.projectType = projectType;
            return this;
        }

        public EnvConfigBuilder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }
    }
}
