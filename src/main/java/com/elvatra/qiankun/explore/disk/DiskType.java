/*
 * Lists the two removable storage kinds; each carries a display label that ExploreDiskActivity
 * puts into the page title.
 */
package com.elvatra.qiankun.explore.disk;

import app.core.DiskTypeCompanion;

public enum DiskType {
    UDISK("U盘"),
    SDISK("SD卡");

    DiskType(String value) {
        this.value = value;
    }

    private final String value;
    public final String getValue() {
        return value;
    }

    public static final DiskTypeCompanion Companion = new DiskTypeCompanion();
}
