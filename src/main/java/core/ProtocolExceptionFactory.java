package core;

import com.huawei.business.basebiz.net.callback.ICallback;

import retrofit2.Call;

/**
 * The request helpers that callers name under this package; they hand on to
 * app.core.ProtocolExceptionFactory.
 */
public final class ProtocolExceptionFactory {
    private ProtocolExceptionFactory() {
    }

    /**
     * Sends the call and delivers its result to the callback.
     */
    public static <T> void enqueue(ICallback callback, Call<T> call) {
        app.core.ProtocolExceptionFactory.callbackWrap(callback, call);
    }

    /**
     * Same as enqueue.
     */
    public static <T> void callbackWrap(ICallback callback, Call<T> call) {
        app.core.ProtocolExceptionFactory.callbackWrap(callback, call);
    }
}
