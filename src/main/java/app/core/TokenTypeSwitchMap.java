/*
 * Maps each jsoup Token.TokenType ordinal to a case number for switch statements: Comment 1,
 * Doctype 2, StartTag 3, EndTag 4, Character 5, EOF 6.
 */
package app.core;

import org.jsoup.parser.Token;

public abstract class TokenTypeSwitchMap {
    /**
     * The array is sized from values() when the class loads, so every ordinal is in range. Unset
     * entries stay 0, and a constant missing at run time is skipped through NoSuchFieldError.
     */
    public static final int[] $SwitchMap$org$jsoup$parser$Token$TokenType = new int[Token.TokenType.values().length];

    static {
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.Comment.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.Doctype.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.StartTag.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.EndTag.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.Character.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.EOF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
