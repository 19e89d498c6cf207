/*
 * Mine-page menu entry type that MineAdapter reads; each constructor passes its arguments
 * unchanged to MenuItem2, whose defaults apply.
 */
package app.core;

/**
 * The mine page's menu entry; MineAdapter reads its rows as this type.
 */
public class MineMenuItem extends MenuItem2 {
    public MineMenuItem(int text, int icon, String type, boolean isNeedLogin, String textStr) {
        super(text, icon, type, isNeedLogin, textStr);
    }

    public MineMenuItem(int text, int icon, String type, boolean isNeedLogin) {
        super(text, icon, type, isNeedLogin);
    }

    public MineMenuItem(int text, int icon, String type) {
        super(text, icon, type);
    }

    /**
     * Bit 8 of mask forces isNeedLogin false and bit 16 forces textStr null; marker is not used.
     */
    public MineMenuItem(int text, int icon, String type, boolean isNeedLogin, String textStr, int mask, Object marker) {
        super(text, icon, type, isNeedLogin, textStr, mask, marker);
    }
}
