/*
 * Action value that holds a single boolean status and is compared, hashed and printed by that
 * value alone.
 */
package app.core;

public final class PilePlugChargeStatus extends ActionBase {
    public final boolean status;

    public PilePlugChargeStatus(boolean z) {
        this.status = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PilePlugChargeStatus) && this.status == ((PilePlugChargeStatus) obj).status;
    }

    /**
     * The hash is 1 for true and 0 for false, which keeps it consistent with equals.
     */
    public final int hashCode() {
        boolean z = this.status;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        // Prints, for example, PilePlugChargeStatus(status=true).
        return StringConcat.appendAndClose(new StringBuilder("PilePlugChargeStatus(status="), this.status, ')');
    }
}
