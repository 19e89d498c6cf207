/*
 * Looks up the five level-check methods, isInfoEnabled through isTraceEnabled, on the logger class
 * held by LoggerClassHolder once at class initialization, and publishes them as static Method
 * fields for reflective calls. With no logger class, all five stay null. A failed lookup skips the
 * lookups after it and logs the exception message as a warning, so the methods found before it
 * keep their values and the rest stay null.
 */
package app.core;

import java.lang.reflect.Method;

public abstract class LoggerMethodCache extends LoggerHolder {
    public static final Method infoEnabledMethod;
    public static final Method debugEnabledMethod;
    public static final Method errorEnabledMethod;
    public static final Method warnEnabledMethod;
    public static final Method traceEnabledMethod;

    static {
        // Each method stays null when the logger class or the method is unavailable.
        Method infoEnabledMethodExist = null;
        Method debugEnabledMethodExist = null;
        Method errorEnabledMethodExist = null;
        Method warnEnabledMethodExist = null;
        Method traceEnabledMethodExist = null;
        try {
            Class<?> loggerClass = LoggerClassHolder.loggerClass;
            if (loggerClass != null) {
                infoEnabledMethodExist = loggerClass.getMethod("isInfoEnabled");
                debugEnabledMethodExist = loggerClass.getMethod("isDebugEnabled");
                errorEnabledMethodExist = loggerClass.getMethod("isErrorEnabled");
                warnEnabledMethodExist = loggerClass.getMethod("isWarnEnabled");
                traceEnabledMethodExist = loggerClass.getMethod("isTraceEnabled");
            }
        } catch (NoSuchMethodException | SecurityException exception) {
            LoggerHolder.logger.warning(exception.getMessage());
        }
        // The final fields are assigned here, after the try, so that each is assigned exactly once
        // whether or not a lookup threw.
        infoEnabledMethod = infoEnabledMethodExist;
        debugEnabledMethod = debugEnabledMethodExist;
        errorEnabledMethod = errorEnabledMethodExist;
        warnEnabledMethod = warnEnabledMethodExist;
        traceEnabledMethod = traceEnabledMethodExist;
    }
}
