/*
 * Maps ShareType ordinals to case numbers: REPORT to 1, BLOCK_ADD to 2 and BLOCK_REMOVE to 3.
 * Every other constant stays 0, so a switch sends it to its default branch.
 */
package app.core;

import com.elvatra.qiankun.base.widget.dialog.ShareType;

public abstract class ShareTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$elvatra$qiankun$base$widget$dialog$ShareType;

    static {
        int[] iArr = new int[ShareType.values().length];
        try {
            iArr[ShareType.REPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShareType.BLOCK_ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShareType.BLOCK_REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The table is filled in a local array and assigned to the field only after all three
        // entries are set.
        $SwitchMap$com$elvatra$qiankun$base$widget$dialog$ShareType = iArr;
    }
}
