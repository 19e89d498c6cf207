/*
 * Adapts a Consumer result into an IWmCallBack success call, with the behaviour chosen by the type
 * given at construction. Type 0 logs a pre-download success and reports null. Any other type
 * passes the received list through. If the callback is null, both branches do nothing beyond
 * logging.
 */
package app.core;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;

import java.util.List;
import java.util.function.Consumer;

public final class WmCallbackConsumer implements Consumer {
    public final IWmCallBack callback;

    public final int type;

    public WmCallbackConsumer(IWmCallBack iWmCallBack, int i) {
        this.type = i;
        this.callback = iWmCallBack;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // A finished pre-download reports success without a value.
                WmAppInfo appInfo = (WmAppInfo) obj;
                WmLog.i("wema:package:WmPackageImpl", "preDownload success");
                if (this.callback != null) {
                    this.callback.onSuccess(null);
                }
                return;
            default:
                // Every non-zero type lands here, and a value that is not a List throws
                // ClassCastException.
                List checkResults = (List) obj;
                if (this.callback != null) {
                    this.callback.onSuccess(checkResults);
                }
                return;
        }
    }
}
