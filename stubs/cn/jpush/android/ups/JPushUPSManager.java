// Stand-in for cn.jpush.android.ups.JPushUPSManager of JPush (the push service this machine lacks): a token can't
// be had, so both requests answer, on the main thread, with SERVICE_UNAVAILABLE and no token.
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JPushUPSManager {
    private JPushUPSManager() {
    }

    private static void answerUnavailable(UPSRegisterCallBack<TokenResult> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onResult(new TokenResult(TokenResult.SERVICE_UNAVAILABLE, null)));
        }
    }

    public static void registerToken(Context context, String appKey, String appSecret, String extra,
            UPSRegisterCallBack<TokenResult> callback) {
        answerUnavailable(callback);
    }

    public static void unRegisterToken(Context context, UPSRegisterCallBack<TokenResult> callback) {
        answerUnavailable(callback);
    }
}
