/*
 * Adds a volatile producer index to a queue base. The index is claimed by compare-and-swap, using
 * a field offset looked up once when the class loads.
 */
package app.core;

public abstract class ProducerIndexBase extends QueueBase {
    public static final long PRODUCER_INDEX_OFFSET;
    public volatile long producerIndex;

    public ProducerIndexBase(int capacity) {
        super(capacity);
    }

    // Atomically moves the producer index from 0 to 1.
    public final boolean tryClaimProducer() {
        // Fails when the index is not 0, so only one caller can win the claim.
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, PRODUCER_INDEX_OFFSET, 0L, 1L);
    }

    static {
        PRODUCER_INDEX_OFFSET = UnsafeAccess.fieldOffset(ProducerIndexBase.class, "producerIndex");
    }
}
