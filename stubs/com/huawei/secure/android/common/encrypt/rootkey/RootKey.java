// Stand-in for com.huawei.secure.android.common.encrypt.rootkey.RootKey of Huawei SecurityKit (not served by any registry): the
// root key, derived by PBKDF2 (JDK) from the three materials joined, the salt and the iteration count.
package com.huawei.secure.android.common.encrypt.rootkey;

import com.huawei.secure.android.common.encrypt.exception.RootKeyGenException;
import com.huawei.secure.android.common.encrypt.exception.RootKeyParamException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class RootKey {
    private RootKey() {
    }

    public static byte[] exportRootKey(RootKeyConfig config) throws RootKeyParamException, RootKeyGenException {
        if (config == null || isEmpty(config.first) || isEmpty(config.second) || isEmpty(config.third)
                || config.salt == null || config.salt.length == 0 || config.iterations <= 0 || config.keyLength <= 0) {
            throw new RootKeyParamException("root key materials, salt, iterations and length must all be given");
        }
        char[] password = (config.first + config.second + config.third).toCharArray();
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(config.sha256 ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1");
            return factory.generateSecret(new PBEKeySpec(password, config.salt, config.iterations, config.keyLength * 8)).getEncoded();
        } catch (Exception e) {
            throw new RootKeyGenException("root key derivation failed", e);
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
