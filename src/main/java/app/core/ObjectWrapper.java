/*
 * Wraps an object by passing it straight to MultiTypeHolder and adds nothing else.
 */
package app.core;

public final class ObjectWrapper extends MultiTypeHolder {

    public ObjectWrapper(Object object) {
        super(object);
    }
}
