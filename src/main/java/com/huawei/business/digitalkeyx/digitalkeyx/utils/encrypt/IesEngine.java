package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DerivationFunction;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.IESWithCipherParameters;
import org.bouncycastle.crypto.params.KDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;

/**
 * IES with an AEAD cipher instead of cipher plus MAC: the shared secret Z of the key agreement is
 * stretched by the KDF over V || Z (V being the sender's encoded ephemeral public key) into the
 * AES key, and AES-GCM both decrypts and checks the tag, whose length is the MAC key size.
 */
public class IesEngine {
    private final BasicAgreement agreement;

    private final DerivationFunction kdf;

    private final AESGCMBlockCipher cipher;

    private CipherParameters pubParam;

    private IESWithCipherParameters param;

    private byte[] ephemeralKey;

    private byte[] nonce;

    public IesEngine(BasicAgreement agreement, DerivationFunction kdf, AESGCMBlockCipher cipher) {
        this.agreement = agreement;
        this.kdf = kdf;
        this.cipher = cipher;
    }

    /**
     * Prepares one decryption.
     *
     * @param privParam    own private key
     * @param pubParam     sender's ephemeral public key
     * @param params       derivation and encoding vectors, tag and key sizes in bits
     * @param ephemeralKey encoded ephemeral public key as sent (V)
     * @param nonce        GCM nonce as sent
     */
    public void init(CipherParameters privParam, CipherParameters pubParam, IESWithCipherParameters params,
        byte[] ephemeralKey, byte[] nonce) {
        agreement.init(privParam);
        this.pubParam = pubParam;
        this.param = params;
        this.ephemeralKey = Arrays.clone(ephemeralKey);
        this.nonce = Arrays.clone(nonce);
    }

    /**
     * @return the plain text
     * @throws InvalidCipherTextException when the tag does not match
     */
    public byte[] processBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        byte[] z = BigIntegers.asUnsignedByteArray(agreement.getFieldSize(), agreement.calculateAgreement(pubParam));
        byte[] key = new byte[param.getCipherKeySize() / 8];
        try {
            kdf.init(new KDFParameters(Arrays.concatenate(ephemeralKey, z), param.getDerivationV()));
            kdf.generateBytes(key, 0, key.length);
        } finally {
            Arrays.fill(z, (byte) 0);
        }
        cipher.init(false, new AEADParameters(new KeyParameter(key), param.getMacKeySize(), nonce, param.getEncodingV()));
        byte[] out = new byte[cipher.getOutputSize(inLen)];
        int length = cipher.processBytes(in, inOff, inLen, out, 0);
        length += cipher.doFinal(out, length);
        return Arrays.copyOf(out, length);
    }
}
