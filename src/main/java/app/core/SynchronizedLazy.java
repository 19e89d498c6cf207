/*
 * Lazy value that runs its initializer at most once per successful computation, using
 * double-checked locking. A volatile read serves later calls without locking, while the first
 * callers synchronize on a lock object that defaults to this instance. Once computed, the
 * initializer reference is dropped. Serialization writes an InitializedValue holding the value,
 * computing it first if needed.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    /** Marks the value as not computed yet (Kotlin keeps its own marker internal). */
    private static final Object UNINITIALIZED_VALUE = new Object();
    private ValueSupplier3 initializer;
    private final Object lock;
    /**
     * Volatile, so a value written inside the lock is visible to threads on the unlocked fast
     * path.
     */
    private volatile Object _value;

    public SynchronizedLazy(ValueSupplier3 initializer, Object obj) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // The sentinel marks the value as not computed yet, so null can still be a real
        // result.
        this._value = UNINITIALIZED_VALUE;
        this.lock = obj == null ? this : obj;
    }

    /**
     * i is a default-argument mask: with bit 2 set (for example i = 2) obj is replaced by null, so
     * the instance locks on itself; contentBase is ignored.
     */
    public SynchronizedLazy(ValueSupplier3 valueSupplier3, Object obj, int i, ContentBase contentBase) {
        this(valueSupplier3, (i & 2) != 0 ? null : obj);
    }

    /**
     * Called by Java serialization; getValue forces the computation so that only the value is
     * written.
     */
    private final Object writeReplace() {
        return new InitializedValue(getValue());
    }

    @Override // app.core.Lazy
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object result = this._value;
        Object lazyObject = UNINITIALIZED_VALUE;
        if (result != lazyObject) {
            return (T) result;
        }
        synchronized (this.lock) {
            // Re-read under the lock, because another thread may have finished initializing
            // between the first check and acquiring it.
            result = this._value;
            if (result == lazyObject) {
                ValueSupplier3 local = this.initializer;
                Intrinsics.checkNotNull(local);
                // If invoke throws, _value stays the sentinel and the initializer is kept, so the
                // next getValue tries again.
                result = local.invoke();
                this._value = result;
                // Cleared only after _value is set, so no later call reaches the null check above;
                // this lets the initializer and what it captures be garbage-collected.
                this.initializer = null;
            }
        }
        return (T) result;
    }

    @Override // app.core.Lazy
    public boolean isInitialized() {
        // Unsynchronized read; it can report false while another thread is still computing.
        if (this._value != UNINITIALIZED_VALUE) {
            return true;
        }
        return false;
    }

    public String toString() {
        // Never forces initialization; before the first getValue it returns the fixed message.
        if (isInitialized()) {
            String stringValue = String.valueOf(getValue());
            return stringValue;
        }
        return "Lazy value not initialized yet.";
    }
}
