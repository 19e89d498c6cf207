package app.core;

/** The answer of the map SDK's update check: whether the data it holds is still valid. */
public final class UpdateResult {
    public boolean valid;
}
