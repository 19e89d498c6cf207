/*
 * Singleton that owns one static OkHttpClient and uses it for two asynchronous calls: a GET that
 * pulls the control config and a JSON POST that sends reports to the collector URL. The client is
 * either supplied by the caller through setOkHttpClient or built in init, and both network methods
 * dereference it, so one of those must run first. pullCongig and send2Server each hop onto
 * TrackerCore.syncExec and then enqueue the call, so results reach the UCallBack on OkHttp's
 * callback thread. Headers are built on each call from the SSO cookie in AppConfigure and the app
 * config in SprefUtils.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.EncrypUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class UemOkHttps {

    /**
     * Content type for report bodies: JSON encoded as UTF-8.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");

    /**
     * Shared by all requests. It is replaced by setOkHttpClient or init, and whichever of them
     * runs last wins.
     */
    private static OkHttpClient sOkHttpClient = null;

    private UemOkHttps() {
    }

    /**
     * Holder idiom: the JVM initialises UemOkHttpsInner on first access, so the instance is
     * created once, lazily, under class-initialisation locking.
     */
    public static UemOkHttps getInstance() {
        return UemOkHttpsInner.INSTANCE;
    }

    /**
     * Picks the first X509TrustManager from the platform default factory and installs a TLSv1.2
     * socket factory built on it. If none is found or any step throws, it returns the plain
     * builder with OkHttp defaults.
     */
    private Builder initHttpBuild() {
        Builder builder = new Builder();
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Under JSSE, a null KeyStore makes the factory use the system default trust store.
            tmf.init((KeyStore) null);
            X509TrustManager xtmng = null;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    xtmng = (X509TrustManager) tm;
                    break;
                }
            }
            if (xtmng == null) {
                return builder;
            }

            SSLContext sc = SSLContext.getInstance("TLSv1.2");
            sc.init(null, new TrustManager[]{xtmng}, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sc.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory, xtmng);
        } catch (Exception e) {
            D.d(e);
        }
        return builder;
    }

    /**
     * The collector URL is read on every call, so a changed ServerCfg value applies to the next
     * report. The cookie header is added only for a non-empty SSO cookie; x-other is added only
     * when userAuth is non-empty and the edition is exactly "heds".
     */
    private void requestAsync(final String body, final UCallBack callBack) {
        final RequestBody requestBody = RequestBody.create(MEDIA_TYPE, body);
        final String sso = AppConfigure.getSSOCookie();
        String cookie = SprefUtils.getAppCfg().getUserAuth();
        Request.Builder builder = new Request.Builder()
                .url(ServerCfg.getCollectorUrl());
        if (!TextUtils.isEmpty(sso)) {
            builder.header("cookie", sso);
        }

        if (!TextUtils.isEmpty(cookie) && "heds".equals(SprefUtils.getAppCfg().getEdition())) {
            builder.header("x-other", cookie);
        }
        builder.post(requestBody);
        Request request = builder.build();

        // A network failure calls onError. A non-2xx response only reaches the log line and
        // invokes neither callback.
        sOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                D.d(e);
                D.d("https 上报数据异常,回调错误方法:" + body.hashCode());
                callBack.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null response returns without invoking any callback.
                if (response == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    // res, defaulting to "0", feeds only the log line; onSuccess receives the
                    // ResponseBody object itself, whose bytes have already been read here.
                    String res = "0";
                    ResponseBody body2 = response.body();
                    if (body2 != null) {
                        try {
                            res = new String(body2.bytes(), "UTF-8");
                        } catch (Exception e) {
                            D.d(e);
                            res = "0";
                        }

                    }

                    D.d("https 上报数据 成功  标记：" + body.hashCode() + ", 消息：" + res);
                    callBack.onSuccess(body2);
                } else {
                    D.d("https 上报数据 失败： 标记：" + body.hashCode() + ", 消息：" + response.message());
                }
                response.close();
            }
        });
    }

    /**
     * Ignored unless the client is non-null and the config opts into the user client; config must
     * be non-null because it is dereferenced.
     */
    public static void setOkHttpClient(OkHttpClient okhttpClient, Config config) {
        if (okhttpClient != null && config.isUseUserHttpClient()) {
            sOkHttpClient = okhttpClient;
        }
    }

    public Context getContext() {
        return AppConfigure.getContext();
    }

    /**
     * With the user-client flag set, the current client is left untouched. The env is read from
     * the stored app config, which UemInit.init saves before scheduling this call, so it matches
     * the passed config there. "beta" uses the TLS setup in initHttpBuild, and any other env gets
     * a default OkHttpClient.
     */
    public void init(Config config) {
        if (!config.isUseUserHttpClient()) {
            if ("beta".equals((SprefUtils.getAppCfg().getEnv()))) {
                OkHttpClient build = initHttpBuild().build();
                sOkHttpClient = build;
            } else {
                OkHttpClient build = new OkHttpClient();
                sOkHttpClient = build;
            }
        }

    }


    /**
     * Query values are concatenated as-is, with no URL encoding. For example, appkey k1 and env
     * prod give serverUrl?appId=k1&protocol=https&env=prod&platform=android&enterpriseId=...
     */
    public void pullCongig(final String serverUrl, final Config config, final UCallBack callBack) {
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                // The cookie header is always sent, as an empty string when there is no SSO
                // cookie.
                String cookie = TextUtils.isEmpty(AppConfigure.getSSOCookie()) ? "" : AppConfigure.getSSOCookie();
                // The token is computed on every pull but is only sent when the stored config
                // enables the Authorization header.
                String token = EncrypUtils.getInstance().getDesToken(AppConfigure.getContext());
                String urlEncode = serverUrl;
                urlEncode += "?";
                urlEncode += "appId=" + config.getAppkey();
                urlEncode += "&protocol=https";
                urlEncode += "&env=" + config.getEnv();
                urlEncode += "&platform=" + "android";
                urlEncode += "&enterpriseId=" + config.getEnterpriseId();

                Request.Builder builder = new Request.Builder()
                        .url(urlEncode)
                        .header("cookie", cookie);
                if (SprefUtils.getAppCfg().isEnableUemAuthorization()) {
                    builder.header("Authorization", "Basic " + token);
                }
                Request request = builder.build();
                sOkHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        D.d(e);
                        D.e("https 配置信息获取失败，回调失败" + e.getMessage());
                        callBack.onError();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response == null) {
                            callBack.onError();
                            D.e("https 配置信息获取失败，异常response is null");
                            return;
                        }
                        // The body is read before the status check, so failed responses are logged
                        // with their text too.
                        String result = new String(response.body().bytes(), "UTF-8");
                        D.i("https 配置信息：" + result);
                        if (response.isSuccessful()) {
                            // A 2xx body without "collectorUrl" counts as a failure: besides
                            // onError, the control config returned by SprefUtils.getCtrlCfg is
                            // marked disabled.
                            if (!TextUtils.isEmpty(result) && result.contains("collectorUrl")) {
                                callBack.onSuccess(result);
                            } else {
                                callBack.onError();
                                D.e("https 获取配置失败，关闭采集功能config： " + result);
                                SprefUtils.getCtrlCfg().setEnable(false);
                            }
                        } else {
                            callBack.onError();
                            D.e("https 配置信息获取失败,response状态不成功");
                        }

                    }

                });
            }

        });


    }

    /**
     * Running requestAsync through TrackerCore.syncExec means the header values from AppConfigure
     * and SprefUtils are read on that executor, not on the caller's thread.
     */
    public void send2Server(final String body, final UCallBack callBack) {
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                requestAsync(body, callBack);
            }
        });
    }

    /**
     * Holds the lazily created singleton for getInstance; the private constructor keeps the holder
     * itself from being instantiated.
     */
    public static class UemOkHttpsInner {
        private static final UemOkHttps INSTANCE = new UemOkHttps();

        private UemOkHttpsInner() {
        }
    }

}
