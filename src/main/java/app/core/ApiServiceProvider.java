/*
 * Builds a ChargeService API client. Under the ClientModule lock it looks up the host entry named
 * by the service's @Host key and picks the test, pre-production or production URL for the current
 * environment. It then reuses or creates a Retrofit instance for that URL, using the module's
 * OkHttp client and a Gson converter. The service proxy is created outside the lock, so each
 * invoke() returns a new proxy over a shared Retrofit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.evteren.hwsdk.net.Env;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.LinkedHashMap;
import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiServiceProvider extends Lambda implements ValueSupplier3 {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    @Override
    public final ChargeService invoke() {
        HttpLoggingInterceptor.Level logLevel = ClientModule.logLevel;
        ClientModule module = ClientModule.INSTANCE;
        Retrofit factory;
        // Locking on the module makes the lookup and the check-then-put on factories atomic, so
        // two threads asking for the same URL end up with one Retrofit.
        synchronized (module) {
            Host annotation = ChargeService.class.getAnnotation(Host.class);
            if (annotation == null) {
                throw new IllegalStateException("Service " + ChargeService.class.getSimpleName() + " missing @Host");
            }
            HostConfig hostConfig = module.apiMap.get(annotation.key());
            // A @Host key with no entry in apiMap fails with the same message as a missing
            // annotation.
            if (hostConfig == null) {
                throw new IllegalStateException("Service " + ChargeService.class.getSimpleName() + " missing @Host");
            }
            Env env = (Env) module.addressConfig.target;
            String baseUrl;
            switch (env) {
                case TEST:
                    baseUrl = hostConfig.testUrl;
                    break;
                case PRE_PROD:
                    baseUrl = hostConfig.preProdUrl;
                    break;
                // Every Env value other than TEST and PRE_PROD falls through to prodUrl.
                default:
                    baseUrl = hostConfig.prodUrl;
                    break;
            }
            // One factory is cached per base URL
            LinkedHashMap factories = module.factories;
            Object cached = factories.get(baseUrl);
            if (cached == null) {
                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit rejects a base URL that cannot be parsed or whose path does not end in
                // '/'. It throws here, before anything is cached.
                builder.baseUrl(baseUrl);
                OkHttpClient client = (OkHttpClient) module.clientLazy.getValue();
                Objects.requireNonNull(client, "client == null");
                builder.client(client);
                GsonConverterFactory converter = GsonConverterFactory.create(new Gson());
                builder.addConverterFactory(converter);
                cached = builder.build();
                factories.put(baseUrl, cached);
            }
            factory = (Retrofit) cached;
        }
        Object service = factory.create(ChargeService.class);
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return (ChargeService) service;
    }

    public ApiServiceProvider() {
        super(0);
    }
}
