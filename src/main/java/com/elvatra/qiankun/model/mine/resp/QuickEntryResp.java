/*
 * Immutable description of one quick entry: a name, an int type, an icon image path and a target
 * page URL.
 */
package com.elvatra.qiankun.model.mine.resp;

import kotlin.jvm.internal.Intrinsics;

public final class QuickEntryResp {
    // name of entry
    private final String name;
    // type of entry
    private final int entryType;
    // image url of icon
    private final String imagePath;
    // link of entry
    private final String targetPageUrl;

    public QuickEntryResp(String name, int entryType, String imagePath, String targetPageUrl) {
        // Only name and imagePath are checked, and a null makes Kotlin's checkNotNullParameter
        // throw. targetPageUrl is not checked, so getTargetPageUrl may return null, while
        // entryType is an int and cannot be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.name = name;
        this.entryType = entryType;
        this.imagePath = imagePath;
        this.targetPageUrl = targetPageUrl;
    }

    public final int getEntryType() {
        return this.entryType;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTargetPageUrl() {
        return this.targetPageUrl;
    }
}
