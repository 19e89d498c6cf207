// Stand-in for com.huawei.uikit.hwadvancednumberpicker.utils.HwFormatter of the Huawei UIKit (not served by any
// registry): the picker's value formatter, a NumberPicker.Formatter so that setFormatter takes it.
package com.huawei.uikit.hwadvancednumberpicker.utils;

import android.widget.NumberPicker;

public interface HwFormatter extends NumberPicker.Formatter {
}
