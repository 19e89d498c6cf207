package app.core;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * A pooled message digest for the disk cache keys (DiskCacheKeyGenerator): the pool checks through
 * the verifier that an instance is not used after its release.
 */
public final class DigestSink implements FactoryPools.Poolable {
    public final MessageDigest digest;
    private final StateVerifier stateVerifier = StateVerifier.newInstance();

    public DigestSink(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public StateVerifier getVerifier() {
        return this.stateVerifier;
    }
}
