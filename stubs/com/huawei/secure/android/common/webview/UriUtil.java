// Stand-in for com.huawei.secure.android.common.webview.UriUtil of Huawei SecurityKit (not served by any registry): the host of
// a URL, by java.net.URI; an unparsable URL gives an empty string.
package com.huawei.secure.android.common.webview;

import java.net.URI;

public final class UriUtil {
    private UriUtil() {
    }

    public static String getHostByURI(String url) {
        if (url == null) {
            return "";
        }
        try {
            String host = new URI(url).getHost();
            return host == null ? "" : host;
        } catch (Exception e) {
            return "";
        }
    }
}
