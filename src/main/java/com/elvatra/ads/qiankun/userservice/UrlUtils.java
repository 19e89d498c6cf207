/*
 * Extracts hosts from network URLs and checks a URL's host against a list of allowed domains.
 * matchesDomain accepts entries given as full URLs, which extractHost reduces to their hosts, or
 * as bare host names. It accepts an exact host match or a subdomain of an entry.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;
import android.webkit.URLUtil;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class UrlUtils {

    public static String extractHost(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Only http or https URLs pass this check; anything else returns null.
        if (!URLUtil.isNetworkUrl(str)) {
            return null;
        }
        try {
            // A parse failure falls through to the null return below.
            return new URL(str).getHost();
        } catch (MalformedURLException e) {
        }
        return null;
    }

    /**
     * Returns false for an empty URL or an empty array, and skips blank entries or entries whose
     * host cannot be extracted.
     */
    public static boolean matchesDomain(String str, String[] strArr) {
        String extractHost;
        for (String str2 : strArr) {
            if (!TextUtils.isEmpty(str)) {
                if (!TextUtils.isEmpty(str2)) {
                    extractHost = extractHost(str);
                    String str3;
                    if (URLUtil.isNetworkUrl(str2)) {
                        str3 = extractHost(str2);
                    } else {
                        str3 = str2;
                    }
                    if (!TextUtils.isEmpty(extractHost) && !TextUtils.isEmpty(str3)) {
                        if (!extractHost.equals(str3)) {
                            if (!extractHost.endsWith(str3)) {
                                continue;
                            }
                            // Example: the host a.example.com checked against example.com leaves
                            // the prefix "a.", which ends with a dot and matches. The host
                            // badexample.com leaves "bad" and is rejected.
                            int prefixLength = extractHost.length() - str3.length();
                            if (prefixLength <= 0) {
                                continue;
                            }
                            String prefix = extractHost.substring(0, prefixLength);
                            // only a real subdomain of the allowed host matches
                            if (!prefix.endsWith(".") || !prefix.matches("^[A-Za-z0-9.-]+$")) {
                                continue;
                            }
                        }
                    } else {
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
