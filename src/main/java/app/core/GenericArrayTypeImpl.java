/*
 * Implements GenericArrayType as an immutable holder of its component type and hashes by that
 * component alone.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality accepts any GenericArrayType implementation and leaves the comparison to
        // AppHolder.equalsType.
        return (obj instanceof GenericArrayType) && AppHolder.equalsType(this, (GenericArrayType) obj);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Appends [] to the component's name as given by AppHolder.typeName.
        return AppHolder.typeName(this.componentType) + "[]";
    }
}
