/*
 * Per-thread trace buffer: log formats enabled messages into a thread-local StringBuilder, and
 * flush writes that thread's accumulated text to LOGGER in one call and then clears it. Nothing
 * reaches LOGGER until flush runs on the same thread. The static IS_DEBUG_LOG_ENABLED flag turns
 * both methods off.
 */
package app.core;

import java.lang.ref.SoftReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TraceLogger {
    public static final PropertyKey LOGGER = StringFormatter.create("com.obs.log.AccessLogger");
    public static volatile boolean IS_DEBUG_LOG_ENABLED = true;
    public static final ThreadLocal buffer = new ThreadLocal();
    public static final ThreadLocal formatter = new ThreadLocal();

    public static void log(Object message, String level) {
        if (!IS_DEBUG_LOG_ENABLED) {
            return;
        }
        Boolean debugEnabled = false;
        // Levels match case-insensitively; any other level, including null, leaves the check
        // false, and nothing is buffered.
        if ("info".equalsIgnoreCase(level)) {
            debugEnabled = LOGGER.isInfoEnabled();
        } else if ("debug".equalsIgnoreCase(level)) {
            debugEnabled = LOGGER.isDebugEnabled();
        } else if ("warn".equalsIgnoreCase(level)) {
            debugEnabled = LOGGER.isWarnEnabled();
        } else if ("error".equalsIgnoreCase(level)) {
            debugEnabled = LOGGER.isErrorEnabled();
        } else if ("trace".equalsIgnoreCase(level)) {
            debugEnabled = LOGGER.isTraceEnabled();
        }
        if (debugEnabled.booleanValue()) {
            ThreadLocal threadLocal = formatter;
            // SimpleDateFormat is not thread-safe, so each thread keeps its own behind a
            // SoftReference; if memory pressure clears it, a new one is made and cached.
            SoftReference softReference = (SoftReference) threadLocal.get();
            DateFormat simpleDateFormat;
            if (softReference == null || (simpleDateFormat = (SimpleDateFormat) softReference.get()) == null) {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
                threadLocal.set(new SoftReference(simpleDateFormat));
            }
            String str = simpleDateFormat.format(new Date());
            StringBuilder sbAppend = new StringBuilder(str).append("|").append(Thread.currentThread().getName()).append("|").append(level).append("|");
            // The flag is read again because it is volatile and may have changed since the first
            // check; when it is off, the caller columns are left empty.
            if (!IS_DEBUG_LOG_ENABLED) {
                str = "";
            } else {
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                // Takes the frame five deep in the current stack as the call site, and a shorter
                // stack falls back to its last frame; a line then reads like
                // "timestamp|thread|level|class|method|line|message".
                StackTraceElement stackTraceElement = stackTrace.length > 5 ? stackTrace[5] : stackTrace[stackTrace.length - 1];
                str = stackTraceElement.getClassName() + "|" + stackTraceElement.getMethodName() + "|" + stackTraceElement.getLineNumber() + "|";
            }
            // message must be non-null here, since its toString is called.
            StringBuilder sbAppend2 = sbAppend.append(str).append(message.toString()).append("\n");
            ThreadLocal threadLocal2 = buffer;
            StringBuilder sb = (StringBuilder) threadLocal2.get();
            if (sb == null) {
                sb = new StringBuilder();
                threadLocal2.set(sb);
            }
            sb.append(sbAppend2.toString());
        }
    }

    public static void flush() {
        if (!IS_DEBUG_LOG_ENABLED) {
            return;
        }
        ThreadLocal threadLocal = buffer;
        StringBuilder sbAppend = (StringBuilder) threadLocal.get();
        if (sbAppend == null) {
            sbAppend = new StringBuilder();
            threadLocal.set(sbAppend);
        }
        String string = sbAppend.toString();
        if (TextUtils2.isNotEmpty(string)) {
            LOGGER.write(string);
        }
        // remove drops the buffer, so the next log on this thread starts a new one.
        threadLocal.remove();
    }
}
