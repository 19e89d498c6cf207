/*
 * Holds one fixed value and returns it unchanged from call, get and apply. The apply argument is
 * ignored, so one instance fits any of the three interfaces.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ConstantSupplier2 implements Callable, BaseCallback2, Callback2 {
    public final Object value;

    public ConstantSupplier2(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object t) {
        return this.value;
    }

    @Override
    public final Object call() {
        return this.value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
