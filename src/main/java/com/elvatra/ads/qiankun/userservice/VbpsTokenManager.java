/*
 * Lazy singleton that fetches an app token from the VBPS service, using a client-credentials
 * request built from the current app id and secret. refreshToken runs that call synchronously on
 * the caller's thread, stores the token in cachedToken on success and returns null on any failure.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.model.VBPSAppTokenReqBo;
import com.elvatra.ads.qiankun.userservice.model.dto.AppTokenRes;
import com.elvatra.ads.qiankun.userservice.service.IVPBSService;

import retrofit2.Response;
import retrofit2.Call;

public final class VbpsTokenManager {

    public static volatile VbpsTokenManager instance;
    /**
     * Sent as the scope list in every token request.
     */
    public static final String[] scopes = {"vbps_sdk_service"};

    /**
     * 最近一次获取的 VBPS token
     */
    public String cachedToken;

    public final IVPBSService service =
            ServiceFactory.createService(IVPBSService.class, CommonPort.VBPS_URL);

    /**
     * 刷新 VBPS token.
     *
     * return vbpsToken
     */
    public synchronized String refreshToken() {

        // Synchronized, so concurrent refreshes run one after another. A network error, or a body
        // that is not an AppTokenRes, is caught below and yields null with cachedToken unchanged.
        try {
            Response dataPackResponse = requestToken().execute();

            AppTokenRes baseDataPack = (AppTokenRes) dataPackResponse.body();
            // Caches only when the response is successful and the body is present. The body's token may itself
            // be null.
            if (dataPackResponse.isSuccessful() && baseDataPack != null) {
                cachedToken = baseDataPack.getAppToken();
                return cachedToken;

            } else {
                // An unsuccessful response also returns null and keeps the previous cachedToken.
                Log.e("o3", "baseDataPack == null, refreshVBPSToke fail!");
                return null;
            }

        } catch (Exception e) {
            Log.ex("o3", e, "Exception, refreshVBPSToke failed");
            return null;
        }

    }

    public static synchronized VbpsTokenManager getInstance() {
        if (instance == null) {
            instance = new VbpsTokenManager();
        }
        return instance;
    }

    /**
     * 构建 VBPS token 请求.
     *
     * @return token 请求
     */
    public Call requestToken() {
        String appId = ADSUserService.getInstance().getCurBaseInfo().getAppId();
        String appSecret = ADSUserService.getInstance().getCurBaseInfo().getAppSecret();
        VBPSAppTokenReqBo req = new VBPSAppTokenReqBo();
        // The app id must be a decimal long. An empty or unparsable id, such as abc, is logged and
        // sent as client id 0.
        Long clientIdLong = 0L;
        if (!TextUtils.isEmpty(appId)) {
            try {
                clientIdLong = Long.parseLong(appId);
            } catch (Exception e) {
                Log.w("o3", "getLongClientId error:", e.getMessage());
            }
        }
        req.setClientId(clientIdLong);
        req.setClientSecret(appSecret);
        req.setGrantType("client_credentials");
        req.setScopes(scopes);
        return service.reqVPBSToken(req);
    }
}
