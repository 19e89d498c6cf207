/*
 * Creates secp256r1 key pairs as Base64 strings and decrypts Base64 IES messages with such a
 * private key. generateKeyStrings returns the raw 65-byte public point and the PKCS#8 private key,
 * and decryptEcc parses that private key format from doorKeyPrivatePem. Decryption builds its
 * engine from ECDH agreement, KDF2 over SHA-256 and an AESGCMBlockCipher. Unlike AesUtils, it lets
 * failures propagate as checked exceptions.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.crypto.agreement.ECDHBasicAgreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.interfaces.ECPrivateKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.IESParameterSpec;
import org.bouncycastle.util.encoders.Base64;

/**
 * ECC 加解密工具类
 *
 */
public class EccUtils {
    private static final String TAG = "ECCUtils";

    /**
     * 生成公私密钥对，公密钥长度为65字节, 返回的是经过Base64编码的字符串
     */
    public static String[] generateKeyStrings() {
        // Named curve P-256; the fixed 65-byte public key length and the header offset below both
        // depend on this choice.
        ECNamedCurveParameterSpec ecSpec = ECNamedCurveTable.getParameterSpec("secp256r1");
        KeyPair carInteractionKeyPair = null;
        ECPrivateKey privateKey;
        try {
            String[] keyStrings = new String[2];
            // The provider instance is passed directly, so this works without BouncyCastle being
            // registered globally.
            KeyPairGenerator carInteractionKeyPairGenerator =
                    KeyPairGenerator.getInstance("EC", new BouncyCastleProvider());
            carInteractionKeyPairGenerator.initialize(ecSpec, new SecureRandom());

            carInteractionKeyPair = carInteractionKeyPairGenerator.generateKeyPair();
            privateKey = (ECPrivateKey) carInteractionKeyPair.getPrivate();

            byte[] encodedPublicKeyWithType =
                    carInteractionKeyPair.getPublic().getEncoded();

            // 跳过 X.509 编码头，取出 65 字节的未压缩公钥点
            byte[] encodedPublicKey = new byte[65];
            // For a named-curve P-256 key the X.509 encoding is 91 bytes: a 26-byte header, then
            // 0x04 followed by X and Y at 32 bytes each. So 26 + 65 ends exactly at the last byte.
            System.arraycopy(encodedPublicKeyWithType,
                    26,
                    encodedPublicKey, 0, encodedPublicKey.length);

            keyStrings[0] = Base64.toBase64String(encodedPublicKey);
            // PKCS#8 DER encoding, which decryptEcc reads back through PKCS8EncodedKeySpec.
            keyStrings[1] = Base64.toBase64String(privateKey.getEncoded());
            return keyStrings;
        } catch (NoSuchAlgorithmException e) {
            DKLog.e(TAG, "[initKey] NoSuchAlgorithmException " + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            DKLog.e(TAG, "[initKey] InvalidAlgorithmParameterException " + e.getMessage());
        }

        // Reached only when key generation throws; callers then get null instead of the
        // two-element array.
        return null;
    }

    /**
     * 输入密文及私密钥字符串，提取及进行ECC+AES解密。
     *
     * @param doorKeyPrivatePem 私密钥
     * @return 解密数据
     */
    public static byte[] decryptEcc(@NonNull String encryptMessage, @NonNull String doorKeyPrivatePem)
            throws InvalidKeySpecException, NoSuchAlgorithmException, NoSuchProviderException,
            NoSuchPaddingException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

        final PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(Base64.decode(doorKeyPrivatePem));

        final ECPrivateKey doorPrivateKey =
                (ECPrivateKey) KeyFactory.getInstance("EC", new BouncyCastleProvider())
                        .generatePrivate(privateKeySpec);

        byte[] cipherText = Base64.decode(encryptMessage);
        DKLog.i(TAG, " base64 decode:" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(cipherText)));
        // No derivation or encoding vectors, a 128-bit MAC key size, a 128-bit cipher key size and
        // no nonce.
        final IESParameterSpec spec = new IESParameterSpec(null, null, 128, 128, null);

        final IESCipherGCM ecc = new IESCipherGCM(new IesEngine(
                new ECDHBasicAgreement(),
                new KDF2BytesGenerator(new SHA256Digest()),
                new AESGCMBlockCipher()),
                16);

        // Must run before engineDoFinal so the engine holds the private key and the spec above.
        ecc.engineInit(Cipher.DECRYPT_MODE, doorPrivateKey, spec, new SecureRandom());

        // Processes the whole decoded buffer in one call; any failure surfaces as one of the
        // declared exceptions rather than a null result.
        return ecc.engineDoFinal(cipherText, 0, cipherText.length);
    }

}
