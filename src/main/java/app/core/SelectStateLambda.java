/*
 * Three-argument function that, given a select instance and a value as third argument, returns a
 * SelectResultHandler holding that value, the owning SelectState and the instance.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.selects.SelectInstance;

public final class SelectStateLambda extends Lambda implements Function3 {
    final SelectState this$0;

    public final Function1 invoke(SelectInstance selectInstance, Object obj, Object obj2) {
        return new SelectResultHandler(obj2, this$0, selectInstance);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: the first argument is cast to SelectInstance, so any other type
        // fails with ClassCastException.
        return invoke((SelectInstance) obj, obj2, obj3);
    }

    public SelectStateLambda(SelectState selectState) {
        this$0 = selectState;
        super(3);
    }
}
