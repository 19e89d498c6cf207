package app.core;

public abstract class ProducerLimitedQueue extends BaseLambda {
    // memory offset of the producerLimit field, used for ordered writes
    public static final long producerLimitOffset = UnsafeAccess.fieldOffset(ProducerLimitedQueue.class, "producerLimit");
    public volatile long producerLimit;

    /**
     * An ordered store: earlier writes cannot move after it, but other threads may see it later
     * than they would a volatile write.
     */
    public final void setProducerLimit(long j) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, producerLimitOffset, j);
    }

    public ProducerLimitedQueue(int i) {
        super(i);
    }
}
