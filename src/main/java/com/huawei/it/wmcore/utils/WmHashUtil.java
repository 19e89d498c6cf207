package com.huawei.it.wmcore.utils;

import com.huawei.it.wmcore.beans.WmError;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Digests of file data as lower-case hex.
 */
public final class WmHashUtil {
    private WmHashUtil() {
    }

    /**
     * @param algorithm md5, sha1 or sha256
     */
    public static String digestAlgorithm(String algorithm, byte[] data) {
        String name;
        switch (algorithm.toLowerCase(Locale.ROOT)) {
            case "sha1":
                name = "SHA-1";
                break;
            case "sha256":
                name = "SHA-256";
                break;
            default:
                name = "MD5";
                break;
        }
        try {
            byte[] digest = MessageDigest.getInstance(name).digest(data == null ? new byte[0] : data);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw WmError.create(6604001, "digest algorithm not support: " + algorithm);
        }
    }
}
