/*
 * Serializable holder of three mutable values for a page action: a menu item, a login-required
 * flag and a show-right-action flag, each with a plain getter and setter.
 */
package app.core;

import java.io.Serializable;

public final class ActionState2 implements Serializable {
    private boolean isShowRightAction;

    /**
     * Null until setMenu is called.
     */
    private MenuItem2 menu;
    private boolean needLogin;

    public final MenuItem2 getMenu() {
        return this.menu;
    }

    public final boolean getNeedLogin() {
        return this.needLogin;
    }

    public final boolean isShowRightAction() {
        return this.isShowRightAction;
    }

    public final void setMenu(MenuItem2 menu) {
        this.menu = menu;
    }

    public final void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public final void setShowRightAction(boolean isShowRightAction) {
        this.isShowRightAction = isShowRightAction;
    }
}
