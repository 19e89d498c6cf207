/*
 * Holds one shared instance with two 128-row tables of int arrays whose rows start null.
 */
package app.core;

public final class IntArrayCache {
    public static final IntArrayCache INSTANCE;
    public int[][] array;
    public int[][] table;

    static {
        final IntArrayCache mainArrays = new IntArrayCache();
        mainArrays.array = new int[128][];
        mainArrays.table = new int[128][];
        INSTANCE = mainArrays;
    }
}
