package numeric;

/**
 * Arithmetic helper of the UTM conversions: one product of three factors plus a term.
 */
public final class NumericOps {
    private NumericOps() {
    }

    /** Returns a * b * c + d. */
    public static double multiplyAdd(double a, double b, double c, double d) {
        return a * b * c + d;
    }
}
