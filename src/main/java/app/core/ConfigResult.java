package app.core;

/** The answer of the map SDK's config server: whether the feature is enabled. */
public final class ConfigResult {
    public boolean enabled;
}
