/*
 * Lazily invoked supplier that builds the app's OkHttpClient. The client uses a 60-second connect
 * timeout and 30-second read and write timeouts. It has two interceptors: a session-header
 * interceptor and an HTTP logger, whose level is read from ClientModule.logLevel. Each call builds
 * a new client.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientProvider extends Lambda implements ValueSupplier3 {
    final ClientModule clientModule;

    public HttpClientProvider(ClientModule clientModule) {
        super(0);
        this.clientModule = clientModule;
    }

    @Override
    public final OkHttpClient invoke() {
        // Timeouts are set in seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        // The session-header interceptor is added before the logger. OkHttp runs application
        // interceptors in the order they are added, so the logger sees the request after the
        // session interceptor has handled it.
        builder.addInterceptor(new SessionHeaderInterceptor());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = ClientModule.logLevel;
        loggingInterceptor.setLevel(level);
        builder.addInterceptor(loggingInterceptor);

        // The log level is read at build time, so changing ClientModule.logLevel later does not
        // affect clients that were already built.
        return builder.build();
    }
}
