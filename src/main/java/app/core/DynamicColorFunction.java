/*
 * Adapts MaterialDynamicColors lookups to java.util.function.Function, so a color role can be
 * resolved from a DynamicScheme when apply is called. The selector fixed at construction picks
 * which lookup runs. Several selectors resolve to highestSurface, and any selector outside 0 to 26
 * falls to the default branch.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Chooses the branch in apply. Two instances with different selectors can still give the same
     * result when both map to highestSurface.
     */
    public final int selector;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.selector = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(final Object obj) {
        // The argument must be a DynamicScheme; anything else throws ClassCastException before the
        // switch runs.
        final DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.selector) {
            case 0:
                // Most selectors call a static MaterialDynamicColors accessor with this instance
                // and the scheme, and return its result unchanged.
                return MaterialDynamicColors.y0(this.colors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.Z1(this.colors, dynamicScheme);
            case 2:
                // Selectors 2, 4, 14, 16, 18, 20, 22 and 26 all return highestSurface for the
                // scheme, so they give the same result.
                return this.colors.highestSurface(dynamicScheme);
            case 3:
                return MaterialDynamicColors.C(this.colors, dynamicScheme);
            case 4:
                return this.colors.highestSurface(dynamicScheme);
            case 5:
                return MaterialDynamicColors.A1(this.colors, dynamicScheme);
            case 6:
                return MaterialDynamicColors.Q1(this.colors, dynamicScheme);
            case 7:
                return MaterialDynamicColors.L1(this.colors, dynamicScheme);
            case 8:
                return MaterialDynamicColors.g1(this.colors, dynamicScheme);
            case 9:
                return MaterialDynamicColors.i0(this.colors, dynamicScheme);
            case 10:
                return MaterialDynamicColors.m(this.colors, dynamicScheme);
            case 11:
                return MaterialDynamicColors.K1(this.colors, dynamicScheme);
            case 12:
                return MaterialDynamicColors.B0(this.colors, dynamicScheme);
            case 13:
                return MaterialDynamicColors.V0(this.colors, dynamicScheme);
            case 14:
                return this.colors.highestSurface(dynamicScheme);
            case 15:
                return MaterialDynamicColors.D(this.colors, dynamicScheme);
            case 16:
                return this.colors.highestSurface(dynamicScheme);
            case 17:
                return MaterialDynamicColors.B(this.colors, dynamicScheme);
            case 18:
                return this.colors.highestSurface(dynamicScheme);
            case 19:
                return MaterialDynamicColors.o0(this.colors, dynamicScheme);
            case 20:
                return this.colors.highestSurface(dynamicScheme);
            case 21:
                return MaterialDynamicColors.X1(this.colors, dynamicScheme);
            case 22:
                return this.colors.highestSurface(dynamicScheme);
            case 23:
                return MaterialDynamicColors.m1(this.colors, dynamicScheme);
            case 24:
                return MaterialDynamicColors.H0(this.colors, dynamicScheme);
            case 25:
                return MaterialDynamicColors.y(this.colors, dynamicScheme);
            case 26:
                return this.colors.highestSurface(dynamicScheme);
            // Reached for 27 and above and for negative selectors; for example, selector 40 calls
            // z1 like any other unmatched value.
            default:
                return MaterialDynamicColors.z1(this.colors, dynamicScheme);
        }
    }
}
