/*
 * Function that maps a DynamicScheme to the result of one MaterialDynamicColors getter, chosen by
 * an index fixed at construction. Indexes 0 to 28 each call their own getter, and every other
 * value, negatives included, falls through to the default getter. Nothing is cached here, so every
 * call runs the chosen getter again on the scheme passed in.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorSelector implements Function {
    // Selects which dynamic color of the scheme is returned
    public final int colorIndex;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An argument that is not a DynamicScheme throws ClassCastException before any getter
        // runs.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // The index is read on every call, but it is final, so one instance always picks the same
        // getter.
        switch (this.colorIndex) {
            case 0:
                return MaterialDynamicColors.T0(dynamicScheme);
            case 1:
                return MaterialDynamicColors.w1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.X(dynamicScheme);
            case 3:
                return MaterialDynamicColors.C1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.R(dynamicScheme);
            case 5:
                return MaterialDynamicColors.t0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.v0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.L(dynamicScheme);
            case 8:
                return MaterialDynamicColors.Y1(dynamicScheme);
            case 9:
                return MaterialDynamicColors.P(dynamicScheme);
            case 10:
                return MaterialDynamicColors.d(dynamicScheme);
            case 11:
                return MaterialDynamicColors.S0(dynamicScheme);
            case 12:
                return MaterialDynamicColors.X0(dynamicScheme);
            case 13:
                return MaterialDynamicColors.p0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.h0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.W1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.P1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.h1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.b2(dynamicScheme);
            case 19:
                return MaterialDynamicColors.N(dynamicScheme);
            case 20:
                return MaterialDynamicColors.l(dynamicScheme);
            case 21:
                return MaterialDynamicColors.n(dynamicScheme);
            case 22:
                return MaterialDynamicColors.n0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.s(dynamicScheme);
            case 24:
                return MaterialDynamicColors.e(dynamicScheme);
            case 25:
                return MaterialDynamicColors.G(dynamicScheme);
            case 26:
                return MaterialDynamicColors.e0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.F0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.i(dynamicScheme);
            // Index 29 and every value outside 0 to 28 land here, so a mistyped index returns this
            // color instead of failing.
            default:
                return MaterialDynamicColors.E0(dynamicScheme);
        }
    }

    /**
     * The index is not range-checked; a bad value only shows up as the default color when apply
     * runs.
     */
    public SchemeColorSelector(int i) {
        this.colorIndex = i;
    }
}
