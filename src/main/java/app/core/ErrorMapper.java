/*
 * Maps a failure Throwable to the result of one of two package-module error handlers, chosen by
 * mode, so one function type serves both callers.
 */
package app.core;

import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmpackage.modules.WmPackageImpl;

import java.util.function.Function;

public final class ErrorMapper implements Function {
    public final int mode;
    public final IWmCallBack callback;

    public ErrorMapper(IWmCallBack callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                return WmPackageImpl.onBatchCheckFailed(this.callback, (Throwable) obj);
            }
            // Any mode other than 0 counts as a pre-download failure; a non-Throwable input fails
            // with ClassCastException.
            default: {
                return WmPackageImpl.notifyPreDownloadFailure(this.callback, (Throwable) obj);
            }
        }
    }
}
