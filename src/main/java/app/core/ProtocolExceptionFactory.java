package app.core;

import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;

import retrofit2.Call;

/**
 * Turns failures into the errors that callers report: a parse failure into an AMapException, and a
 * Retrofit call's outcome into the calls of an ICallback.
 */
public final class ProtocolExceptionFactory {
    private ProtocolExceptionFactory() {
    }

    /**
     * Logs the cause under the class and method that met it and returns the exception to throw.
     */
    public static AMapException create(Throwable cause, String className, String methodName, String message) {
        Log.e(className, methodName + ": " + message, cause);
        return new AMapException(message);
    }

    /**
     * Sends the call and hands its response or failure to the callback through DefaultCallback.
     */
    @SuppressWarnings("unchecked")
    public static <T> void callbackWrap(ICallback callback, Call<T> call) {
        call.enqueue(new DefaultCallback<T>(callback));
    }
}
