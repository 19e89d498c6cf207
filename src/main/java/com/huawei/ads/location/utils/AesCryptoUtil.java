/*
 * Encrypts and decrypts bytes, strings and files with AES-CBC under a 256-bit key kept in Android
 * Keystore under one alias and generated on first use by initAesKey. The ciphertext layout is the
 * 16-byte IV followed by the cipher output: encrypt writes that layout and decrypt splits it back.
 * The String forms wrap the byte forms with UTF-8 and Base64, and decryptFile reads a whole file
 * into memory and passes it to decrypt(byte[]). Errors are handled differently: encrypt(byte[])
 * logs and returns null, while decrypt(byte[]) returns null for too-short input and throws
 * IllegalArgumentException otherwise.
 */
package com.huawei.ads.location.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import app.core.LogUtils2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * aes crypto utility class for encrypt/decrypt.
 */
public class AesCryptoUtil {
    private static final String TAG = "AesCryptoUtil";

    private static final String KEY_ALIAS = "ADSAPP_CRYPTO_UTIL";
    /**
     * Must match the CBC block mode and PKCS7 padding the key was generated with, because Keystore
     * keys refuse any other mode.
     */
    private static final String AES_MODE = "AES/CBC/PKCS7Padding";
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    /**
     * AES block size; a CBC IV has the same length.
     */
    private static final int IV_LENGTH = 16;

    public static byte[] decrypt(byte[] encryptedData) throws Exception {
        // Keystore errors here propagate as thrown, unlike cipher errors below, which are wrapped.
        initAesKey();
        if (encryptedData == null || encryptedData.length < IV_LENGTH) {
            AdsLocLogManager.getLog().e(TAG, "invalid data iv");
            return null;
        }

        try {
            SecretKey secretKey = getAesKey();
            byte[] iv = new byte[IV_LENGTH];
            // For a 48-byte input, bytes 0–15 become the IV and bytes 16–47 the 32-byte
            // ciphertext.
            System.arraycopy(encryptedData, 0, iv, 0, IV_LENGTH);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            byte[] ciphertext = new byte[encryptedData.length - IV_LENGTH];
            System.arraycopy(encryptedData, IV_LENGTH, ciphertext, 0, ciphertext.length);
            Cipher cipher = Cipher.getInstance(AES_MODE);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            return cipher.doFinal(ciphertext);
        } catch (Exception e) {
            // Every failure, including a wrong key or corrupted data rejected by the padding
            // check, surfaces as IllegalArgumentException carrying the cause's text.
            throw new IllegalArgumentException(LogUtils2.concatExceptionString("decrypt failed", e));
        }
    }

    public static byte[] encrypt(byte[] data) {
        try {
            initAesKey();
            SecretKey secretKey = getAesKey();
            Cipher cipher = Cipher.getInstance(AES_MODE);
            // No IV is supplied because the key requires randomized encryption, so Keystore picks
            // a fresh random IV each call, and it has to be read back with getIV.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(data);
            // The output is 16 bytes of IV plus the padded ciphertext; a 5-byte input gives 16 +
            // 16 = 32 bytes.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            output.write(iv);
            output.write(encrypted);
            return output.toByteArray();
        } catch (Exception e) {
            AdsLocLogManager.getLog()
                    .e(TAG, "crypto map file failed exception:" + e.getMessage());
            // Returns null on any failure; encrypt(String) rejects that null before Base64.
            return null;
        }
    }

    public static String encrypt(String text) throws Exception {
        // Null maps to null; an empty string still encrypts to 32 bytes (IV plus one full padding
        // block) before Base64.
        if (text == null) return null;
        byte[] encryptedData = encrypt(text.getBytes(StandardCharsets.UTF_8));
        if (encryptedData == null) {
            throw new IllegalStateException("encrypt failed");
        }
        // Base64.DEFAULT wraps lines, and decode with the same flag accepts those line breaks.
        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }

    public static String decrypt(String base64Data) throws Exception {
        if (base64Data == null) return null;
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException before any
        // decryption.
        byte[] encryptedData = Base64.decode(base64Data, Base64.DEFAULT);
        byte[] decrypted = decrypt(encryptedData);
        // A null from decrypt(byte[]) means the input is shorter than the IV.
        if (decrypted == null) {
            throw new IllegalArgumentException("decrypt failed");
        }
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public static byte[] decryptFile(File decryptFile) throws Exception {
        // Checked before any key work, so a missing file never creates the key.
        if (decryptFile == null || !decryptFile.exists()) {
            throw new IllegalArgumentException("invalid decrypt file or not exists");
        }

        AdsLocLogManager.getLog().d("MapUtil","[MapCacheManager] begin decrypt read file fileName=" + decryptFile.getName());
        byte[] fileData = readFileContent(decryptFile);
        AdsLocLogManager.getLog().d("MapUtil","[MapCacheManager] end decrypt read file fileName=" + decryptFile.getName());

        AdsLocLogManager.getLog().d("MapUtil","[MapCacheManager] begin decrypt fileName=" + decryptFile.getName());
        // Returns null only when the file is shorter than the 16-byte IV, which is reported as
        // "file decrypt failed".
        byte[] decryptedData = decrypt(fileData);
        AdsLocLogManager.getLog().d("MapUtil","[MapCacheManager] end decrypt fileName=" + decryptFile.getName());

        if (decryptedData == null) {
            throw new IllegalArgumentException("file decrypt failed");
        }
        return decryptedData;
    }

    private static void generateAesKey() throws Exception {
        // The key is generated inside the Keystore and stays there; callers reach it only through
        // the alias.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                ANDROID_KEYSTORE);
        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .build();
        keyGenerator.init(keySpec);
        keyGenerator.generateKey();
    }

    private static SecretKey getAesKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        // AndroidKeyStore must be loaded before use, and it takes no password.
        keyStore.load(null);
        // Returns null if the alias is missing, which is why callers run initAesKey first.
        return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
    }

    public static void initAesKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);
        // If the key does not exist, generate a new key
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            generateAesKey();
        }
    }

    private static byte[] readFileContent(File file) throws Exception {
        try (FileInputStream fis = new FileInputStream(file);
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, length);
            }
            return bos.toByteArray();
        } catch (Exception e) {
            // Any read error becomes IllegalArgumentException whose message carries only the file
            // name.
            throw new IllegalArgumentException("File read failed: " + file.getName());
        }
    }
}
