/*
 * Bounded queue for one producer thread and one consumer thread over the object array held by
 * SpscQueueBase. The producer stores non-null elements into slots, and the consumer treats a null
 * slot as not yet published. poll empties the slot before moving the consumer index forward; peek
 * leaves both the slot and the index as they are.
 */
package app.core;

import java.util.Objects;

public final class BoundedSpscQueue extends SpscQueueBase {
	@Override
	public final boolean offer(Object obj) {
		// Null cannot be queued, because a null slot means "nothing published" to peek and poll.
		Objects.requireNonNull(obj);
		long j = this.producerIndex;
		long j2 = this.producerLimit;
		do {
			long j3 = 1 + j;
			if (0 >= j2) {
				j2 = j3;
				if (0 < j2) {
					setProducerLimit(j2);
				} else {
					return false;
				}
			}
		} while (!casProducerIndex());
		ArrayAccess.store(this.buffer, ArrayAccess.offsetOf(0, j), obj);
		return true;
	}

	@Override
	public final Object peek() {
		long consumerIndex = consumerIndex();
		long offset = ArrayAccess.offsetOf(consumerIndex, producerIndex);
		Object[] buffer = this.buffer;
		Object element = ArrayAccess.load(buffer, offset);
		if (element == null) {
			// A null slot at the producer index returns null instead of spinning.
			if (consumerIndex == this.producerIndex) {
				return null;
			}
			// spin until the producer has published the slot
			do {
				element = ArrayAccess.load(buffer, offset);
			} while (element == null);
		}
		return element;
	}

	@Override
	public final Object poll() {
		long consumerIndex = consumerIndex();
		long offset = ArrayAccess.offsetOf(consumerIndex, producerIndex);
		Object[] buffer = this.buffer;
		Object element = ArrayAccess.load(buffer, offset);
		if (element == null) {
			if (consumerIndex == this.producerIndex) {
				return null;
			}
			// spin until the producer has published the slot
			do {
				element = ArrayAccess.load(buffer, offset);
			} while (element == null);
		}
		// Clearing before advancing the consumer index leaves the slot null by the time the new
		// index is visible.
		ArrayAccess.clear(buffer, offset);
		setConsumerIndex(consumerIndex + 1);
		return element;
	}

	/**
	 * The size argument is passed unchanged to SpscQueueBase.
	 */
	public BoundedSpscQueue(int i) {
		super(i);
	}
}
