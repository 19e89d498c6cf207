package app.core;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Heights of the system bars, read from the platform's dimension resources; 0 where the platform
 * has none.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static int getStatusBarHeight(Activity activity) {
        return systemDimension(activity.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return systemDimension(activity.getResources(), "navigation_bar_height");
    }

    private static int systemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
