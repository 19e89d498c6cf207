package app.core;

import com.evteren.hwsdk.net.Env;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The charging SDK's network module: the hosts of its services by key and the environment that
 * picks each host's URL. ChargeSdkUtils.init fills it; the HTTP client reads logLevel.
 */
public final class ClientModule {
    public static volatile HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
    public static final ClientModule INSTANCE = new ClientModule();
    /**
     * The charging web service's hosts; pre-production has no host of its own and uses production.
     */
    public static final Map<String, HostConfig> chargeApis = new LinkedHashMap<>();

    static {
        chargeApis.put("charge", new HostConfig("https://platform.vendor.example/",
                "https://platform.vendor.example/", "https://platform-dev.vendor.example/"));
    }

    public final LinkedHashMap<String, HostConfig> apiMap = new LinkedHashMap<>();
    /** Holds the Env in force as its target; PROD until init sets it. */
    public final PropertyKey addressConfig = new PropertyKey(13);
    /** One service factory (a Retrofit) per base URL, built on first use. */
    public final LinkedHashMap<String, Object> factories = new LinkedHashMap<>();
    /** The HTTP client of every factory, built on first use. */
    public final SynchronizedLazy clientLazy = LazyFactory.lazy(new HttpClientProvider(this));
}
