/*
 * A singleton that caches RetrofitClient instances: one shared "unified" client and a map of
 * clients keyed by the environment address key plus the project type. createWithRefresh fills an
 * empty server URL or certificate name from IvcsConfig. For a new key it builds a client with a
 * TSPRefreshImpl. For a known key it only passes the new config to the cached client, which keeps
 * the base URL it was first built with.
 */
package com.huawei.business.basebiz.retrofit;

import android.text.TextUtils;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basebiz.retrofit.refresh.TSPRefreshImpl;
import com.huawei.core.base.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * RetrofitHelper
 *
 */
public class RetrofitHelper {

    private static final String TAG = "RetrofitHelper";

    private static final Object LOCK = new Object();

    /**
     * volatile makes the fully constructed instance visible to threads that skip the lock in
     * getInstance.
     */
    private static volatile RetrofitHelper instance;

    /**
     * Keyed by address key plus project type. It is touched only inside the synchronized
     * createWithRefresh.
     */
    private final Map<String, RetrofitClient> retrofitMultiEnvMap = new HashMap<>();

    private RetrofitClient unifiedRetrofitClient;

    private RetrofitHelper() {

    }

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    /**
     * createUnified
     *
     * @return T
     */
    public <T> T createUnified(EnvConfig envConfig, Class<T> clazz) {
        // The first config decides the unified client's base URL and TLS setup. The client is
        // built with no refresh callback, so it gets no authenticator. Later calls only refresh
        // its config.
        if (unifiedRetrofitClient == null) {
            Logger.i(TAG, "unifiedRetrofitClient is null, need init");
            initUnifiedRetrofit(envConfig, null);
        }
        unifiedRetrofitClient.refreshEnvConfig(envConfig);
        return unifiedRetrofitClient.getRetrofit().create(clazz);
    }

    /**
     * createWithRefresh
     *
     * @return T
     */
    public synchronized <T> T createWithRefresh(EnvConfig envConfig, Class<T> clazz) {
        if (envConfig == null) {
            Logger.e(TAG, "EnvConfig is null.");
            return null;
        }
        Logger.i(TAG, envConfig.toString());
        // The same concatenated key is used both as the map key and to look up the server address
        // in IvcsConfig.
        String availableAddKey = envConfig.getEnv().getAddrKey() + envConfig.getProjectType();
        String serverAddr = IvcsConfig.getInstance().get(availableAddKey);
        String certCode = IvcsConfig.getInstance().get(envConfig.getEnv().getCertFileNameKey() + envConfig.getProjectType());
        // Values already set on the config win. Only empty ones are filled, and the caller's
        // config object is changed in place.
        if (TextUtils.isEmpty(envConfig.getServerUrl())) {
            envConfig.setServerUrl(serverAddr);
        }
        if (TextUtils.isEmpty(envConfig.getCertFileName())) {
            envConfig.setCertFileName(certCode);
        }
        // A client is created once per key, so two configs that share a key but name different
        // servers both reach the first server.
        if (!retrofitMultiEnvMap.containsKey(availableAddKey)) {
            RetrofitClient retrofitClient = new RetrofitClient(envConfig, new TSPRefreshImpl(envConfig));
            retrofitMultiEnvMap.put(availableAddKey, retrofitClient);
            return retrofitClient.getRetrofit().create(clazz);
        } else {
            RetrofitClient destroyRetrofitClient = retrofitMultiEnvMap.get(availableAddKey);
            if (destroyRetrofitClient == null) {
                Logger.e(TAG, "RetrofitClient is null.");
                return null;
            }
            destroyRetrofitClient.refreshEnvConfig(envConfig);
            return destroyRetrofitClient.getRetrofit().create(clazz);
        }
    }

    /**
     * 初始化底层retrofit
     *
     * @param envConfig      配置信息
     * @param refreshToken   刷新token
     */
    public void initUnifiedRetrofit(EnvConfig envConfig, TokenAuthenticator.IRefreshToken refreshToken) {
        // When the unified client already exists, only its refresh callback is replaced. The
        // envConfig argument is ignored, and no authenticator is added to the client that is
        // already built.
        if (unifiedRetrofitClient != null) {
            unifiedRetrofitClient.setIRefreshToken(refreshToken);
        } else {
            unifiedRetrofitClient = new RetrofitClient(envConfig, refreshToken);
        }
    }
}
