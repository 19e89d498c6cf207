/*
 * Declares a single factory method that builds a Transport2 from endpoint, timeouts, callbacks,
 * logger, configuration and TLS settings.
 */
package app.core;

import java.util.function.Supplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public interface SenderFactory {
    Transport2 createSender(String endpoint, Marker13 marker, boolean flag, String type, long timeout, long connectTimeout, Supplier supplier, SenderCallback senderCallback, SenderLogger senderLogger, SenderConfig senderConfig, SSLContext sslContext, X509TrustManager trustManager);
}
