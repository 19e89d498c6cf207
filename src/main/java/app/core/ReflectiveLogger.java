/*
 * Writes log messages to a target object through reflected Methods taken from LogMethods, and
 * mirrors each successful call into TraceLogger under its level name. Each public method picks the
 * info, debug, trace, warn or error Method and calls it on target with a message and an optional
 * throwable, then records the message. The with-exception variants also pass the throwable through
 * logThrowable. A null target or null Method makes a call do nothing. Any exception from the
 * reflective call or the tracing is only written as a warning to LOGGER.
 */
package app.core;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.logging.Logger;

public abstract class ReflectiveLogger {

    /**
     * java.util.logging logger used only to report failures of the reflective calls.
     */
    public static final Logger LOGGER = Logger.getLogger(ReflectiveLogger.class.getName());

    /**
     * Object the reflected methods are invoked on; a null target turns every instance method into
     * a no-op.
     */
    public final Object target;

    public ReflectiveLogger(Object target) {
        this.target = target;
    }

    /**
     * Unlike logInfo, sends the key to the info method without adding a TraceLogger entry.
     */
    public final void reportInfo(String key) {
        Method method = LogMethods.infoMethod;
        if (target != null && method != null) {
            try {
                // The second argument is null because the reflected methods are called with a
                // message and a throwable, and here there is no throwable.
                method.invoke(target, key, null);
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    public final void logInfo(String content) {
        Method method = LogMethods.infoMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, content, null);
                // TraceLogger is reached only after the reflective call returns without throwing,
                // so a failed invoke leaves no trace entry.
                TraceLogger.log(content, "info");
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    public final void logDebug(String content) {
        Method method = LogMethods.debugMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, content, null);
                TraceLogger.log(content, "debug");
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    public final void logTrace(String content) {
        Method method = LogMethods.traceMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, content, null);
                TraceLogger.log(content, "trace");
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    public final void logError(String key) {
        Method method = LogMethods.errorMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, key, null);
                TraceLogger.log(key, "error");
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    /**
     * Takes a CharSequence, passed unchanged to both the warn method and TraceLogger.
     */
    public final void logWarning(CharSequence key) {
        Method method = LogMethods.warnMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, key, null);
                TraceLogger.log(key, "warn");
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    public final void logErrorWithException(String key, Exception e) {
        Method method = LogMethods.errorMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, key, e);
                TraceLogger.log(key, "error");
                // logThrowable runs after the plain trace entry, so the trace holds the message
                // first, then the throwable's message and its stack trace. A null e makes
                // logThrowable throw NullPointerException, which the catch turns into a warning.
                logThrowable("error", e);
            } catch (Exception e2) {
                LOGGER.warning(e2.getMessage());
            }
        }
    }

    public final void warnWithException(String key, Exception e) {
        Method method = LogMethods.warnMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, key, e);
                TraceLogger.log(key, "warn");
                logThrowable("warn", e);
            } catch (Exception e2) {
                LOGGER.warning(e2.getMessage());
            }
        }
    }

    /**
     * Takes only a ClassNotFoundException but otherwise follows the same steps as the other
     * with-exception variants.
     */
    public final void traceWithException(String message, ClassNotFoundException classNotFoundException) {
        Method method = LogMethods.traceMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, message, classNotFoundException);
                TraceLogger.log(message, "trace");
                logThrowable("trace", classNotFoundException);
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    public final void logDebugWithException(String content, Throwable throwable) {
        Method method = LogMethods.debugMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, content, throwable);
                TraceLogger.log(content, "debug");
                logThrowable("debug", throwable);
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    /**
     * Writes two trace entries at the given level: the throwable's message, then its full stack
     * trace rendered into a string. throwable must not be null.
     */
    public static void logThrowable(String method, Throwable throwable) {
        TraceLogger.log("Throwable Message:" + throwable.getMessage(), method);
        // Closing a StringWriter declares IOException, hence the catch. That failure is also sent
        // to TraceLogger instead of being thrown.
        try (StringWriter w = new StringWriter()) {
            try (PrintWriter pw = new PrintWriter(w)) {
                throwable.printStackTrace(pw);
                TraceLogger.log("Throwable printStackTrace:" + w, method);
            }
        } catch (IOException ioException) {
            TraceLogger.log("Throwable printStackTrace failed:" + ioException.getMessage(), method);
        }
    }

    /**
     * The event variants pass the LogEvent object itself, not a string, to both the reflected
     * method and TraceLogger.
     */
    public final void logInfoEvent(LogEvent event) {
        Method method = LogMethods.infoMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, event, null);
                TraceLogger.log(event, "info");
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    public final void logErrorEvent(LogEvent event) {
        Method method = LogMethods.errorMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, event, null);
                TraceLogger.log(event, "error");
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }

    public final void logWarningEvent(LogEvent event) {
        Method method = LogMethods.warnMethod;
        if (target != null && method != null) {
            try {
                method.invoke(target, event, null);
                TraceLogger.log(event, "warn");
            } catch (Exception e) {
                LOGGER.warning(e.getMessage());
            }
        }
    }
}
