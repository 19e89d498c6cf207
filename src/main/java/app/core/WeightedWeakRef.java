/*
 * Weak value reference, registered with the given queue, that also carries a fixed integer weight
 * returned by getWeight.
 */
package app.core;

import java.lang.ref.ReferenceQueue;

public final class WeightedWeakRef extends WeakValueRef {

    public final int weight;

    public WeightedWeakRef(int i, Object obj, ReferenceQueue referenceQueue) {
        super(obj, referenceQueue);
        this.weight = i;
    }

    @Override
    public final int getWeight() {
        return weight;
    }
}
