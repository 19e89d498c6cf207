/*
 * Stand-in for the phone's key store (the "AndroidKeyStore" JCA provider), a device this host lacks. Keys are made by
 * the JDK's own algorithms and kept in memory for the process, as the key store keeps them for the app; only what the
 * app calls: KeyStore "AndroidKeyStore" (load, aliases, keys, certificates, entries, delete), KeyPairGenerator "RSA"
 * and "EC" and KeyGenerator "AES" with a KeyGenParameterSpec (alias, size, parameter spec). A key pair's certificate is
 * self-signed by the key, as the phone's is. The keys are plain JDK keys, so the JDK's ciphers and signatures use them.
 * Installed by the host set-up (PhoneHost), never by the app.
 */
package standin;

import android.security.keystore.KeyGenParameterSpec;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The provider serves every KeyStore, KeyPairGenerator and KeyGenerator instance from one static
 * alias map, so a key made by a generator is at once visible through any loaded KeyStore and stays
 * there until deleted.
 */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** alias -> {key, certificate or null}: the store of this process. */
    private static final Map<String, Object[]> ENTRIES = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "in-memory stand-in for the phone's key store");
        add("KeyStore", NAME, Store::new);
        add("KeyPairGenerator", "RSA", () -> new PairGenerator("RSA"));
        add("KeyPairGenerator", "EC", () -> new PairGenerator("EC"));
        add("KeyGenerator", "AES", SecretGenerator::new);
    }

    /** Puts this provider in the JVM's list (once for this class loader), as the phone's system has it. */
    public static void install() {
        Provider installed = Security.getProvider(NAME);
        if (installed == null || installed.getClass() != AndroidKeyStoreProvider.class) {
            Security.removeProvider(NAME);
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    private void add(String type, String algorithm, Supplier<Object> spi) {
        putService(new Service(this, type, algorithm, AndroidKeyStoreProvider.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return spi.get();
            }
        });
    }

    private static KeyGenParameterSpec spec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required, not " + params);
        }
        return (KeyGenParameterSpec) params;
    }

    private static final class Store extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the phone's key store is not written to a stream");
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Key) entry[0];
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Certificate) entry[1];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Unlike the phone's key store, which keeps the time an entry was made, this gives the
            // time of the call, so two calls for one alias differ.
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only the first certificate of the chain is kept, so a longer chain set here comes
            // back from engineGetCertificateChain as one certificate, unlike the phone, which
            // keeps the whole chain.
            ENTRIES.put(alias, new Object[] {key, chain == null || chain.length == 0 ? null : chain[0]});
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys are not imported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            ENTRIES.put(alias, new Object[] {null, cert});
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public java.util.Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineGetKey(alias, null) != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return ENTRIES.containsKey(alias) && engineGetKey(alias, null) == null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object[]> entry : ENTRIES.entrySet()) {
                if (cert.equals(entry.getValue()[1])) {
                    return entry.getKey();
                }
            }
            return null;
        }

        /** As on the phone, entries need no password: a key pair, a secret key or a certificate. */
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Object[] entry = ENTRIES.get(alias);
            if (entry == null) {
                return null;
            }
            if (entry[0] instanceof PrivateKey) {
                return new KeyStore.PrivateKeyEntry((PrivateKey) entry[0], new Certificate[] {(Certificate) entry[1]});
            }
            if (entry[0] instanceof SecretKey) {
                return new KeyStore.SecretKeyEntry((SecretKey) entry[0]);
            }
            return new KeyStore.TrustedCertificateEntry((Certificate) entry[1]);
        }
    }

    private static final class PairGenerator extends KeyPairGeneratorSpi {
        private final String algorithm;

        private KeyGenParameterSpec spec;

        PairGenerator(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("the key store's generator takes a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            spec = spec(params);
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("not initialized with a KeyGenParameterSpec");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                // Of the KeyGenParameterSpec only the alias, key size and algorithm parameter spec
                // are read; purposes, digests, paddings and user-authentication demands are
                // ignored, so a key here works for any use, whereas the phone refuses uses outside
                // those set in the spec.
                if (spec.getAlgorithmParameterSpec() != null) {
                    generator.initialize(spec.getAlgorithmParameterSpec());
                } else {
                    generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : "EC".equals(algorithm) ? 256 : 2048);
                }
                // The private key is a plain JDK key whose getEncoded gives its bytes, while a
                // private key from the phone's key store cannot be exported and gives null there.
                KeyPair pair = generator.generateKeyPair();
                Date now = new Date();
                JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name("CN=fake"),
                        BigInteger.ONE, now, new Date(now.getTime() + 20L * 365 * 24 * 3600 * 1000),
                        new X500Name("CN=fake"), pair.getPublic());
                String signer = "EC".equals(algorithm) ? "SHA256withECDSA" : "SHA256withRSA";
                Certificate certificate = new JcaX509CertificateConverter()
                        .getCertificate(builder.build(new JcaContentSignerBuilder(signer).build(pair.getPrivate())));
                ENTRIES.put(spec.getKeystoreAlias(), new Object[] {pair.getPrivate(), certificate});
                return pair;
            } catch (Exception e) {
                throw new ProviderException("key pair generation failed", e);
            }
        }
    }

    private static final class SecretGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("the key store's generator takes a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            spec = spec(params);
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("the key store's generator takes a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("not initialized with a KeyGenParameterSpec");
            }
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 128);
                SecretKey key = generator.generateKey();
                ENTRIES.put(spec.getKeystoreAlias(), new Object[] {key, null});
                return key;
            } catch (Exception e) {
                throw new ProviderException("key generation failed", e);
            }
        }
    }
}
