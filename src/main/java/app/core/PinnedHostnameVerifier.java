/*
 * Checks TLS hostnames in three tiers, on top of the platform default verifier. If pinnedHost is
 * non-empty, the requested name must equal it and also pass the default check. Otherwise, a
 * non-empty expectedHost is checked against the session in place of the requested name. Otherwise,
 * the default check runs unchanged.
 */
package app.core;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PinnedHostnameVerifier implements HostnameVerifier {
   public String pinnedHost;
   public String expectedHost;

   @Override
   public boolean verify(String hostname, SSLSession session) {
      HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
      if(!TextUtils.isEmpty(this.pinnedHost)) {
         return this.pinnedHost.equals(hostname) && defaultVerifier.verify(hostname, session);
      }

      if(!TextUtils.isEmpty(this.expectedHost)) {
         return defaultVerifier.verify(this.expectedHost, session);
      }

      return defaultVerifier.verify(hostname, session);
   }
}
