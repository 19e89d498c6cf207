package app.core;

/**
 * Escape tables for quote characters other than the double quote, built on first use; one table
 * per quote character, plain and with the slash escaped.
 */
public final class EscapeCache {
    public static final EscapeCache instance = new EscapeCache();

    public final int[][] plainTables = new int[128][];
    public final int[][] slashTables = new int[128][];

    private EscapeCache() {
    }
}
