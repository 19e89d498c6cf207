/*
 * Keeps per-device shared keys in a private SharedPreferences file, encrypted under one AES master
 * key held in the Android Keystore. The static block opens the keystore and makes sure the master
 * key exists. saveKey encrypts a key with AES/GCM and stores ciphertext and IV as one string under
 * the device id, and getKey reverses that with the same master key. clearShareKey, removeKey and
 * isKeystoreEmpty act only on the preference file, never on the master key, so keys saved later
 * keep using the same master key. Failures are logged and reported as an empty array or a silent
 * return rather than thrown.
 */
package com.huawei.hmsauto.feeler.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.entity.InnerDevice;

import java.io.IOException;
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
 * 对密钥的储存、删除、获取，保证Android Keystore安全性
 */
public class KeystoreUtil {
    private static final String TAG = "KeyStoreUtil";

    /**
     * Name of the preference file whose entries map a device id to "ciphertextHex##ivHex". Every
     * method here opens this same file in private mode.
     */
    private static final String KEYS_SP_NAME = "SeamlessTransferKeys";

    /**
     * Serves both as the AES master key size and as the GCM tag length passed when decrypting,
     * both in bits.
     */
    private static final int KEY_LENGTH = 128;

    /**
     * Alias of the master key inside the Android Keystore. It is looked up before generating, so
     * the same key is reused across process restarts.
     */
    private static final String MASTER_KEY = "_androidx_security_master_key_";

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Loaded once in the static block and shared by all calls; getOrCreateMasterKey looks up and
     * creates the master key through it.
     */
    private static KeyStore keyStore;

    static {
        LogUtil.info(TAG, "static init");
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // The Android Keystore takes no load stream or password, and loading with null is
            // required before containsAlias or getKey can be used.
            keyStore.load(null);
            // Creates the master key eagerly. The returned value is ignored because every encrypt
            // or decrypt fetches the key again.
            getOrCreateMasterKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException exception) {
            LogUtil.error(TAG, exception.getMessage());
        }
    }

    private KeystoreUtil() {
        LogUtil.debug(TAG, "build");
    }

    /**
     * 清除所有本地密钥
     *
     * @param context 应用上下文
     */
    public static void clearShareKey(Context context) {
        if (context == null) {
            LogUtil.error(TAG, "clear failed, context is null");
            return;
        }
        LogUtil.info(TAG, "clear");
        // Removes every device entry in one edit; apply updates the in-memory map at once and
        // writes to disk in the background. The master key stays in the keystore.
        SharedPreferences.Editor editor = context.getSharedPreferences(KEYS_SP_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 获取密钥
     *
     * @param deviceId 获取密钥对应的设备ID
     * @param context 应用上下文
     * @return 返回密钥的byte数组
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static byte[] getKey(String deviceId, Context context) {
        // Every failure path returns a zero-length array rather than null, so callers test the
        // length to tell a missing or unreadable key from a real one.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.error(TAG, "device id is null");
            return new byte[0];
        }

        // If the alias is gone, this call generates a fresh master key. Records encrypted under
        // the earlier key then fail GCM authentication below and also yield an empty array.
        Optional<SecretKey> optionalSecretKey = getOrCreateMasterKey();
        if (!optionalSecretKey.isPresent()) {
            LogUtil.error(TAG, "secretKey is illegal");
            return new byte[0];
        }
        SharedPreferences sp = context.getSharedPreferences(KEYS_SP_NAME, Context.MODE_PRIVATE);
        if (sp == null) {
            LogUtil.error(TAG, "getKey get sp error");
            return new byte[0];
        }

        String stringPublicKey = sp.getString(deviceId, "");
        if (TextUtils.isEmpty(stringPublicKey)) {
            LogUtil.error(TAG, "stringPublicKey is empty");
            return new byte[0];
        }

        // The stored format is "ciphertextHex##ivHex" as written by saveKey: index 0 is the
        // ciphertext, index 1 the IV, and any further parts are ignored.
        String[] secretKeyArray = stringPublicKey.split("##");
        if (secretKeyArray == null || secretKeyArray.length < 2) {
            LogUtil.error(TAG, "recordItems is illegal");
            return new byte[0];
        }

        try {
            Cipher keyCipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV must be the one the cipher generated at save time. A different IV or a
            // different master key makes doFinal fail tag verification, which surfaces as a
            // BadPaddingException.
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(KEY_LENGTH, TransUtil.hexToBytes(secretKeyArray[1]));
            keyCipher.init(Cipher.DECRYPT_MODE, optionalSecretKey.get(), gcmParameterSpec);
            // In GCM the tag is appended to the ciphertext, so with a 128-bit tag a 32-byte key
            // was stored as 48 bytes and decrypts back to 32.
            return keyCipher.doFinal(TransUtil.hexToBytes(secretKeyArray[0]));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException
            | InvalidKeyException | BadPaddingException | IllegalBlockSizeException exception) {
            LogUtil.error(TAG, "secretKey decrypt failed {}", exception.getMessage());
        }
        return new byte[0];
    }

    /**
     * Returns the keystore's existing master key, or generates one when the alias is absent. An
     * alias that exists but holds a non-secret key yields empty and is not replaced, so every save
     * and load then fails while that entry remains.
     */
    private static Optional<SecretKey> getOrCreateMasterKey() {
        LogUtil.debug(TAG, "createNewKey");
        SecretKey secretKey;
        try {
            if (keyStore.containsAlias(MASTER_KEY)) {
                Key key = keyStore.getKey(MASTER_KEY, null);
                if (key instanceof SecretKey) {
                    return Optional.of((SecretKey) key);
                }
                return Optional.empty();
            }

            LogUtil.debug(TAG, "createNewKey gen");
            // Naming the AndroidKeyStore provider makes generateKey create the key inside the
            // keystore under MASTER_KEY. The key is persisted there, and containsAlias finds it on
            // later calls.
            KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            KeyGenParameterSpec.Builder aesKeyBuilder = new KeyGenParameterSpec.Builder(MASTER_KEY,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            // Restricting the key to GCM with no padding means it works only with the
            // AES/GCM/NoPadding cipher used by saveKey and getKey.
            aesKeyBuilder.setBlockModes(KeyProperties.BLOCK_MODE_GCM);
            aesKeyBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE);
            aesKeyBuilder.setKeySize(KEY_LENGTH);
            keyGen.init(aesKeyBuilder.build());
            secretKey = keyGen.generateKey();
            LogUtil.info(TAG, "generateKey success");
            return Optional.of(secretKey);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | KeyStoreException
            | UnrecoverableKeyException | InvalidAlgorithmParameterException exception) {
            LogUtil.error(TAG, "createNewKey exception {}", exception.getMessage());
        }
        return Optional.empty();
    }

    /**
     * 获取与设备绑定的密钥
     *
     * @param device 绑定设备
     * @param context 应用上下文
     * @return 返回密钥的byte数组
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static byte[] getShareKey(InnerDevice device, Context context) {
        // Only a null id is rejected here. An empty id passes through and is rejected by getKey.
        if (device.getDeviceId() == null) {
            LogUtil.error(TAG, "device id is null");
            return new byte[0];
        }
        return getKey(device.getDeviceId(), context);
    }

    /**
     * 判断是否存有密钥
     *
     * @param context 应用上下文
     * @return 未存有密钥时返回true
     */
    public static boolean isKeystoreEmpty(Context context) {
        if (context == null) {
            LogUtil.error(TAG, "isKeystoreEmpty, context is null");
            return true;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEYS_SP_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            LogUtil.info(TAG, "isKeystoreEmpty, sharedPreferences is null");
            return true;
        }
        // Checks the preference file of saved device keys, not the Android Keystore. Any entry in
        // the file, readable or not, makes this false.
        return sharedPreferences.getAll().isEmpty();
    }

    /**
     * 移除密钥
     *
     * @param deviceId 设备ID
     * @param context 应用上下文
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void removeKey(String deviceId, Context context) {
        if (TextUtils.isEmpty(deviceId) || context == null) {
            LogUtil.error(TAG, "removeKey param is illegal");
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(KEYS_SP_NAME, Context.MODE_PRIVATE);
        if (sp == null) {
            LogUtil.error(TAG, "get sp error");
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // Deletes only this device's record; the master key remains, so other records stay
        // readable. Removing an unknown id changes nothing.
        editor.remove(deviceId);
        editor.apply();
    }

    /**
     * 存储密钥
     *
     * @param sharedKey 密钥的byte数组
     * @param deviceId 设备ID
     * @param context 应用上下文
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void saveKey(byte[] sharedKey, String deviceId, Context context) {
        // An empty key is rejected, so a stored record never decrypts to the zero-length array
        // that getKey uses for failure.
        if (sharedKey == null || sharedKey.length == 0 || TextUtils.isEmpty(deviceId) || context == null) {
            LogUtil.error(TAG, "param is illegal");
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(KEYS_SP_NAME, Context.MODE_PRIVATE);
        String stringSecretKey;
        try {
            Optional<SecretKey> optionalSecretKey = getOrCreateMasterKey();
            if (!optionalSecretKey.isPresent()) {
                LogUtil.error(TAG, "secretKey is illegal");
                return;
            }
            Cipher keyCipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Initialising without an IV makes the provider generate one. getIV is read after
            // doFinal and stored with the ciphertext, since getKey cannot decrypt without it.
            keyCipher.init(Cipher.ENCRYPT_MODE, optionalSecretKey.get());
            byte[] secretKey = keyCipher.doFinal(sharedKey);
            byte[] ivBytes = keyCipher.getIV();
            stringSecretKey = String.join("##", TransUtil.bytesToHex(secretKey), TransUtil.bytesToHex(ivBytes));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
            | BadPaddingException | IllegalBlockSizeException exception) {
            LogUtil.error(TAG, "secretKey encrypt failed {}", exception.getMessage());
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(deviceId, stringSecretKey);
        editor.apply();
    }
}
