/*
 * Closed integer range from first to last that also carries a step. The range is empty when first
 * is greater than last.
 */
package app.core;

public final class IntRange2  extends IntProgression implements Range2 {

    /**
     * The range 1..0 is the shared empty range.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public boolean contains(int value) {
        // Both ends are inclusive, so 3..5 contains 3 and 5.
        return this.first <= value && value <= this.last;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IntRange2)) {
            return false;
        } else {
            // Any two empty ranges are equal, so 5..2 equals 1..0. Non-empty ranges are equal when
            // their first and last values match, whatever their step.
            return this.isEmpty() && ((IntRange2)object).isEmpty() || this.first == ((IntRange2)object).first && this.last == ((IntRange2)object).last;
        }
    }

    @Override
    public Comparable getEndInclusive() {
        return last;
    }

    @Override
    public Comparable getStart() {
        return first;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals. For
        // example, 2..5 hashes to 31*2+5 = 67.
        return this.isEmpty() ? -1 : 31 * this.first + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first> this.last;
    }


    @Override
    public String toString() {
        StringBuilder orThrow = new StringBuilder();
        orThrow.append(this.first);
        orThrow.append("..");
        orThrow.append(this.last);
        String sb = orThrow.toString();

        return sb;
    }
}
