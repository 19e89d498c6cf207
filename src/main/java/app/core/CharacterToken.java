/*
 * Keeps a character token's text in a TokenBuffer alongside start and end positions, with reset
 * for reuse and a copy constructor.
 */
package app.core;

// Character data token.
public class CharacterToken extends HtmlToken
{

    public final TokenBuffer buffer;

    @Override
    public final void reset() {
        // Both positions go back to -1 and the buffer is emptied, so a reused token carries
        // nothing from its last use.
        startPosition = -1;
        endPosition = -1;
        buffer.clear();
    }

    public CharacterToken() {
        super(TokenType.Character);
        buffer = new TokenBuffer(11, 0);
    }

    public CharacterToken(CharacterToken other) {
        super(TokenType.Character);
        buffer = new TokenBuffer(11, 0);
        startPosition = other.startPosition;
        endPosition = other.endPosition;
        // The source text is read out as a String and set after clear, so later changes to the
        // other token's buffer do not reach this copy.
        String text = other.buffer.asString();
        buffer.clear();
        buffer.text = text;
    }

    @Override
    public String toString() {
        return buffer.asString();
    }

}
