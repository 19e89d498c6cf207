/*
 * Map key that identifies a type variable by its declaring generic element and its name, ignoring
 * bounds. equals and hashCode both use exactly these two parts, so keys built from different
 * TypeVariable objects with the same declaration and name match.
 */
package app.core;

import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Objects;

public final class TypeVariableKey {
    public final TypeVariable typeVariable;

    public TypeVariableKey(TypeVariable typeVariable) {
        Objects.requireNonNull(typeVariable);
        this.typeVariable = typeVariable;
    }

    public final boolean samePrototypeIgnoreBounds(TypeVariable typeVariable) {
        TypeVariable typeVariable2 = this.typeVariable;
        return (typeVariable2.getGenericDeclaration().equals(typeVariable.getGenericDeclaration())) && typeVariable2.getName().equals(typeVariable.getName());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeVariableKey) {
            if (samePrototypeIgnoreBounds(((TypeVariableKey) obj).typeVariable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares, so equal keys always share a hash.
        return Arrays.hashCode(new Object[]{this.typeVariable.getGenericDeclaration(), this.typeVariable.getName()});
    }

    @Override
    public final String toString() {
        return this.typeVariable.toString();
    }
}
