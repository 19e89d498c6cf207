package app.core;

/**
 * The white list of hosts that web pages may use the app's bridge and tokens on: at start
 * {@link WhiteListCallback} stores the cached list in {@link #values}, then the fresh one from the
 * server arrives in {@link #cachedValues} (TypedCallback).
 */
public final class UrlUtils {
    public static volatile String[] values;
    public static volatile String[] cachedValues;

    private UrlUtils() {
    }

    /** True if the URL is http(s) and its host is a white-listed host or a subdomain of one. */
    public static boolean isTrustedUrl(String url) {
        String[] list = cachedValues != null ? cachedValues : values;
        return list != null && com.elvatra.ads.qiankun.userservice.UrlUtils.matchesDomain(url, list);
    }

    /** Tokens go only to white-listed pages. */
    public static boolean shouldAttachToken(String url) {
        return isTrustedUrl(url);
    }
}
