/*
 * Table from a post Action's ordinal to a switch case number. LIKE maps to 1, DELETE maps to 2,
 * and every other action maps to 0.
 */
package app.core;

import com.elvatra.qiankun.model.community.post.Action;

public abstract class PostActionSwitchMap {
    public static final int[] $SwitchMap$com$elvatra$qiankun$model$community$post$Action;

    static {
        int[] iArr = new int[Action.values().length];
        // Each guarded store means that a missing constant leaves its slot at 0 instead of failing
        // class initialisation.
        try {
            iArr[Action.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Action.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$elvatra$qiankun$model$community$post$Action = iArr;
    }
}
