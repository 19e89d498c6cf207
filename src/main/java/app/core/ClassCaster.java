package app.core;

/**
 * Keeps and casts the items of one class (the filter and the cast of Observable2.ofType).
 */
public final class ClassCaster {
    public final Class clazz;

    public ClassCaster(Class clazz) {
        this.clazz = clazz;
    }

    public boolean test(Object value) {
        return this.clazz.isInstance(value);
    }

    public Object apply(Object value) {
        return this.clazz.cast(value);
    }
}
