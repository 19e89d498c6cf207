/*
 * WeakEntryBase map entry whose value is held through a volatile ValueReference that starts as
 * Guava's unset placeholder; getValue reads whatever that reference currently holds.
 */
package app.core;

import java.lang.ref.ReferenceQueue;

public final class WeakValueReference extends WeakEntryBase implements WeakValueEntry {
	public volatile ValueReference valueReference = com.google.common.collect.MapMakerInternalMap.unsetWeakValueReference();

	public WeakValueReference(
		ReferenceQueue referenceQueue,
		Object obj,
		int i,
		WeakValueReference weakValueReference) {
		super(referenceQueue, obj, i, weakValueReference);
	}

	@Override
	public final Object getValue() {
		return valueReference.get();
	}

	@Override
	public final ValueReference getValueReference() {
		return valueReference;
	}
}
