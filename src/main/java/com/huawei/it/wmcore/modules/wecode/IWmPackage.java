/*
 * Declares the module contract for micro-apps: loading one into an Activity, pre-downloading,
 * batch upgrade checks and updates, and reading app info from local state, a database or the
 * network. It also reads project and plugin descriptors and intercepts WebView requests. A version
 * verification rule can be installed to judge an app's info. WmBasePackage gives defaults for
 * everything except load.
 */
package com.huawei.it.wmcore.modules.wecode;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.beans.WmPluginJsonOptions;
import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;
import com.huawei.it.wmcore.beans.manifest.WmProjectJsonInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmcore.modulebus.IWmModule;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * 微应用加载.
 */
@Keep
public interface IWmPackage extends IWmModule {
    /**
     * 加载微应用.
     */
    void load(Activity activity, WmOptions options, IWmLoadCallback iWmLoadCallback);

    /**
     * 获取微应用信息.
     */
    WmAppInfo getLocalWmAppInfo(String appId);

    /**
     * Pre-downloads the given app without reporting a result; the overload below takes a callback.
     */
    void preDownload(String appId);

    /**
     * Same as above, with a callback whose success carries no value.
     */
    void preDownload(String appId, IWmCallBack<Void> callBack);

    /**
     * 批量检查应用升级.
     */
    void batchCheckWmUpgrade(List<String> wmAppIdList, IWmCallBack<List<WmCheckResult>> checkResultListCallBack);

    /**
     * Returns descriptions of apps already used; the WmBasePackage default is an empty list.
     */
    List<WmAppDescInfo> getUsedWmAppList();

    /**
     * 批量更新Wema.
     */
    void batchUpdate(List<String> appIdList);

    /**
     * Fetches one app's description from the network; the next method reads it from the database
     * instead.
     */
    WmAppDescInfo getWmAppInfoFromNet(String appId);

    WmAppDescInfo getWmAppInfoFromDb(String appId);

    /**
     * The returned future yields a File once the common JS version check is done.
     */
    CompletableFuture<File> checkCommonJsVersion();

    /**
     * 获取微应用描述信息.
     *
     * @param appId 微应用Id
     * @return 微应用描述信息
     */
    WmProjectJsonInfo getWmProjectJson(String appId);

    /**
     * Reads the plugin descriptor selected by the given options.
     */
    WmPluginJsonInfo getWmPluginJson(WmPluginJsonOptions options);

    /**
     * 获取ServiceWorker的 interceptRequest
     *
     * @param webProxy weProxy
     * @param request  web request
     */
    WebResourceResponse interceptRequest(IWmInnerProxy webProxy, WebResourceRequest request);

    /**
     * Installs the rule whose verifyWmAppVersionRule returns true when an app's version is
     * acceptable to load.
     */
    void setWmAppVersionVerificationRule(WmAppVersionVerificationRule versionVerificationRule);
}
