package app.core;

public abstract class ConfigKeys {
    /**
     * Key names used for configuration lookup, in this fixed order.
     */
    public static final KeyOptions KEYS = KeyOptions.of("nm", "c", "o", "tr", "hd");
}
