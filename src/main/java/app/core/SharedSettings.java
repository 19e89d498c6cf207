package app.core;

/** The settings every map factory shares unless given others. */
public final class SharedSettings {
    public static final SharedSettings DEFAULT = new SharedSettings();
}
