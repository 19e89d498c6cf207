package app.core;
import com.permissionx.guolindev.request.RequestChain;

/**
 * 在每个请求上补齐公共 Header（PHPSESSID/HUA_WANG_CHARGE/reqsource）。
 */
public final class SessionHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(InterceptorChain chain) {
        RequestChain realChain = (RequestChain) chain;
        RequestBuilder builder = realChain.request.newBuilder();
        String phpSessionId = SessionStore.sessionId;
        builder.addHeader("PHPSESSID", phpSessionId == null ? "" : phpSessionId);
        builder.addHeader("HUA_WANG_CHARGE", "HUA_WANG_APP");
        builder.addHeader("reqsource", "APP");
        return realChain.proceed(builder.build());
    }
}
