/*
 * Combines a list of Guava predicates with logical AND. The list is kept exactly as passed, so
 * later changes to that list change the result.
 */
package app.core;

import com.google.common.base.Predicate;

import java.io.Serializable;
import java.util.List;

import javax.annotation.CheckForNull;

public final class AndPredicate implements Predicate, Serializable {
    private static final long serialVersionUID = 0;
    private final List<? extends Predicate> components;

    /**
     * The Predicate3 argument is ignored; only the list is kept.
     */
    public AndPredicate(List list, Predicate3 predicate3) {
        this(list);
    }

    private AndPredicate(List<? extends Predicate> list) {
        this.components = list;
    }

    @Override
    public boolean apply(Object obj) {
        // Stops at the first component that rejects obj, so later predicates are not called. An
        // empty list accepts every input.
        for (int i = 0; i < this.components.size(); i++) {
            if (!this.components.get(i).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj instanceof AndPredicate) {
            // Equality and hashing follow the component list, so order matters: and(a,b) is not
            // equal to and(b,a).
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public String toString() {
        Iterable iterable = this.components;
        // For components p and q the text is Predicates.and(p,q), with no space after the comma.
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean first = true;
        for (Object obj : iterable) {
            if (!first) {
                sb.append(',');
            }
            sb.append(obj);
            first = false;
        }
        return sb.append(')').toString();
    }
}
