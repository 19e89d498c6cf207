package com.huawei.ads.ddi.dialog.utils;

import java.util.Comparator;

/**
 * Comparator class used for sorting files with a specific prefix.
 */
public final class FilePrefixComparator implements Comparator {
    /**
     * Casts are unchecked; any element that is not a DdiFileUtils.FileWithPrefix throws
     * ClassCastException.
     */
    @Override
    public final int compare(Object file1, Object file2) {
        return DdiFileUtils.compareByModifiedTime((DdiFileUtils.FileWithPrefix) file1,
                (DdiFileUtils.FileWithPrefix) file2);
    }
}
