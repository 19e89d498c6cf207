/*
 * Abstract property reference that adds a setter to the getter of PropertyReferenceBase; its
 * constructors pass their arguments unchanged to the base.
 */
package app.core;

public abstract class PropertyAccessor extends PropertyReferenceBase {
    @Override
    public abstract PropertyGetter getGetter();

    public abstract PropertySetter getSetter();

    public PropertyAccessor() {
    }

    public PropertyAccessor(Object obj) {
        super(obj);
    }

    public PropertyAccessor(Object owner, Class where, String name, String signatureId, int flags) {
        super(owner, where, name, signatureId, flags);
    }
}
