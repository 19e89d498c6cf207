/*
 * Maps a DynamicScheme to one of Material's dynamic colors. The selector fixed at construction
 * picks which MaterialDynamicColors accessor apply calls: selectors 0 to 28 each have their own
 * accessor, and any other value falls through to c2. Because it is a java.util.function.Function,
 * one class can stand in for many different color lookups, each instance bound to a single
 * selector.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Set once per instance; apply reads it on every call to choose the accessor.
     */
    public final int selector;

    public DynamicColorMapper(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.selector;
        // The input must be a DynamicScheme; anything else throws ClassCastException before the
        // selector is even consulted.
        DynamicScheme scheme = (DynamicScheme)obj;
        switch (i) {
            case 0: return MaterialDynamicColors.n1(scheme);
            case 1: return MaterialDynamicColors.x0(scheme);
            case 2: return MaterialDynamicColors.c1(scheme);
            case 3: return MaterialDynamicColors.G1(scheme);
            case 4: return MaterialDynamicColors.w0(scheme);
            case 5: return MaterialDynamicColors.a1(scheme);
            case 6: return MaterialDynamicColors.P0(scheme);
            case 7: return MaterialDynamicColors.K(scheme);
            case 8: return MaterialDynamicColors.b0(scheme);
            case 9: return MaterialDynamicColors.a2(scheme);
            case 10: return MaterialDynamicColors.g0(scheme);
            case 11: return MaterialDynamicColors.D0(scheme);
            case 12: return MaterialDynamicColors.k1(scheme);
            case 13: return MaterialDynamicColors.W(scheme);
            case 14: return MaterialDynamicColors.d0(scheme);
            case 15: return MaterialDynamicColors.k0(scheme);
            case 16: return MaterialDynamicColors.u0(scheme);
            case 17: return MaterialDynamicColors.O(scheme);
            case 18: return MaterialDynamicColors.q0(scheme);
            case 19: return MaterialDynamicColors.b1(scheme);
            case 20: return MaterialDynamicColors.J0(scheme);
            case 21: return MaterialDynamicColors.E(scheme);
            case 22: return MaterialDynamicColors.x1(scheme);
            case 23: return MaterialDynamicColors.f2(scheme);
            case 24: return MaterialDynamicColors.O1(scheme);
            case 25: return MaterialDynamicColors.k(scheme);
            case 26: return MaterialDynamicColors.G0(scheme);
            case 27: return MaterialDynamicColors.j(scheme);
            case 28: return MaterialDynamicColors.s1(scheme);
            // Negative selectors and every value above 28 land here, so selector 29 and selector
            // -1 both return the c2 color.
            default: return MaterialDynamicColors.c2(scheme);
        }
    }
}
