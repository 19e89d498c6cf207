/*
 * Builds a new HttpSender on each call, passing on both strings, the flag, both longs, the
 * supplier, sender config, SSL context and trust manager in order.
 */
package app.core;

import java.util.function.Supplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public final class SenderFactoryImpl implements SenderFactory {
    @Override
    public Transport2 createSender(String str, Marker13 coroutineScope, boolean z, String str2, long j, long j2, Supplier supplier, SenderCallback senderListener, SenderLogger senderErrorCallback, SenderConfig senderConfig, SSLContext sSLContext, X509TrustManager trustManager) {
        return new HttpSender(str, z, str2, j, j2, supplier, senderConfig, sSLContext, trustManager);
    }
}
