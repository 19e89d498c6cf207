/*
 * Gives IWmPackage implementations defaults, so a subclass overrides only what it supports.
 * Optional operations log an error under one tag and do nothing, and lookups return null or an
 * empty list. Request interception falls back to WmUtil's virtual-domain handling. load has no
 * body here, so every concrete subclass must implement it.
 */
package com.huawei.it.wmcore.modules.wecode;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmPluginJsonOptions;
import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;
import com.huawei.it.wmcore.beans.manifest.WmProjectJsonInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

@Keep
public abstract class WmBasePackage implements IWmPackage {
    /**
     * Every default stub logs under this tag, so calls that reach a default can be found in the
     * log.
     */
    private static final String TAG = "wema:core:WmBasePackage";

    /**
     * 预加载微应用.
     */
    @Override
    public void preDownload(String appId) {
        // Logs instead of throwing, so callers keep running when a subclass has no pre-download
        // support.
        WmLog.e(TAG, "miss preDownload impl");
    }

    /**
     * 预加载微应用.
     */
    @Override
    public void preDownload(String appId, IWmCallBack<Void> callBack) {
        // The callback is not invoked here, so a caller waiting on it receives neither success nor
        // failure.
        WmLog.e(TAG, "miss preDownload impl");
    }

    /**
     * 批量版本检查.
     */
    @Override
    public void batchCheckWmUpgrade(List<String> wmAppIdList, IWmCallBack<List<WmCheckResult>> checkResultListCallback) {
        // As above, checkResultListCallback is not invoked by this default.
        WmLog.e(TAG, "miss batchCheckWmUpgrade impl");
    }

    @Override
    public void batchUpdate(List<String> appIdList) {
        WmLog.e(TAG, "miss batchUpdate impl");
    }

    @Override
    public CompletableFuture<File> checkCommonJsVersion() {
        // This class never completes the returned future, so get() blocks until other code
        // completes it.
        return new CompletableFuture<>();
    }

    @Override
    public WmAppInfo getLocalWmAppInfo(String appId) {
        // Callers must handle null, the default for every lookup in this class.
        return null;
    }

    @Override
    public List<WmAppDescInfo> getUsedWmAppList() {
        // An immutable empty list; adding to it throws UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public WmAppDescInfo getWmAppInfoFromDb(String appId) {
        return null;
    }

    @Override
    public WmAppDescInfo getWmAppInfoFromNet(String appId) {
        return null;
    }

    /**
     * 获取微应用描述文件信息.
     */
    @Override
    public WmProjectJsonInfo getWmProjectJson(String appId) {
        return null;
    }

    @Override
    public WmPluginJsonInfo getWmPluginJson(WmPluginJsonOptions wmPluginJsonOption) {
        return null;
    }

    /**
     * 拦截Web请求, 对于自定义域名处理.
     */
    @Override
    public WebResourceResponse interceptRequest(IWmInnerProxy webProxy, WebResourceRequest request) {
        // Delegates to WmUtil's virtual-domain handling and returns its result unchanged.
        return WmUtil.tryInterceptVirtualDomain(webProxy, request);
    }

    @Override
    public void setWmAppVersionVerificationRule(WmAppVersionVerificationRule versionVerificationRule) {
        // The rule is dropped, so it has no effect unless a subclass overrides this method.
        WmLog.e(TAG, "miss setWmAppVersionVerificationRule impl");
    }
}
