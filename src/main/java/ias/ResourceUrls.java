package ias;

import com.elvatra.qiankun.model.base.RetrofitUtils;

/**
 * Addresses of the content backend's static resources.
 */
public final class ResourceUrls {

    private ResourceUrls() {
    }

    /** The full address of a resource path on the content backend (the configured base URL). */
    public static String toImageUrl(String path) {
        String base = RetrofitUtils.INSTANCE.getBaseUrl();
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
