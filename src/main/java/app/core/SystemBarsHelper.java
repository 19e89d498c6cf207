/*
 * Static wrappers over WindowInsetsController and WindowInsets.Builder calls, letting callers
 * switch light status-bar and navigation-bar appearance on or off and set inset values and
 * visibility.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {
    public static void clearBarAppearance(WindowInsetsController controller) {
        // A mask of 0 selects no flags, so this call leaves every appearance flag as it was.
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void applyInsetsIgnoringVisibility(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsetsIgnoringVisibility(type, insets);
    }

    public static void applyInsetsVisible(WindowInsets.Builder builder, int type, boolean visible) {
        builder.setVisible(type, visible);
    }

    public static void enableLightStatusBars(WindowInsetsController windowInsetsController) {
        // Passing the same bit as both value and mask sets only that flag and leaves all the
        // others untouched.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void disableLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value 0 with mask 8 clears just that one flag.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void enableLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Same pattern as the status-bar pair, using bit 16 for value and mask.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void disableLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
