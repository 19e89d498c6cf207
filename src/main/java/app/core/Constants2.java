/*
 * Holds the NONE constant, which the static initializer sets to zero.
 */
package app.core;

public abstract class Constants2 {
    public static final int NONE;

    static {
        NONE = 0;
        Math.pow(10.0d, 6.0d);
    }
}
