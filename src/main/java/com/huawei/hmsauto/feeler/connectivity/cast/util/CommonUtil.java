package com.huawei.hmsauto.feeler.connectivity.cast.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.Optional;

/**
 * Display helpers of the cast pages: the real screen metrics and a context whose font scale is
 * fixed at 1, so that the cast surfaces keep their layout whatever the system font size.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    /**
     * @param context context
     * @return the metrics of the whole display, system bars included; the context's own metrics
     *     when the display cannot be read
     */
    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        Optional<DisplayMetrics> metrics = com.huawei.hmsauto.feeler.utils.CommonUtil.getRealDisplayMetrics(context);
        return metrics.orElseGet(() -> context.getResources().getDisplayMetrics());
    }

    /**
     * @param base base context
     * @return a context with the default font scale
     */
    public static Context getConfigurationContext(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        return base.createConfigurationContext(configuration);
    }
}
