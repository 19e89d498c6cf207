/*
 * Holds three reflected Method objects fixed at construction; nothing here checks them for null.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodBundle {
    public final Method primary;
    public final Method secondary;
    public final Method tertiary;

    public MethodBundle(Method primary, Method secondary, Method tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
