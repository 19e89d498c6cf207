/*
 * TLS hostname check that needs two things: an exact match against a fixed list of names, and
 * acceptance by the platform's default HostnameVerifier. Every rejection is logged with the
 * hostname.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostnameAllowList implements HostnameVerifier {

    public final String[] allowedHosts;

    public HostnameAllowList(String[] hosts) {
        this.allowedHosts = hosts;
    }

    /**
     * Returns true if the hostname matches one of the allowed hosts and the
     * session's certificate is valid for that hostname.
     */
    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        // A null or empty hostname skips the loop and is rejected.
        if (!TextUtils.isEmpty(hostname)) {
            for (String host : allowedHosts) {
                // Null entries in the list are skipped rather than compared.
                if (host != null) {
                    Intrinsics.checkNotNull(hostname);
                    // With ignoreCase false the match is case-sensitive, so "Host" does not match
                    // "host".
                    if (StringsKt.equals(host, hostname, false)) {
                        if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession)) {
                            return true;
                        }
                        // Only the first matching entry is tried. If the default verifier rejects
                        // it, later duplicates are not checked.
                        break;
                    }
                }
            }
        }
        Logger2.INSTANCE.info(HostnameAllowList.class.getSimpleName(), "verify failed, hostname=", hostname == null ? "null" : hostname);
        return false;
    }
}
