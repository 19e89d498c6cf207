/*
 * Builds a table once, at class load, that maps each BonusCategory ordinal to a fixed case number
 * for switch statements.
 */
package app.core;

import com.elvatra.qiankun.model.mine.bonus.BonusCategory;

public abstract class BonusCategorySwitchMap {
    public static final int[] $SwitchMap$com$elvatra$qiankun$model$mine$bonus$BonusCategory;

    static {
        // Sized from values(), so any unlisted constant keeps 0. Each store is guarded, so a
        // constant absent at run time leaves its slot 0 instead of failing class initialisation.
        int[] iArr = new int[BonusCategory.values().length];
        try {
            iArr[BonusCategory.INCOME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BonusCategory.OUTCOME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BonusCategory.INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$elvatra$qiankun$model$mine$bonus$BonusCategory = iArr;
    }
}
