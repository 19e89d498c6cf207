/*
 * Forwards every IWmUserProxy callback to the proxy stored in the inherited weak container. This
 * lets the shell be handed out as a fixed object while the real handler is set, replaced or
 * collected behind it. Each method reads the reference again on every call; when it is empty, void
 * callbacks are dropped and boolean ones return false. Arguments pass through unchanged.
 */
package com.huawei.it.wmruntime.model;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.beans.WmWebInfo;
import com.huawei.it.wmcore.callback.IWmProxy;
import com.huawei.it.wmcore.callback.IWmUserProxy;

@Keep
public class WmUserProxyShell extends WmUserProxyContainer implements IWmUserProxy {
    private static final String TAG = "wema:runtime:WmUserProxyShell";

    /**
     * Starts with no target, so callbacks do nothing until setProxy is called.
     */
    public WmUserProxyShell() {
        super();
    }

    @Override
    public void onPageEnd(IWmProxy wmProxy, WmWebInfo webInfo) {
        // The reference is read once into a local, so the null check and the call use the same
        // object even if collection happens in between.
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            userProxy.onPageEnd(wmProxy, webInfo);
        }
    }

    @Override
    public void onWmUnload(IWmProxy wmProxy) {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            userProxy.onWmUnload(wmProxy);
        }
    }

    @Override
    public void onWmBack() {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            userProxy.onWmBack();
        }
    }

    @Override
    public void onWmClose(Fragment parentFragment, Fragment startFragment) {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            userProxy.onWmClose(parentFragment, startFragment);
        }
    }

    @Override
    public boolean onWmStartWm(Fragment parentFragment, Fragment startFragment, WmOptions options) {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            // The delegate's answer is returned as is; false is used only when no delegate is
            // present.
            return userProxy.onWmStartWm(parentFragment, startFragment, options);
        }

        return false;
    }

    @Override
    public boolean onWmScreenshotPrevention(boolean isScreenshotPrevention) {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            return userProxy.onWmScreenshotPrevention(isScreenshotPrevention);
        }

        // Without a delegate no window flag is changed, and the false result reports that.
        return false;
    }

    @Override
    public void onWmSetScreenOrientation(int orientation) {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            userProxy.onWmSetScreenOrientation(orientation);
        }
    }

    @Override
    public void onWmSetStatusBarColor(int color) {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            userProxy.onWmSetStatusBarColor(color);
        }
    }

    @Override
    public void onWmLoadSuccess(IWmProxy tWmProxy) {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            userProxy.onWmLoadSuccess(tWmProxy);
        }
    }

    @Override
    public void onWmLoadFailure(WmOptions tWmOptions, WmError errorInfo) {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            userProxy.onWmLoadFailure(tWmOptions, errorInfo);
        }
    }

    @Override
    public void setSoftInputMode(int mode) {
        IWmUserProxy userProxy = super.getProxy();
        if(null != userProxy) {
            userProxy.setSoftInputMode(mode);
        }
    }
}
