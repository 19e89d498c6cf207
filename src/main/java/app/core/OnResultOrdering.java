/*
 * Orders values by applying a mapping function to each and comparing the results with another
 * Ordering, as a Guava Ordering subclass. Equality and hashing use both the function and the
 * ordering, and toString renders as "ordering.onResultOf(function)".
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class OnResultOrdering extends com.google.common.collect.Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    final ValueMapper function;
    final com.google.common.collect.Ordering ordering;

    public OnResultOrdering(ValueMapper function, com.google.common.collect.Ordering ordering2) {
        // getClass() throws NullPointerException on a null argument, so neither field can be null.
        function.getClass();
        this.function = function;
        ordering2.getClass();
        this.ordering = ordering2;
    }

    @Override
    public int compare(Object left, Object right) {
        // The function runs on both arguments on every comparison.
        return this.ordering.compare(this.function.apply(left), this.function.apply(right));
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof OnResultOrdering)) {
            return false;
        }
        OnResultOrdering that = (OnResultOrdering) object;
        if (!this.function.equals(that.function) || !this.ordering.equals(that.ordering)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.function, this.ordering});
    }

    @Override
    public String toString() {
        String value = String.valueOf(this.ordering);
        String value2 = String.valueOf(this.function);
        int length = value.length();
        // 13 is the 12 characters of ".onResultOf(" plus the closing ")".
        StringBuilder sb = new StringBuilder(length + 13 + value2.length());
        sb.append(value);
        sb.append(".onResultOf(");
        sb.append(value2);
        sb.append(")");
        return sb.toString();
    }
}
