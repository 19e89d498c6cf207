package app.core;

import java.io.Serializable;

/**
 * One menu entry of the mine pages: a string resource (or -1 with a plain label in textStr), an
 * icon, the page type that ContainerActivity opens and whether the page needs a login.
 */
public class MenuItem2 implements Serializable {
    private final int text;
    private final int icon;
    private final String type;
    private final boolean isNeedLogin;
    private final String textStr;

    public MenuItem2(int text, int icon, String type, boolean isNeedLogin, String textStr) {
        this.text = text;
        this.icon = icon;
        this.type = type;
        this.isNeedLogin = isNeedLogin;
        this.textStr = textStr;
    }

    public MenuItem2(int text, int icon, String type, boolean isNeedLogin) {
        this(text, icon, type, isNeedLogin, null);
    }

    public MenuItem2(int text, int icon, String type) {
        this(text, icon, type, false, null);
    }

    /**
     * Default-argument form: bit 8 of mask leaves isNeedLogin false and bit 16 leaves textStr null.
     */
    public MenuItem2(int text, int icon, String type, boolean isNeedLogin, String textStr, int mask, Object marker) {
        this(text, icon, type, (mask & 8) == 0 && isNeedLogin, (mask & 16) != 0 ? null : textStr);
    }

    public final int getText() {
        return text;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getType() {
        return type;
    }

    public final boolean isNeedLogin() {
        return isNeedLogin;
    }

    public final String getTextStr() {
        return textStr;
    }
}
