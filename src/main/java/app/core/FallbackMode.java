package app.core;

/**
 * Scope of the fallback setting; CommonUtils.getDefaultMode hands out GLOBAL.
 */
public enum FallbackMode {
    GLOBAL
}
