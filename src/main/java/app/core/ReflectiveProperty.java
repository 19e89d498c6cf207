/*
 * Property reference built on PropertyReferenceBase. The first two constructors pass
 * ReferenceBase.NO_RECEIVER; the third passes a given receiver.
 */
package app.core;

public class ReflectiveProperty extends PropertyReferenceBase {
    public ReflectiveProperty(KPropertyParam kPropertyParam, String str, String str2) {
        // The class comes from casting the parameter to ClassHolder. The flag passed is 0 for a
        // JavaFieldParam and 1 otherwise.
        super(ReferenceBase.NO_RECEIVER, ((ClassHolder) kPropertyParam).getTargetClass(), str, str2, !(kPropertyParam instanceof JavaFieldParam) ? 1 : 0);
    }

    public ReflectiveProperty(Class cls, String str, String str2, int i) {
        super(ReferenceBase.NO_RECEIVER, cls, str, str2, i);
    }

    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        getGetter();
        throw null;
    }
}
