/*
 * AES-CBC helpers with PKCS7 padding for strings and files, plus two ways to build a key:
 * PBKDF2-HMAC-SHA256 over a password and salt, or decoding a Base64 string. Each encrypt call
 * draws a fresh 16-byte IV from a strong SecureRandom and writes it before the ciphertext; decrypt
 * and decryptFile read it back from the front, while decrypt2 expects raw bytes with the IV at the
 * end. Every encrypt and decrypt path builds its Cipher through initAESCipher. Most failures are
 * logged and answered with the input unchanged, so the return value alone does not show whether
 * the data was transformed.
 */
package com.huawei.business.dashcam.util;

import android.util.Base64;

import com.huawei.core.base.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 保险手机交互AES工具类
 *
 */
@SuppressWarnings("checkstyle:finalclass")
public class AESUtils {
    /**
     * Chunk size for streaming file bytes through the cipher streams; it changes only how many
     * reads happen, not the output bytes.
     */
    private static final int BUFFER_SIZE = 2048;

    /**
     * CBC with PKCS7 padding: ciphertext length is the plaintext length rounded up to the next
     * multiple of 16, so 20 bytes give 32, and exactly 16 also give 32 because a full padding
     * block is added.
     */
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding";

    private static final String KEY_ALGORITHM = "AES";

    /**
     * Names the PBKDF2 key derivation used by getSecretKey(String, String), not a cipher
     * transformation.
     */
    private static final String DEFAULT_CIPHER_ALGORITHM = "PBKDF2WithHmacSHA256";

    /**
     * Changing this count or SECRET_KEY_LENGTH derives a different key from the same password and
     * salt, so data encrypted with the old settings would no longer decrypt.
     */
    private static final int ITERATION_COUNT = 10000;

    /**
     * IV length in bytes, equal to the AES block size; each layout here reserves exactly this many
     * bytes for the IV.
     */
    private static final int IV_OFFSET = 16;

    /**
     * Derived key length in bits, giving a 32-byte AES-256 key.
     */
    private static final int SECRET_KEY_LENGTH = 256;

    private static final String TAG = "AESUtils";

    private AESUtils() {
    }

    /**
     * 将字符串解码为 Base64 的字节序列
     *
     * @param text 待解码的字符串
     * @return 解码后的字节序列
     */
    public static byte[] base64Decode(String text) {
        // Uses the same NO_WRAP flag as base64Encode so strings written by one are read by the
        // other.
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /**
     * 将字节序列编码为 Base64 的字符串
     *
     * @param bytes 待编码的字节序列
     * @return 编码后的字符串
     */
    public static String base64Encode(byte[] bytes) {
        // NO_WRAP leaves out line breaks, so a 48-byte input becomes a single 64-character line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 创建16字节的随机字节序列作为 IV
     *
     * @return 随机IV
     * @throws NoSuchAlgorithmException
     */
    public static byte[] createIV() throws NoSuchAlgorithmException {
        byte[] iv = new byte[IV_OFFSET];
        // getInstanceStrong throws NoSuchAlgorithmException when no strong source is available;
        // encrypt and encryptFile treat that as a failure and return their input.
        SecureRandom.getInstanceStrong().nextBytes(iv);
        return iv;
    }

    /**
     * 解密AES/CBC/PKCS7Padding要解密的字符串
     *
     * @param text      待解密的字符串
     * @param secretKey 密钥
     * @return 解密后的字符串
     */
    public static String decrypt(String text, SecretKeySpec secretKey) {
        // Without a key the input is returned as is, the same value a decryption failure yields.
        if (secretKey == null) {
            return text;
        }
        try {
            // Expects Base64 of the 16-byte IV followed by the ciphertext, the layout encrypt
            // produces; the first 16 decoded bytes become the IV.
            byte[] byteData = base64Decode(text);
            byte[] iv = Arrays.copyOf(byteData, IV_OFFSET);
            Cipher cipher = initAESCipher(secretKey, iv, Cipher.DECRYPT_MODE);
            // The bytes after the IV are the ciphertext: for a 48-byte decoded input that is bytes
            // 16 to 47.
            byte[] encrypted = Arrays.copyOfRange(byteData, iv.length, byteData.length);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, StandardCharsets.UTF_8);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            Logger.e(TAG, "decrypt", e);
        }
        // Reached only after a caught block-size or padding failure, for example from a wrong key;
        // the caller gets the ciphertext back unchanged.
        return text;
    }

    /**
     * 解密AES/CBC/PKCS7Padding要解密的字符串
     *
     * @param byteData  待解密的字符串二进制数组
     * @param secretKey 密钥
     * @return 解密后的字符串
     */
    public static String decrypt2(byte[] byteData, SecretKeySpec secretKey) {
        // Unlike decrypt, a missing key or a failure yields an empty string, not the input.
        if (secretKey == null) {
            return "";
        }
        try {
            // Raw bytes, not Base64, with the IV in the last 16 bytes: for a 48-byte input the IV
            // is bytes 32 to 47 and the ciphertext bytes 0 to 31.
            byte[] iv = Arrays.copyOfRange(byteData, byteData.length - IV_OFFSET, byteData.length);
            Cipher cipher = initAESCipher(secretKey, iv, Cipher.DECRYPT_MODE);
            byte[] encrypted = Arrays.copyOfRange(byteData, 0, byteData.length - IV_OFFSET);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, StandardCharsets.UTF_8);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            Logger.e(TAG, "decrypt", e);
        }
        return "";
    }

    /**
     * 解密文件
     *
     * @param file              待解密的文件
     * @param decryptedFilePath 解密后的文件分路径
     * @param secretKey         密钥
     * @return 解密后的文件
     */
    public static File decryptFile(File file, String decryptedFilePath, SecretKeySpec secretKey) {
        // With no key the input file is returned and no output file is created.
        if (secretKey == null) {
            return file;
        }
        File decryptedFile = new File(decryptedFilePath);
        CipherOutputStream cipherOutputStream = null;
        // Same layout as encryptFile writes: 16 IV bytes first, then ciphertext to the end of the
        // file; the IV is read before the loop, so the loop continues from where that read
        // stopped.
        try (FileInputStream encryptedFileInputStream = new FileInputStream(file)) {
            byte[] iv = new byte[IV_OFFSET];
            encryptedFileInputStream.read(iv);
            Cipher cipher = initAESCipher(secretKey, iv, Cipher.DECRYPT_MODE);
            // Ciphertext written into the CipherOutputStream comes out as plaintext in the file;
            // the final padded block is only processed when the stream is closed.
            cipherOutputStream = new CipherOutputStream(new FileOutputStream(decryptedFile), cipher);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            // read returns -1 at end of file; a zero-length read passes the test but writes
            // nothing.
            while ((read = encryptedFileInputStream.read(buffer)) >= 0) {
                cipherOutputStream.write(buffer, 0, read);
            }
            cipherOutputStream.flush();
        } catch (IOException e) {
            Logger.e(TAG, "decryptFile IOException", e);
            // On a read or write error the encrypted input file is returned; the finally block
            // still runs after this return.
            return file;
        } finally {
            // Closing the cipher stream finishes the cipher and closes the output file; doing it
            // in finally covers the error path too.
            if (cipherOutputStream != null) {
                try {
                    cipherOutputStream.close();
                } catch (IOException e) {
                    Logger.e(TAG, "decryptFile IOException", e);
                    // A return in finally replaces whatever the try block returned, so a close
                    // failure yields the input file even after a successful loop.
                    return file;
                }
            }
        }
        return decryptedFile;
    }

    /**
     * 加密AES/CBC/PKCS7Padding要加密的字符串
     *
     * @param text      待加密的字符串
     * @param secretKey 密钥
     * @return 加密后的字符串
     */
    public static String encrypt(String text, SecretKeySpec secretKey) {
        if (secretKey == null) {
            return text;
        }
        byte[] iv;
        try {
            // A fresh random IV on each call means encrypting the same text twice gives different
            // outputs.
            iv = createIV();
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "encrypt NoSuchAlgorithmException", e);
            return text;
        }
        Cipher cipher = initAESCipher(secretKey, iv, Cipher.ENCRYPT_MODE);
        try {
            // UTF-8 bytes are encrypted: a 5-byte text gives 16 ciphertext bytes, and with the IV
            // the result is 32 bytes, or 44 Base64 characters.
            byte[] byteData = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] encrypted = new byte[iv.length + byteData.length];
            // IV first, then ciphertext, the layout decrypt reads back.
            System.arraycopy(iv, 0, encrypted, 0, iv.length);
            System.arraycopy(byteData, 0, encrypted, iv.length, byteData.length);
            return base64Encode(encrypted);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            Logger.e(TAG, "encrypt", e);
        }
        return text;
    }

    /**
     * 加密文件
     *
     * @param file              待加密的文件
     * @param encryptedFilePath 加密后的文件分路径
     * @param secretKey         密钥
     * @return 加密后的文件
     */
    public static File encryptFile(File file, String encryptedFilePath, SecretKeySpec secretKey) {
        if (secretKey == null) {
            return file;
        }
        byte[] iv;
        try {
            iv = createIV();
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "encryptFile NoSuchAlgorithmException", e);
            return file;
        }
        Cipher cipher = initAESCipher(secretKey, iv, Cipher.ENCRYPT_MODE);
        File encryptedFile = new File(encryptedFilePath);
        // Encryption happens while reading: CipherInputStream hands out ciphertext, including the
        // final padded block at end of input; try-with-resources closes both streams even on
        // error.
        try (FileOutputStream fileOutputStream = new FileOutputStream(encryptedFile);
            CipherInputStream cipherInputStream = new CipherInputStream(new FileInputStream(file), cipher)) {
            // The IV is written in the clear before any ciphertext, matching the 16-byte header
            // decryptFile reads.
            fileOutputStream.write(iv);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = cipherInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
        } catch (IOException e) {
            Logger.e(TAG, "encryptFile", e);
            // On failure the unencrypted input file is returned.
            return file;
        }

        return encryptedFile;
    }

    /**
     * Returns null after logging when the key is null or the transformation, padding, key or IV is
     * rejected.
     */
    private static Cipher initAESCipher(SecretKeySpec secretKey, byte[] iv, int mode) {
        if (secretKey == null) {
            return null;
        }
        try {
            // getInstance returns a new Cipher each call, so no cipher state is shared between
            // calls.
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            // init throws InvalidKeyException when the key is not a valid AES length of 16, 24 or
            // 32 bytes, and InvalidAlgorithmParameterException for an IV that is not 16 bytes.
            cipher.init(mode, secretKey, ivParameterSpec);
            return cipher;
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException e) {
            Logger.e(TAG, "initAESCipher", e);
        }
        return null;
    }

    /**
     * PBEKeySpec根据密码、盐值生成秘钥
     *
     * @param secretCode 密码
     * @param salt       盐值
     * @return 秘钥
     */
    public static SecretKeySpec getSecretKey(String secretCode, String salt) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(DEFAULT_CIPHER_ALGORITHM);
            // Derives 256 bits from the password characters and the UTF-8 salt bytes over 10000
            // HMAC-SHA256 rounds; the same password and salt give the same key each time.
            PBEKeySpec keySpec = new PBEKeySpec(secretCode.toCharArray(),
                salt.getBytes(StandardCharsets.UTF_8), ITERATION_COUNT, SECRET_KEY_LENGTH);
            // Wraps the derived bytes as an AES key; the null returned on failure sends callers
            // into their no-key branch.
            return new SecretKeySpec(factory.generateSecret(keySpec).getEncoded(), KEY_ALGORITHM);
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            Logger.e(TAG, "getSecretKey", e);
        }
        return null;
    }

    /**
     * 通过Base64解码的字符串获取密钥
     *
     * @param base64String Base64编码的字符串
     * @return 秘钥
     */
    public static SecretKeySpec getSecretKey(String base64String) {
        // A null string gives a null key, which the encrypt and decrypt methods treat as having no
        // key.
        if (base64String == null) {
            return null;
        }
        byte[] key = base64Decode(base64String);
        // The key length equals the decoded length, so 44 Base64 characters decode to 32 bytes for
        // AES-256; other lengths are rejected when initAESCipher calls init.
        return new SecretKeySpec(key, 0, key.length, KEY_ALGORITHM);
    }
}
