/*
 * Holds process-wide static HTTP settings: the environment, server address, certificate file name,
 * client id and secret, OkHttp timeouts, and a second client id/secret pair. init stores new
 * connection values. When any value that was already set differs from the new one, init rebuilds
 * the Retrofit client, deletes the stored access token, refresh token and account id, expires the
 * app token, clears cached user info and posts SWITCH_URL_ACTION on LiveDataBus. RetrofitClient
 * reads the timeout getters only when it builds its OkHttp client, so setOkHttpTimeout must run
 * before that.
 */
package com.huawei.business.basebiz.retrofit;

import android.content.Intent;

import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;

import java.util.Arrays;
import java.util.Optional;

/**
 * http util
 *
 */
public class HttpUtil {
    public static final String SWITCH_URL_ACTION = "switch_url_action";

    /**
     * Set by init or setEnv; setEnv changes only this field and does not trigger the reset that
     * init can perform.
     */
    private static IvcsEnv env;

    private static String serverUrl;
    private static String certFileName;
    private static long clientId;
    private static String clientSecret;

    /**
     * Timeouts are in seconds, because RetrofitClient passes them with TimeUnit.SECONDS.
     */
    private static int okHttpConnectTimeout = 3;
    private static int okHttpReadTimeout = 10;
    private static int okHttpWriteTimeout = 10;

    /**
     * getServerUrl
     */
    public static String getServerUrl() {
        return serverUrl;
    }

    /**
     * getCertFileName
     */
    public static String getCertFileName() {
        return certFileName;
    }

    /**
     * getClientId
     */
    public static long getClientId() {
        return clientId;
    }

    /**
     * getClientSecret
     */
    public static String getClientSecret() {
        return clientSecret;
    }

    /**
     * getEnv
     */
    public static IvcsEnv getEnv() {
        return env;
    }

    /**
     * init
     *
     * @param type type
     * @param serverUrl serverUrl
     * @param certFileName certFileName
     * @param clientId clientId
     * @param clientSecret clientSecret
     */
    public static void init(IvcsEnv type, String serverUrl, String certFileName, long clientId,
        String clientSecret) {
        env = type;
        // Each entry is true when the stored value is unset (null, or clientId 0) or equal to the
        // new value, so contains(false) means at least one earlier value changed. Example: stored
        // serverUrl "a", new serverUrl "b" gives false, so the reset runs. The first call, with
        // nothing stored yet, never resets.
        boolean availableValue = Arrays.asList((Optional.ofNullable(HttpUtil.serverUrl).orElse(serverUrl).equals(serverUrl)),
            (Optional.ofNullable(HttpUtil.certFileName).orElse(certFileName).equals(certFileName)),
            (HttpUtil.clientId== 0 || HttpUtil.clientId == clientId),
            (Optional.ofNullable(HttpUtil.clientSecret).orElse(clientSecret).equals(clientSecret))).contains(false);

        // The new values are stored before the reset block runs, so any reset step that reads the
        // getters sees the new settings.
        HttpUtil.serverUrl = serverUrl;
        HttpUtil.certFileName = certFileName;
        HttpUtil.clientId = clientId;
        HttpUtil.clientSecret = clientSecret;
        if (availableValue) {
            RetrofitUtils.getInstance().initRetrofitClient();
            EncryptedSharedPrefsHelper.remove("accessToken");
            EncryptedSharedPrefsHelper.remove("refreshToken");
            EncryptedSharedPrefsHelper.remove("accountId");
            AppTokenManager.getInstance().expireToken();
            UserInfoCache.getInstance().clear();
            LiveDataBus.getInstance().postValue(new Intent(SWITCH_URL_ACTION));
        }
    }

    /**
     * setOkHttpTimeout
     */
    public static void setOkHttpTimeout(int readTimeout, int writeTimeout, int connectTimeout) {
        // The parameters come in the order read, write, connect. Only clients built after this
        // call use them.
        okHttpReadTimeout = readTimeout;
        okHttpWriteTimeout = writeTimeout;
        okHttpConnectTimeout = connectTimeout;
    }

    /**
     * setEnv
     */
    public static void setEnv(IvcsEnv env) {
        HttpUtil.env = env;
    }

    public static int getOkHttpConnectTimeout() {
        return okHttpConnectTimeout;
    }

    public static int getOkHttpReadTimeout() {
        return okHttpReadTimeout;
    }

    public static int getOkHttpWriteTimeout() {
        return okHttpWriteTimeout;
    }

    /**
     * This second id/secret pair is set only by initDkEnv. init neither changes it nor resets
     * anything because of it.
     */
    private static long dkClientId;

    private static String dkClientSecret;


    public static void initDkEnv(long clientId, String clientSecret){
        dkClientId = clientId;
        dkClientSecret = clientSecret;
    }

    /**
     * @return 返回 dkClientId
     */
    public static long getDkClientId() {
        return dkClientId;
    }


    /**
     * @return 返回 dkClientSecret
     */
    public static String getDkClientSecret() {
        return dkClientSecret;
    }

}
