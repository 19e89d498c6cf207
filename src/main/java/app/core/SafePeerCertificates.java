/*
 * Wraps a peer-certificate supplier so that an unverified peer yields an empty list instead of an
 * exception.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import java.security.cert.Certificate;
import java.util.List;

import kotlin.collections.EmptyList;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SafePeerCertificates extends Lambda implements ValueSupplier3 {
    final ValueSupplier3 peerCertificatesFn;

    public SafePeerCertificates(ValueSupplier3 peerCertificatesFn) {
        super(0);
        this.peerCertificatesFn = peerCertificatesFn;
    }

    @Override
    public final List<Certificate> invoke() {
        try {
            return (List<Certificate>)this.peerCertificatesFn.invoke();
        }
        catch (Exception ex) {
            // invoke() may throw the checked SSLPeerUnverifiedException without declaring it
            if (ex instanceof SSLPeerUnverifiedException) {
                // Callers therefore cannot tell an unverified peer from one that returned no
                // certificates.
                return EmptyList.INSTANCE;
            }
            // Every other exception, including other SSL errors, reaches the caller unchanged.
            throw ex;
        }
    }
}
