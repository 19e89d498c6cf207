package com.huawei.it.wmcore.modules.wecode;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.callback.IWmBridgeManager;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.modulebus.IWmModule;

/**
 * Js - Native Bridge.
 */
@Keep
public interface IWmBridge extends IWmModule {

    /**
     * 初始化bridge并绑定WebView.
     */
    IWmBridgeManager initBridgeManager(IWmInnerProxy webProxy);

    /**
     * 拦截请求.
     */
    WebResourceResponse interceptRequest(IWmInnerProxy webProxy, WebResourceRequest request);
}
