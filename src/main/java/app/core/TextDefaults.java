package app.core;

/** Text conversion flags shared by the string mappers; none are set by default. */
public final class TextDefaults {
    public static int flags = 0;
}
