/*
 * Adapts a Retrofit callback to the app's Callback<T>, turning each HTTP response into either a
 * success with unwrapped data or a failure with a string code and message. The code comes from the
 * parsed body first, then from the JSON error body, then from the HTTP status. Success needs both
 * a 2xx status and a code that ResultCode accepts. After a success, PageCallback and
 * MarkerCallback implementers also receive the page or marker from the response.
 */
package com.elvatra.qiankun.model.base;

import app.core.Desensitizer;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;
import app.core.NetworkUtils2;
import app.core.ResultInfo2;
import app.core.StringConcat;
import app.core.StringFormatter;
import app.core.ValueSupplier3;
import okhttp3.ResponseBody;

import com.google.gson.Gson;

import org.json.JSONObject;

public class BaseCallback<T, R extends ResultInfo2> implements retrofit2.Callback<R> {
    private static final String TAG = "BaseCallback";
    /**
     * May be null, in which case results are only logged.
     */
    private final Callback<T> callback;

    public BaseCallback(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(retrofit2.Call<R> call, Throwable e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Logger2.error(TAG, "onFailure:", e, false);
        Callback<T> callback = this.callback;
        if (callback != null) {
            // Picks "-1" when NetworkUtils2.isNetworkConnected() is true and "-999" otherwise, so
            // callers can tell the two kinds of failure apart.
            callback.onFailure(NetworkUtils2.isNetworkConnected() ? "-1" : "-999", e.getMessage());
        }
    }

    @Override
    public void onResponse(retrofit2.Call<R> call, Response<R> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        R r = response.body();
        String resultCode = null;
        // Example: no body plus an error body {"code":"401"} gives "401". An error body without a
        // code, or one that fails to parse, leaves null and falls back to the HTTP status below,
        // e.g. "500". Reading errorBody().string() consumes the error body.
        try {
            resultCode = r != null ? r.getResultCode() : null;
            if (resultCode == null) {
                ResponseBody errorBody = response.errorBody();
                resultCode = errorBody != null ? new JSONObject(errorBody.string()).optString("code", null) : null;
            }
        } catch (Exception e) {
            Logger2.error(TAG, e);
        }
        okhttp3.Response raw = response.raw();
        if (resultCode == null) {
            resultCode = String.valueOf(raw.code());
        }
        Logger2 logger2 = Logger2.INSTANCE;
        String str = TAG;
        logger2.log(str, "onResponse:", StringFormatter.format("resultCode=", resultCode));
        String resultMsg;
        // A null body or a null resultMsg falls back to the HTTP reason phrase.
        if (r == null || (resultMsg = r.getResultMsg()) == null) {
            resultMsg = raw.message();
        }
        if (raw.isSuccessful() && ResultCode.INSTANCE.isSuccessful(resultCode)) {
            final Object resultData = r != null ? r.getResultData() : null;
            // The Gson serialisation and desensitising run only when the log level is at most 3,
            // because the supplier is invoked only inside that check.
            ValueSupplier3<String> dataLog = new ValueSupplier3<String>() {
                @Override
                public String invoke() {
                    return StringConcat.concat(
                        "onSuccess:data=",
                        Desensitizer.desensitizeJson(new Gson().toJson(resultData)),
                        ",hashCode=",
                        r != null ? r.getResultHashCode() : null);
                }
            };
            if (Logger2.logLevel <= 3) {
                Logger2.writeLog("D", "BaseCallback", dataLog.invoke(), false);
            }
            // A present hash code routes to onSuccessWithHashCode; otherwise onSuccess learns whether
            // the response came from the local cache (CacheInterceptor marks its synthetic responses).
            if ((r != null ? r.getResultHashCode() : null) == null) {
                Callback<T> callback = this.callback;
                if (callback != null) {
                    callback.onSuccess((T) resultData, "From local cache".equals(raw.message()));
                }
            } else {
                Callback<T> callback2 = this.callback;
                if (callback2 != null) {
                    callback2.onSuccessWithHashCode((T) resultData, r.getResultHashCode());
                }
            }
            Callback<T> callback3 = this.callback;
            // A PageCallback is told the page after onSuccess, and gets null when the body is not
            // a PageResp.
            if (callback3 instanceof PageCallback) {
                ((PageCallback) callback3).onPage(r instanceof PageResp ? ((PageResp) r).getPage() : null);
            }
            Callback<T> callback4 = this.callback;
            if (callback4 instanceof MarkerCallback) {
                ((MarkerCallback) callback4).onMarker(r instanceof MarkerResp ? ((MarkerResp) r).getMarker() : null);
                return;
            }
            return;
        }
        // Reached for a non-2xx status or for a code that ResultCode rejects, even when the body
        // carries data.
        logger2.log(str, "onFailure:", StringFormatter.format("message=", resultMsg));
        Callback<T> callback5 = this.callback;
        if (callback5 != null) {
            callback5.onFailure(resultCode, resultMsg);
        }
    }
}
