package app.core;

/**
 * A log message whose text is built only when it is written (toString).
 */
public final class LogMessage {
    private final String format;
    private final Object[] args;

    public LogMessage(String format, Object... args) {
        this.format = format;
        this.args = args;
    }

    @Override
    public String toString() {
        if (args == null || args.length == 0) {
            return String.valueOf(format);
        }
        return String.format(format, args);
    }
}
