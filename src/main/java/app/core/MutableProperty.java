/*
 * Property reference whose three constructors all forward to PropertyReferenceBase with a
 * receiver, a class, a name, a signature and a flag.
 */
package app.core;

public class MutableProperty extends PropertyReferenceBase {
    public MutableProperty(KPropertyParam k, String str, String str2) {
        // The receiver is NO_RECEIVER, and k must be a ClassHolder or the cast throws. The flag is
        // 0 when k is a JavaFieldParam and 1 otherwise.
        super(ReferenceBase.NO_RECEIVER, ((ClassHolder) k).getTargetClass(), str, str2, !(k instanceof JavaFieldParam) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        getGetter();
        throw null;
    }

    @Override
    public void set(Object receiver, Object value) {
        getSetter();
        throw null;
    }

    public MutableProperty(Class cls, String str, String str2, int i) {
        super(ReferenceBase.NO_RECEIVER, cls, str, str2, i);
    }

    public MutableProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
