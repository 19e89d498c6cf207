/*
 * Decrypts an ECIES message with the receiver's EC private key. engineInit must run first: it
 * accepts only DECRYPT_MODE, a private key and an IESParameterSpec, and keeps the key and spec.
 * engineDoFinal then splits the input into the sender's encoded ephemeral point, the nonce and the
 * ciphertext. It decodes the point on the private key's curve and hands every part to the
 * IesEngine, which derives the AES key and checks the GCM tag. Decoding and tag failures both
 * surface as BadPaddingException.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.IESWithCipherParameters;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.spec.IESParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * ECIES decryption with AES-GCM (see IesEngine). A message is V || nonce || ciphertext-with-tag: V
 * the uncompressed ephemeral public point of the sender on the key's curve, nonce ivLength bytes.
 * Only decryption is offered, the one use the app has.
 */
public class IESCipherGCM {
    private final IesEngine engine;

    /**
     * Nonce length in bytes, fixed for the instance; with the point length it fixes where the
     * ciphertext starts.
     */
    private final int ivLength;

    private ECPrivateKeyParameters privateKey;

    private IESParameterSpec spec;

    public IESCipherGCM(IesEngine engine, int ivLength) {
        this.engine = engine;
        this.ivLength = ivLength;
    }

    public void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException, InvalidKeyException {
        if (opmode != Cipher.DECRYPT_MODE) {
            throw new InvalidKeyException("only decryption is supported");
        }
        if (!(key instanceof PrivateKey)) {
            throw new InvalidKeyException("an EC private key is needed for decryption");
        }
        if (!(params instanceof IESParameterSpec)) {
            throw new InvalidAlgorithmParameterException("IESParameterSpec required");
        }
        // The cast assumes the key converts to EC parameters, whose curve later sizes and decodes
        // the ephemeral point.
        privateKey = (ECPrivateKeyParameters) ECUtil.generatePrivateKeyParameter((PrivateKey) key);
        spec = (IESParameterSpec) params;
    }

    public byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
        throws IllegalBlockSizeException, BadPaddingException {
        if (privateKey == null) {
            throw new IllegalStateException("cipher not initialised");
        }
        ECDomainParameters domain = privateKey.getParameters();
        // Length of an uncompressed point: one prefix byte plus X and Y, each the field size
        // rounded up to whole bytes. For a 256-bit field this is 1 + 2 * 32 = 65 bytes.
        int pointLength = 1 + 2 * ((domain.getCurve().getFieldSize() + 7) / 8);
        // The strict comparison demands at least one byte after point and nonce; with 65 and 12
        // the input must exceed 77 bytes.
        if (inputLen <= pointLength + ivLength) {
            throw new IllegalBlockSizeException("message too short");
        }
        byte[] ephemeralKey = new byte[pointLength];
        System.arraycopy(input, inputOffset, ephemeralKey, 0, pointLength);
        byte[] nonce = new byte[ivLength];
        System.arraycopy(input, inputOffset + pointLength, nonce, 0, ivLength);
        ECPublicKeyParameters publicKey;
        try {
            // decodePoint throws IllegalArgumentException for a bad encoding, which is turned into
            // the same exception type as a tag failure.
            publicKey = new ECPublicKeyParameters(domain.getCurve().decodePoint(ephemeralKey), domain);
        } catch (IllegalArgumentException e) {
            throw new BadPaddingException("invalid ephemeral key: " + e.getMessage());
        }
        // The raw encoded point goes along too, because the engine's KDF input is V || Z.
        engine.init(privateKey, publicKey, new IESWithCipherParameters(spec.getDerivationV(), spec.getEncodingV(),
            spec.getMacKeySize(), spec.getCipherKeySize()), ephemeralKey, nonce);
        int offset = pointLength + ivLength;
        try {
            // Everything after the point and the nonce is ciphertext followed by the tag.
            return engine.processBlock(input, inputOffset + offset, inputLen - offset);
        } catch (InvalidCipherTextException e) {
            throw new BadPaddingException("unable to process block: " + e.getMessage());
        }
    }
}
