/*
 * Zero-argument supplier that returns the certificate list given to its constructor on every call,
 * as the same reference without copying it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import java.security.cert.Certificate;
import java.util.List;

public final class PeerCertificatesSupplier2 extends Lambda implements ValueSupplier3 {
    final List<Certificate> $peerCertificatesCopy;

    public PeerCertificatesSupplier2(List<? extends Certificate> list) {
        // Arity zero matches the parameterless invoke.
        super(0);
        this.$peerCertificatesCopy = (List<Certificate>) list;
    }

    @Override // app.core.ValueSupplier3
    public final List<Certificate> invoke() {
        return this.$peerCertificatesCopy;
    }
}
