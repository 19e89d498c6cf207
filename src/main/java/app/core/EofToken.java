/*
 * An EOF token that prints as an empty string and resets its start and end positions to -1.
 */
package app.core;

import org.jsoup.parser.Token;

public final class EofToken extends TokenBase {
    @Override
    public final String toString() {
        return "";
    }

    public EofToken() {
        super(Token.TokenType.EOF);
    }

    @Override
    public final void reset() {
        startPos = -1;
        endPos = -1;
    }
}
