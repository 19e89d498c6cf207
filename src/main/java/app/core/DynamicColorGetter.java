/*
 * Function from a DynamicScheme to a value looked up on a MaterialDynamicColors instance. The
 * index fixed at construction selects which lookup apply makes, so one class serves many different
 * lookups.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorGetter implements Function {
    /**
     * Set once in the constructor and read on every apply call. For example, index 6 sends each
     * call to E1 and index 4 sends each call to highestSurface.
     */
    public final int index;
    public final MaterialDynamicColors colors;

    public DynamicColorGetter(MaterialDynamicColors colors, int index) {
        this.index = index;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object input) {
        MaterialDynamicColors colors = this.colors;
        // Input must be a DynamicScheme; anything else throws ClassCastException before the
        // switch. The result is whatever the selected call returns.
        DynamicScheme scheme = (DynamicScheme) input;
        // Indexes 1, 4, 8, 11, 14, 18, 23, 25 and 27 return highestSurface(scheme). The other
        // twenty indexes from 0 to 28 each call a different static helper, passing colors and
        // scheme.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.h(colors, scheme);
            case 1:
                return colors.highestSurface(scheme);
            case 2:
                return MaterialDynamicColors.S(colors, scheme);
            case 3:
                return MaterialDynamicColors.o(colors, scheme);
            case 4:
                return colors.highestSurface(scheme);
            case 5:
                return MaterialDynamicColors.Z0(colors, scheme);
            case 6:
                return MaterialDynamicColors.E1(colors, scheme);
            case 7:
                return MaterialDynamicColors.Q(colors, scheme);
            case 8:
                return colors.highestSurface(scheme);
            case 9:
                return MaterialDynamicColors.u(colors, scheme);
            case 10:
                return MaterialDynamicColors.S1(colors, scheme);
            case 11:
                return colors.highestSurface(scheme);
            case 12:
                return MaterialDynamicColors.f0(colors, scheme);
            case 13:
                return MaterialDynamicColors.x(colors, scheme);
            case 14:
                return colors.highestSurface(scheme);
            case 15:
                return MaterialDynamicColors.e1(colors, scheme);
            case 16:
                return MaterialDynamicColors.J(colors, scheme);
            case 17:
                return MaterialDynamicColors.q1(colors, scheme);
            case 18:
                return colors.highestSurface(scheme);
            case 19:
                return MaterialDynamicColors.v1(colors, scheme);
            case 20:
                return MaterialDynamicColors.J1(colors, scheme);
            case 21:
                return MaterialDynamicColors.A0(colors, scheme);
            case 22:
                return MaterialDynamicColors.f1(colors, scheme);
            case 23:
                return colors.highestSurface(scheme);
            case 24:
                return MaterialDynamicColors.s0(colors, scheme);
            case 25:
                return colors.highestSurface(scheme);
            case 26:
                return MaterialDynamicColors.a(colors, scheme);
            case 27:
                return colors.highestSurface(scheme);
            case 28:
                return MaterialDynamicColors.f(colors, scheme);
            // Any index below 0 or above 28, such as -1 or 29, falls through to highestSurface
            // instead of failing.
            default:
                return colors.highestSurface(scheme);
        }
    }
}
