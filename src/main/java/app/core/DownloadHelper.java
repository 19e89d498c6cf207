/*
 * Supplies the OkHttpClient used for file downloads. It starts from the client
 * StreamHandle.createClient builds for the downloader's context. It then sets a 60-second connect
 * timeout and 20-second read and write timeouts, adds a logging interceptor at BASIC level, and
 * builds a new client from the result.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DownloadHelper extends Lambda implements ValueSupplier3 {
  final FileDownloader fileDownloader;
  
  public DownloadHelper(FileDownloader paramFileDownloader) {
    super(0);
    this.fileDownloader = paramFileDownloader;
  }
  
  @Override
  public final OkHttpClient invoke() {
    // newBuilder starts from the base client's settings. Only this copy gets the timeouts and
    // interceptor below, and the base client keeps its own.
    OkHttpClient.Builder httpClientBuilder = StreamHandle.createClient(fileDownloader.context, null, null).newBuilder();
    httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
    httpClientBuilder.readTimeout(20L, TimeUnit.SECONDS);
    httpClientBuilder.writeTimeout(20L, TimeUnit.SECONDS);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
    Intrinsics.checkNotNullParameter(level, "level");
    // BASIC logs only request and response lines and sizes, not headers or bodies.
    loggingInterceptor.setLevel(level);
    httpClientBuilder.addInterceptor(loggingInterceptor);
    return new OkHttpClient(httpClientBuilder);
  }
}
