/*
 * Enumerates quick-entry item kinds, each carrying a string value that starts out equal to its
 * constant name.
 */
package com.elvatra.qiankun.model.explore;

import kotlin.jvm.internal.Intrinsics;

public enum QuickItemType {
    BANNER("BANNER"),
    YUNQUE("YUNQUE"),
    VIDEO_EXPORT("VIDEO_EXPORT"),
    EASY_FIND("EASY_FIND"),
    U_DISK_HEALTH("U_DISK_HEALTH"),
    SD_CARD_HEALTH("SD_CARD_HEALTH"),
    U_PURCHASE_LINK("U_PURCHASE_LINK"),
    SD_PURCHASE_LINK("SD_PURCHASE_LINK"),
    THERMAL_PROTECTION("THERMAL_PROTECTION"),
    CLOUD_LIVE("CLOUD_LIVE"),
    SPACE_LINK("SPACE_LINK");

    /**
     * Enum constants exist once per process, so a change made through setValue is seen by every
     * user of that constant.
     */
    private String value;

    QuickItemType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        // A null argument throws here, so value never becomes null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
