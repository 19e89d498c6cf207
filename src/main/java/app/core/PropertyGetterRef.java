/*
 * A reflected property reference that has a declaring class, a name, a signature and a flags
 * value. The first two constructors use NO_RECEIVER; the third takes a receiver from the caller.
 */
package app.core;

public class PropertyGetterRef extends ReflectedProperty {
    public PropertyGetterRef(KPropertyParam kPropertyParam, String name, String signature) {
        // The flags are 0 when the parameter is a JavaFieldParam and 1 otherwise.
        super(ReferenceBase.NO_RECEIVER, ((ClassHolder) kPropertyParam).getTargetClass(), name, signature, !(kPropertyParam instanceof JavaFieldParam) ? 1 : 0);
    }

    @Override
    public Object get() {
        getGetter();
        throw null;
    }

    public PropertyGetterRef(Class cls, String name, String signature, int flags) {
        super(ReferenceBase.NO_RECEIVER, cls, name, signature, flags);
    }

    public PropertyGetterRef(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }
}
