/*
 * Wraps one non-null string as an ActionBase value. Two instances are equal and hash alike exactly
 * when their strings are equal, so new PileStatus("a") equals another new PileStatus("a").
 * toString gives PileStatus(s=a).
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class PileStatus extends ActionBase {
    public final String value;

    public PileStatus(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.value = s;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PileStatus)) {
            return false;
        }
        PileStatus pileStatus = (PileStatus) other;
        if (!Intrinsics.areEqual(this.value, pileStatus.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.appendClosing(new StringBuilder("PileStatus(s="), this.value, ')');
    }
}
