package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * Builds error and message strings and hands an error code with its message to a callback as a
 * business error.
 */
public final class ErrorCallbackHelper {
    private ErrorCallbackHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * A builder already holding first then second, for the caller to append more.
     */
    public static StringBuilder newBuilderWithString(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void reportError(int code, String msg, ICallback callback) {
        callback.onBusinessError(new BasicError(code, msg));
    }

    public static void notifyError(int code, String msg, ICallback callback) {
        reportError(code, msg, callback);
    }

    public static void callbackError(int code, String msg, ICallback callback) {
        reportError(code, msg, callback);
    }

    public static void notifyBusinessError(int code, String msg, ICallback callback) {
        reportError(code, msg, callback);
    }
}
