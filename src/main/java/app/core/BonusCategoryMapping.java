/*
 * Builds a table from BonusCategory ordinal to small switch labels: INCOME maps to 1, OUTCOME to 2
 * and INVALID to 3.
 */
package app.core;

import com.elvatra.qiankun.model.mine.bonus.BonusCategory;

// BonusCategory 的 switch 映射表
public abstract class BonusCategoryMapping {
    public static final int[] $SwitchMap$com$elvatra$qiankun$model$mine$bonus$BonusCategory;

    static {
        int[] mapping = new int[BonusCategory.values().length];
        // Each entry is guarded separately, so a constant missing at runtime only leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            mapping[BonusCategory.INCOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BonusCategory.OUTCOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BonusCategory.INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvatra$qiankun$model$mine$bonus$BonusCategory = mapping;
    }
}
