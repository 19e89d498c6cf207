/*
 * Abstract BaseMessage subtype that passes 0 to its parent and offers a shared zero-length array.
 */
package app.core;

public abstract class EmptyBase extends BaseMessage {
    public static final EmptyBase[] EMPTY_ARRAY = new EmptyBase[0];

    public static byte[] emptyBytes() {
        throw null;
    }

    protected EmptyBase() {
        super(0);
    }
}
