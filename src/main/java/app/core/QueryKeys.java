package app.core;

/**
 * Fixed key sets for query parameters.
 */
public abstract class QueryKeys {
    public static final KeySet primaryKeys = KeySet.of("a");
    public static final KeySet splitKeys = KeySet.of("fc", "sc", "sw", "t");
}
