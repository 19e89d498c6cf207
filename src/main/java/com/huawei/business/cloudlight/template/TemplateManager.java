/*
 * Lazily created singleton that fetches boot-video templates through a Retrofit TemplateService
 * and caches them in memory. init must run before any request. Until then, and after destroy, the
 * request methods report error -1 "isDestroyed" instead of calling the network. getCloudTemplates
 * rebuilds or extends the cache page by page, and getTemplateById searches whatever the cache
 * currently holds.
 */
package com.huawei.business.cloudlight.template;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.cloudlight.params.PageReq;
import com.huawei.business.cloudlight.template.model.CldDownloadUrlRsp;
import com.huawei.business.cloudlight.template.model.QueryCldTemplatesRsp;
import com.huawei.business.cloudlight.template.model.TemplateInfo;
import com.huawei.business.cloudlight.template.service.TemplateService;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.ErrorCallbackHelper;
import app.core.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 开机视频模板管理类
 */
public final class TemplateManager {
    private static final String TAG = "TemplateManager";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static TemplateManager INSTANCE;

    /**
     * Null before init and after destroy; the request methods use this null as their "destroyed"
     * signal.
     */
    @Nullable
    private TemplateService mTemplateProxy;

    private TemplateManager() {

    }

    public static TemplateManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TemplateManager();
        }
        return INSTANCE;
    }

    /**
     * Logs the cache as JSON, then empties it and drops the proxy. A later request fails with
     * "isDestroyed" until init runs again.
     */
    public void destroy() {
        Logger.d(TAG, "destroy current template mTemp is :" + new Gson().toJson(mTemp));
        mTemp.clear();
        mTemplateProxy = null;
    }

    @NonNull
    private List<TemplateInfo> mTemp = new ArrayList<>();
    /**
     * 分页获取云端开机视频模板列表
     *
     * @param vehicleId 车机id
     * @param req 获取参数
     * @param callback 回调
     */
    public void getCloudTemplates(long vehicleId, @Nullable final PageReq req,
                                  final ICallback<QueryCldTemplatesRsp, BasicError> callback) {
        Logger.i(TAG, "getCloudTemplates() vehicleId=" + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // The proxy is read once into a local variable, so the request below uses that same proxy
        // even if destroy runs meanwhile.
        final TemplateService proxy = getRequestProxy();
        if (proxy == null) {
            Logger.d(TAG, "isDestroyed");
            if (callback != null) {
                ErrorCallbackHelper.callbackError(-1, "isDestroyed", callback);
            }
            return;
        }
        // A null req sends null for both the page size and the index.
        proxy.getTemplates(vehicleId,
                req != null ? req.getPageSize() : null,
                req != null ? req.getPageIndex() : null)
                .enqueue(new DefaultCallback<>(new ICallback<QueryCldTemplatesRsp, BasicError>() {
            @Override
            public void onSuccess(QueryCldTemplatesRsp rsp) {
                if (null != rsp) {
                    Logger.d(TAG, "current rsp.getTemplates is :" + new Gson().toJson(rsp.getTemplates()));
                    // For example, page 1 returning 10 templates replaces the cache with those 10,
                    // and page 2 returning 10 more grows it to 20. A first-page response whose
                    // template list is null keeps the old cache.
                    if (req==null || req.isFirstPage()) { // 第一页或一次性获取所有时替换列表，剩余分页时增加
                        if (null != rsp.getTemplates()) {
                            mTemp = rsp.getTemplates();
                        }
                    } else if (null != rsp.getTemplates()) {
                        mTemp.addAll(rsp.getTemplates());
                    }
                }
                // The caller gets rsp even when it is null, after the cache update.
                if (callback != null) {
                    callback.onSuccess(rsp);
                }
            }

            // Errors are forwarded unchanged and leave the cache as it was.
            @Override
            public void onBusinessError(BasicError vehErr) {
                if (callback != null) {
                    callback.onBusinessError(vehErr);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                if (callback != null) {
                    callback.onNetworkError(throwable);
                }
            }
        }));
    }

    @Nullable
    public TemplateService getRequestProxy() {
        return mTemplateProxy;
    }

    /**
     * 获取下载url
     *
     * @param vehicleId 车机id
     * @param resourceId 资源id
     * @param callback 回调
     */
    public void getResourceUrl(long vehicleId, String type, String resourceId,
                               final ICallback<CldDownloadUrlRsp, BasicError> callback) {
        Logger.i(TAG, "getResourceUrl() resourceId=" + DesensitizeUtil.desensitizeStr(String.valueOf(resourceId)));
        final TemplateService proxy = getRequestProxy();
        if (proxy == null) {
            Logger.d(TAG, "isDestroyed");
            if (callback != null) {
                ErrorCallbackHelper.callbackError(-1, "isDestroyed", callback);
            }
            return;
        }
        // Hands the callback and the request call to LogUtils2.callbackWrap; the template cache is
        // not touched.
        LogUtils2.callbackWrap(callback, proxy.getResourceUrl(vehicleId, type, resourceId));
    }

    @Nullable
    public TemplateInfo getTemplateById(String id) {
        // Linear scan that returns the first match. TextUtils.equals treats two nulls as equal, so
        // a null id matches a cached template whose id is null.
        for (TemplateInfo info : mTemp) {
            if (TextUtils.equals(info.getTemplateId(), id)) {
                return info;
            }
        }
        return null;
    }

    public void init () {
        // Does nothing while a proxy exists, so repeated calls are harmless; after destroy it
        // creates a new proxy.
        if (mTemplateProxy == null) {
            mTemplateProxy = RetrofitUtils.getInstance().create(TemplateService.class);
        }
    }
}
