/*
 * Represents a wildcard type with exactly one upper bound and at most one lower bound, under the
 * java.lang.reflect.WildcardType contract. Equality goes through AppHolder.equalsType, so it can
 * match other WildcardType implementations. Each getter call returns a new array, and a missing
 * lower bound yields AppHolder.emptyTypes.
 */
package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] uppperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) throw new IllegalArgumentException();
        if (uppperBounds.length != 1) throw new IllegalArgumentException();

        // A lower bound requires the upper bound to be exactly Object. For example, ({Object},
        // {String}) gives ? super String, ({Number}, {}) gives ? extends Number, and ({Object},
        // {}) gives ?.
        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) throw new NullPointerException();
            AppHolder.checkNotPrimitive(lowerBounds[0]);
            if (uppperBounds[0] != Object.class) throw new IllegalArgumentException();
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            if (uppperBounds[0] == null) throw new NullPointerException();
            AppHolder.checkNotPrimitive(uppperBounds[0]);
            this.lowerBound = null;
            this.upperBound = uppperBounds[0];
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WildcardType
                && AppHolder.equalsType(this, (WildcardType) other);
    }

    @Override
    public final Type[] getLowerBounds() {
        return lowerBound != null
                ? new Type[]{lowerBound}
                : AppHolder.emptyTypes;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public final int hashCode() {
        // A missing lower bound contributes 1 instead of 31 plus a hash before the XOR with the
        // upper side.
        return  (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
                ^ (31 + upperBound.hashCode());
    }

    @Override
    public final String toString() {
        if (lowerBound != null) {
            return "? super " + AppHolder.typeName(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + AppHolder.typeName(upperBound);
        }
    }
}
