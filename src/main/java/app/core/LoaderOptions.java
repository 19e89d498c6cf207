package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The options a model loader gets with a request: the value set for an option, else its default.
 */
public final class LoaderOptions {
    private final Map<LoaderOption, Object> values = new HashMap<>();

    public LoaderOptions set(LoaderOption option, Object value) {
        values.put(option, value);
        return this;
    }

    public Object get(LoaderOption option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
