/*
 * Keeps a replaceable weak reference to an IWmUserProxy. getProxy returns null until setProxy is
 * called or after the referent is collected, and setProxy overwrites any earlier proxy.
 */
package com.huawei.it.wmruntime.model;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.callback.IWmUserProxy;

import java.lang.ref.WeakReference;

@Keep
public class WmUserProxyContainer {
    private static final String TAG = "wema:runtime:WmUserProxyContainer";

    private WeakReference<IWmUserProxy> mProxyRef;

    public WmUserProxyContainer() {

    }

    public IWmUserProxy getProxy() {
        if(null != mProxyRef) {
            return mProxyRef.get();
        }

        return null;
    }

    public void setProxy(IWmUserProxy userProxy) {
        mProxyRef = new WeakReference<>(userProxy);
    }

}
