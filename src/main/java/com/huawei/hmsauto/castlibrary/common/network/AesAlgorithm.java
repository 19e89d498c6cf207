/*
 * Encrypts and decrypts byte arrays with 128-bit AES keys, in CTR mode with a random IV carried in
 * front of the ciphertext, or in GCM mode with a caller-supplied 16-byte IV and a 128-bit
 * authentication tag. Every method is static and keeps no state beyond constants and the shared
 * zero-length result array. The CTR methods and the GCM decrypt reject null inputs and wrong key
 * or IV lengths before a cipher is built. All four cipher methods catch the checked JCE
 * exceptions, log them and return a zero-length array rather than throwing them. getRandomBytes
 * supplies the CTR IV.
 */
package com.huawei.hmsauto.castlibrary.common.network;

import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES128算法加解密。
 *
 */
public class AesAlgorithm {
    private static final String TAG = "AesAlgorithm";

    /**
     * CTR uses no padding, so the output is exactly as long as the input; encrypt relies on this
     * to size its result as data length plus the IV.
     */
    private static final String AES_CTR_ALGORITHM = "AES/CTR/NoPadding";

    /**
     * With GCM, doFinal appends the tag when encrypting and checks and strips it when decrypting,
     * so the ciphertext is 16 bytes longer than the plaintext.
     */
    private static final String AES_GCM_ALGORITHM = "AES/GCM/NoPadding";

    /**
     * Used as the GCM tag length in bits (128 bits = 16 bytes), not as a key length.
     */
    private static final int AES_128_LEN = 128;

    /**
     * Shared failure result; because its length is zero, a caller cannot change its contents.
     */
    private static final byte[] EMPTY_ARRAY = new byte[0];

    /**
     * The CTR methods put this many IV bytes at the front of the encrypted buffer, and the GCM
     * methods build their IV from exactly this many bytes.
     */
    private static final int IV_LENGTH_BYTE = 16;
    /**
     * AES-128 key size; the checking methods refuse other lengths before building a cipher.
     */
    private static final int KEY_LENGTH_BYTE = 16;

    /**
     * Private, so this class of static methods cannot be instantiated from outside.
     */
    private AesAlgorithm() {
        LogUtils.info(TAG, "AesAlgorithm");
    }

    /**
     * Reverses aesCtrEncrypt: it expects the 16-byte IV followed by the ciphertext and returns the
     * plaintext, or a zero-length array on rejected input or a cipher error. Example: a 21-byte
     * input splits into a 16-byte IV and a 5-byte ciphertext, which decrypts to 5 bytes.
     */
    public static byte[] aesCtrDecrypt(byte[] encryptData, byte[] secureKey) {
        if (encryptData == null) {
            LogUtils.error(TAG, "decrypt encryptData is null");
            return EMPTY_ARRAY;
        }
        if (secureKey == null) {
            LogUtils.error(TAG, "decrypt secureKey is null");
            return EMPTY_ARRAY;
        }
        if (secureKey.length != KEY_LENGTH_BYTE) {
            LogUtils.error(TAG, "decrypt secureKey length is not 16byte secureKey: " + secureKey.length);
            return EMPTY_ARRAY;
        }

        // An input shorter than 16 bytes cannot hold the IV. An input of exactly 16 bytes is an IV
        // with an empty ciphertext, which decrypts to zero bytes.
        int cipherLen = encryptData.length;
        if (cipherLen < IV_LENGTH_BYTE) {
            LogUtils.error(TAG, "decrypt ciperText's length < 16");
            return EMPTY_ARRAY;
        }
        cipherLen = cipherLen - IV_LENGTH_BYTE; // IV_LENGTH_BYTE is iv len
        try {
            byte[] iv = new byte[IV_LENGTH_BYTE]; // IV_LENGTH_BYTE is iv len
            byte[] cipherText = new byte[cipherLen];

            // Bytes 0 to 15 become the counter's starting value, and everything after them is
            // decrypted.
            System.arraycopy(encryptData, 0, iv, 0, IV_LENGTH_BYTE);
            System.arraycopy(encryptData, IV_LENGTH_BYTE, cipherText, 0, cipherLen);

            Cipher cipher = Cipher.getInstance(AES_CTR_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secureKey, "AES"), new IvParameterSpec(iv));
            // CTR has no authentication, so a wrong key decrypts without error to different bytes;
            // only the GCM path detects altered data.
            return cipher.doFinal(cipherText);
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error(TAG, "decrypt it isn't support this algorithm, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (InvalidKeyException e) {
            LogUtils.error(TAG, "decrypt security key is invalid, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (InvalidAlgorithmParameterException e) {
            LogUtils.error(TAG, "decrypt algorithm parameter is invalid, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (NoSuchPaddingException e) {
            LogUtils.error(TAG, "decrypt padding is invalid, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (BadPaddingException e) {
            LogUtils.error(TAG, "decrypt bad padding, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (IllegalBlockSizeException e) {
            LogUtils.error(TAG, "decrypt illegal block size, error:{}", new String[]{e.getLocalizedMessage()});
        }
        return EMPTY_ARRAY;
    }

    /**
     * Encrypts with a fresh random IV and returns the IV followed by the ciphertext, so a
     * successful result is 16 bytes longer than data. Example: 5 bytes in gives 21 bytes out, and
     * a zero-length data array gives just the 16-byte IV.
     */
    public static byte[] aesCtrEncrypt(byte[] data, byte[] secureKey) {
        if (data == null) {
            LogUtils.error(TAG, "encrypt data is null");
            return EMPTY_ARRAY;
        }
        if (secureKey == null) {
            LogUtils.error(TAG, "encrypt secureKey is null");
            return EMPTY_ARRAY;
        }
        if (secureKey.length != KEY_LENGTH_BYTE) {
            LogUtils.error(TAG, "encrypt secureKey length is not 16byte, secureKey: " + secureKey.length);
            return EMPTY_ARRAY;
        }

        try {
            // A new IV on each call keeps two messages under the same key from sharing a counter
            // stream; decrypt reads the IV back from the first 16 bytes.
            byte[] iv = getRandomBytes(IV_LENGTH_BYTE);
            Cipher cipher = Cipher.getInstance(AES_CTR_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secureKey, "AES"), new IvParameterSpec(iv));
            byte[] ciperText = cipher.doFinal(data);

            // Sized from data.length because CTR output is the same length as its input.
            byte[] encryptData = new byte[data.length + IV_LENGTH_BYTE];

            System.arraycopy(iv, 0, encryptData, 0, IV_LENGTH_BYTE);
            System.arraycopy(ciperText, 0, encryptData, IV_LENGTH_BYTE, ciperText.length);
            return encryptData;
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error(TAG, "encrypt it isn't support this algorithm, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (InvalidKeyException e) {
            LogUtils.error(TAG, "encrypt security key is invalid, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (InvalidAlgorithmParameterException e) {
            LogUtils.error(TAG, "encrypt algorithm parameter is invalid, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (NoSuchPaddingException e) {
            LogUtils.error(TAG, "encrypt padding is invalid, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (BadPaddingException e) {
            LogUtils.error(TAG, "encrypt bad padding, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (IllegalBlockSizeException e) {
            LogUtils.error(TAG, "encrypt illegal block size, error:{}", new String[]{e.getLocalizedMessage()});
        }
        return EMPTY_ARRAY;
    }

    /**
     * Decrypts GCM ciphertext whose last 16 bytes are the tag, using the key and 16-byte IV that
     * were given to aesGcmEncrypt. A tag mismatch raises AEADBadTagException, a kind of
     * BadPaddingException, so it is logged under "bad padding" and yields a zero-length array.
     */
    public static byte[] aesGcmDecrypt(byte[] encryptData, byte[] secureKey, byte[] iv) {
        if (encryptData == null) {
            LogUtils.error(TAG, "decrypt encryptData is null");
            return EMPTY_ARRAY;
        }
        if (secureKey == null) {
            LogUtils.error(TAG, "decrypt secureKey is null");
            return EMPTY_ARRAY;
        }
        if (iv == null) {
            LogUtils.error(TAG, "decrypt iv is null");
            return EMPTY_ARRAY;
        }

        if (secureKey.length != 16) { // 16 is 128bit secure key
            LogUtils.error(TAG, "decrypt secureKey length is not 16byte secureKey: " + secureKey.length);
            return EMPTY_ARRAY;
        }

        if (iv.length != IV_LENGTH_BYTE) { // 16 is iv length
            LogUtils.error(TAG, "decrypt iv length is not 16byte iv: " + iv.length);
            return EMPTY_ARRAY;
        }
        try {
            Cipher cipher = Cipher.getInstance(AES_GCM_ALGORITHM);
            SecretKeySpec sec = new SecretKeySpec(secureKey, "AES");
            // Only the first 16 bytes of iv are taken, and the length check above makes that the
            // whole array.
            IvParameterSpec param = new IvParameterSpec(iv, 0, IV_LENGTH_BYTE);
            // The first argument is the tag length in bits, so encrypt and decrypt must both use
            // 128.
            GCMParameterSpec gcmParam = new GCMParameterSpec(AES_128_LEN, param.getIV());
            cipher.init(Cipher.DECRYPT_MODE, sec, gcmParam);

            return cipher.doFinal(encryptData);
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error(TAG, "decrypt it isn't support this algorithm, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (InvalidKeyException e) {
            LogUtils.error(TAG, "decrypt security key is invalid, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (InvalidAlgorithmParameterException e) {
            LogUtils.error(TAG, "decrypt algorithm parameter is invalid, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (NoSuchPaddingException e) {
            LogUtils.error(TAG, "decrypt padding is invalid, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (BadPaddingException e) {
            LogUtils.error(TAG, "decrypt bad padding, error:{}", new String[]{e.getLocalizedMessage()});
        } catch (IllegalBlockSizeException e) {
            LogUtils.error(TAG, "decrypt illegal block size, error:{}", new String[]{e.getLocalizedMessage()});
        }

        return EMPTY_ARRAY;
    }

    /**
     * Encrypts with GCM and returns the ciphertext plus a 16-byte tag; for example, 10 bytes in
     * gives 26 out. Unlike CTR, empty input is refused. Here only the JCE validates the key and
     * IV, and a rejection it raises as a checked exception is logged and returns zero length.
     */
    public static byte[] aesGcmEncrypt(byte[] plainData, byte[] secureKey, byte[] iv) {
        // Stays empty when plainData is null or empty, or when the cipher throws one of the caught
        // exceptions.
        byte[] ans = new byte[0];
        if (plainData == null || plainData.length == 0) {
            LogUtils.error(TAG, "plainData is empty");
            return ans;
        }
        try {
            Cipher cipher = Cipher.getInstance(AES_GCM_ALGORITHM);
            SecretKeySpec sec = new SecretKeySpec(secureKey, "AES");
            IvParameterSpec param = new IvParameterSpec(iv, 0, IV_LENGTH_BYTE);
            GCMParameterSpec gcmParam = new GCMParameterSpec(AES_128_LEN, param.getIV());
            cipher.init(Cipher.ENCRYPT_MODE, sec, gcmParam);
            ans = cipher.doFinal(plainData);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            LogUtils.error(TAG, "AesEncrypt: is err {}", new GeneralSecurityException[]{e});
        }
        return ans;
    }

    /**
     * Fills len bytes from a new SecureRandom. A len of 0 gives an empty array, and a negative len
     * throws NegativeArraySizeException.
     */
    public static byte[] getRandomBytes(int len) {
        SecureRandom sr = new SecureRandom();
        byte[] rb = new byte[len];
        sr.nextBytes(rb);
        return rb;
    }
}
