/*
 * Property reference built on CallableReference. Its three constructors differ in how the
 * receiver, the owner class and the flags are supplied; the first two are always unbound, using
 * NO_RECEIVER.
 */
package app.core;
import kotlin.jvm.internal.CallableReference;

public
class PropertyReference
        extends CallableReference {
    public PropertyReference(
            int arity, KPropertyParam owner, String name, String signature) {
        // owner must also be a ClassHolder, or the cast throws. Flags are 1 unless owner is a
        // JavaFieldParam, in which case they are 0.
        super(arity, ReferenceBase.NO_RECEIVER, ((ClassHolder)owner).getTargetClass(), name, signature,
                !(owner instanceof JavaFieldParam) ? 1 : 0);
    }


    public PropertyReference(
            int value, Class owner, String name, String signature, int flags) {
        super(value, ReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }


    public PropertyReference(
            int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
