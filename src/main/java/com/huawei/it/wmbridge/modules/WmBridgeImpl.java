/*
 * Bridge module entry point: it builds a new WmBridgeManager for each proxy it is given and hands
 * request interception to WmBridgeProvider's static interceptRequest, while reporting that it
 * cannot be destroyed and keeping no state of its own.
 */
package com.huawei.it.wmbridge.modules;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmbridge.manager.WmBridgeProvider;
import com.huawei.it.wmcore.callback.IWmBridgeManager;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.modules.wecode.IWmBridge;

@Keep
public class WmBridgeImpl implements IWmBridge {

    private static final String TAG = "wema:bridgebase:WmBridgeImpl";

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @NonNull
    @Override
    public IWmBridgeManager initBridgeManager(IWmInnerProxy proxy) {
        // A new manager is created per call; nothing is cached here.
        return new WmBridgeManager(proxy);
    }

    @Override
    public WebResourceResponse interceptRequest(IWmInnerProxy proxy, WebResourceRequest request) {
        return WmBridgeProvider.interceptRequest(proxy,request);
    }

}
