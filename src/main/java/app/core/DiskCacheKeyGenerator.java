/*
 * Turns cache keys into hex strings for the disk cache. It first looks in a size-limited memory
 * cache, and on a miss it feeds the key into a pooled digest, then hex-encodes the result. Cache
 * access is synchronized on the cache, and encoding is synchronized on the shared HexChars buffer,
 * so concurrent callers can share one instance.
 */
package app.core;

import com.bumptech.glide.load.Key;

public final class DiskCacheKeyGenerator {
    public final LruSizeCache memoryCache = new LruSizeCache(1000L);
    /**
     * Up to ten digest sinks are pooled, so a lookup does not have to create a new digest every
     * time.
     */
    public final ObjectPool digestPool = ObjectPoolFactory.threadSafe(10, new FieldAccessor(this, 5));

    public final String computeKey(Key cacheKey) {
        String strObtainFromLru;
        synchronized (this.memoryCache) {
            strObtainFromLru = (String) this.memoryCache.obtain(cacheKey);
        }
        // On a hit the stored string is returned. The put below runs in both cases and stores the
        // string again under the same key.
        if (strObtainFromLru == null) {
            DigestSink digestSinkAcquire = (DigestSink) this.digestPool.acquire();
            try {
                cacheKey.updateDiskCacheKey(digestSinkAcquire.digest);
                byte[] digestBytes = digestSinkAcquire.digest.digest();
                // hex-encode the digest into the shared char buffer
                char[] sha256Chars = HexChars.sha256Chars;
                synchronized (sha256Chars) {
                    for (int i = 0; i < digestBytes.length; i++) {
                        byte value = digestBytes[i];
                        int index = i * 2;
                        char[] hexDigits = HexChars.hexDigits;
                        // Masking with 0xff makes negative bytes unsigned before the shift. For
                        // example, byte -89 (0xA7) gives 167, so the high digit index is 10 and
                        // the low digit index is 7.
                        sha256Chars[index] = hexDigits[(value & 0xff) >>> 4];
                        sha256Chars[index + 1] = hexDigits[value & 0xf];
                    }
                    strObtainFromLru = new String(sha256Chars);
                }
            } finally {
                // The sink goes back to the pool even if key hashing throws.
                this.digestPool.release(digestSinkAcquire);
            }
        }
        synchronized (this.memoryCache) {
            this.memoryCache.put(cacheKey, strObtainFromLru);
        }
        return strObtainFromLru;
    }
}
