/*
 * No-argument Kotlin function that returns the value captured at construction, the same reference
 * on every call.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier extends Lambda implements Function0 {
    final Object $seed;

    public ConstantSupplier(Object seed) {
        super(0);
        this.$seed = seed;
    }

    @Override
    public final Object invoke() {
        return this.$seed;
    }
}
