/*
 * Callback that reports success or failure to a WebJsBridge as a BaseResp, tagged with the stored
 * callback id so the response can be matched to its request.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;

public final class ResultCallback2 implements Callback {
    public final WebJsBridge target;
    public final String callbackId;

    public ResultCallback2(WebJsBridge webJsBridge, String str) {

        this.callbackId = str;
        this.target = webJsBridge;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value is ignored: success is always sent as result code "0" with no message.
        BaseResp objectBaseResp = new BaseResp<>("0", null, null, null, 8, null);
        this.target.sendResponse(objectBaseResp, this.callbackId);
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (Void) obj, z);
    }

    @Override
    public final void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");

        // The caller's result code, which must not be null, and its message are passed through
        // unchanged.
        BaseResp resp = new BaseResp<>(str, str2, null, null, 8, null);
        this.target.sendResponse(resp, this.callbackId);
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (Void) obj, str);
    }
}
