/*
 * Value object carrying one type string. Equality, hash code and toString all derive from that
 * field alone, so two instances whose types are equal, including both null, are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTimeout extends ActionBase {
    public final String type;

    public OrderTimeout(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OrderTimeout)) {
            return false;
        } else {
            OrderTimeout other = (OrderTimeout)object;
            if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.type;
        int hash;
        // A null type hashes to 0, which keeps hashCode consistent with the null-safe comparison
        // in equals.
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        return new StringBuilder("OrderTimeout(type=").append(this.type).append(')').toString();
    }
}
