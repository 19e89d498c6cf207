/*
 * Keeps one vToken for the app in SharedPreferences: getAppVToken returns the stored value, and
 * when none is stored, syncGetVTokenByAccessToken exchanges the user's access token for a new one
 * and stores it. With no access token, the exchange first refreshes the TSP token through
 * refreshTspToken3 and waits for it synchronously. The exchange itself is a blocking request on a
 * lazily created service; its failures are logged and give null.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.ads.AdsUsVehicleParam;
import com.elvatra.ads.qiankun.userservice.ads.AdsUserError;
import com.elvatra.ads.qiankun.userservice.ads.TransactionCallback;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.mannger.VTokenByAccessTokenProvider;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.model.bo.VTokenReq;
import com.elvatra.ads.qiankun.userservice.model.bo.VtokenReqBo;
import com.elvatra.ads.qiankun.userservice.service.IVtokenByAccessTokenService;
import com.elvatra.ads.qiankun.userservice.utils.SharedPreferencesUtil;

import app.core.ConstantSingleSource;
import app.core.OnSubscribe;
import app.core.ResultEvent;

import java.util.UUID;

/**
 * Process-wide singleton that keeps the app's vToken: the stored one, else one exchanged for the
 * user's access token (refreshing the TSP token first when there is none).
 */
public final class AccessTokenManager implements VTokenByAccessTokenProvider {
    private static final String TAG = "AccessTokenManager";

    private static final String KEY_VTOKEN = "app_ads_vtoken";

    private static volatile AccessTokenManager instance;

    private IVtokenByAccessTokenService service;

    public static synchronized AccessTokenManager getInstance() {
        if (instance == null) {
            instance = new AccessTokenManager();
        }
        return instance;
    }

    /**
     * Returns the stored vToken, or exchanges the current access token for a new one (blocking).
     */
    public String getAppVToken() {
        String vToken = SharedPreferencesUtil.getToken(KEY_VTOKEN);
        // An empty stored value counts as missing, so the exchange runs again.
        if (!TextUtils.isEmpty(vToken)) {
            return vToken;
        }
        return syncGetVTokenByAccessToken(UserTokenManager.getInstance().getAccessToken());
    }

    /**
     * Blocks while the access token is exchanged for a vToken, which is stored on success; null
     * when the exchange fails.
     */
    @Override
    public synchronized String syncGetVTokenByAccessToken(String accessToken) {
        // The method is synchronized on the singleton, so concurrent callers queue up, and each
        // still runs its own exchange in turn.
        String uToken = accessToken;
        if (TextUtils.isEmpty(uToken)) {
            try {
                // The refresh callback is wrapped in a single source whose blockingGet waits for
                // the token; an error from that wait is mapped to an empty token, which ends in
                // null.
                uToken = (String) new ConstantSingleSource(
                        (OnSubscribe) emitter -> refreshTspToken3((ResultEvent) emitter), 0).blockingGet();
            } catch (RuntimeException e) {
                uToken = mapError(e);
            }
            if (TextUtils.isEmpty(uToken)) {
                Log.w(TAG, "syncGetVTokenByAccessToken: no access token");
                return null;
            }
        }
        AdsUsVehicleParam param = ADSUserService.getInstance().getAdsUsVehicleParam();
        // Without vehicle parameters, the request carries source 0 and an empty vehicle type.
        VtokenReqBo req = new VtokenReqBo("TSP_MOBILE", uToken, param == null ? 0 : param.getSource(),
                param == null ? "" : param.getVehicleType());
        try {
            VTokenReq resp = getService()
                    .refreshVtokenByUtoken(req, UUID.randomUUID().toString()).blockingGet();
            // A reply without data or with an empty vToken counts as failure; the reply's error
            // message is logged when a reply exists.
            if (resp == null || resp.getData() == null || TextUtils.isEmpty(resp.getData().getvToken())) {
                Log.e(TAG, "syncGetVTokenByAccessToken fail: ", resp == null ? "" : resp.getErrorMessage());
                return null;
            }
            String vToken = resp.getData().getvToken();
            // Stored so the next getAppVToken returns it without a request.
            SharedPreferencesUtil.putToken(KEY_VTOKEN, vToken);
            return vToken;
        } catch (RuntimeException e) {
            Log.e(TAG, "syncGetVTokenByAccessToken error: ", e.getMessage());
            return null;
        }
    }

    /**
     * Refreshes the TSP (access) token and hands the result to the event.
     */
    public void refreshTspToken3(ResultEvent event) {
        // The callback's outcome becomes the event's: the token on success, an
        // ApplicationException on failure, which ends the blocking wait in
        // syncGetVTokenByAccessToken.
        ADSUserService.getInstance().getQkTokenManager().refreshTspToken(new TransactionCallback<String>() {
            @Override
            public void onSuccess(String token) {
                event.onSuccess(token);
            }

            @Override
            public void onFailure(AdsUserError<String> error) {
                event.onError(new ApplicationException("refreshTspToken onFailure"));
            }
        });
    }

    /**
     * A failed refresh gives an empty token.
     */
    public static String mapError(Throwable throwable) {
        // The throwable is ignored, so every failure maps to the same empty token.
        return "";
    }

    private synchronized IVtokenByAccessTokenService getService() {
        // Built on first use against the common base URL and then reused; synchronized so only one
        // instance is created.
        if (service == null) {
            service = ServiceFactory.createService(IVtokenByAccessTokenService.class, CommonPort.BASE_URL);
        }
        return service;
    }
}
