package app.core;

/**
 * One entry of a pop menu: its icon and its text, both resource ids.
 */
public final class PopMenuItem {
    public final int iconRes;
    public final int textRes;

    public PopMenuItem(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }
}
