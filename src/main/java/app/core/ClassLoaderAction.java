package app.core;

import java.security.PrivilegedAction;

/**
 * Reads the current thread's context class loader, for a privileged-action runner.
 */
public final class ClassLoaderAction implements PrivilegedAction<ClassLoader> {
    @Override
    public ClassLoader run() {
        return Thread.currentThread().getContextClassLoader();
    }
}
