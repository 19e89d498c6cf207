/*
 * Holds one shared ByteString constant, decoded from a hex literal once when the class loads.
 */
package app.core;

import okio.ByteString;

public abstract class ColorConstants {
    public static final ByteString DEFAULT_COLOR;

    static {
        DEFAULT_COLOR = ByteString.decodeHex("000000ffff");
    }
}
