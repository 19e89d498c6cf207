/*
 * Adapts a no-argument action to a one-argument Kotlin function: the String it receives is only
 * null-checked, then the stored action runs and Unit goes back to the caller.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class NegativeActionAdapter extends Lambda implements Function1 {
    final Function0 doNegative;

    public NegativeActionAdapter(Function0 doNegative) {
        super(1);
        this.doNegative = doNegative;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        this.doNegative.invoke();
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
