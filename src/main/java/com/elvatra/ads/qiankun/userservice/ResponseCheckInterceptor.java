/*
 * OkHttp interceptor that turns transport failures and non-success HTTP codes into IOExceptions
 * with typed causes: TokenInvalidException for 401, BusinessException for other codes,
 * NetworkException for I/O errors. Codes 200 and 101 pass through with their body unread.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class ResponseCheckInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Interceptor.Chain realChain = chain;
            Request request = realChain.request();
            // Forwards a rebuilt copy of the request with the same fields.
            Request copy = request.newBuilder().build();
            Response response;
            try {
                response = realChain.proceed(copy);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
                Log.e("b1", "intercept() Catch An Exception",
                        e.getMessage());
                // An I/O error already caused by TokenInvalidException is rethrown as is, so it
                // keeps its type; other I/O errors become a NetworkException.
                if (e.getCause() instanceof TokenInvalidException) {
                    throw e;
                }
                throw new IOException(new NetworkException());
            }

            ResponseBody body = response.body();
            int code = response.code();
            if (code == 401) {
                String str;
                if (body != null) {
                    // The 401 body is read fully as UTF-8 and closed before throwing, so the
                    // exception carries the server text and no connection stays open.
                    str = body.source().readByteString().utf8();
                } else {
                    str = "";
                }
                if (body != null) {
                    body.close();
                }
                throw new IOException(new TokenInvalidException(str));
            }

            if (code != 200) {
                if (code != 101) {
                    // The URL is logged through redact(), which strips credentials, path and
                    // query.
                    String message = response.message();
                    Log.e("b1",
                            request.url().redact(),
                            " code = ", code,
                            " message = ", message);
                    if (body != null) {
                        body.close();
                    }
                    throw new IOException(new BusinessException(code, message));
                }
            }
            // Rebuilding with the same body leaves it unconsumed for the caller.
            Response.Builder builder = response.newBuilder();
            builder.body(body);
            return builder.build();
        } catch (Throwable t) {
            // Rethrows whatever was caught without change, including the IOExceptions built above.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from a method that does not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
