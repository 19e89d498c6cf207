package app.core;

/**
 * Text of a token: built up a character at a time, or set at once through text. kind tells the
 * token kinds apart and does not change how the text is kept.
 */
public final class TokenBuffer {
    public final int kind;
    public String text;
    private StringBuilder builder;

    public TokenBuffer(int kind, int flags) {
        this.kind = kind;
    }

    public void append(char c) {
        if (builder == null) {
            builder = new StringBuilder(text == null ? "" : text);
            text = null;
        }
        builder.append(c);
    }

    public void clear() {
        text = null;
        builder = null;
    }

    /**
     * The text so far; empty when nothing was added.
     */
    public String asString() {
        if (builder != null) {
            text = builder.toString();
            builder = null;
        }
        return text == null ? "" : text;
    }

    public String value() {
        return asString();
    }

    public String toStringValue() {
        return asString();
    }
}
