// Stand-in for com.huawei.secure.android.common.encrypt.rootkey.RootKeyConfig of Huawei SecurityKit (not served by any registry):
// the materials, salt and derivation settings of a root key.
package com.huawei.secure.android.common.encrypt.rootkey;

public class RootKeyConfig {
    final String first;
    final String second;
    final String third;
    final byte[] salt;
    final int iterations;
    final int keyLength;
    final boolean sha256;

    /** keyLength in bytes; sha256 picks PBKDF2 with HMAC-SHA256, else HMAC-SHA1. */
    public RootKeyConfig(String first, String second, String third, byte[] salt, int iterations, int keyLength,
            boolean sha256) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.salt = salt;
        this.iterations = iterations;
        this.keyLength = keyLength;
        this.sha256 = sha256;
    }
}
