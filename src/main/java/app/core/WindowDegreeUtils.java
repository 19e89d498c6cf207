package app.core;

/**
 * Reads the window openness that CommonUtils.convertWindows gives: 0 closed, 50 partly open, 100 fully open.
 */
public final class WindowDegreeUtils {
    private WindowDegreeUtils() {
    }

    public static boolean isFullyOpen(int degree) {
        return degree == 100;
    }

    public static boolean isFullyClosed(int degree) {
        return degree == 0;
    }
}
