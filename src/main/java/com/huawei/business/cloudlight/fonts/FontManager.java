/*
 * Fetches cloud font lists and font download URLs through a Retrofit FontsService, and keeps the
 * fetched fonts in memory so they can be looked up by id. getCloudFonts pages through results: the
 * first page, or a request with no paging, replaces the cached list, and later pages append to it.
 * getFontById then scans that list. The service proxy is created once, in the private constructor
 * of the lazily built singleton. destroy clears the cache and drops the proxy; after that, both
 * request methods report UNINITIALIZED with "isDestroyed" to the callback and send no request.
 */
package com.huawei.business.cloudlight.fonts;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.cloudlight.api.ErrorCode;
import com.huawei.business.cloudlight.fonts.model.CldFontInfo;
import com.huawei.business.cloudlight.fonts.model.QueryCldFontsRsp;
import com.huawei.business.cloudlight.fonts.service.FontsService;
import com.huawei.business.cloudlight.params.PageReq;
import com.huawei.business.cloudlight.template.model.CldDownloadUrlRsp;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.ErrorCallbackHelper;
import app.core.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 云端字库接口
 */
public final class FontManager {
    private static FontManager INSTANCE;

    private static final String TAG = "FontManager";

    /**
     * Fonts from the pages fetched so far. A first page replaces this field with the response's
     * own list object, so later pages append into that list.
     */
    @NonNull
    private List<CldFontInfo> mTemp = new ArrayList<>();

    @Nullable
    private FontsService mFontProxy;
    private FontManager() {
        if (mFontProxy == null) {
            mFontProxy = RetrofitUtils.getInstance().create(FontsService.class);
        }
    }

    public static FontManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FontManager();
        }
        return INSTANCE;
    }

    /**
     * destroy
     */
    public void destroy() {
        Logger.d(TAG, "destroy current font mTemp is :" + new Gson().toJson(mTemp));
        mTemp.clear();
        mFontProxy = null;
    }

    /**
     * 获得云端字库
     *
     * @param vehicleId 车辆ID
     * @param req 请求参数
     * @param callback 回调
     * @param name 字库名称
     */
    public void getCloudFonts(long vehicleId, @Nullable PageReq req, String name,
                              ICallback<QueryCldFontsRsp, BasicError> callback) {
        Logger.i(TAG, "getCloudFonts() vehicleId=" + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // Read once into a local so that the null check and the request use the same proxy.
        final FontsService requestProxy = getRequestProxy();
        if (requestProxy == null) {
            Logger.d(TAG, "isDestroyed");
            if (callback != null) {
                ErrorCallbackHelper.notifyError(ErrorCode.UNINITIALIZED, "isDestroyed", callback);
            }
            return;
        }
        // A null req sends null pageSize and pageNumber, which Retrofit leaves out of the query
        // string.
        requestProxy.getFonts(vehicleId, req != null ? req.getPageSize() : null, 
            req != null ? req.getPageIndex() : null, name)
            .enqueue(new DefaultCallback<>(new ICallback<QueryCldFontsRsp, BasicError>() {
                @Override
                public void onSuccess(QueryCldFontsRsp rsp) {
                    if (rsp != null) {
                        Logger.d(TAG, "current rsp.getFonts is :" + new Gson().toJson(rsp.getFonts()));
                        // Example: page 1 returns [A,B], so the cache becomes [A,B]; page 2
                        // returns [C], so it becomes [A,B,C]. A null font list leaves the cache
                        // unchanged.
                        if (req == null || req.isFirstPage()) {
                            if (rsp.getFonts() != null) {
                                mTemp = rsp.getFonts();
                            }
                        } else if (rsp.getFonts() != null) {
                            mTemp.addAll(rsp.getFonts());
                        }
                    }
                    // The caller gets the raw response, which may be null, after the cache has
                    // been updated.
                    if (callback != null) {
                        callback.onSuccess(rsp);
                    }
                }

                @Override
                public void onBusinessError(BasicError e) {
                    if (callback != null) {
                        callback.onBusinessError(e);
                    }
                }

                @Override
                public void onNetworkError(Throwable e) {
                    if (callback != null) {
                        callback.onNetworkError(e);
                    }
                }
            }));
    }

    /**
     *根据id获得字库
     *
     * @param fontId ID
     */
    @Nullable
    public CldFontInfo getFontById(String fontId) {
        // Linear scan of the cached pages. TextUtils.equals treats two nulls as equal, so a null
        // fontId matches a font whose id is null.
        for (CldFontInfo cldFontInfo : mTemp) {
            if (TextUtils.equals(cldFontInfo.getId(), fontId)) {
                return cldFontInfo;
            }
        }
        return null;
    }

    /**
     * 获取字库资源
     *
     * @param fontId ID
     * @param callback 回调
     */
    public void getFontsResourceUrl(String fontId, ICallback<CldDownloadUrlRsp, BasicError> callback) {
        Logger.i(TAG, "getFontsResourceUrl() fontId=" + fontId);
        final FontsService requestProxy = getRequestProxy();
        if (requestProxy == null) {
            Logger.d(TAG, "isDestroyed");
            if (callback != null) {
                ErrorCallbackHelper.notifyError(ErrorCode.UNINITIALIZED, "isDestroyed", callback);
            }
            return;
        }
        // The request and the callback are handed to LogUtils2.callbackWrap; download URLs are not
        // cached here.
        LogUtils2.callbackWrap(callback, requestProxy.getResourceUrl(fontId));
    }

    /**
     * getRequestProxy
     */
    @Nullable
    public FontsService getRequestProxy() {
        // Null after destroy; both request methods check this before sending.
        return mFontProxy;
    }
}
