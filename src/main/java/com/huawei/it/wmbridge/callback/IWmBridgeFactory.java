/*
 * A bridge manager calls each factory through this contract: addApis puts the factory's APIs into
 * a container for that manager, and interceptRequest may answer a web request.
 */
package com.huawei.it.wmbridge.callback;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.Keep;

import com.huawei.it.wmbridge.manager.WmApiContainer;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmcore.callback.IWmInnerProxy;

/**
 * manager call this func
 */
@Keep
public interface IWmBridgeFactory {

    void addApis(WmBridgeManager responder, WmApiContainer apis);

    WebResourceResponse interceptRequest(IWmInnerProxy view, WebResourceRequest request);
}
