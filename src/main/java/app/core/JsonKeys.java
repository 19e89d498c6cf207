package app.core;

/**
 * Field names read by the shared name matcher; order fixes each name's index.
 */
public abstract class JsonKeys {
    public static final JsonNameOptions KEYS
            = JsonNameOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
