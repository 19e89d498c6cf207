/*
 * Runs on demand to report a failed network response to a callback, choosing by type: type 0 hands
 * the callback and response to CloudLiveHelper.reportResponseError, while any other type parses
 * the response's error into a BasicError through ErrorUtils and passes it to the callback's
 * onBusinessError.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.cloudlive.api.CloudLiveHelper;
import retrofit2.Response;

public final class CallbackErrorTask implements Runnable {
    public final int type;
    public final ICallback callback;
    public final Response response;

    public CallbackErrorTask(ICallback callback, Response response, int type) {
        this.type = type;
        this.callback = callback;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CloudLiveHelper.reportResponseError(this.callback, this.response);
                return;
            default:
                this.callback.onBusinessError(ErrorUtils.getError(this.response, BasicError.class));
                return;
        }
    }
}
