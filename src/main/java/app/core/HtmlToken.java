package app.core;

/**
 * Base of the HTML parser tokens: the token type and the token's start and end offsets in the
 * input, -1 while unset. jsoup keeps its own Token class package-private, so the type enum is
 * declared here.
 */
public abstract class HtmlToken {
    public enum TokenType {
        Doctype,
        StartTag,
        EndTag,
        Comment,
        Character,
        EOF
    }

    public final TokenType type;
    public int startPosition = -1;
    public int endPosition = -1;

    protected HtmlToken(TokenType type) {
        this.type = type;
    }

    /**
     * Empties the token so it can be reused for the next one of its type.
     */
    public abstract void reset();
}
