// Stand-in for com.huawei.uikit.hwadvancednumberpicker.utils.HwDeviceUtils of the Huawei UIKit (not served by any
// registry): screen-class checks read from the configuration.
package com.huawei.uikit.hwadvancednumberpicker.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class HwDeviceUtils {
    private HwDeviceUtils() {
    }

    /** A tablet: the smallest screen width is 600dp or more. */
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A wide-screen phone (an unfolded foldable): 520dp wide or more, yet no tablet. */
    public static boolean isWideScreenPhone(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.screenWidthDp >= 520 && configuration.smallestScreenWidthDp < 600;
    }
}
