/*
 * Shared no-argument supplier that returns a new ProgressRingDrawer on every call; INSTANCE lets
 * callers reuse one supplier.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelProviderLambda
        extends Lambda
        implements Function0 {

    public static final ViewModelProviderLambda INSTANCE = new ViewModelProviderLambda();

    @Override
    public final ProgressRingDrawer invoke() {
        return new ProgressRingDrawer();
    }

    public ViewModelProviderLambda() {
        super(0);
    }
}
