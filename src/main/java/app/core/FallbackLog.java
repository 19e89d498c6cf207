/*
 * Maps levels 0 (trace) to 4 (error) onto the logger object's method of the same name. Falls back
 * to android.util.Log, tagged with the logger's simple class name. Each level's method is searched
 * only once, and the result is kept in that level's index field through getIndex and setIndex. The
 * enabled checks ask the logger's own isXxxEnabled method first.
 */
package app.core;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * InternalLog over a logger object of an unknown library: its trace/debug/info/warn/error methods
 * are found by name and called by reflection; a level the object lacks goes to the Android log.
 */
public class FallbackLog implements InternalLog {
    /**
     * Both arrays are indexed by level. LEVELS holds the method name to look up. PRIORITIES holds
     * the Log priority used when that method is absent or fails.
     */
    private static final String[] LEVELS = {"trace", "debug", "info", "warn", "error"};
    private static final int[] PRIORITIES = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
    /**
     * Stored after a search that found nothing, so later calls skip the scan of getMethods. A
     * value of -1 still means the level was never searched.
     */
    private static final int NOT_FOUND = -2;

    protected final Object logger;

    /**
     * Index in logger.getClass().getMethods() of the trace, debug, info, warn and error method;
     * -1 until looked up, -2 when the logger has none.
     */
    public int firstIndex = -1;
    public int secondIndex = -1;
    public int thirdIndex = -1;
    public int fourthIndex = -1;
    public int fifthIndex = -1;

    public FallbackLog(Object logger) {
        this.logger = logger;
    }

    /**
     * Any level above 3 reads fifthIndex, and LEVELS and PRIORITIES only hold 0 to 4, so callers
     * pass only those.
     */
    private int getIndex(int level) {
        switch (level) {
            case 0:
                return firstIndex;
            case 1:
                return secondIndex;
            case 2:
                return thirdIndex;
            case 3:
                return fourthIndex;
            default:
                return fifthIndex;
        }
    }

    private void setIndex(int level, int index) {
        switch (level) {
            case 0:
                firstIndex = index;
                break;
            case 1:
                secondIndex = index;
                break;
            case 2:
                thirdIndex = index;
                break;
            case 3:
                fourthIndex = index;
                break;
            default:
                fifthIndex = index;
                break;
        }
    }

    /**
     * The one-argument method of the level that takes a String (or Object); null when absent.
     */
    private Method method(int level) {
        if (logger == null) {
            return null;
        }
        Method[] methods = logger.getClass().getMethods();
        int index = getIndex(level);
        if (index == -1) {
            index = NOT_FOUND;
            for (int i = 0; i < methods.length; i++) {
                Class<?>[] params = methods[i].getParameterTypes();
                // isAssignableFrom accepts a parameter typed String, CharSequence or Object,
                // because a String can be passed to each. The first match in getMethods order
                // wins.
                if (methods[i].getName().equals(LEVELS[level]) && params.length == 1
                        && params[0].isAssignableFrom(String.class)) {
                    index = i;
                    break;
                }
            }
            setIndex(level, index);
        }
        // A cached -2 returns null. log then writes to the Android log, and isEnabled falls back
        // to Log.isLoggable.
        return index >= 0 ? methods[index] : null;
    }

    private boolean isEnabled(int level) {
        if (logger != null) {
            try {
                // For level 2 this builds "isInfoEnabled". A missing method, a failing call or a
                // non-Boolean result all fall through to the check below.
                String name = "is" + Character.toUpperCase(LEVELS[level].charAt(0)) + LEVELS[level].substring(1) + "Enabled";
                Object enabled = logger.getClass().getMethod(name).invoke(logger);
                if (enabled instanceof Boolean) {
                    return (Boolean) enabled;
                }
            } catch (Exception e) {
                // no level check on the logger: fall through
            }
        }
        // A level method that exists counts as enabled even where Log.isLoggable would say no.
        return method(level) != null || Log.isLoggable(tag(), PRIORITIES[level]);
    }

    private String tag() {
        return logger == null ? "FallbackLog" : logger.getClass().getSimpleName();
    }

    private void log(int level, Object msg, Throwable th) {
        // A null message is dropped on both paths.
        if (msg == null) {
            return;
        }
        // With a throwable, the text is the message, a newline, then its stack trace. Both paths
        // write the same string.
        String text = th == null ? msg.toString() : msg + "\n" + Log.getStackTraceString(th);
        Method method = method(level);
        if (method != null) {
            try {
                // If the reflective call throws, including when the logger's own method fails, the
                // same text goes to Log.println below.
                method.invoke(logger, text);
                return;
            } catch (Exception e) {
                // the logger failed: write to the Android log instead
            }
        }
        Log.println(PRIORITIES[level], tag(), text);
    }

    @Override
    public boolean isTraceEnabled() {
        return isEnabled(0);
    }

    @Override
    public boolean isDebugEnabled() {
        return isEnabled(1);
    }

    @Override
    public boolean isInfoEnabled() {
        return isEnabled(2);
    }

    @Override
    public boolean isWarnEnabled() {
        return isEnabled(3);
    }

    @Override
    public boolean isErrorEnabled() {
        return isEnabled(4);
    }

    @Override
    public void trace(String msg) {
        log(0, msg, null);
    }

    @Override
    public void traceWithException(String msg, ClassNotFoundException exc) {
        log(0, msg, exc);
    }

    @Override
    public void debug(String msg) {
        log(1, msg, null);
    }

    @Override
    public void debugWithThrowable(String msg, Throwable th) {
        log(1, msg, th);
    }

    @Override
    public void info(String msg) {
        log(2, msg, null);
    }

    @Override
    public void infoQuiet(String msg) {
        log(2, msg, null);
    }

    @Override
    public void infoMessage(LogMessage logMessage) {
        // The LogMessage is written through its toString, because log takes any Object.
        log(2, logMessage, null);
    }

    @Override
    public void warn(CharSequence msg) {
        log(3, msg, null);
    }

    @Override
    public void warnWithException(String msg, Exception exc) {
        log(3, msg, exc);
    }

    @Override
    public void warnMessage(LogMessage logMessage) {
        log(3, logMessage, null);
    }

    @Override
    public void error(String msg) {
        log(4, msg, null);
    }

    @Override
    public void errorWithException(String msg, Exception exc) {
        log(4, msg, exc);
    }

    @Override
    public void errorMessage(LogMessage logMessage) {
        log(4, logMessage, null);
    }
}
