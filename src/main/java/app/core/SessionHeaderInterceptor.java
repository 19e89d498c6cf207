/*
 * OkHttp interceptor that copies each outgoing request and adds the session, charge and source
 * headers before continuing the chain.
 */
package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在每个请求上补齐公共 Header（PHPSESSID/HUA_WANG_CHARGE/reqsource）。
 */
public final class SessionHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request.Builder builder = realChain.request().newBuilder();
        String phpSessionId = SessionStore.sessionId;
        // A null session id is sent as an empty header value rather than omitted.
        builder.addHeader("PHPSESSID", phpSessionId == null ? "" : phpSessionId);
        // addHeader appends, so a header already on the request stays alongside the new one.
        builder.addHeader("HUA_WANG_CHARGE", "HUA_WANG_APP");
        builder.addHeader("reqsource", "APP");
        return realChain.proceed(builder.build());
    }
}
