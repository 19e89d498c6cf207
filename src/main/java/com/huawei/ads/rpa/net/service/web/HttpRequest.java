/*
 * Specializes the shared request plumbing for plain HTTP calls: the constructor fixes the
 * environment, OkHttp client, authorization holder and listener used by every request from this
 * object. initHeader builds a RequestHeader from vehicle data, and getRequest sends a blocking GET
 * carrying the common header set. Responses are returned raw for the caller to wrap, for example
 * in handleRequest.
 */
package com.huawei.ads.rpa.net.service.web;

import android.text.TextUtils;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Request;

import java.io.IOException;
import java.util.Locale;

/**
 * HttpRequest
 */
public class HttpRequest extends BaseRequest {
    private static final String TAG = "HttpRequest";

    /**
     * HttpRequest
     *
     * @param env      env
     * @param client   client
     * @param authorizationInfo authorizationInfo
     * @param adsRpaListener adsRpaListener
     */
    public HttpRequest(String env, OkHttpClient client, AuthorizationInfo authorizationInfo,
                       AdsRpaCallback adsRpaListener) {
        // An empty or null env keeps the inherited default "GAMMA"; any other value is upper-cased
        // to match the environment map keys.
        if (!TextUtils.isEmpty(env)) {
            this.env = env.toUpperCase(Locale.ROOT);
        }
        this.client = client;
        // At this point this.authorizationInfo is the fresh object from BaseRequest's field
        // initializer; the passed-in holder is adopted only if that object has no authorization.
        if (TextUtils.isEmpty(this.authorizationInfo.getAuthorization())) {
            this.authorizationInfo = authorizationInfo;
        }
        this.adsRpaListener = adsRpaListener;
    }

    /**
     * initHeader
     *
     * @param vehicleInfo vehicleInfo
     * @return RequestHeader
     */
    public static RequestHeader initHeader(VehicleInfo vehicleInfo) {
        RequestHeader header = new RequestHeader();
        // A null vehicleInfo yields an empty header; packRequestUrlAndHeader then sends empty
        // values, User-Agent "1", and no authorizationMode header.
        if (vehicleInfo != null) {
            header.setcVehicleId(vehicleInfo.getVehicleId());
            header.setSource(vehicleInfo.getSource());
            header.setUserAccessToken(vehicleInfo.getToken());
            header.setVehicleType(vehicleInfo.getVehicleType());
        }
        return header;
    }

    /**
     * getRequest
     *
     * @param url    地址
     * @param header 请求头
     * @return Response
     * @throws IOException IOException
     */
    public Response getRequest(String url, RequestHeader header) throws IOException {
        AdsLogUtil.d(TAG, "url:" + url);
        Request request = getCommonHeader(url, header);
        // Synchronous: blocks until the server responds, so it belongs inside a callable run by
        // handleRequest, not on the main thread.
        return client.newCall(request).execute();
    }
}
