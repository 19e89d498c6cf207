package com.huawei.hh.filepicker.ui.refresh.layout.constant;

/**
 * How a header or footer moves with the content; the ordinal is the value of the
 * citClassicsSpinnerStyle attribute.
 */
public enum HHSpinnerStyle {
    TRANSLATE,
    SCALE,
    FIXED_BEHIND,
    FIXED_FRONT,
    MATCH_LAYOUT
}
