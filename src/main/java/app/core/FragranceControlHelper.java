/*
 * Forwards a fragrance control request with its long, boolean and int arguments to the remote
 * control manager, wrapping the caller's callback in a CallbackAdapter3 of kind 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.base.Callback;

public final class FragranceControlHelper {
    public static void controlFragrance2(long j, boolean z, int i, Callback callback) {
        // A null callback throws before any request is sent.
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiFactory.getRemoteCtrlMng().controlFragrance(j, z, i, new CallbackAdapter3(0, callback));
    }
}
