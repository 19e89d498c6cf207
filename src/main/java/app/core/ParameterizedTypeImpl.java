/*
 * Holds a generic type assembled in code rather than obtained by reflection. The constructor
 * checks its parts once, and the argument array is copied both on the way in and on the way out,
 * so the instance cannot change afterwards. equals compares it with any ParameterizedType through
 * AppHolder.equalsType, and hashCode mixes the same three parts.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A generic type built at run time, as AppHolder.resolveTypeVariable rebuilds one with resolved
 * arguments: owner, raw class and type arguments.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    /**
     * A raw class that is nested in another needs the owner; arguments may not be null or
     * primitive.
     */
    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // The owner must be present exactly when the raw class has an enclosing class: Map.Entry
        // needs an owner, List must have none, and either mismatch throws.
        if (rawType instanceof Class
                && (ownerType == null) != (((Class<?>) rawType).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }
        for (Type typeArgument : typeArguments) {
            if (typeArgument == null) throw new NullPointerException("typeArgument == null");
            AppHolder.checkNotPrimitive(typeArgument);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // Copied so later writes to the caller's array do not reach this type;
        // getActualTypeArguments copies again for the same reason.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && AppHolder.equalsType(this, (ParameterizedType) other);
    }

    @Override
    public final int hashCode() {
        // A null owner contributes 0, so such a type hashes on its arguments and raw type alone.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    /** List<String> gives "java.util.List<java.lang.String>". */
    @Override
    public final String toString() {
        if (typeArguments.length == 0) {
            return AppHolder.typeName(rawType);
        }
        // Thirty characters per name is only a starting capacity; the builder grows if the names
        // are longer.
        StringBuilder result = new StringBuilder(30 * (typeArguments.length + 1));
        result.append(AppHolder.typeName(rawType)).append('<').append(AppHolder.typeName(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            result.append(", ").append(AppHolder.typeName(typeArguments[i]));
        }
        return result.append('>').toString();
    }
}
