/*
 * Function that narrows a KeyHolder to TaskDispatcher2, returning null for any other type or for
 * null input.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TypeFilterFunction extends Lambda implements Function1 {
    public static final TypeFilterFunction INSTANCE = new TypeFilterFunction();

    public TypeFilterFunction() {
        super(1);
    }

    /**
     * Returns the same object cast to TaskDispatcher2; null also fails the instanceof test and
     * yields null.
     */
    public final TaskDispatcher2 invoke(KeyHolder cell) {
        if (cell instanceof TaskDispatcher2) {
            return (TaskDispatcher2) cell;
        }
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((KeyHolder) o);
    }
}
