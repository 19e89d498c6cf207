/*
 * Supplies a stored string: kind 0 returns it as is, and any other kind wraps it in a new
 * ValueHolder on each get call.
 */
package app.core;

import java.util.function.Supplier;

public final class TypedValueSupplier implements Supplier {
    public final int kind;
    public final String value;

    public TypedValueSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return new ValueHolder(this.value);
        }
    }
}
