package app.core;

/**
 * The application under another name some callers read: the fields and getters of AppContext.
 */
public abstract class ApplicationWrapper extends AppContext {
}
