/*
 * Table indexed by IvcsEnv ordinal for switch statements: GAMMA gives 1, COMMERCIAL gives 2, and
 * other constants give 0. A NoSuchFieldError skips that entry.
 */
package app.core;

import com.huawei.business.basebiz.IvcsEnv;

/**
 * 映射环境
 *
 */
public abstract class IvcsEnvMapping {
    public static final int[] $SwitchMap$com$huawei$business$basebiz$IvcsEnv;

    static {
        int[] is = new int[IvcsEnv.values().length];
        try {
            is[IvcsEnv.GAMMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[IvcsEnv.COMMERCIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$huawei$business$basebiz$IvcsEnv = is;
    }
}
