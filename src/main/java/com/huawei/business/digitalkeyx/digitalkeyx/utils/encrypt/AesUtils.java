/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with ISO 7816-4 padding, using a key and
 * IV supplied by the caller. Both encrypt and decrypt first call addProvider, so BouncyCastle is
 * registered before the cipher is looked up by name. Both report every checked crypto failure by
 * logging it and returning null rather than throwing.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * AES 加密工具类
 *
 */
public class AesUtils {

    private static final String TAG = "AESUtils";

    /**
     * Set once the provider is registered, so later calls skip building and adding another
     * BouncyCastleProvider.
     */
    private static boolean sProviderAdded = false;

    public static void addProvider() {
        if (sProviderAdded) {
            return;
        }
        Security.addProvider(new BouncyCastleProvider());
        sProviderAdded = true;
    }

    /**
     * Returns null on any caught failure, such as a key that is not 16, 24 or 32 bytes or an IV
     * that is not 16 bytes. The padding always adds at least one byte (0x80, then zeros), so a
     * 16-byte plaintext yields 32 bytes of ciphertext.
     */
    @Nullable
    public static byte[] encrypt(byte[] key, byte[] iv, byte[] plainText) {
        addProvider();
        byte[] encryptedText = null;

        try {
            // A null or empty key makes SecretKeySpec throw IllegalArgumentException, which none
            // of the catches below handle.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/ISO7816-4PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            encryptedText = cipher.doFinal(plainText);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            DKLog.e(TAG, "[Encrypt] NoSuchAlgorithmException | NoSuchPaddingException " +
                e.getMessage());
        } catch (InvalidAlgorithmParameterException | InvalidKeyException e) {
            DKLog.e(TAG, "[Encrypt] InvalidAlgorithmParameterException | InvalidKeyException " +
                e.getMessage());
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            DKLog.e(TAG, "[Encrypt] BadPaddingException | IllegalBlockSizeException " +
                e.getMessage());
        }

        return encryptedText;
    }

    /**
     * Reverses encrypt when given the same key and IV. Returns null if the input length is not a
     * multiple of 16 (IllegalBlockSizeException) or if no 0x80 padding marker is found
     * (BadPaddingException), which is typical of a wrong key or corrupted data.
     */
    @Nullable
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] encryptedText) {
        addProvider();
        byte[] decryptedText = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/ISO7816-4PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            decryptedText = cipher.doFinal(encryptedText);
        } catch (NoSuchAlgorithmException e) {
            DKLog.e(TAG, "[Decrypt] NoSuchAlgorithmException " + e.getMessage());
        } catch (NoSuchPaddingException e) {
            DKLog.e(TAG, "[Decrypt] NoSuchPaddingException " + e.getMessage());
        } catch (InvalidKeyException e) {
            DKLog.e(TAG, "[Decrypt] InvalidKeyException " + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            DKLog.e(TAG, "[Decrypt] InvalidAlgorithmParameterException " + e.getMessage());
        } catch (IllegalBlockSizeException e) {
            DKLog.e(TAG, "[Decrypt] IllegalBlockSizeException " + e.getMessage());
        } catch (BadPaddingException e) {
            DKLog.e(TAG, "[Decrypt] BadPaddingException " + e.getMessage());
        }

        return decryptedText;
    }
}
