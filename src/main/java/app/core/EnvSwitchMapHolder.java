/*
 * Maps IvcsEnv ordinals to switch cases 1, 2 and 3 for GAMMA, PRODUCT and COMMERCIAL; every other
 * constant maps to 0.
 */
package app.core;

import com.huawei.business.basebiz.IvcsEnv;

public abstract class EnvSwitchMapHolder {
    public static final int[] $SwitchMap$com$huawei$business$basebiz$IvcsEnv;

    static {
        int[] ordinals = new int[IvcsEnv.values().length];
        // Each lookup is guarded, so a constant missing at run time leaves its slot at 0 and class
        // setup still completes.
        try {
            ordinals[IvcsEnv.GAMMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IvcsEnv.PRODUCT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IvcsEnv.COMMERCIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$huawei$business$basebiz$IvcsEnv = ordinals;
    }
}
