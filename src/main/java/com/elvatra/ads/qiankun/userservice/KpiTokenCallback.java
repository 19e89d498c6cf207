/*
 * Builds the header map the KPI SDK asks for, adding the user access token and the VBPS app token
 * whenever each is non-empty; with neither, the map is empty.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.common.kpilog.TokenCallBack;
import com.elvatra.ads.qiankun.userservice.common.log.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KpiTokenCallback implements TokenCallBack {
    @Override
    public Map<String, String> onCallback() {
        Log.i("p0","[KPI-SDK-LOG] initKpiSdk -0- >>>> ");
        // May block: when no token is stored, getAccessToken runs a synchronous refresh.
        String commonDataPack = UserTokenManager.getInstance().getAccessToken();
        Map<String, String> headers = new ConcurrentHashMap<>();
        // ConcurrentHashMap rejects null values, so this emptiness check also keeps a failed
        // refresh from throwing.
        if (!TextUtils.isEmpty(commonDataPack)) {
            Log.i("p0"," [KPI-SDK-LOG] initKpiSdk -2- TokenCallBack ");
            headers.put("userAccessToken", commonDataPack);
        }

        String vbpsCommonDataPack = "";
        vbpsCommonDataPack = AccessTokenManager.getInstance().getAppVToken();
        if (!TextUtils.isEmpty(vbpsCommonDataPack)) {
            headers.put("authorization", vbpsCommonDataPack);
        }


        Log.i("p0"," [KPI-SDK-LOG] initKpiSdk -3- TokenCallBack  ");
        return headers;

    }
}
