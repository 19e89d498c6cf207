/*
 * Entry point that configures the unified account layer. init stores the application context,
 * builds lookup keys from the environment plus a suffix, and reads the server URL and certificate
 * file name from IvcsConfig. It wraps those values in an EnvConfig and passes the caller's config
 * and that EnvConfig to RetrofitConfigManager. UnifiedAccountConfig holds the app credentials, the
 * platform environment and the key suffix, all set only in its constructor. Other classes read the
 * config back through RetrofitConfigManager, so init must run before any token or account request.
 */
package com.huawei.qiankun;

import android.content.Context;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.qiankun.account.RetrofitConfigManager;

/**
 * sdk入口类
 */
public class UnifiedAccountSDK {

    private static final String TAG = "UnifiedAccountSDK";

    /**
     * 初始化配置
     *
     * @param app app上下文
     * @param unifiedAccountConfig 配置对象
     */
    public static void init(Context app, UnifiedAccountConfig unifiedAccountConfig) {
        // The context is stored before the null check, so it is set even when init returns early.
        Utils.setApp(app);
        // With a null config, RetrofitConfigManager is not initialised and keeps whatever state it
        // already had.
        if (unifiedAccountConfig == null) {
            Logger.e(TAG, "Init error: config is null");
            return;
        }
        // The env must be non-null, because getEnv() is dereferenced here and again below.
        Logger.i(TAG, "Unified SDK init with Env: " + unifiedAccountConfig.getEnv().getAddrKey() + " buildVersion: "
                + IvcsConfig.getInstance().getSDKBuildVersion());
        // The key is the env's address key followed by the suffix. For example, address key K with
        // the default suffix gives K_unified, so a different suffix selects a different server
        // entry.
        String serverKey = unifiedAccountConfig.getEnv().getAddrKey() + unifiedAccountConfig.getEnvType();
        String serverUrl = IvcsConfig.getInstance().get(serverKey);
        String certFileNameKey = unifiedAccountConfig.getEnv().getCertFileNameKey();
        // The certificate lookup applies the same suffix rule to the env's certificate key.
        String certFileName = IvcsConfig.getInstance().get(certFileNameKey + unifiedAccountConfig.getEnvType());
        EnvConfig envConfig = new EnvConfig.EnvConfigBuilder().setEnv(unifiedAccountConfig.getEnv()).build();
        envConfig.setServerUrl(serverUrl);
        envConfig.setCertFileName(certFileName);
        RetrofitConfigManager.getInstance().init(unifiedAccountConfig, envConfig);
    }

    public static final class UnifiedAccountConfig {
        // ua账号appId
        private int appId;

        // ua账号appSecret
        private String appSecret;

        // 三方授权登录appId
        private int socialAppId;

        // 平台环境
        private IvcsEnv env;

        // 不同环境服务对应的env
        private String envType;

        /**
         * 构造函数
         *
         * @param appId ua账号appId
         * @param appSecret ua账号appSecret
         * @param socialAppId 三方授权登录appId
         * @param env 平台环境
         */
        public UnifiedAccountConfig(int appId, String appSecret, int socialAppId, IvcsEnv env) {
            // Defaults the suffix to _unified, which init appends to both lookup keys.
            this(appId, appSecret, socialAppId, env, "_unified");
        }

        /**
         * 构造函数
         *
         * @param appId ua账号appId
         * @param appSecret ua账号appSecret
         * @param socialAppId 三方授权登录appId
         * @param env 平台环境
         * @param envType env对应的后缀key
         */
        public UnifiedAccountConfig(int appId, String appSecret, int socialAppId, IvcsEnv env, String envType) {
            this.appId = appId;
            this.appSecret = appSecret;
            this.socialAppId = socialAppId;
            this.env = env;
            this.envType = envType;
        }

        public int getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public int getSocialAppId() {
            return socialAppId;
        }

        public IvcsEnv getEnv() {
            return env;
        }

        public String getEnvType() {
            return envType;
        }
    }
}
