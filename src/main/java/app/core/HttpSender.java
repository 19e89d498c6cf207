/*
 * Posts encoded payloads over HTTP with an HTTP client that is configured once in the main
 * constructor. That constructor sets up the dispatcher thread pool, the timeouts, an optional
 * retry interceptor and transport security chosen by the URL scheme, then parses the endpoint
 * once. Each send builds a POST with headers fetched fresh from the supplier and wraps the body
 * around the encoder. It then runs the call inside a context taken from TraceContext with
 * AppHolder.suppressKey set to TRUE. shutdown cancels calls, stops the pool and evicts pooled
 * connections.
 */
package app.core;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;
import org.jsoup.helper.UrlBuilder;
import okhttp3.ConnectionSpec;

public final class HttpSender implements Transport2 {
  public final boolean allowRetry;
  public final Object client;
  public final Object headers;
  public final Object paramsSupplier;
  public final Object requestConfig;
  public final Object url;

  public HttpSender(
          String endpoint,
          boolean disableTracing,
          String compression,
          long connectTimeoutNanos,
          long timeoutNanos,
          Supplier<Map<String, String>> headerSupplier,
          SenderConfig retryPolicy,
          SSLContext sslContext,
          X509TrustManager trustManager) {

    HttpClientBuilder okhttpClientBuilder = new HttpClientBuilder();
    Dispatcher dispatcher =
            new Dispatcher();
    // A SynchronousQueue holds no tasks, so each submitted call is handed to an idle thread or a
    // new one. With zero core threads and an unbounded maximum, idle threads are released after 60
    // seconds.
    dispatcher.executorService = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                new NamedThreadFactory("okhttp-dispatch"));

    okhttpClientBuilder.dispatcher = dispatcher;
    Duration callDuration = Duration.ofNanos(timeoutNanos);
    Intrinsics.checkNotNullParameter(callDuration, "duration");
    // Duration.toMillis truncates, so 1,500,000 ns becomes 1 ms and anything under 1,000,000 ns
    // becomes 0.
    okhttpClientBuilder.callTimeout(callDuration.toMillis(), TimeUnit.MILLISECONDS);
    Duration connectDuration = Duration.ofNanos(connectTimeoutNanos);
    Intrinsics.checkNotNullParameter(connectDuration, "duration");
    okhttpClientBuilder.connectTimeout(connectDuration.toMillis(), TimeUnit.MILLISECONDS);
    // The retry interceptor is added only when a retry policy is given; null means each request is
    // tried once.
    if (retryPolicy != null) {
      okhttpClientBuilder.addInterceptor(
              new RetryInterceptor(
                      retryPolicy, new IndexedLambda(25)));
    }

    if (endpoint.startsWith("http://")) {
      List listOf = Collections.singletonList(ConnectionSpec.CLEARTEXT);
      Intrinsics.checkNotNullParameter(listOf, "connectionSpecs");
      // The route database is cleared only when the spec list actually changes, so cached routes
      // built for the old specs are not reused.
      if (!Intrinsics.areEqual(listOf, okhttpClientBuilder.connectionSpecs)) {
          okhttpClientBuilder.routeDatabase = null;
      }
      okhttpClientBuilder.connectionSpecs = IoUtil.toImmutableList(listOf);
    } else if (sslContext != null && trustManager != null) {
      okhttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
    }

    this.client = new HttpClient2(okhttpClientBuilder);

    UrlBuilder builder = new UrlBuilder();
    builder.parse(null, endpoint);
    this.url = builder.build();
    this.headers = null;

    // The disableTracing argument is stored as allowRetry and passed to every request body.
    this.allowRetry = disableTracing;

    // The compression string is parsed once here; each request body receives the resulting
    // ContentType.
    this.requestConfig = ContentTypes.parse(compression);
    this.paramsSupplier = headerSupplier;
  }

  @Override
  public final void send(
          StreamEncoder data,
          int contentLength,
          Consumer onSuccess,
          Consumer onFailure) {

    RequestBuilder requestBuilder = new RequestBuilder();
    ParsedUrl url = (ParsedUrl) this.url;
    Intrinsics.checkNotNullParameter(url, "url");
    requestBuilder.url = url;

    // The supplier is queried on every send, so header changes take effect on the next request; a
    // null map adds no headers.
    java.util.Map map = (java.util.Map) ((Supplier) this.paramsSupplier).get();
    if (map != null) {
        map.forEach(new IndexedBiConsumer(requestBuilder, 4));
    }

    StreamRequestBody2 requestBody =
            new StreamRequestBody2(
                    data,
                    allowRetry,
                    contentLength,
                    (ContentType) this.requestConfig);

    StringFormatter.check(this.headers);

    requestBuilder.post(requestBody);

    BoundCallRunnable runnable =
            new BoundCallRunnable(this, requestBuilder, onFailure, onSuccess, 15);

    // Calls run() directly instead of submitting it, with the current context extended by
    // AppHolder.suppressKey set to TRUE.
    ContextEntries context = ((ContextEntries) TraceContext.current()).with(AppHolder.suppressKey, Boolean.TRUE);
    new WrappedRunnable(6, context, runnable).run();
  }

  @Override
  public final CompletableResult shutdown() {

    ((HttpClient2) this.client).dispatcher.cancelAll();
    ((HttpClient2) this.client).dispatcher.executorService().shutdownNow();
    ((HttpClient2) this.client).connectionPool.evictAll();

    // Returns SUCCESS right away, without waiting for cancelled calls or pool threads to finish.
    return CompletableResult.SUCCESS;
  }

  public HttpSender(ExportConfig requestConfig, java.util.List headers, MeterConfig format) {
      this.client = new Object();
      this.url = new Object();
      this.headers = new ArrayList();
      this.requestConfig = requestConfig;
      // Collectors.toMap throws IllegalStateException if the list holds the same element twice.
      this.paramsSupplier = (java.util.Map) headers.stream().collect(Collectors.toMap(Function.identity(), new MultiCaseFunction(7)));
      this.allowRetry = true;
  }
}
