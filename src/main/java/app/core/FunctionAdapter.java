package app.core;

/**
 * The base of the function classes that these files write by hand: Kotlin's lambda base, so that they pass to
 * Kotlin and library APIs as functions of the given arity.
 */
public abstract class FunctionAdapter<R> extends kotlin.jvm.internal.Lambda<R> {

    public FunctionAdapter(int arity) {
        super(arity);
    }
}
