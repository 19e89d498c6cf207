/*
 * Turns a list callback into a single resumption of a continuation: success resumes it with a
 * BaseResp holding result code "0" and the list, failure with a BaseResp holding the given result
 * code and no list. Nothing happens once the continuation is no longer active.
 */
package app.core;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListSuccessCallback implements Callback {

    public final CancellableContinuation target;

    @Override
    public final void onSuccess(Object data) {
        List list = (List) data;
        CancellableContinuation cont = this.target;
        // The isActive check drops a callback that arrives after the continuation has ended,
        // instead of resuming it again.
        if (cont.isActive()) {
            BaseResp response = new BaseResp("0", (String) null, list, (String) null, 10, null);
            cont.resumeWithHandler(response, null);
        }

    }

    @Override
    public final void onSuccess(Object data, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (List) data, z);
    }

    @Override
    public final void onFailure(String resultCode, String message) {

        // A null resultCode throws before the continuation is touched; message is not copied into
        // the response.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        CancellableContinuation cont = this.target;
        if (cont.isActive()) {
            BaseResp errorResp = new BaseResp(
                    resultCode,
                    (String) null,
                    (List) null,
                    (String) null,
                    10,
                    null
            );
            cont.resumeWithHandler(errorResp, null);
        }

    }

    @Override
    public final void onSuccessWithHashCode(Object data, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) data, hashCode);
    }

    public ListSuccessCallback(CancellableContinuation2 target) {
        this.target = target;
    }
}
