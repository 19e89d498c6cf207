package app.core;

import java.util.ArrayList;

/**
 * Stack frames of a throwable as log lines, for ChargeSdkConfig.formatLogObject.
 */
public final class StackTraceFormatter {
    public static final String lineSeparator = System.getProperty("line.separator");

    private StackTraceFormatter() {
    }

    // One "\tat frame" line per stack frame, innermost first.
    public static ArrayList<String> getFrames(Throwable throwable) {
        ArrayList<String> frames = new ArrayList<>();
        for (StackTraceElement element : throwable.getStackTrace()) {
            frames.add("\tat " + element);
        }
        return frames;
    }
}
