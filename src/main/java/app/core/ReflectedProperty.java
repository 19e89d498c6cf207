/*
 * Abstract property reference. invoke returns get(), and computeReflected returns the object
 * itself. getDelegate and getGetter forward to getReflected() cast to ReflectedProperty.
 * getAccessor calls getGetter and returns null.
 */
package app.core;

public abstract class ReflectedProperty extends ReferenceBase implements ReadableProperty {
    public ReflectedProperty() {
    }

    public abstract Object get();

    @Override
    public ReflectedCallable computeReflected() {
        ReflectionRegistry.INSTANCE.getClass();
        return this;
    }

    @Override
    public PropertyAccessor getAccessor() {
        getGetter();
        return null;
    }

    public Object getDelegate() {
        // getReflected() must return a ReflectedProperty, or this cast throws ClassCastException.
        return ((ReflectedProperty) (ReadableProperty) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return get();
    }

    public PropertyGetter getGetter() {
        ((ReflectedProperty) (ReadableProperty) getReflected()).getGetter();
        return null;
    }

    public ReflectedProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    public ReflectedProperty(Object obj) {
        super(obj);
    }
}
