package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A countdown dialog's finish action: type tells the caller's use apart, action is what runs.
 */
public final class ActionFinishListener implements FinishListener {
    public final int type;
    public final Function0 action;

    public ActionFinishListener(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }
}
