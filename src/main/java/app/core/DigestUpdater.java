/*
 * Adds a cache-key option to a digest: the key bytes go in first, then the value as big-endian
 * bytes written through one reusable buffer. Kind 0 gets an eight-byte buffer and kind 1 a
 * four-byte one. update locks that buffer while it rewinds, fills and digests it, so concurrent
 * calls on one instance don't interleave.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Writes a long (kind 0) or an int value into a message digest after the key bytes.
 */
public final class DigestUpdater implements com.bumptech.glide.load.Option.CacheKeyUpdater {
    public final int kind;
    public final ByteBuffer buffer;

    public DigestUpdater(int kind) {
        this.kind = kind;
        if (kind != 1) {
            buffer = ByteBuffer.allocate(8);
        } else {
            buffer = ByteBuffer.allocate(4);
        }
    }

     @Override
     public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
        switch (kind) {
            case 0:
                {
                    // A null here throws NullPointerException at longValue, while the int branch
                    // skips null.
                    Long longValue = (Long)value;
                    digest.update(keyBytes);
                    synchronized (buffer) {
                        ((Buffer) buffer).position(0);
                        digest.update(buffer.putLong(longValue.longValue()).array());
                    }
                    break;
                }
            default:
                {
                    Integer intValue = (Integer)value;
                    // A null int leaves the digest untouched, and the key bytes are skipped too.
                    if (intValue != null) {
                        digest.update(keyBytes);
                        synchronized (buffer) {
                            ((Buffer) buffer).position(0);
                            digest.update(buffer.putInt(intValue.intValue()).array());
                        }
                    }
                    break;
                }
        }
   }

}
