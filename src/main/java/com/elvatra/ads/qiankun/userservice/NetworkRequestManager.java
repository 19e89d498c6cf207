/*
 * Synchronous JSON POST client over OkHttp. The constructor builds one client with a pinned
 * hostname verifier. postSync adds SDK version headers to the caller's map, turns it into a
 * request with buildRequest, executes it on the calling thread and returns the body text. If
 * building the client fails, client stays null; each postSync call retries once and returns an
 * empty string if it still fails.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.httprequest.NetworkMethod;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.MediaType;
import okhttp3.Request;
import app.core.PinnedHostnameVerifier;
import app.core.StringFormatter;
import okhttp3.Response;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class NetworkRequestManager implements NetworkMethod {
    /**
     * Null when createClient failed; postSync tries to rebuild it on each call while it stays
     * null.
     */
    public OkHttpClient client;

    public final MediaType jsonMediaType;

    public static volatile NetworkRequestManager instance;

    public final Request buildRequest(Map headers, String str, String str2) {

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(str);
        if (headers != null && !headers.isEmpty()) {
            // Entries that are null, have an empty key or have a null value are skipped; other
            // values are sent through toString.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                if (entry != null) {
                    String str3 = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (!TextUtils.isEmpty(str3) && value != null) {
                        requestBuilder.addHeader(str3, value.toString());
                    }
                }
            }
        }
        // The body is always sent as a POST typed application/json; charset=utf-8, whatever str2
        // contains.
        requestBuilder.post(RequestBody.create(str2, this.jsonMediaType));
        return requestBuilder.build();
    }

    public static OkHttpClient createClient() {

        Builder builder = new Builder();
        try {
            try {
                // If the pinned verifier can't be built, the error is logged and the client keeps
                // OkHttp's default hostname verification.
                builder.hostnameVerifier(new PinnedHostnameVerifier());
            } catch (Exception e) {
                Log.e("q2", "loadRootCert error: " + e.getMessage());
            }

            return new OkHttpClient(builder);
        } catch (Exception e) {
            Log.ex("NetworkRequestManager", e, "loadRootCert e ", e.getMessage());
            return null;
        }
    }

    public NetworkRequestManager() {
        this.jsonMediaType = MediaType.get("application/json; charset=utf-8");
        this.client = createClient();
    }

    @Override
    public final String postSync(Map headers, String url, String data) {

        String string;
        if (this.client == null) {
            Log.e("NetworkRequestManager", "mClient retry");
            this.client = createClient();
        }

        if (this.client == null) {
            Log.e("NetworkRequestManager", "mClient null");
            return "";
        }

        // The version headers are written into the caller's own map, so the caller sees them
        // afterwards; a null map sends the request with no extra headers.
        if (headers != null) {
            headers.put("User-Agent", "4.15.003" + "-ussdk-"
                    + ADSUserService.getInstance().getEnv());
            headers.put("ussdkversion", "4.15.003");
        }

        try {
            // execute() blocks the calling thread until a response or an error arrives.
            Response response = this.client.newCall(buildRequest(headers,
                    url, data)).execute();
            try {
                ResponseBody body = response.body();

                // A response without a body yields null, unlike the empty string returned on
                // failures.
                if (body != null) {
                    string = body.string();
                } else {
                    string = null;
                }

                // The response is closed on both paths so its connection is released; a close
                // failure during an error is attached as suppressed.
                response.close();
                return string;
            } catch (Throwable th) {
                try {
                    response.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (Exception e) {
            // Only IOExceptions are logged and turned into ""; anything else is rethrown, such as
            // an invalid URL rejected by the request builder.
            if (!(e instanceof IOException)) {
                throw (RuntimeException) e;
            }

            Log.e("NetworkRequestManager", StringFormatter.appendMessage((IOException) e, new StringBuilder("postSync: ")));
            return "";
        }
    }


}
