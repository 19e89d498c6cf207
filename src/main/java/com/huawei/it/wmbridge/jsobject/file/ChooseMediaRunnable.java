/*
 * Carries one chosen-media result to whatever runs this Runnable, then forwards it to a static
 * success handler in WMFileJSBridge. The constructor captures the listener, result, params and
 * bridge callback, and run picks the handler by branch.
 */
package com.huawei.it.wmbridge.jsobject.file;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmcore.beans.WmChooseMediaParams;
import com.huawei.it.wmcore.beans.WmChooseMediaResult;
import com.huawei.it.wmcore.callback.IWmCallBack;

// Dispatches a media choice result to the callback selected by branch
public final class ChooseMediaRunnable implements Runnable {
    /**
     * 0 selects the choose-media handler, and 1 or any other value selects the capture handler.
     * The listener must therefore match that callback type, or the cast in run throws
     * ClassCastException.
     */
    public final int branch;
    public final IWmCallBack listener;
    public final WmChooseMediaResult mediaResult;
    public final WmChooseMediaParams mediaParams;
    public final IWmBridgeCallback bridgeCallback;

    public ChooseMediaRunnable(IWmCallBack listener, WmChooseMediaResult mediaResult, WmChooseMediaParams mediaParams, IWmBridgeCallback bridgeCallback, int branch) {
        this.branch = branch;
        this.listener = listener;
        this.mediaResult = mediaResult;
        this.mediaParams = mediaParams;
        this.bridgeCallback = bridgeCallback;
    }

    @Override
    public final void run() {
        switch (this.branch) {
            case 0:
                WMFileJSBridge.MediaChooseCallBack.runOnSuccess((WMFileJSBridge.MediaChooseCallBack) this.listener, mediaResult, mediaParams, bridgeCallback);
                break;
            case 1:
            default:
                WMFileJSBridge.MediaCaptureCallBack.runOnSuccess((WMFileJSBridge.MediaCaptureCallBack) this.listener, mediaResult, mediaParams, bridgeCallback);
                break;
        }
    }
}
