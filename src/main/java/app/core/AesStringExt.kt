package app.core

/**
 * AES-GCM text of this string (Base64 of IV and ciphertext, as LoadingHelper.aesEncrypt makes it);
 * null when encryption fails.
 */
fun String.aesEncode(): String? = LoadingHelper.aesEncrypt(this)

/**
 * The plain text of an aesEncode result; null when it cannot be decrypted.
 */
fun String.aesDecode(): String? = LoadingHelper.aesDecrypt(this)
