/*
 * HTML comment token whose text builds up one character at a time in a reusable buffer.
 */
package app.core;

public final class CommentToken extends HtmlToken {
    public final TokenBuffer buffer = new TokenBuffer(11, 0);

    public CommentToken() {
        super(TokenType.Comment);
    }

    @Override
    public final void reset() {
        // -1 marks both positions as unset until the tokenizer fills them again.
        startPosition = -1;
        endPosition = -1;
        buffer.clear();
    }

    public final void appendChar(char append) {
        buffer.append(append);
    }

    @Override
    public final String toString() {
        // A buffer holding "abc" prints as "<!--abc-->".
        return "<!--" + buffer.toStringValue() + "-->";
    }
}
