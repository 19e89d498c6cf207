/*
 * A weak-key entry carrying a volatile value that stays null until set, so a write on one thread
 * is visible to getValue on others.
 */
package app.core;

import java.lang.ref.ReferenceQueue;

public final class ValueReference extends WeakKeyEntry {

    public volatile Object value = null;

    @Override
    public final Object getValue() {
        return this.value;
    }

    public ValueReference(ReferenceQueue referenceQueue, Object obj, int i, ValueReference valueReference) {
        super(referenceQueue, obj, i, valueReference);
    }
}
