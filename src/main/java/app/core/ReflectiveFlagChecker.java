/*
 * Answers five boolean state queries about a wrapped target by calling one shared reflective query
 * method with a different flag argument each time. The method and the flag values come from static
 * fields on FlagReflection. Each query falls back to false when the target or its flag is null, or
 * when the reflective call throws an access, argument or invocation exception. Because of this,
 * callers can't tell a false flag from one that could not be read.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

public final class ReflectiveFlagChecker extends ReflectiveLogger implements FlagState {
    public static final Logger LOGGER2 = Logger.getLogger(ReflectiveFlagChecker.class.getName());

    public ReflectiveFlagChecker(Object target) {
        super(target);
    }

    /**
     * Same pattern as the other four queries, differing only in which flag field is passed.
     */
    @Override
    public final boolean isLocked() {
        boolean isLocked = false;
        try {
            if (target != null && FlagReflection.lockedFlag != null) {

                // invoke passes the flag as the single argument; the returned object is cast to
                // Boolean and unboxed.
                isLocked = (Boolean) FlagReflection.queryMethod.invoke(target, FlagReflection.lockedFlag);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        }
        // Stays false after any caught exception, because the assignment never happened.
        return isLocked;
    }

    @Override
    public final boolean isAvailable() {
        boolean isAvailable = false;
        try {
            if (target != null && FlagReflection.availableFlag != null) {

                isAvailable = (Boolean) FlagReflection.queryMethod.invoke(target, FlagReflection.availableFlag);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        }
        return isAvailable;
    }

    @Override
    public final boolean isEnabled() {
        boolean isEnabled = false;
        try {
            if (target != null && FlagReflection.enabledFlag != null) {

                isEnabled = (Boolean) FlagReflection.queryMethod.invoke(target, FlagReflection.enabledFlag);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        }
        return isEnabled;
    }

    @Override
    public final boolean isVisible() {
        boolean isVisible = false;
        try {
            if (target != null && FlagReflection.visibleFlag != null) {

                isVisible = (Boolean) FlagReflection.queryMethod.invoke(target, FlagReflection.visibleFlag);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        }
        return isVisible;
    }

    @Override
    public final boolean isSupported() {
        boolean isSupported = false;
        try {
            if (target != null && FlagReflection.supportedFlag != null) {

                isSupported = (Boolean) FlagReflection.queryMethod.invoke(target, FlagReflection.supportedFlag);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        }
        return isSupported;
    }
}
