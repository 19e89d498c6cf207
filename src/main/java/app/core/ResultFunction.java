/*
 * Abstract one-argument function whose toString prints the simple class name, an @ and the decimal
 * identity hash, such as Foo@12345.
 */
package app.core;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public abstract class ResultFunction {
    public abstract Object apply(Object mergedPayload);

    @Override
    public final String toString() {
        StringBuilder sb1 = new StringBuilder();
        sb1.append(this.getClass().getSimpleName());
        sb1.append("@");
        sb1.append(System.identityHashCode(this));
        return sb1.toString();
    }
}
