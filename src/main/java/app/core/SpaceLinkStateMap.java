/*
 * Table from SpaceLinkState ordinals to case numbers for switch statements. The four initial-error
 * states map to 1 through 4, and every other state stays 0.
 */
package app.core;

import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;

public abstract class SpaceLinkStateMap {
    public static final int[] $SwitchMap$com$elvatra$qiankun$model$explore$spacelink$SpaceLinkState;

    static {
        int[] ordinals = new int[SpaceLinkState.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves only its slot at
        // 0.
        try {
            ordinals[SpaceLinkState.INITIAL_ERROR_WLAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpaceLinkState.INITIAL_ERROR_BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpaceLinkState.INITIAL_ERROR_LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpaceLinkState.INITIAL_ERROR_NEARBY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvatra$qiankun$model$explore$spacelink$SpaceLinkState = ordinals;
    }
}
