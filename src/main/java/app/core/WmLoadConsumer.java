/*
 * Consumer with two roles, chosen by the constructor used. One finishes loading with the stored
 * options and a received app info. The other updates the stored app info from a received
 * description.
 */
package app.core;

import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmpackage.modules.WmPackageImpl;

import java.util.function.Consumer;

public final class WmLoadConsumer implements Consumer {
    public final int kind;
    public final WmPackageImpl packageImpl;
    /**
     * Holds WmOptions when kind is 0, or WmAppInfo when kind is 1.
     */
    public final Object data;
    public final IWmLoadCallback callback;

    /**
     * This constructor sets kind 1, so accept expects a WmAppDescInfo.
     */
    public WmLoadConsumer(WmPackageImpl wmPackageImpl, WmAppInfo wmAppInfo, IWmLoadCallback iWmLoadCallback) {
        this.kind = 1;
        this.packageImpl = wmPackageImpl;
        this.data = wmAppInfo;
        this.callback = iWmLoadCallback;
    }

    /**
     * This constructor sets kind 0, so accept expects a WmAppInfo.
     */
    public WmLoadConsumer(WmPackageImpl wmPackageImpl, IWmLoadCallback iWmLoadCallback, WmOptions wmOptions) {
        this.kind = 0;
        this.packageImpl = wmPackageImpl;
        this.callback = iWmLoadCallback;
        this.data = wmOptions;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WmPackageImpl wmPackageImpl = this.packageImpl;
                IWmLoadCallback iWmLoadCallback = this.callback;
                WmOptions wmOptions = (WmOptions) this.data;
                // The callback is passed along, so it can be told when loading has finished.
                wmPackageImpl.finishLoadWm(iWmLoadCallback, wmOptions, (WmAppInfo) obj);
                break;
            default:
                WmPackageImpl wmPackageImpl2 = this.packageImpl;
                WmAppInfo wmAppInfo = (WmAppInfo) this.data;
                wmPackageImpl2.mutateNameAndDetails(wmAppInfo, this.callback, (WmAppDescInfo) obj);
                break;
        }
    }
}
