package com.elvatra.ads.qiankun.userservice;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the ADS user service, one Retrofit per base URL, with JSON
 * bodies through Gson and RxJava 3 Observables as the services' return type.
 */
public final class ServiceFactory {
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new AuthTokenInterceptor())
        .addInterceptor(new TokenAuthInterceptor()).addInterceptor(new VTokenInterceptor()).build();

    private ServiceFactory() {
    }

    /**
     * @param service service interface
     * @param baseUrl base URL of the service's host
     * @param <T> service type
     * @return the service
     */
    public static synchronized <T> T createService(Class<T> service, String baseUrl) {
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }
}
