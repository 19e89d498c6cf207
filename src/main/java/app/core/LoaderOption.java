package app.core;

/**
 * A named model-loader option with the value it takes when the request's options do not set it.
 */
public final class LoaderOption {
    public final Object defaultValue;
    public final String key;

    private LoaderOption(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static LoaderOption create(Object defaultValue, String key) {
        return new LoaderOption(defaultValue, key);
    }
}
