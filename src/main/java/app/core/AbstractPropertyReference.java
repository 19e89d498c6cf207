/*
 * Base for property references whose value is read through the subclass's get(Object). invoke
 * forwards to get, and getDelegate forwards to whatever getReflected() yields, cast to
 * PropertyOne. computeReflected touches the reflection factory and hands back this object itself
 * as the reflected callable.
 */
package app.core;

public abstract class AbstractPropertyReference extends PropertyReferenceBase implements PropertyOne {
    public AbstractPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public PropertyOneGetter getGetter() {
        // the reflected getter is only resolved here; the result is not handed out
        ((PropertyOne) getReflected()).getGetter();
        return null;
    }

    @Override
    public PropertyGetter getGetter2() {
        getGetter();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    public AbstractPropertyReference(Object obj) {
        super(obj);
    }

    public abstract Object get(Object obj);

    public AbstractPropertyReference() {
    }

    @Override
    public ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((PropertyOne) getReflected()).getDelegate(obj);
    }
}
