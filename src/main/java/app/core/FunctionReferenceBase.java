package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the project's name: a reference to a
 * named function of owner, with its JVM signature.
 */
public class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
