/*
 * Zero-argument supplier that returns a list of certificates fixed at construction.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import java.security.cert.Certificate;
import java.util.List;

public final class PeerCertificatesSupplier extends Lambda implements ValueSupplier3 {
    final List<Certificate> peerCertificatesCopy;

    public PeerCertificatesSupplier(List<? extends Certificate> list) {
        super(0);
        this.peerCertificatesCopy = (List<Certificate>) list;
    }

    @Override
    public final List<Certificate> invoke() {
        // Returns the same list reference the constructor received; no copy is made here.
        return this.peerCertificatesCopy;
    }
}
