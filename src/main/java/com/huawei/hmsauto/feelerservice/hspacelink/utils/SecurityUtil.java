/*
 * Provides the cryptography for exchanged messages: AES-GCM encryption and decryption of byte
 * arrays, reflective encryption or decryption of each Encrypt-marked field of a CommonMessage and
 * its superclasses, PBKDF2 key derivation, and P-256 ECDH key generation and agreement. encryptMsg
 * and decryptMsg check their arguments, then walk the class hierarchy field by field and send each
 * marked value through aesEncrypt or aesDecrypt with one shared key and IV. The byte-level methods
 * catch the listed crypto exceptions, log them and return an empty array, null or an empty
 * Optional; field decryption turns such a failure into an IllegalAccessException.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import com.huawei.hmsauto.feeler.client.annotation.Encrypt;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Optional;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具类
 */
public final class SecurityUtil {
  private static final String TAG = "securityUtil";

  /**
   * Length in bits of the GCM authentication tag; 128 bits makes each ciphertext 16 bytes longer
   * than its plaintext, e.g. 20 plaintext bytes become 36.
   */
  private static final int AES_128_LEN = 128;

  /**
   * AES/GCM加密
   **/
  private static final String AES_CIPHER_ALGORITHM = "AES/GCM/NoPadding";

  /**
   * AES ivBytes长度
   **/
  private static final int AES_128_IV_BYTES_LEN = 16;
  private static final int ITERATION_COUNT = 10000;

  /**
   * @param cipherData 待解密的密文
   * @param key 解密密钥
   * @param ivBytes 初始化向量
   * @return 明文
   * @brief 使用密钥和随机数初始化AES的解密渠道
   */
  public static byte[] aesDecrypt(byte[] cipherData, byte[] key, byte[] ivBytes) {
    // Each argument check returns an empty array, the same value a cipher failure yields, so only
    // the log tells the causes apart.
    if (cipherData == null || cipherData.length == 0) {
      HSLog.error(TAG, "cipherData is empty");
      return new byte[0];
    }

    if (ivBytes == null || ivBytes.length == 0) {
      HSLog.error(TAG, "iv is empty");
      return new byte[0];
    }

    if (key == null || key.length == 0) {
      HSLog.error(TAG, "secretKey is empty");
      return new byte[0];
    }

    try {
      Cipher aesCipher = Cipher.getInstance(AES_CIPHER_ALGORITHM);
      SecretKey aesSecretKey = new SecretKeySpec(key, "AES");

      // 指定iv的起始位置、长度
      IvParameterSpec iv = new IvParameterSpec(ivBytes, 0, AES_128_IV_BYTES_LEN);
      // Only the first 16 IV bytes reach the cipher; a longer array is cut, and a shorter one
      // makes the IvParameterSpec constructor throw IllegalArgumentException, which is not among
      // the caught exceptions.
      GCMParameterSpec params = new GCMParameterSpec(AES_128_LEN, iv.getIV());
      // The key must be 16, 24 or 32 bytes; any other length raises InvalidKeyException and yields
      // an empty result.
      aesCipher.init(Cipher.DECRYPT_MODE, aesSecretKey, params);
      // doFinal checks the 16-byte tag at the end of cipherData; a wrong key, a wrong IV or
      // altered data throws AEADBadTagException, a BadPaddingException, so an empty array comes
      // back instead of plaintext.
      return aesCipher.doFinal(cipherData);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException
        | IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException e) {
      HSLog.error(TAG, "aesDecrypt: is err {}", e);
      return new byte[0];
    }
  }

  /**
   * @param plainData 待加密的明文
   * @param aesSecretKey 密钥
   * @param ivBytes 初始化向量
   * @return 密文
   * @brief aes加密方法
   */
  public static byte[] aesEncrypt(byte[] plainData, byte[] aesSecretKey, byte[] ivBytes) {
    if (plainData == null || plainData.length == 0) {
      HSLog.error(TAG, "plainData is empty");
      return new byte[0];
    }

    if (aesSecretKey == null || aesSecretKey.length == 0) {
      HSLog.error(TAG, "aesSecretKey is empty");
      return new byte[0];
    }

    if (ivBytes == null || ivBytes.length == 0) {
      HSLog.error(TAG, "iv is empty");
      return new byte[0];
    }

    try {
      Cipher aesCipher = Cipher.getInstance(AES_CIPHER_ALGORITHM);
      SecretKey aesKey = new SecretKeySpec(aesSecretKey, "AES");

      // 指定iv的起始位置、长度
      IvParameterSpec iv = new IvParameterSpec(ivBytes, 0, AES_128_IV_BYTES_LEN);
      // Uses the same tag length and IV cut as aesDecrypt, so output from here decrypts there only
      // with the identical key and the same first 16 IV bytes.
      GCMParameterSpec params = new GCMParameterSpec(AES_128_LEN, iv.getIV());
      aesCipher.init(Cipher.ENCRYPT_MODE, aesKey, params);
      // The result is the ciphertext followed by the tag, e.g. 5 plaintext bytes give 21 output
      // bytes.
      return aesCipher.doFinal(plainData);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException
        | IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException e) {
      HSLog.error(TAG, "AesEncrypt: is err {}", e);
      return new byte[0];
    }

  }

  /**
   * 校验加解密参数有效性
   *
   * @param commonMsg 请求消息
   * @param key 密钥
   * @param ivBytes 初始向量
   * @return 校验结果
   */
  private static boolean checkSecretParams(CommonMessage commonMsg, byte[] key, byte[] ivBytes) {
    if (commonMsg == null) {
      HSLog.error(TAG, "commonMsg is illegal");
      return false;
    }
    // Key and IV are checked only for presence here, not length; length problems show up later,
    // per field.
    if (key == null || key.length == 0) {
      HSLog.error(TAG, "secretKey is empty");
      return false;
    }
    if (ivBytes == null || ivBytes.length == 0) {
      HSLog.error(TAG, "iv is empty");
      return false;
    }
    return true;
  }

  private static void decryptClassFields(Class<?> msgClass, CommonMessage commonMsg,
      byte[] secretKey, byte[] ivBytes)
      throws IllegalAccessException {
    // Recursion ends after Object, whose superclass is null; each level handles only the fields
    // its own class declares, which is how private fields of parent classes are reached too.
    if (msgClass == null) {
      return;
    }

    Field[] fields = msgClass.getDeclaredFields();
    for (Field field : fields) {
      decryptField(field, commonMsg, secretKey, ivBytes);
    }

    decryptClassFields(msgClass.getSuperclass(), commonMsg, secretKey, ivBytes);
  }

  private static void decryptField(Field field, CommonMessage commonMsg, byte[] secretKey,
      byte[] ivBytes)
      throws IllegalAccessException {
    // Fields without the Encrypt annotation are left untouched, as are marked fields whose value
    // is null.
    if (!field.isAnnotationPresent(Encrypt.class)) {
      return;
    }

    Encrypt enc = field.getAnnotation(Encrypt.class);
    field.setAccessible(true);
    if (field.get(commonMsg) == null) {
      return;
    }

    // type 1: 字节数组字段
    if (enc != null && enc.type() == 1) {
      // 解密码
      byte[] encBytes = (byte[]) field.get(commonMsg);
      byte[] plainBytes = aesDecrypt(encBytes, secretKey, ivBytes);
      // An empty result from non-empty input means aesDecrypt failed; the exception stops the
      // walk, though fields handled before this one already hold plaintext.
      if (plainBytes.length == 0 && encBytes.length != 0) {
        throw new IllegalAccessException("decrypt field failed");
      }
      field.set(commonMsg, plainBytes);
    }
    else if (field.get(commonMsg) instanceof String) {
      // Other marked fields are decrypted only when they hold a String, read as hex text and
      // written back as the decrypted UTF-8 string; values of any other type stay as they are.
      byte[] encData = TransUtil.hexToBytes((String) field.get(commonMsg));
      byte[] plainBytes = aesDecrypt(encData, secretKey, ivBytes);
      if (plainBytes.length == 0 && encData.length != 0) {
        throw new IllegalAccessException("decrypt field failed");
      }
      field.set(commonMsg, new String(plainBytes, StandardCharsets.UTF_8));
    }
    field.setAccessible(false);
  }

  /**
   * 解出请求消息中的加密字段
   *
   * @param commonMsg 消息
   * @param secretKey 密钥
   * @param ivBytes 初始向量
   */
  public static void decryptMsg(CommonMessage commonMsg, byte[] secretKey, byte[] ivBytes)
      throws IllegalAccessException {
    // Invalid arguments only log and return, leaving each field encrypted and raising nothing.
    if (!checkSecretParams(commonMsg, secretKey, ivBytes)) {
      return;
    }

    Class<?> msgClass = commonMsg.getClass();
    decryptClassFields(msgClass, commonMsg, secretKey, ivBytes);
  }

  private static void encryptClassFields(Class<?> msgClass, CommonMessage commonMsg, byte[] key,
      byte[] ivBytes)
      throws IllegalAccessException {
    if (msgClass == null) {
      return;
    }

    Field[] fields = msgClass.getDeclaredFields();
    for (Field field : fields) {
      encryptField(field, commonMsg, key, ivBytes);
    }

    encryptClassFields(msgClass.getSuperclass(), commonMsg, key, ivBytes);
  }

  private static void encryptField(Field field, CommonMessage commonMsg, byte[] secretKey,
      byte[] ivBytes)
      throws IllegalAccessException {
    if (!field.isAnnotationPresent(Encrypt.class)) {
      return;
    }

    Encrypt enc = field.getAnnotation(Encrypt.class);
    field.setAccessible(true);
    if (field.get(commonMsg) == null) {
      return;
    }

    // type 1: 字节数组字段
    if (enc != null && enc.type() == 1) {
      // 加密码
      byte[] encBytes = aesEncrypt((byte[]) field.get(commonMsg), secretKey, ivBytes);
      // Whatever aesEncrypt returns is stored, so a failed encryption leaves an empty array in the
      // field.
      field.set(commonMsg, encBytes);
    }
    else if (field.get(commonMsg) instanceof String) {
      // Strings are encrypted as UTF-8 bytes and stored as hex text, the form decryptField expects
      // for String fields.
      byte[] encBytes = aesEncrypt(
          ((String) field.get(commonMsg)).getBytes(StandardCharsets.UTF_8), secretKey, ivBytes);
      field.set(commonMsg, TransUtil.byte2Hex(encBytes));
    }
    field.setAccessible(false);
  }

  /**
   * 加密返回消息中的加密字段
   *
   * @param commonMsg 消息
   * @param secretKey 密钥
   * @param ivBytes 初始向量
   */
  public static void encryptMsg(CommonMessage commonMsg, byte[] secretKey, byte[] ivBytes)
      throws IllegalAccessException {
    HSLog.info(TAG, "encryptMsg");
    // As in decryptMsg, invalid arguments leave the message unchanged and raise nothing.
    if (!checkSecretParams(commonMsg, secretKey, ivBytes)) {
      return;
    }
    Class<?> msgClass = commonMsg.getClass();
    encryptClassFields(msgClass, commonMsg, secretKey, ivBytes);
  }

  /**
   * 生成密钥
   *
   * @param random 输入随机数
   * @param secondRandom 输入随机数
   * @return 密钥
   */
  public static SecretKey genAesKey(char[] random, byte[] secondRandom) {
    HSLog.info(TAG, "genAesKey start");
    if (random == null || random.length == 0) {
      HSLog.error(TAG, "random is empty");
      return null;
    }

    if (secondRandom == null || secondRandom.length == 0) {
      HSLog.error(TAG, "secondRandom is empty");
      return null;
    }

    SecretKey aesKey = null;
    try {
      // random is the PBKDF2 password and secondRandom its salt; HMAC-SHA256 runs 10000 iterations
      // and gives a 128-bit key, so its encoded form is 16 bytes, a length aesEncrypt and
      // aesDecrypt accept.
      PBEKeySpec pbeKeySpec = new PBEKeySpec(random, secondRandom, 10000, 128);
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
      aesKey = factory.generateSecret(pbeKeySpec);
      HSLog.info(TAG, "genAesKey end");
    } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
      HSLog.error(TAG, "getSecretKey err  {}" , e);
    }
    // null stands for empty input or a failed derivation, so callers must check it before use.
    return aesKey;
  }

  /**
   * 生成ECDH临时密钥对（secp256r1）
   *
   * @return 密钥对，失败时为空
   */
  public static Optional<KeyPair> generateEcKey() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
      // secp256r1 is the NIST P-256 curve; both peers need keys on it for agreeShareKey to accept
      // the other side's key.
      generator.initialize(new ECGenParameterSpec("secp256r1"));
      return Optional.of(generator.generateKeyPair());
    } catch (GeneralSecurityException e) {
      HSLog.error(TAG, "generateEcKey err  {}" , e);
      return Optional.empty();
    }
  }

  /**
   * ECDH协商共享密钥
   *
   * @param privateKey 本端临时私钥
   * @param peerPublicKey 对端公钥（X.509编码）
   * @return 共享密钥，失败时为null
   */
  public static byte[] agreeShareKey(PrivateKey privateKey, byte[] peerPublicKey) {
    if (privateKey == null || peerPublicKey == null || peerPublicKey.length == 0) {
      HSLog.error(TAG, "agreeShareKey param is empty");
      return null;
    }
    try {
      // peerPublicKey must be the X.509 SubjectPublicKeyInfo encoding, the form getEncoded returns
      // for public keys made by generateEcKey.
      PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(peerPublicKey));
      KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
      agreement.init(privateKey);
      // true marks the single, final phase, since two-party ECDH needs only the peer's public key.
      agreement.doPhase(publicKey, true);
      // For P-256 the raw shared secret is 32 bytes; it is returned as is, with no further key
      // derivation.
      return agreement.generateSecret();
    } catch (GeneralSecurityException e) {
      HSLog.error(TAG, "agreeShareKey err  {}" , e);
      return null;
    }
  }
}
