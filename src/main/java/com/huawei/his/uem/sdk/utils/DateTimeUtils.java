package com.huawei.his.uem.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text used in the collector's log file names.
 */
public class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * Today as yyyy-MM-dd, e.g. "2024-05-01".
     */
    public static String getCurrentDateStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
