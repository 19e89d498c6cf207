package app.core;

public abstract class ColorConstants {
    public static final ByteSequence DEFAULT_COLOR;

    static {
        // Built from five bytes given in hex.
        DEFAULT_COLOR = ByteSequenceFactory.fromHex("000000ffff");
    }
}
