/*
 * Builds a lookup table that turns each Action constant's ordinal into a fixed case number from 1
 * to 4, so a switch over Action can branch on those numbers. The array is filled once in the
 * static initializer and then shared.
 */
package app.core;

import com.elvatra.qiankun.model.community.post.Action;

public abstract class ActionSwitchMapHolder {
    public static final int[] $SwitchMap$com$elvatra$qiankun$model$community$post$Action;

    static {
        // Slots for constants not listed below stay 0, which matches no case.
        int[] ordinals = new int[Action.values().length];
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) skips only its own slot.
        try {
            ordinals[Action.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Action.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Action.CLEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Action.REFRESH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$elvatra$qiankun$model$community$post$Action = ordinals;
    }
}
