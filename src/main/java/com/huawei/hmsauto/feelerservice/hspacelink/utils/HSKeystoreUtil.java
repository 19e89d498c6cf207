/*
 * Keeps per-device secret bytes in one of two private SharedPreferences files, chosen by business
 * type, encrypted under a single AES-GCM key held in the Android keystore. saveKey encrypts the
 * bytes with that key and stores hex ciphertext and IV under the device id. getKey and getShareKey
 * reverse that process, while removeKey drops one entry and clearShareKey empties a whole file.
 * The methods share the static keyStore, which the static initializer loads and primes with the
 * master key on class load. Caught crypto failures are logged and turn into an empty array or a
 * skipped write rather than an exception.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;

import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Optional;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Description : HSKeystoreUtil.class
 * 密钥的生成、删除与存储
 */

public class HSKeystoreUtil {
    private static final String TAG = "HSKeystoreUtil";


    /**
     * Preferences file that holds entries for every business type other than EXTENDED_SCREEN.
     */
    private static final String SP_NAME_REVERSE_CONTROL_KEYS = "ReverseControlKeys";

    /**
     * Preferences file used only for BusinessType.EXTENDED_SCREEN entries.
     */
    private static final String SP_NAME_EXTENDED_SCREEN_KEYS = "ExtendedScreenKeys";

    /**
     * Keystore alias of the AES master key; getOrCreateMasterKey looks it up by this name and
     * generates it under the same name when it is absent.
     */
    private static final String MASTER_KEY = "_androidx_security_master_key_";

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Used in bits twice: as the AES key size when the master key is generated, and as the GCM tag
     * length when getKey decrypts, which must match the tag length saveKey's cipher produced.
     */
    private static final int KEY_LENGTH = 128;

    /**
     * Set and loaded once in the static block below, then read by getOrCreateMasterKey on every
     * call.
     */
    private static KeyStore keyStore = null;

    static {
        HSLog.info(TAG, "static init");
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // A KeyStore must be loaded, here with no parameter, before containsAlias or getKey
            // may be called on it; otherwise those calls throw KeyStoreException.
            keyStore.load(null);
            // Creates the master key at class load if it does not exist yet, so later calls
            // normally only look it up; the returned Optional is ignored here.
            getOrCreateMasterKey();
        } catch (KeyStoreException | NoSuchAlgorithmException
                | CertificateException | IOException e) {
            HSLog.error(TAG, e.getMessage());
        }
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private HSKeystoreUtil() {
        HSLog.debug(TAG, "build");
    }

    /**
     * clearShareKey
     *
     * @param context      context
     * @param businessType businessType
     */
    public static void clearShareKey(Context context, BusinessType businessType) {
        // Deletes every stored device entry for the business type, not a single device; invalid
        // arguments only log and return.
        if (context == null) {
            HSLog.error(TAG, "clear failed, context is null");
            return;
        }
        if (businessType == null) {
            HSLog.error(TAG, "clear failed, businessType is null");
            return;
        }
        HSLog.info(TAG, "clearShareKey: businessType: {}", businessType.name());
        SharedPreferences editor;
        // Any business type other than EXTENDED_SCREEN maps to the reverse-control file, the same
        // mapping getKey, removeKey and saveKey use.
        if (businessType == BusinessType.EXTENDED_SCREEN) {
            editor = context.getSharedPreferences(SP_NAME_EXTENDED_SCREEN_KEYS, Context.MODE_PRIVATE);
        } else {
            editor = context.getSharedPreferences(SP_NAME_REVERSE_CONTROL_KEYS, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = editor.edit();
        edit.clear();
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // later read in this process already sees the cleared file.
        edit.apply();
    }

    /**
     * getKey
     *
     * @param deviceId     deviceId
     * @param context      context
     * @param businessType businessType
     * @return byte
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static byte[] getKey(String deviceId, Context context, BusinessType businessType) {
        // Returns the bytes saveKey stored for deviceId, or an empty array for a bad argument,
        // missing master key, missing entry, malformed record or caught decryption failure;
        // callers must test the length, since null is not returned.
        if (TextUtils.isEmpty(deviceId)) {
            HSLog.error(TAG, "device id is null");
            return new byte[]{};
        }

        if (context == null) {
            HSLog.error(TAG, "getKey error: context is null");
            return new byte[]{};
        }

        if (businessType == null) {
            HSLog.error(TAG, "getKey error: businessType is null");
            return new byte[]{};
        }

        // Fetching the master key first makes a missing key fail before the preferences are read.
        Optional<SecretKey> secretKey = getOrCreateMasterKey();
        if (!secretKey.isPresent()) {
            HSLog.error(TAG, "secretKey is illegal");
            return new byte[]{};
        }

        HSLog.info(TAG, "getKey: businessType: {}", businessType.name());
        SharedPreferences sharedPreferences;
        if (businessType == BusinessType.EXTENDED_SCREEN) {
            sharedPreferences = context.getSharedPreferences(SP_NAME_EXTENDED_SCREEN_KEYS, Context.MODE_PRIVATE);
        } else {
            sharedPreferences = context.getSharedPreferences(SP_NAME_REVERSE_CONTROL_KEYS, Context.MODE_PRIVATE);
        }
        if (sharedPreferences == null) {
            HSLog.error(TAG, "getKey get sp error");
            return new byte[]{};
        }

        // An absent device entry reads as "" and is reported like an empty record.
        String stringPublicKey = sharedPreferences.getString(deviceId, "");
        if (TextUtils.isEmpty(stringPublicKey)) {
            HSLog.error(TAG, "stringPublicKey is empty");
            return new byte[]{};
        }
        // saveKey writes records as hex ciphertext, "##", hex IV, so index 0 is the ciphertext
        // with its GCM tag and index 1 the IV; any parts beyond two are ignored.
        String[] recordItems = stringPublicKey.split("##");
        if ((recordItems == null) || (recordItems.length < 2)) {
            HSLog.error(TAG, "recordItems is illegal");
            return new byte[]{};
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // GCM decryption needs the exact IV used for encryption, taken from the stored record.
            GCMParameterSpec ivSpec = new GCMParameterSpec(KEY_LENGTH, TransUtil.hexToBytes(recordItems[1]));
            cipher.init(Cipher.DECRYPT_MODE, secretKey.get(), ivSpec);
            // doFinal verifies the GCM tag, so a tampered or wrongly keyed record throws
            // AEADBadTagException, a BadPaddingException caught below.
            byte[] keyBytes = cipher.doFinal(TransUtil.hexToBytes(recordItems[0]));
            return keyBytes;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException
                | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            HSLog.error(TAG, "secretKey decrypt failed {}", e.getMessage());
        }

        // Reached only after a caught crypto failure.
        return new byte[]{};
    }

    /**
     * Returns the stored master key, or creates and stores it on first use; an alias holding
     * something other than a SecretKey yields empty instead of being replaced.
     */
    private static Optional<SecretKey> getOrCreateMasterKey() {
        HSLog.debug(TAG, "createNewKey");
        try {
            if (keyStore.containsAlias(MASTER_KEY)) {
                // Keystore entries here have no password, hence null.
                final Key key = keyStore.getKey(MASTER_KEY, null);
                if (key instanceof SecretKey) {
                    return Optional.of((SecretKey) key);
                }
                return Optional.empty();
            }
            HSLog.debug(TAG, "createNewKey gen");
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    ANDROID_KEY_STORE);
            // The key is restricted to encrypt and decrypt in GCM mode without padding, matching
            // the AES/GCM/NoPadding transformation used by saveKey and getKey.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(MASTER_KEY,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(KEY_LENGTH)
                    .build();
            keyGenerator.init(spec);
            // generateKey also stores the key in the keystore under MASTER_KEY, so the next call
            // takes the containsAlias branch.
            final SecretKey secretKey = keyGenerator.generateKey();
            HSLog.info(TAG, "generateKey success");
            return Optional.of(secretKey);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | KeyStoreException | UnrecoverableKeyException
                | InvalidAlgorithmParameterException e) {
            HSLog.error(TAG, "createNewKey exception {}", e.getMessage());
        }

        return Optional.empty();
    }

    /**
     * getShareKey
     *
     * @param deviceId     deviceId
     * @param context      context
     * @param businessType businessType
     * @return byte
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static byte[] getShareKey(String deviceId, Context context, BusinessType businessType) {
        // Gives the same result as getKey; the deviceId check is simply repeated before
        // delegating.
        if (TextUtils.isEmpty(deviceId)) {
            HSLog.error(TAG, "device id is null");
            return new byte[]{};
        }
        return getKey(deviceId, context, businessType);
    }

    /**
     * isExtendedScreenKeystoreEmpty
     *
     * @param context context
     * @return boolean
     */
    public static boolean isExtendedScreenKeystoreEmpty(Context context) {
        // A null context or a null preferences object is reported as empty.
        if (context == null) {
            HSLog.error(TAG, "isExtendedScreenKeystoreEmpty error: context is null");
            return true;
        }
        SharedPreferences extendedScreenKeysSP;
        extendedScreenKeysSP = context.getSharedPreferences(SP_NAME_EXTENDED_SCREEN_KEYS, Context.MODE_PRIVATE);
        if (extendedScreenKeysSP == null) {
            HSLog.info(TAG, "isExtendedScreenKeystoreEmpty: sharedPreferences is null");
            return true;
        }
        // True when the extended-screen file holds no entries at all; the reverse-control file is
        // not consulted.
        return extendedScreenKeysSP.getAll().isEmpty();
    }

    /**
     * removeKey
     *
     * @param deviceId     deviceId
     * @param context      context
     * @param businessType businessType
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void removeKey(String deviceId, Context context, BusinessType businessType) {
        // Drops only this device's entry; a missing entry leaves the file unchanged.
        if (TextUtils.isEmpty(deviceId) || (context == null) || (businessType == null)) {
            HSLog.error(TAG, "removeKey param is illegal");
            return;
        }
        HSLog.info(TAG, "removeKey: businessType: {}", businessType.name());
        SharedPreferences sharedPreferences;
        if (businessType == BusinessType.EXTENDED_SCREEN) {
            sharedPreferences = context.getSharedPreferences(SP_NAME_EXTENDED_SCREEN_KEYS, Context.MODE_PRIVATE);
        } else {
            sharedPreferences = context.getSharedPreferences(SP_NAME_REVERSE_CONTROL_KEYS, Context.MODE_PRIVATE);
        }
        if (sharedPreferences == null) {
            HSLog.error(TAG, "get sp error");
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(deviceId);
        edit.apply();
    }

    /**
     * saveKey
     *
     * @param key          key
     * @param deviceId     deviceId
     * @param context      context
     * @param businessType businessType
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void saveKey(byte[] key, String deviceId, Context context, BusinessType businessType) {
        // A null or empty key is rejected, so records written here never hold an empty secret.
        if ((key == null) || (key.length == 0) || TextUtils.isEmpty(deviceId)
                || (context == null) || (businessType == null)) {
            HSLog.error(TAG, "param is illegal");
            return;
        }
        // Only the length of deviceId is logged, not its value.
        HSLog.info(TAG, "saveKey: businessType: {}, deviceId length: {}",
                new Serializable[]{businessType.name(), deviceId.length()});
        SharedPreferences sharedPreferences;
        if (businessType == BusinessType.EXTENDED_SCREEN) {
            sharedPreferences = context.getSharedPreferences(SP_NAME_EXTENDED_SCREEN_KEYS, Context.MODE_PRIVATE);
        } else {
            sharedPreferences = context.getSharedPreferences(SP_NAME_REVERSE_CONTROL_KEYS, Context.MODE_PRIVATE);
        }

        String encryptKey;
        try {
            // Encryption happens before the editor is opened, so a failure leaves any existing
            // record for this device untouched.
            Optional<SecretKey> secretKey = getOrCreateMasterKey();
            if (!secretKey.isPresent()) {
                HSLog.error(TAG, "secretKey is illegal");
                return;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed: the keystore cipher generates a random one, which getIV reads back
            // after doFinal so it can be stored next to the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey.get());
            // Builds the record getKey splits on "##"; a 16-byte key becomes 16 ciphertext bytes
            // plus a 16-byte tag before hex encoding.
            encryptKey = String.join("##", TransUtil.byte2Hex(cipher.doFinal(key)),
                    TransUtil.byte2Hex(cipher.getIV()));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | BadPaddingException | IllegalBlockSizeException e) {
            HSLog.error(TAG, "secretKey encrypt failed {}", e.getMessage());
            return;
        }

        SharedPreferences.Editor edit = sharedPreferences.edit();
        // putString overwrites any earlier record for the same deviceId.
        edit.putString(deviceId, encryptKey);
        edit.apply();
    }
}
