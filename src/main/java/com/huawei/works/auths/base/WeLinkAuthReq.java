/*
 * Builds and launches the auth request Intent. sendReq first checks that the target app is
 * installed and new enough, serializes the request into a Bundle, and wraps it with a content URI
 * and the target package in Args. send then starts the target's splash activity with the caller's
 * identity extras added. Req carries the client id outward, and Resp parses the returned Bundle
 * into an error code, a message and an auth code.
 */
package com.huawei.works.auths.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.works.auths.constants.Constants;
import com.huawei.works.auths.utils.Utils;

public class WeLinkAuthReq {

    private WeLinkAuthReq() {}

    /**
     * Returns false for a null context or when startActivity throws, for example because the
     * activity cannot be resolved; sendReq maps false to code 2.
     */
    private static boolean send(Context context, Args authReq) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(authReq.wlPackageName, "huawei.w3.ui.welcome.W3SplashScreenActivity");
        Bundle bundle = authReq.bundle;
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // The caller package is sent under two keys, along with the SHA-256 of the caller's first
        // signing certificate, which is an empty string if it cannot be read.
        String appPackage = context.getPackageName();
        intent.putExtra("_wlapi_req_auth_from_app_package", appPackage);
        intent.putExtra("_wlapi_req_auth_signature", Utils.getSHA256StrJava(context));
        intent.putExtra("_wlapi_req_auth_app_package", appPackage);
        intent.putExtra("_wlapi_req_auth_content", authReq.content);
        intent.putExtra("target", 109);
        intent.putExtra(Constants.KEY_APP_NAME, Utils.getApplicationName(context));
        intent.putExtra(Constants.KEY_APP_VERSION_CODE, Utils.getApplicationVersionCode(context));
        try {
            //NEW_TASK == 0x10000000, EXCLUDE_FROM_RECENTS == 0x00800000
            intent.setFlags(0x10800000);
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * auth sdk 对外授权
     *
     * @param context Context
     * @param req     BaseReq
     * @return int 0 成功, 1 未安装 WeLink, 2 WeLink 版本不支持或发送失败
     */
    public static int sendReq(Context context, BaseReq req) {
        // Codes 1 (not installed) and 2 (version too old) from checkWLApp are returned as is, so a
        // caller sees the same 2 for an old version and for a failed launch.
        int resultCode = Utils.checkWLApp(context);
        if (resultCode != 0) {
            return resultCode;
        }
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        Args authReq = new Args();
        authReq.bundle = bundle;
        authReq.content = "welink://sendreq?appid=" + context.getPackageName();
        authReq.wlPackageName = Utils.getWeLinkPackageName();
        return send(context, authReq) ? 0 : 2;
    }

    public static class Args {

        public Bundle bundle;
        public String content;
        public String wlPackageName;

        public final String toString() {
            return "content:" + content + ", bundle:" + bundle + ", welinkPackageName:" + wlPackageName;
        }
    }

    public static class Req extends BaseReq {

        public String clientId;

        @Override
        public int getType() {
            return Constants.COMMAND_AUTH_REQ;
        }

        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_wlapi_req_auth_client_id", this.clientId);
        }
    }

    public static class Resp extends BaseResp {
        public String authCode;

        public Resp(Bundle bundle) {
            fromBundle(bundle);
            authCode = bundle.getString("_wlapi_resp_auth_code");
        }

        @Override
        public int getType() {
            return Constants.COMMAND_AUTH_RESP;
        }
    }


}
