/*
 * Maps a variant number, fixed at construction, to one accessor on MaterialDynamicColors, so that
 * a single Function object can pull that dynamic color out of any DynamicScheme passed to apply.
 * Each call to apply casts its argument to DynamicScheme and switches on the stored variant to
 * pick the static accessor that receives it. Because the variant never changes, the same scheme
 * always yields the same accessor's result.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorGetter2 implements Function {
    /**
     * Values 0 through 28 each have their own case; any other value, whether negative or larger,
     * falls through to the default branch.
     */
    public final int variant;

    public DynamicColorGetter2(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        // The cast throws ClassCastException if the argument is not a DynamicScheme; a null
        // argument passes the cast and goes to the accessor unchanged.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.v(dynamicScheme);
            case 1:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 2:
                return MaterialDynamicColors.m0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.Q0(dynamicScheme);
            case 5:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 6:
                return MaterialDynamicColors.t(dynamicScheme);
            case 7:
                return MaterialDynamicColors.B1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.a0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 10:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.g(dynamicScheme);
            case 13:
                return MaterialDynamicColors.u1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.M(dynamicScheme);
            case 15:
                return MaterialDynamicColors.c0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.K0(dynamicScheme);
            case 17:
                return MaterialDynamicColors.L0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.U(dynamicScheme);
            case 19:
                return MaterialDynamicColors.N1(dynamicScheme);
            case 20:
                return MaterialDynamicColors.p1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.c(dynamicScheme);
            case 22:
                return MaterialDynamicColors.O0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.j0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.H1(dynamicScheme);
            case 25:
                return MaterialDynamicColors.R1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.b(dynamicScheme);
            case 27:
                return MaterialDynamicColors.l0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.Y0(dynamicScheme);
            // Reached for any variant outside 0 to 28, so an unexpected variant returns this
            // accessor's result instead of throwing.
            default:
                return MaterialDynamicColors.F(dynamicScheme);
        }
    }
}
