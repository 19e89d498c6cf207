/*
 * A Callable that returns the shared CallableDefaults.RESULT on every call.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    @Override
    public final Object call() {
        return CallableDefaults.RESULT;
    }
}
