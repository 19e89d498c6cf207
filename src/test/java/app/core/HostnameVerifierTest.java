/*
 * Checks that the verifier rejects a peer whose certificate names a different host. The test
 * builds both the certificate and the SSL session itself, so no network or key store is involved.
 */
package app.core;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.SSLSession;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

public class HostnameVerifierTest {
    /** A server whose certificate names another host is refused. */
    @Test
    public void certificateForAnotherHostIsRefused() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X500Name name = new X500Name("CN=localhost");
        // The certificate is self-signed: issuer and subject are both CN=localhost, the serial is
        // 1, it is valid from now for 86,400,000 ms (24 hours), and it is signed with the new
        // key's private half.
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 86400000L), name,
                keys.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        // A dynamic proxy stands in for the session: getPeerCertificates returns the certificate,
        // and every other method returns null.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SSLSession.class}, (proxy, method, args) ->
                        method.getName().equals("getPeerCertificates") ? new Certificate[]{cert} : null);
        // The requested host is other.example while the certificate names localhost, so verify
        // must return false.
        assertFalse(AllowAllHostnameVerifier.INSTANCE.verify(new X509Certificate[]{cert}, "other.example", session));
    }
}
