/*
 * Wraps the Android KeyStore provider behind one lazily built singleton that holds a shared,
 * volatile KeyStore reference. Most public methods first call initKeyStore, which loads a fresh
 * store and swaps it into that field, then check aliases, create RSA signing key pairs or an
 * AES/GCM key, or sign bytes. initSign and isKeyValid instead reload whatever store the field
 * already holds, and generateKey uses no store at all. Failures are logged and turned into an
 * empty array, null or false; only getAESSecretKey passes its exception to the caller.
 */
package com.huawei.core.base.utils.fingerprint;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.huawei.core.base.utils.Logger;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.KeyGenerator;

/**
 * Android KeyStore工具类
 */
public class AndroidKeyStoreHelper {
    /**
     * Log tag passed to every Logger.e call in this class.
     */
    private static final String TAG = "AndroidKeyStoreHelper";

    /**
     * Provider and KeyStore type name shared by the store, the key pair generators and the AES key
     * generator.
     */
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Volatile because initKeyStore replaces this reference on many calls, so threads reading it
     * see the latest loaded store.
     */
    private volatile KeyStore keyStore;

    private AndroidKeyStoreHelper() {
        // The store created here is not loaded; if getInstance throws, the field stays null until
        // a later initKeyStore succeeds.
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        } catch (KeyStoreException e) {
            Logger.e(TAG, "[Constructor] KeyStoreException ", e);
        }
    }

    /**
     * 内部类实现单例模式：延迟加载
     */
    public static class Singleton {
        /**
         * The JVM initializes this holder class on the first getInstance call, so the helper is
         * built once, lazily and without explicit locking.
         */
        private static final AndroidKeyStoreHelper INSTANCE = new AndroidKeyStoreHelper();

        private Singleton() {}
    }

    /**
     * 获取单例对象
     *
     * @return AndroidKeyStoreHelper
     */
    public static AndroidKeyStoreHelper getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * Creates and loads a new store on each call; the field is assigned only after load succeeds,
     * so a failure keeps the previous reference.
     */
    private void initKeyStore() {
        try {
            KeyStore store = KeyStore.getInstance(ANDROID_KEY_STORE);
            // The AndroidKeyStore provider takes no input stream, so null is passed to load.
            store.load(null);
            keyStore = store;
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            Logger.e(TAG, "[initKeyStore] KeyStoreException ", e);
        }
    }

    /**
     * 删除别名
     *
     * @param alias 密钥名称
     */
    public void deleteAlias(String alias) {
        try {
            initKeyStore();
            // The containsAlias check makes deleting an unknown alias a no-op; errors are only
            // logged.
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        } catch (KeyStoreException e) {
            Logger.e(TAG, "[deleteAlias]Unable to delete alias " + e.getMessage());
        }
    }

    /**
     * 生成密钥信息
     *
     * @param keyAlias 密钥的别名
     * @return 公钥信息
     */
    public byte[] generateKey(String keyAlias) {
        // Always creates a new pair under keyAlias without checking the store, and returns the
        // encoded public key, or an empty array rather than null on failure.
        try {
            KeyPairGenerator keyPairGenerator =
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
            // 3072-bit RSA with public exponent F4 (65537), SHA-256 and PSS padding, and the key
            // is usable only after user authentication.
            keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_SIGN)
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                            .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(3072, RSAKeyGenParameterSpec.F4))
                            .setUserAuthenticationRequired(true).build());
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            return keyPair.getPublic().getEncoded();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException
                | ProviderException e) {
            Logger.e(TAG, "generateKey " + e.getMessage());
            return new byte[] {};
        }
    }

    /**
     * 生成Android Keystore密钥对
     *
     * @param keyAlias 密钥的别名
     * @return 密钥信息
     */
    public KeyPair generateKeyPair(String keyAlias) {
        try {
            initKeyStore();
            // An entry is reused only when the alias exists and has a certificate; an alias
            // without a certificate is regenerated.
            if (!keyStore.containsAlias(keyAlias) || keyStore.getCertificate(keyAlias) == null) {
                KeyPairGenerator keyPairGenerator =
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
                // 4096-bit RSA with PKCS#1 v1.5 signature padding and three allowed digests; no
                // user authentication is set, unlike generateKey.
                keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_SIGN)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384,
                            KeyProperties.DIGEST_SHA512)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(4096, RSAKeyGenParameterSpec.F4))
                        .build());
                return keyPairGenerator.generateKeyPair();
            } else {
                // The pair is rebuilt from the stored private key and the public key taken from
                // the alias certificate.
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
                PublicKey publicKey = keyStore.getCertificate(keyAlias).getPublicKey();
                return new KeyPair(publicKey, privateKey);
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException
                | ProviderException | KeyStoreException | UnrecoverableEntryException e) {
            // The alias is deleted on any failure, so the next call finds no entry and generates a
            // new pair.
            deleteAlias(keyAlias);
            Logger.e(TAG, "generateKeyPair " + e.getMessage());
            return null;
        }
    }

    /**
     * 生成Android Keystore密钥对
     *
     * @param keyAlias 密钥的别名
     * @return 密钥信息
     */
    public KeyPair generateRSAPSSKeyPair(String keyAlias) {
        try {
            initKeyStore();
            // Same reuse rule as generateKeyPair; an existing entry is returned unchanged whatever
            // padding it was created with.
            if (!keyStore.containsAlias(keyAlias) || keyStore.getCertificate(keyAlias) == null) {
                KeyPairGenerator keyPairGenerator =
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
                // Differs from generateKeyPair only in PSS padding, which the signDataWithRSAPSS
                // and initSign algorithm needs.
                keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_SIGN)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384,
                            KeyProperties.DIGEST_SHA512)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                        .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(4096, RSAKeyGenParameterSpec.F4))
                        .build());
                return keyPairGenerator.generateKeyPair();
            } else {
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
                PublicKey publicKey = keyStore.getCertificate(keyAlias).getPublicKey();
                return new KeyPair(publicKey, privateKey);
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException
                | ProviderException | KeyStoreException | UnrecoverableEntryException e) {
            deleteAlias(keyAlias);
            Logger.e(TAG, "generateKeyPair " + e.getMessage());
            return null;
        }
    }

    /**
     * 根据密钥别名从AndroidKeyStore获取密钥，密钥不存时先生成
     *
     * @param aliasForKey 密钥的别名
     * @return 密钥
     */
    public synchronized Key getAESSecretKey(String aliasForKey) throws GeneralSecurityException {
        // Synchronized so two threads cannot both find the alias missing and each generate a key
        // for it.
        initKeyStore();
        if (!keyStore.containsAlias(aliasForKey)) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            // Randomized encryption is required, so a GCM cipher using this key must let the
            // provider choose the IV when encrypting.
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder(
                            aliasForKey,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(true).build());
            return keyGenerator.generateKey();
        } else {
            // Returns whatever key is stored under the alias; it is not checked to be AES.
            return keyStore.getKey(aliasForKey, null);
        }
    }

    /**
     * 使用私钥初始化签名对象
     *
     * @param keyAlias 密钥的别名
     * @return 签名对象
     */
    public Signature initSign(String keyAlias) {
        try {
            // Reloads the current field instead of calling initKeyStore.
            keyStore.load(null);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
            // SHA256withRSA/PSS needs a key created with PSS padding, as generateKey and
            // generateRSAPSSKeyPair make; null is returned on any listed failure.
            Signature signature = Signature.getInstance("SHA256withRSA/PSS");
            signature.initSign(privateKey);
            return signature;
        } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException
                | UnrecoverableKeyException | InvalidKeyException e) {
            Logger.e(TAG, "initSign " + e.getMessage());
            return null;
        }
    }

    /**
     * 判断密钥是否存在
     *
     * @param aliasForKey    密钥的别名
     * @return 密钥是否存在
     */
    public boolean isKeyExist(String aliasForKey) {
        try {
            initKeyStore();
            // Uses the same alias-plus-certificate test that generateKeyPair uses to decide reuse.
            return keyStore.containsAlias(aliasForKey) && keyStore.getCertificate(aliasForKey) != null;
        } catch (KeyStoreException e) {
            Logger.e(TAG, "isKeyExist： " + e.getMessage());
            return false;
        }
    }

    /**
     * 判断密钥是否失效
     *
     * @param keyAlias    密钥的别名
     * @return 密钥是否失效
     */
    public boolean isKeyValid(String keyAlias) {
        // Performs the same steps as initSign but discards the Signature; true means only that
        // initSign accepted the key.
        try {
            keyStore.load(null);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
            Signature signature = Signature.getInstance("SHA256withRSA/PSS");
            // KeyPermanentlyInvalidatedException is an InvalidKeyException, so an invalidated key
            // yields false instead of an exception.
            signature.initSign(privateKey);
            return true;
        } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException
                | UnrecoverableKeyException | InvalidKeyException e) {
            Logger.e(TAG, "isKeyValid " + e.getMessage());
            return false;
        }
    }

    /**
     * 签名
     *
     * @param alias   密钥的别名
     * @param srcData 待签名的密文
     * @return 签名后的数据
     */
    public byte[] signData(String alias, byte[] srcData) {
        try {
            initKeyStore();
            if (keyStore.containsAlias(alias)) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
                PrivateKey privateKey = privateKeyEntry.getPrivateKey();
                // SHA256withRSA uses PKCS#1 v1.5 padding, matching keys from generateKeyPair.
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(privateKey);
                signature.update(srcData);
                return signature.sign();
            } else {
                Logger.e(TAG, "[signData]:sign failed,no key.");
            }
        } catch (SignatureException | KeyStoreException | NoSuchAlgorithmException | InvalidKeyException
                | UnrecoverableEntryException e) {
            Logger.e(TAG, "[signData]:sign failed," + e.getMessage());
        }
        // Null covers both a missing alias and a signing error, so callers cannot tell them apart.
        return null;
    }

    /**
     * 签名
     *
     * @param alias   密钥的别名
     * @param srcData 待签名的密文
     * @return 签名后的数据
     */
    public byte[] signDataWithRSAPSS(String alias, byte[] srcData) {
        try {
            initKeyStore();
            if (keyStore.containsAlias(alias)) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
                PrivateKey privateKey = privateKeyEntry.getPrivateKey();
                // PSS padding here matches keys from generateRSAPSSKeyPair and generateKey.
                Signature signature = Signature.getInstance("SHA256withRSA/PSS");
                signature.initSign(privateKey);
                signature.update(srcData);
                return signature.sign();
            } else {
                Logger.e(TAG, "[signDataWithRSAPSS]:sign failed,no key.");
            }
        } catch (SignatureException | KeyStoreException | NoSuchAlgorithmException | InvalidKeyException
                | UnrecoverableEntryException e) {
            Logger.e(TAG, "[signDataWithRSAPSS]:sign failed," + e.getMessage());
        }
        return null;
    }
}
