package app.core;

import android.util.Log;

/**
 * Log calls of the charging SDK: each line goes to ChargeSdkConfig.logSink under the tag of
 * tagHolder; objects are formatted with ChargeSdkConfig.formatLogObject.
 */
public final class ChargeSdkLogger {
    public static final String lineSeparator = System.getProperty("line.separator");
    public static final TagHolder tagHolder = new TagHolder("ChargeSDK");

    private ChargeSdkLogger() {
    }

    public static void log(String message) {
        write(Log.INFO, tagHolder.tag(), message);
    }

    public static void debug(String message) {
        write(Log.DEBUG, tagHolder.tag(), message);
    }

    public static void w(String message) {
        write(Log.WARN, tagHolder.tag(), message);
    }

    // The arguments are formatted one a line.
    public static void write(int priority, String tag, Object... args) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                sb.append(lineSeparator);
            }
            sb.append(format(args[i]));
        }
        ChargeSdkConfig.logSink.write(priority, tag, sb.toString());
    }

    public static String format(Object obj) {
        if (obj == null) {
            return "null";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        return ChargeSdkConfig.formatLogObject(-1, obj);
    }

    /**
     * The tag the SDK's lines are written under.
     */
    public static final class TagHolder {
        private final String tag;

        public TagHolder(String tag) {
            this.tag = tag;
        }

        public String tag() {
            return this.tag;
        }
    }
}
