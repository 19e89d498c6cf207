package app.core;

/**
 * Menu entry as MineMenuItems lists it; a MineMenuItem, so the mine page's adapter reads it.
 */
public final class MenuItem extends MineMenuItem {
    public MenuItem(int text, int icon, String type, boolean isNeedLogin, String textStr) {
        super(text, icon, type, isNeedLogin, textStr);
    }

    public MenuItem(int text, int icon, String type, boolean isNeedLogin) {
        super(text, icon, type, isNeedLogin);
    }

    public MenuItem(int text, int icon, String type) {
        super(text, icon, type);
    }

    public MenuItem(int text, int icon, String type, boolean isNeedLogin, String textStr, int mask, Object marker) {
        super(text, icon, type, isNeedLogin, textStr, mask, marker);
    }
}
