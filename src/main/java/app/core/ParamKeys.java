package app.core;

/**
 * Shared key options built once from three fixed names.
 */
public abstract class ParamKeys {
    public static final KeyOptions keys = KeyOptions.of("nm", "hd", "it");
}
