/*
 * Tests candidate types against a type using Guava TypeToken subtyping. With negate false, returns
 * true only if every candidate is a subtype, including when there are no candidates; with negate
 * true, returns true if any candidate is a subtype.
 */
package app.core;

import java.lang.reflect.Type;

public final class TypeMatcher {
    public final Type[] candidates;
    public final boolean negate;

    public TypeMatcher(Type[] candidates, boolean negate) {
        this.candidates = candidates;
        this.negate = negate;
    }

    public final boolean matchesAny(Type type) {
        for (Type candidate : this.candidates) {
            if (com.google.common.reflect.TypeToken.of(candidate).isSubtypeOf(type) == this.negate) {
                return this.negate;
            }
        }
        return !this.negate;
    }
}
