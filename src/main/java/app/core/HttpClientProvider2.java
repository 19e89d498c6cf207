/*
 * Lazily builds the downloader's HTTP client from the shared base client, adding long timeouts and
 * basic request logging.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientProvider2 extends Lambda<OkHttpClient> implements ValueSupplier3<OkHttpClient> {
    final FileDownloader2 downloader;

    public HttpClientProvider2(FileDownloader2 fileDownloader2) {
        super(0);
        this.downloader = fileDownloader2;
    }

    @Override
    public final OkHttpClient invoke() {
        // newBuilder derives a separate client that shares the base client's resources, so the
        // settings below do not change the base client.
        OkHttpClient.Builder builder = StreamHandle.createClient(this.downloader.getContext(), null, null).newBuilder();
        // Connect and write timeouts are 600 seconds (ten minutes), and reads get 200 seconds.
        long j = 600;
        builder.connectTimeout(j, TimeUnit.SECONDS);
        builder.readTimeout(200L, TimeUnit.SECONDS);
        builder.writeTimeout(j, TimeUnit.SECONDS);
        // BASIC logging records request and response lines but not headers or bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        Intrinsics.checkNotNullParameter(level, "level");
        loggingInterceptor.setLevel(level);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }
}
