/*
 * Predicate that is true only for characters not in a fixed array: mode 0 scans the array
 * linearly, and any other mode binary-searches it.
 */
package app.core;

import java.util.Arrays;

public final class CharMatcher implements CharPredicate {
    public final int mode;
    public final char[] chars;

    public CharMatcher(int mode, char[] chars) {
        this.mode = mode;
        this.chars = chars;
    }

    @Override
    public final boolean test(char c) {
        boolean z = true;
        switch (this.mode) {
            case 0:
                for (char c2 : this.chars) {
                    if (c == c2) {
                        return false;
                    }
                }
                return true;
            default:
                // Any mode other than 0 needs chars sorted ascending, as Arrays.binarySearch
                // requires. A negative index means the character is absent, so the result stays
                // true.
                int index = Arrays.binarySearch(this.chars, c);
                if (index >= 0) {
                    z = false;
                }
                return z;
        }
    }
}
