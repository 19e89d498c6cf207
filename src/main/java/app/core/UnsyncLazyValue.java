/*
 * Lazy value computed without locking. The first getValue runs the initializer, stores the result
 * and clears the initializer, and later calls return the stored value. The UNINITIALIZED sentinel,
 * not null, marks the empty state, so a null result still counts as initialized.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class UnsyncLazyValue implements Lazy, Serializable {
    private ValueSupplier3 initializer;
    private Object _value;

    public UnsyncLazyValue(ValueSupplier3 valueSupplier3) {
        Intrinsics.checkNotNullParameter(valueSupplier3, "initializer");
        this.initializer = valueSupplier3;
        this._value = SafeCodeHelper.UNINITIALIZED;
    }

    private final Object writeReplace() {
        // Serialization writes an InitializedValue holding the value, which forces initialization
        // first.
        return new InitializedValue(this.getValue());
    }

    @Override
    public Object getValue() {
        if (this._value == SafeCodeHelper.UNINITIALIZED) {
            ValueSupplier3 initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this._value = initializer.invoke();
            // Dropping the initializer after use releases whatever it holds. The checkNotNull
            // above guards the one path that would need it again.
            this.initializer = null;
        }
        return this._value;
    }

    @Override
    public boolean isInitialized() {
        return this._value != SafeCodeHelper.UNINITIALIZED;
    }

    @Override
    public String toString() {
        String string2;
        if (this.isInitialized()) {
            // toString calls getValue only once the value exists, so printing never triggers the
            // initializer and prints a fixed message instead.
            string2 = String.valueOf(this.getValue());
            return string2;
        }
        string2 = "Lazy value not initialized yet.";
        return string2;
    }
}
