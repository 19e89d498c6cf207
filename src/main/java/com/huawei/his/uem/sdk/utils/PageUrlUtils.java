package com.huawei.his.uem.sdk.utils;

import android.content.Context;

/**
 * Gives the page path recorded for a context; an app can supply its own through Config.
 */
public interface PageUrlUtils {
    String getPageActy(Context context);
}
