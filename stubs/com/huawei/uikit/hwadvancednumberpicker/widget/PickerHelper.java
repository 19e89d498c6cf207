// Stand-in for com.huawei.uikit.hwadvancednumberpicker.widget.PickerHelper of the Huawei UIKit (not served by any
// registry): the picker's value formatting.
package com.huawei.uikit.hwadvancednumberpicker.widget;

import java.util.Locale;

public final class PickerHelper {
    private PickerHelper() {
    }

    /** A picker value as shown: two digits at least ("05", "12"). */
    public static String formatDisplayedValue(int value) {
        return String.format(Locale.getDefault(), "%02d", value);
    }
}
