package com.huawei.ads.uavp.sdksource.tag;

/**
 * How a parking warning is shown: not at all, as a tip line, or as a dialog.
 */
public enum WarnUiType {
    WARN_NONE,
    WARN_TIPS,
    WARN_DIALOG
}
