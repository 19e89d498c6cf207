// Stand-in for com.huawei.hms.framework.network.grs.GrsManager of HMS GRS (not served by any registry): looks URLs up in the cache and
// runs server requests on a worker thread; when the server can't answer, a query falls back to the cached URL
// or fails with -5.
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.framework.network.grs.e.GrsQueryResult;
import com.huawei.hms.framework.network.grs.e.a;
import com.huawei.hms.framework.network.grs.g.g;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GrsManager {
    private static final long FRESH_MILLIS = 24L * 60 * 60 * 1000;

    final GrsBaseInfo baseInfo;
    /** The paras key of this manager's cache entry. */
    final String context;
    final a cache;
    final com.huawei.hms.framework.network.grs.e.c policy = new com.huawei.hms.framework.network.grs.e.c(FRESH_MILLIS);
    final RequestExecutor executor = new RequestExecutor();

    GrsManager(GrsBaseInfo baseInfo, String parasKey, a cache) {
        this.baseInfo = baseInfo;
        this.context = parasKey;
        this.cache = cache;
    }

    /** The cached URLs of a service; result.status tells whether they are fresh (1), stale (2) or absent (0). */
    Map<String, String> queryUrls(String serviceName, GrsQueryResult result, Context appContext) {
        String json = cache.read(context);
        Map<String, String> urls = a.urlsOf(json, serviceName);
        if (json == null) {
            result.status = 0;
        } else {
            boolean fresh = System.currentTimeMillis() - cache.storedAt(context) < policy.freshMillis;
            result.status = fresh ? 1 : 2;
        }
        return urls;
    }

    /** The latest answer of the GRS server for this manager's key, null when there is none. */
    String getGrsServer(Context appContext, String serviceName) {
        return g.latest.get(context);
    }

    static Map<String, String> parseUrls(String serverAnswer, String serviceName) {
        return a.urlsOf(serverAnswer, serviceName);
    }

    static class CallbackInfo {
        String serviceName;
        String apiName;
        IQueryUrlCallBack callback;
        String cachedUrl;
        Context context;
        GrsBaseInfo baseInfo;
        String grsKey;
    }

    static class ListCallbackInfo {
        final int attempt;
        String serviceName;
        Map<String, String> urls;
        IQueryUrlsCallBack callback;
        Context context;
        GrsBaseInfo baseInfo;
        String grsKey;

        ListCallbackInfo(int attempt) {
            this.attempt = attempt;
        }
    }

    /** Runs server requests off the main thread and answers on it. */
    static class RequestExecutor {
        private final ExecutorService worker = Executors.newSingleThreadExecutor();
        private final Handler main = new Handler(Looper.getMainLooper());

        private String fetch(com.huawei.hms.framework.network.grs.g.j.c request, String grsKey) {
            String answer = request.execute();
            if (answer != null) {
                g.latest.put(grsKey, answer);
            }
            return answer;
        }

        void b(com.huawei.hms.framework.network.grs.g.j.c request, CallbackInfo info, String serviceName,
                com.huawei.hms.framework.network.grs.e.c policy) {
            worker.execute(() -> {
                String answer = fetch(request, info.grsKey);
                String url = answer == null ? info.cachedUrl : parseUrls(answer, serviceName).get(info.apiName);
                main.post(() -> {
                    if (url == null || url.isEmpty()) {
                        info.callback.onCallBackFail(-5);
                    } else {
                        info.callback.onCallBackSuccess(url);
                    }
                });
            });
        }

        void b(com.huawei.hms.framework.network.grs.g.j.c request, ListCallbackInfo info, String serviceName,
                com.huawei.hms.framework.network.grs.e.c policy) {
            worker.execute(() -> {
                String answer = fetch(request, info.grsKey);
                Map<String, String> urls = answer == null ? info.urls : parseUrls(answer, serviceName);
                main.post(() -> {
                    if (urls == null || urls.isEmpty()) {
                        info.callback.onCallBackFail(-5);
                    } else {
                        info.callback.onCallBackSuccess(urls);
                    }
                });
            });
        }
    }
}
