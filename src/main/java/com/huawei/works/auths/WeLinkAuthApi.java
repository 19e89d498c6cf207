/*
 * Implements the auth API by delegating: install, version and URL checks go to Utils, sendReq goes
 * to WeLinkAuthReq.sendReq, and handleIntent turns a returned Intent into a Resp for the caller's
 * handler. The constructor writes the environment into the static Constants.CURRENT_ENVIRONMENT,
 * which every later package-name and install-URL lookup reads, so the most recently created
 * instance decides the environment for all instances.
 */
package com.huawei.works.auths;

import android.content.Context;
import android.content.Intent;

import com.huawei.works.auths.base.BaseReq;
import com.huawei.works.auths.base.WeLinkAuthReq;
import com.huawei.works.auths.constants.Constants;
import com.huawei.works.auths.utils.Utils;

public class WeLinkAuthApi implements IWeLinkAuthApi {

    private static final String TAG = "WeLinkApi";

    private final Context context;

    public WeLinkAuthApi(Context context, int environment) {
        this.context = context;
        Constants.CURRENT_ENVIRONMENT = environment;
    }

    @Override
    public void registerApp(String appId) {
    }


    @Override
    public String getSDKVersion() {
        return Constants.SDK_VERSION;
    }

    @Override
    public boolean isWeLinkAppInstalled() {
        boolean is = Utils.isWeLinkAppInstalled(context);
        return is;
    }

    @Override
    public String getWeLinkAppInstallUrl() {
        String url = Utils.getWeLinkAppInstallUrl();
        return url;
    }

    @Override
    public boolean checkWeLinkSupportAuth() {
        boolean check = Utils.checkWeLinkSupportAuth(context);
        return check;
    }

    @Override
    public int sendReq(BaseReq req) {
        return WeLinkAuthReq.sendReq(context, req);
    }


    @Override
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        // Intents whose wl_token_key extra is not the current target package name plus
        // ".openapi.token" are rejected before any other extra is read.
        if (!Utils.isIntentFromWl(intent, Utils.getWeLinkPackageName() + ".openapi.token")) {
            return false;
        }

        // A missing command type defaults to 0, which falls to the default branch and returns
        // false without calling the handler.
        int type = intent.getIntExtra("_wlapi_auth_command_type", 0);
        switch (type) {
            case Constants.COMMAND_AUTH_RESP:
                WeLinkAuthReq.Resp resp = new WeLinkAuthReq.Resp(intent.getExtras());
                handler.onResp(resp);
                return true;
            default:
                return false;
        }
    }
}
