/*
 * Resolves service URLs by service name, either synchronously or through callbacks, using a
 * GrsClientImpl shared per package name and base-info unique code. The constructor picks or
 * replaces that shared impl under a global lock. Every query method then checks that the impl
 * exists, that its base info is set, that the arguments are non-null and that initialization has
 * completed before it touches grsManager. Synchronous lookups fall back from the manager's query
 * to the GRS server string and then to the f.b lookup that the logs call the local JSON file.
 * Asynchronous ones answer from the query when its status is 1 and otherwise hand a request and
 * callback record to the manager's executor.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.e.GrsQueryResult;
import com.huawei.hms.framework.network.grs.g.g;


import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class GrsClient {
    /**
     * Returned by synGetGrsUrl only when no impl is held, and logged in place of a null map by
     * synGetGrsUrls.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Impl taken from or put into GrsClientHolder.clients, so GrsClient objects built with the
     * same package name and unique code share it and its state.
     */
    private final GrsClientImpl grsClientGlobal;

    /**
     * Throws NullPointerException before taking the lock if either argument is null. The registry
     * key is the package name followed directly by the unique code, so package "p" with code 7
     * gives "p7". A stored impl is reused unless its base info fails compare against a copy of the
     * new one; in that case a fresh impl replaces it in the map.
     */
    public GrsClient(Context context, GrsBaseInfo grsBaseInfo) {
        GrsClientImpl grsClientImpl = null;
        if (context == null || grsBaseInfo == null) {
            throw new NullPointerException("invalid init params for context is null or GrsBaseInfo instance is null Object.");
        }
        // Holding the shared lock across the lookup and the put keeps two constructors with the
        // same key from each creating and storing their own impl.
        Object lock = GrsClientHolder.lock;
        synchronized (lock) {
            int uniqueCode = grsBaseInfo.uniqueCode();
            ConcurrentHashMap<String, GrsClientImpl> clients = GrsClientHolder.clients;
            grsClientImpl = clients.get(context.getPackageName() + uniqueCode);
            if (grsClientImpl != null) {
                boolean isDifferentInstance = true;
                // Throwaway impl that only carries a copy of the new base info into the comparison
                // below; it is never stored.
                GrsClientImpl newClientImpl = new GrsClientImpl();
                newClientImpl.cachedValue = null;
                try {
                    // clone is tried first; on CloneNotSupportedException the copy method supplies
                    // the duplicate instead.
                    newClientImpl.grsBaseInfo = grsBaseInfo.clone();
                } catch (CloneNotSupportedException e) {
                    Logger.w("c", "GrsClient catch CloneNotSupportedException", e);
                    newClientImpl.grsBaseInfo = grsBaseInfo.copy();
                }
                if (grsClientImpl == newClientImpl) {
                    isDifferentInstance = false;
                }
                // Rebuild the cached client when the base info no longer matches
                if (isDifferentInstance && !grsClientImpl.grsBaseInfo.compare(newClientImpl.grsBaseInfo)) {
                    Logger.i("GrsClientManager", "The app_name, ser_country, reg_country and issue_country is equal, but other not.");
                    grsClientImpl = new GrsClientImpl(context, grsBaseInfo);
                    clients.put(context.getPackageName() + uniqueCode, grsClientImpl);
                }
            } else {
                Logger.i("GrsClientManager", "grsClientImpl == null, and new GrsClientImpl");
                // First use of this key: the impl is built from the caller's base info and
                // registered so later constructors can reuse it.
                grsClientImpl = new GrsClientImpl(context, grsBaseInfo);
                clients.put(context.getPackageName() + uniqueCode, grsClientImpl);
            }
        }
        this.grsClientGlobal = grsClientImpl;
    }

    /**
     * Checks run in a fixed order. No impl gives -8. A null callback only logs and returns, with
     * no callback at all. A null base info, service name or key gives -6, and an impl not yet
     * initialized gives -7.
     */
    public void ayncGetGrsUrl(String serviceName, String key, IQueryUrlCallBack iQueryUrlCallBack) {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;
        if (grsClientImpl == null) {
            iQueryUrlCallBack.onCallBackFail(-8);
        } else if (iQueryUrlCallBack == null) {
            Logger.w("c", "IQueryUrlCallBack is must not null for process continue.");
        } else if (grsClientImpl.grsBaseInfo == null || serviceName == null || key == null) {
            iQueryUrlCallBack.onCallBackFail(-6);
        } else if (grsClientImpl.isInitialized()) {
            GrsManager grsManager = grsClientImpl.grsManager;
            GrsQueryResult grsQueryResult = new GrsQueryResult();
            Context context = grsClientImpl.context;
            // A key missing from the returned map yields null, which the emptiness check below
            // treats the same as an empty URL; the status is read from the grsQueryResult passed
            // to queryUrls.
            String url = grsManager.queryUrls(serviceName, grsQueryResult, context).get(key);
            // Status 1 settles the answer here: an empty or missing URL fails with -5, and any
            // other URL goes to onCallBackSuccess on this thread before the method returns.
            if (grsQueryResult.status == 1) {
                if (TextUtils.isEmpty(url)) {
                    Logger.i("a", "GrsClientManager.ayncGetGrsUrl：Return [%s][%s] Url is Empty", serviceName, key);
                    iQueryUrlCallBack.onCallBackFail(-5);
                    return;
                }
                Logger.i("a", "GrsClientManager.ayncGetGrsUrl：Return [%s][%s] Url: %s", serviceName, key, StringUtils.anonymizeMessage(url));
                iQueryUrlCallBack.onCallBackSuccess(url);
                return;
            }
            // For any other status the method does not answer itself. It packs the service name,
            // key, callback, the URL found so far (possibly null) and the manager's base info into
            // a CallbackInfo. It passes that record, a new j.c request and the manager's policy to
            // executor.b, with grsKey set from the manager's field named context.
            GrsBaseInfo grsBaseInfo = grsManager.baseInfo;
            com.huawei.hms.framework.network.grs.g.j.c request = new com.huawei.hms.framework.network.grs.g.j.c(context, grsBaseInfo);
            GrsManager.CallbackInfo callbackInfo = new GrsManager.CallbackInfo();
            callbackInfo.serviceName = serviceName;
            callbackInfo.apiName = key;
            callbackInfo.callback = iQueryUrlCallBack;
            callbackInfo.cachedUrl = url;
            callbackInfo.context = context;
            callbackInfo.baseInfo = grsBaseInfo;
            callbackInfo.grsKey = grsManager.context;
            com.huawei.hms.framework.network.grs.e.c policy = grsManager.policy;
            grsManager.executor.b(request, callbackInfo, serviceName, policy);
        } else {
            Logger.i("c", "grs init task has not completed.");
            iQueryUrlCallBack.onCallBackFail(-7);
        }
    }

    /**
     * Same as ayncGetGrsUrl but for a service's whole URL map, with the same order of checks and
     * codes. A status-1 query with an empty map fails with -5, and for other statuses the partial
     * map goes into the ListCallbackInfo as urls.
     */
    public void ayncGetGrsUrls(String serviceName, IQueryUrlsCallBack iQueryUrlsCallBack) {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;
        if (grsClientImpl == null) {
            iQueryUrlsCallBack.onCallBackFail(-8);
        } else if (iQueryUrlsCallBack == null) {
            Logger.w("c", "IQueryUrlsCallBack is must not null for process continue.");
        } else if (grsClientImpl.grsBaseInfo == null || serviceName == null) {
            iQueryUrlsCallBack.onCallBackFail(-6);
        } else if (grsClientImpl.isInitialized()) {
            GrsManager grsManager = grsClientImpl.grsManager;
            GrsQueryResult grsQueryResult = new GrsQueryResult();
            Context context = grsClientImpl.context;
            Map<String, String> queryUrls = grsManager.queryUrls(serviceName, grsQueryResult, context);
            if (grsQueryResult.status == 1) {
                if (queryUrls.isEmpty()) {
                    Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls is Empty", serviceName);
                    iQueryUrlsCallBack.onCallBackFail(-5);
                    return;
                }
                Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls: %s", serviceName, StringUtils.anonymizeMessage(new JSONObject(queryUrls).toString()));
                Logger.i("a", "ayncGetGrsUrls: %s", StringUtils.anonymizeMessage(new JSONObject(queryUrls).toString()));
                iQueryUrlsCallBack.onCallBackSuccess(queryUrls);
                return;
            }
            GrsBaseInfo grsBaseInfo = grsManager.baseInfo;
            com.huawei.hms.framework.network.grs.g.j.c request = new com.huawei.hms.framework.network.grs.g.j.c(context, grsBaseInfo);
            GrsManager.ListCallbackInfo listCallbackInfo = new GrsManager.ListCallbackInfo(0);
            listCallbackInfo.serviceName = serviceName;
            listCallbackInfo.urls = queryUrls;
            listCallbackInfo.callback = iQueryUrlsCallBack;
            listCallbackInfo.context = context;
            listCallbackInfo.baseInfo = grsBaseInfo;
            listCallbackInfo.grsKey = grsManager.context;
            com.huawei.hms.framework.network.grs.e.c policy = grsManager.policy;
            grsManager.executor.b(request, listCallbackInfo, serviceName, policy);
        } else {
            Logger.i("c", "grs init task has not completed.");
            iQueryUrlsCallBack.onCallBackFail(-7);
        }
    }

    /**
     * Does nothing unless an impl is held and initialized. Builds the paras key from the base info
     * with both flags true. Passes that key, and the same key with "time" and "ETag" appended, to
     * spStore.b, then passes the plain key to g.c.
     */
    public void clearSp() {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;
        if (grsClientImpl != null && grsClientImpl.isInitialized()) {
            String grsParasKey = grsClientImpl.grsBaseInfo.getGrsParasKey(true, true, grsClientImpl.context);
            grsClientImpl.spStore.b(grsParasKey);
            grsClientImpl.spStore.b(grsParasKey + "time");
            grsClientImpl.spStore.b(grsParasKey + "ETag");
            g.c(grsParasKey);
        }
    }

    /**
     * Returns false without doing anything when there is no impl, when it is not initialized, or
     * when its base info or context is null. Otherwise it returns true after the steps below.
     */
    public boolean forceExpire() {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;
        if (grsClientImpl == null || !grsClientImpl.isInitialized() || grsClientImpl.grsBaseInfo == null) {
            return false;
        }
        Context context = grsClientImpl.context;
        if (context == null) {
            return false;
        }
        com.huawei.hms.framework.network.grs.e.a cache = grsClientImpl.cache;
        String grsParasKey = grsClientImpl.grsBaseInfo.getGrsParasKey(true, true, context);
        // The paras key with "time" appended is written as "0" through spStore.c and removed from
        // cacheTimes. The plain key is removed from the static cacheMap, which is reached through
        // the class, so every cache sees that removal.
        cache.spStore.c(grsParasKey + "time", "0");
        cache.cacheTimes.remove(grsParasKey + "time");
        ConcurrentHashMap cacheMap = com.huawei.hms.framework.network.grs.e.a.cacheMap;
        cacheMap.remove(grsParasKey);
        Logger.i("a", "Cache size is: " + cacheMap.size());
        g.c(grsParasKey);
        return true;
    }

    /**
     * Return rules: "" when no impl is held; null for a null base info, service name or API name,
     * or when initialization has not completed; otherwise the first non-empty URL from three
     * sources tried in turn. Callers must therefore handle both "" and null.
     */
    public String synGetGrsUrl(String serviceName, String apiName) {
        if (this.grsClientGlobal == null) {
            return EMPTY_STRING;
        }
        GrsClientImpl grsClientGlobal = this.grsClientGlobal;
        if (grsClientGlobal.grsBaseInfo == null || serviceName == null || apiName == null) {
            Logger.w("c", "invalid para!");
            return null;
        } else if (!grsClientGlobal.isInitialized()) {
            return null;
        } else {
            GrsManager grsManager = grsClientGlobal.grsManager;
            GrsQueryResult grsQueryResult = new GrsQueryResult();
            Context context = grsClientGlobal.context;
            String url = grsManager.queryUrls(serviceName, grsQueryResult, context).get(apiName);
            // First source: the manager's query, accepted only when its status is 1 and the URL
            // for apiName is non-empty.
            if (grsQueryResult.status == 1 && !TextUtils.isEmpty(url)) {
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Return [%s][%s] Url: %s", serviceName, apiName, StringUtils.anonymizeMessage(url));
                return url;
            }
            // Second source: the string getGrsServer returns for this service, parsed by parseUrls
            // into a map and indexed by apiName.
            String grsServer = grsManager.getGrsServer(context, serviceName);
            String serverUrl = GrsManager.parseUrls(grsServer, serviceName).get(apiName);
            if (!TextUtils.isEmpty(serverUrl)) {
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Get URL from Current Called GRS Server, Return [%s][%s] Url: %s", serviceName, apiName, StringUtils.anonymizeMessage(serverUrl));
                return serverUrl;
            }
            // The third source is tried only when the query gave no URL. If the query gave a
            // non-empty URL with a status other than 1 and the server map had nothing, that query
            // URL is returned as it is. The error log fires only when a server string exists but
            // lacks this service and API pair.
            if (TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(grsServer)) {
                    Logger.e("a", "The serviceName[%s][%s] is not configured on the GRS server.", serviceName, apiName);
                }
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Get URL from Local JSON File.");
                // The f.b lookup may still give null or empty, and that value is returned
                // unchanged.
                url = com.huawei.hms.framework.network.grs.f.b.a(context.getPackageName())
                        .b(context, grsManager.context, grsManager.baseInfo, serviceName, apiName);
                if (url == null || url.isEmpty()) {
                    Logger.e("a", "The serviceName[%s][%s] is not configured in the JSON configuration files to reveal all the details", serviceName, apiName);
                }
            }
            Logger.i("a", "GrsClientManager.synGetGrsUrl: Return [%s][%s] Url: %s", serviceName, apiName, StringUtils.anonymizeMessage(url));
            return url;
        }
    }

    /**
     * Same three-step order as synGetGrsUrl but for a service's full map, except that every early
     * exit returns a new empty HashMap rather than null or "".
     */
    public Map<String, String> synGetGrsUrls(String serviceName) {
        if (this.grsClientGlobal == null) {
            return new HashMap<>();
        }
        GrsClientImpl grsClientGlobal = this.grsClientGlobal;
        if (grsClientGlobal.grsBaseInfo == null || serviceName == null) {
            Logger.w("c", "invalid para!");
            return new HashMap<>();
        } else if (!grsClientGlobal.isInitialized()) {
            return new HashMap<>();
        } else {
            GrsManager grsManager = grsClientGlobal.grsManager;
            GrsQueryResult grsQueryResult = new GrsQueryResult();
            Context context = grsClientGlobal.context;
            Map<String, String> queryUrls = grsManager.queryUrls(serviceName, grsQueryResult, context);
            if (grsQueryResult.status == 1 && !queryUrls.isEmpty()) {
                Logger.i("a", "Return [%s] Urls: %s", serviceName, StringUtils.anonymizeMessage(new JSONObject(queryUrls).toString()));
                return queryUrls;
            }
            String grsServer = grsManager.getGrsServer(context, serviceName);
            Map callServer = GrsManager.parseUrls(grsServer, serviceName);
            if (!callServer.isEmpty()) {
                Logger.i("a", "GrsClientManager.synGetGrsUrls: Get URL from Current Called GRS Server Return [%s] Urls: %s", serviceName, StringUtils.anonymizeMessage(new JSONObject(callServer).toString()));
                return callServer;
            }
            // A non-empty query map whose status is not 1 skips the local lookup and is returned
            // when the server map was empty.
            if (queryUrls.isEmpty()) {
                if (!TextUtils.isEmpty(grsServer)) {
                    Logger.e("a", "The serviceName[%s] is not configured on the GRS server.", serviceName);
                }
                Logger.i("a", "GrsClientManager.synGetGrsUrls: Get URL from Local JSON File.");
                // The f.b lookup may give null; the log line below substitutes EMPTY_STRING for
                // it, and the method then returns that null.
                queryUrls = com.huawei.hms.framework.network.grs.f.b.a(context.getPackageName())
                        .c(context, grsManager.context, grsManager.baseInfo, serviceName, true);
                if (queryUrls == null || queryUrls.isEmpty()) {
                    Logger.e("a", "The serviceName[%s] is not configured in the JSON configuration files to reveal all the details", serviceName);
                }
            }
            Logger.i("a", "GrsClientManager.synGetGrsUrls: Return [%s] Urls: %s", serviceName, StringUtils.anonymizeMessage(queryUrls != null ? new JSONObject(queryUrls).toString() : EMPTY_STRING));
            return queryUrls;
        }
    }
}
