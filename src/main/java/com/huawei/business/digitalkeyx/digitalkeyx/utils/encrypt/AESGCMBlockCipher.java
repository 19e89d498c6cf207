package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DefaultBufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.modes.GCMModeCipher;

/**
 * Implement an AES-GCM block cipher.<br>
 * It is based on the AES engine.<br>
 */
public class AESGCMBlockCipher extends DefaultBufferedBlockCipher {
    /**
     * Every call is forwarded to this GCM cipher, so the buffering of the superclass is bypassed.
     */
    private final GCMModeCipher gcmCipher = GCMBlockCipher.newInstance(AESEngine.newInstance());

    /**
     * doFinal
     *
     * @param out    byte[]
     * @param outOff int
     * @return int
     * @throws InvalidCipherTextException InvalidCipherTextException
     */
    @Override
    public int doFinal(byte[] out, int outOff) throws InvalidCipherTextException {
        // When decrypting, this verifies the authentication tag and throws
        // InvalidCipherTextException on a mismatch. Output from processBytes should not be used
        // until this succeeds.
        return gcmCipher.doFinal(out, outOff);
    }

    /**
     * getOutputSize
     *
     * @param len int
     * @return int
     */
    @Override
    public int getOutputSize(int len) {
        // When encrypting, the size includes the tag. When decrypting, the tag length is
        // subtracted.
        return gcmCipher.getOutputSize(len);
    }

    /**
     * init
     *
     * @param forEncryption boolean
     * @param params        CipherParameters
     */
    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        // GCM expects each key to be used with a different nonce on every init for encryption.
        gcmCipher.init(forEncryption, params);
    }

    /**
     * processBytes
     *
     * @param in     byte[]
     * @param inOff  int
     * @param len    int
     * @param out    byte[]
     * @param outOff int
     * @return int
     */
    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        return gcmCipher.processBytes(in, inOff, len, out, outOff);
    }
}
