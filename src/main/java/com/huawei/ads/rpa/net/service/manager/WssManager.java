/*
 * Holds a single WssRequest behind a lazily created singleton and reconfigures it on each
 * initWssRequest call. Every caller of getInstance shares that one request object, so a later
 * initialization replaces the environment, client, authorization, listener and header seen by
 * anyone still holding the returned reference. initWssRequest configures the connection settings
 * first and the header second, then returns the same object.
 */
package com.huawei.ads.rpa.net.service.manager;

import android.content.Context;

import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.web.WssRequest;

import okhttp3.OkHttpClient;

/**
 * WssManager class
 */
public class WssManager {
    private static final Object objLock = new Object();

    private static volatile WssManager instance;

    /**
     * Created once with the manager and never replaced; only its settings change.
     */
    private final WssRequest request = new WssRequest();


    private WssManager() {
    }

    /**
     * getInstance
     *
     * @return WssManager
     */
    public static synchronized WssManager getInstance() {
        if (instance == null) {
            synchronized (objLock) {
                if (instance == null) {
                    instance = new WssManager();
                }
            }
        }
        return instance;
    }

    /**
     * initWssRequest
     *
     * @param context context
     * @param env env
     * @param client client
     * @param authorizationInfo authorizationInfo
     * @param header header
     * @param adsRpaListener adsRpaListener
     * @return WssRequest
     */
    public WssRequest initWssRequest(Context context, String env, OkHttpClient client,
                                         AuthorizationInfo authorizationInfo, RequestHeader header,
                                         AdsRpaCallback adsRpaListener) {
        // Connection settings are applied before the header so the request is fully configured
        // when returned.
        request.initWssRequest(context, env, client, authorizationInfo, adsRpaListener);
        request.initHeader(header);
        return request;
    }
}
