package app.core;

/**
 * Whether a parsed haptic effect can be played and edited: it must exist, have its metadata and
 * hold at least one segment (or, in the flat format, one event).
 */
public final class ResultValidator {
    private ResultValidator() {
    }

    public static boolean isValid(HapticPattern pattern) {
        return pattern != null && pattern.metadata != null && pattern.segments != null && !pattern.segments.isEmpty();
    }

    public static boolean isValid(SimplePattern pattern) {
        return pattern != null && pattern.header != null && pattern.items != null && !pattern.items.isEmpty();
    }
}
