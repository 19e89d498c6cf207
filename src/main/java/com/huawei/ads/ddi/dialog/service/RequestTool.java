/*
 * Builds and runs the upload service's HTTP calls. A single Http instance posts a JSON-serialised
 * map with optional headers and returns the raw response. parseResponse accepts only 2xx responses
 * that have a body and returns that body as a string. createOriginal and getAuthorization wrap
 * this chain in single-value sources that do nothing until subscribed, then emit either the mapped
 * string or the error. Every static helper goes through getInstance(), so all requests share one
 * Http client.
 */
package com.huawei.ads.ddi.dialog.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.ads.ddi.dialog.service.bean.RequestVTokenBean;
import com.huawei.ads.ddi.dialog.service.config.Url;
import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;
import com.huawei.ads.log.AdsLogUtil;

import app.core.Callback2;
import app.core.ConstantSingleSource;
import app.core.Consumer2;
import app.core.Observable;
import app.core.OnSubscribe;
import app.core.ResultEvent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the DDI upload service's HTTP requests (register, finish, vToken) and hands their bodies
 * on as strings through single-value sources.
 */
public class RequestTool {
    private static final String TAG = "DDI RequestTool";

    private static final String GET_VTOKEN = "/mobile/auth/v1/user/getVTokenByUToken";

    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile RequestTool sInstance;

    private final Http mHttp = new Http();

    public static RequestTool getInstance() {
        if (sInstance == null) {
            synchronized (RequestTool.class) {
                if (sInstance == null) {
                    sInstance = new RequestTool();
                }
            }
        }
        return sInstance;
    }

    public Http getHttp() {
        return mHttp;
    }

    /**
     * A source that runs the request when subscribed, maps its body with mapper and emits the
     * result; a failure goes to onError and then to the subscriber.
     */
    public Observable<String> createOriginal(Callable<Response> producer, Callback2 mapper,
                                             Consumer2<Throwable> onError) {
        return new ConstantSingleSource((OnSubscribe) emitter -> {
            ResultEvent event = (ResultEvent) emitter;
            try {
                // Chain: producer yields the response, parseResponse checks it and reads the body,
                // and mapper converts the string. A throw at any step, mapper included, lands in
                // the catch below.
                event.onSuccess(mapper.apply(parseResponse(this, producer.call())));
            } catch (Throwable t) {
                // onError is optional and runs before the subscriber's own onError, so a caller
                // can react to or log the failure first.
                if (onError != null) {
                    onError.accept(t);
                }
                event.onError(t);
            }
        }, 0);
    }

    /**
     * Exchanges the user token of the bean for a vToken; emits the response body.
     */
    public Observable<String> getAuthorization(RequestVTokenBean bean) {
        // The full address comes from the bean's environment combined with the feedback function
        // type and the vToken path.
        UrlWrapper url = new UrlWrapper(bean.getEnv(), UrlWrapper.DdiFunctionType.FEEDBACK, GET_VTOKEN);
        Map<String, Object> body = new HashMap<>();
        body.put("uToken", bean.getuToken());
        body.put("refreshToken", bean.getRefreshToken());
        // source is sent in its String form; the other values are put in as the bean returns them.
        body.put("source", String.valueOf(bean.getSource()));
        body.put("vehicleType", bean.getVehicleType());
        Callback2<String, String> parser = RequestTool::parseResult;
        // Posts with an empty header map. parseResult then turns an empty body into an error
        // instead of emitting an empty string.
        return new ConstantSingleSource((OnSubscribe) emitter -> handleRequestResult(
                () -> sendRequest(url, new HashMap<>(), body), parser, (ResultEvent) emitter), 0);
    }

    public static Response sendRequest(UrlWrapper url, Map head, Map body) throws IOException {
        return getInstance().getHttp().post(url, head, body);
    }

    public static void handleRequestResult(Callable callable, Callback2 callback, ResultEvent event) {
        try {
            // Same chain as createOriginal, but every failure is logged under TAG and there is no
            // extra error hook.
            event.onSuccess(callback.apply(parseResponse(getInstance(), (Response) callable.call())));
        } catch (Throwable t) {
            AdsLogUtil.e(TAG, "request failed: " + t.getMessage());
            event.onError(t);
        }
    }

    /**
     * The body of a successful response; any other response is an error.
     */
    public static String parseResponse(RequestTool tool, Response response) throws IOException {
        // try-with-resources closes the body on both the success and the error path. Any status
        // outside 200 to 299 throws; a 404, for example, gives the message http request failed,
        // code 404.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("http request failed, code " + response.code());
            }
            return body.string();
        }
    }

    public static String parseResult(String result) throws IOException {
        // Both a null body and an empty body are rejected.
        if (TextUtils.isEmpty(result)) {
            throw new IOException("empty response");
        }
        return result;
    }

    /**
     * Posts JSON bodies with the given headers.
     */
    public static class Http {
        private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        /**
         * One OkHttpClient per Http instance, so every post shares its connection pool and
         * settings.
         */
        private final OkHttpClient mClient = new OkHttpClient();

        private final Gson mGson = new Gson();

        public Response post(Url url, Map<String, Object> head, Map body) throws IOException {
            // The body map is serialised to JSON with Gson and sent with the UTF-8 JSON media
            // type.
            Request.Builder builder = new Request.Builder().url(url.getUrl())
                    .post(RequestBody.create(mGson.toJson(body), JSON));
            if (head != null) {
                for (Map.Entry<String, Object> entry : head.entrySet()) {
                    // Headers with null values are skipped and the rest are stringified. header()
                    // replaces any earlier value under the same name.
                    if (entry.getValue() != null) {
                        builder.header(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            // execute() is synchronous and blocks the calling thread until the response arrives or
            // an IOException is thrown.
            return mClient.newCall(builder.build()).execute();
        }
    }
}
