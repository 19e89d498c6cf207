package core;

import app.core.AppContext;

/**
 * app.core.ApplicationWrapper under the package that some callers import: the fields and getters
 * of AppContext.
 */
public abstract class ApplicationWrapper extends AppContext {
}
