/*
 * Supplies one AES key held in the Android Keystore for GCM encryption and decryption. The key is
 * created under the given alias on first use and then cached in a static field. Loading or
 * generating the key is tried up to max times, with growing pauses in between, before the last
 * error is rethrown.
 */
package com.huawei.business.basebiz.storage;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.huawei.core.base.utils.Logger;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

public class KeyStoreManager {
    private static final Object KEY_LOCK = new Object();

    private static final String TAG = "KeyStoreManager";

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Cached for the life of the process after the first success, and later calls return it
     * whatever alias they pass.
     */
    private static volatile Key rootAESKey;

    private static Key getAESSecretKeyWithRetry(String keyAlias, int max)
            throws GeneralSecurityException, IOException, InterruptedException {
        int retryTimes = 0;
        Exception exception = null;
        Key aesSecretKey = null;
        while (retryTimes < max) {
            try {
                KeyStore androidKeyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
                // The Android keystore must be loaded, with a null parameter, before aliases can
                // be queried.
                androidKeyStore.load(null);
                if (!androidKeyStore.containsAlias(keyAlias)) {
                    KeyGenerator keygen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
                    // Requiring randomized encryption makes the keystore reject a caller-supplied
                    // IV when encrypting, which fits AESGCMUtils letting the cipher choose it.
                    keygen.init(new KeyGenParameterSpec.Builder(keyAlias,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(true)
                            .build());
                    aesSecretKey = keygen.generateKey();
                    break;
                }
                aesSecretKey = androidKeyStore.getKey(keyAlias, null);
                break;
            } catch (GeneralSecurityException | IOException e) {
                exception = e;
            }
            retryTimes++;
            Logger.w(TAG, "Keystore generate key failed, " + retryTimes + " attempts" + exception);
            if (retryTimes >= max) {
                if (exception instanceof IOException) {
                    throw (IOException) exception;
                }
                throw (GeneralSecurityException) exception;
            }
            // With max 3, the method sleeps 50 ms after the first failure and 100 ms after the
            // second, and the third failure is thrown without sleeping.
            Thread.sleep(retryTimes * 50L);
        }
        return aesSecretKey;
    }

    public static Key getRootAESKey(String alias) throws GeneralSecurityException, IOException, InterruptedException {
        if (rootAESKey == null) {
            synchronized (KEY_LOCK) {
                if (rootAESKey == null) {
                    rootAESKey = getAESSecretKeyWithRetry(alias, 3);
                }
            }
        }
        return rootAESKey;
    }
}
