package app.core;

/**
 * Scope of a request setting; CommonUtils.getGlobalMode hands out GLOBAL.
 */
public enum RequestMode {
    GLOBAL
}
