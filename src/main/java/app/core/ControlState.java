/*
 * Marker objects for control status: five shared instances with no symbol and kind 0, plus named
 * markers built with the two-argument constructor. toString wraps a symbol in angle brackets, so
 * symbol "UNDEFINED" prints as "<UNDEFINED>".
 */
package app.core;

public final class ControlState extends ActionBase {
    public static final ControlState DEFAULT = new ControlState();
    public static final ControlState ACTIVE = new ControlState();
    public static final ControlState PENDING = new ControlState();
    public static final ControlState FAILED = new ControlState();
    public static final ControlState DONE = new ControlState();

    /** Name of a named marker, such as "UNDEFINED"; null for the fixed states above. */
    public final String symbol;
    public final int kind;

    public ControlState() {
        this(null, 0);
    }

    public ControlState(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return symbol != null ? "<" + symbol + ">" : super.toString();
    }
}
