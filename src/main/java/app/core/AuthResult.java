package app.core;

/** The answer of the map SDK's key check: whether the key is valid for the features used. */
public final class AuthResult {
    public boolean valid;
}
